/*
 * Connects the fragment_camera view tree to a CameraViewModel. The static tables tell mapBindings
 * where the included layouts and the views with ids sit in a 23-slot array, and the constructor
 * hands those slots to FragmentCameraBinding. setCameraViewModel, the observable callbacks and
 * invalidateAll record changes as bits in mDirtyFlags. executeBindings takes and clears those bits
 * under the same lock, reads the view model's three ObservableInt visibilities and pushes them
 * into the error include, the content frame and the loading include. Every included binding is
 * invalidated, given the lifecycle owner and executed together with this one.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenbevio.iskilibrary.BR;
import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.camera.viewmodel.CameraViewModel;

public class FragmentCameraBindingImpl extends FragmentCameraBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 23 must equal the count passed to mapBindings, since slot indexes 0 to 22 are
        // shared by the include table and the id table.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // View slot 0, the root frame, holds the view_error and view_loading includes, whose
        // bindings land in slots 5 and 6.
        sIncludes.setIncludes(0, 
            new String[] {"view_error", "view_loading"},
            new int[] {5, 6},
            new int[] {R.layout.view_error,
                R.layout.view_loading});
        // View slot 2, frameLayoutImages, holds two image_view_image includes in slots 7 and 8;
        // the constructor gives slot 7 to imageViewOverlay and slot 8 to imageViewForehead.
        sIncludes.setIncludes(2, 
            new String[] {"image_view_image", "image_view_image"},
            new int[] {7, 8},
            new int[] {R.layout.image_view_image,
                R.layout.image_view_image});
        // View slot 3 holds two text_view_label includes: slot 9 becomes labelTitle and slot 10
        // labelSubtitle.
        sIncludes.setIncludes(3, 
            new String[] {"text_view_label", "text_view_label"},
            new int[] {9, 10},
            new int[] {R.layout.text_view_label,
                R.layout.text_view_label});
        // View slot 4 holds one image_view_image include in slot 11, which becomes imageViewShare.
        sIncludes.setIncludes(4, 
            new String[] {"image_view_image"},
            new int[] {11},
            new int[] {R.layout.image_view_image});
        // Views that have ids but no bound expressions get slots 12 to 22 here; for example
        // R.id.frameLayoutButtonFlash maps to 19, which the constructor casts into
        // frameLayoutButtonFlash.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frameLayoutCameraPreview, 12);
        sViewsWithIds.put(R.id.linearLayoutThumbnails, 13);
        sViewsWithIds.put(R.id.frameLayoutSwitchCamera, 14);
        sViewsWithIds.put(R.id.frameLayoutButtonSwitchCamera, 15);
        sViewsWithIds.put(R.id.frameLayoutButtonTakePicture, 16);
        sViewsWithIds.put(R.id.frameLayoutFlash, 17);
        sViewsWithIds.put(R.id.imageViewFlash, 18);
        sViewsWithIds.put(R.id.frameLayoutButtonFlash, 19);
        sViewsWithIds.put(R.id.frameLayoutShare, 20);
        sViewsWithIds.put(R.id.imageViewPreview, 21);
        sViewsWithIds.put(R.id.frameLayoutButtonShare, 22);
    }
    /**
     * The root frame, found by its binding tag rather than by id; it has no public field.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The frame whose visibility follows contentViewVisibility in executeBindings.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    /**
     * Binding of the view_error include in slot 5, kept here because the base class declares no
     * field for it; its visibility comes from errorViewVisibility.
     */
    @Nullable
    private final com.fenbevio.iskilibrary.databinding.ViewErrorBinding mboundView05;

    /**
     * Starts with all bits set until the constructor's invalidateAll replaces it with 0x400; the
     * bit meanings are listed at the end of the class.
     */
    private long mDirtyFlags = -1L;

    public FragmentCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 23-slot array using the binding tags,
        // sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 9 covers observer slots 0 to 8 handled in onFieldChange; each argument
        // is cast from the slot that the static tables assigned.
        super(bindingComponent, root, 9
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (com.fenbevio.iskilibrary.databinding.ImageViewImageBinding) bindings[8]
            , (com.fenbevio.iskilibrary.databinding.ImageViewImageBinding) bindings[7]
            , (android.widget.ImageView) bindings[21]
            , (com.fenbevio.iskilibrary.databinding.ImageViewImageBinding) bindings[11]
            , (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[10]
            , (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (com.fenbevio.iskilibrary.databinding.ViewLoadingBinding) bindings[6]
            );
        // Clears the tag that mapBindings used to find this view, as is done for the other
        // tag-located views below.
        this.frameLayoutImages.setTag(null);
        // Registers each include as contained in this binding, so a rebind request from an include
        // goes through this binding.
        this.setContainedBinding(this.imageViewForehead);
        this.setContainedBinding(this.imageViewOverlay);
        this.setContainedBinding(this.imageViewShare);
        this.setContainedBinding(this.labelSubtitle);
        this.setContainedBinding(this.labelTitle);
        // Slot 5 is the view_error include from the table entry for view 0.
        this.mboundView05 = (com.fenbevio.iskilibrary.databinding.ViewErrorBinding) bindings[5];
        this.setContainedBinding(this.mboundView05);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.setContainedBinding(this.viewLoading);
        // Stores this binding on the root view so a later bind on that view returns it.
        setRootTag(root);
        // Sets the invalidate-all bit so the first executeBindings pass binds every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        mboundView05.invalidateAll();
        viewLoading.invalidateAll();
        imageViewOverlay.invalidateAll();
        imageViewForehead.invalidateAll();
        labelTitle.invalidateAll();
        labelSubtitle.invalidateAll();
        imageViewShare.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView05.hasPendingBindings()) {
            return true;
        }
        if (viewLoading.hasPendingBindings()) {
            return true;
        }
        if (imageViewOverlay.hasPendingBindings()) {
            return true;
        }
        if (imageViewForehead.hasPendingBindings()) {
            return true;
        }
        if (labelTitle.hasPendingBindings()) {
            return true;
        }
        if (labelSubtitle.hasPendingBindings()) {
            return true;
        }
        if (imageViewShare.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.cameraViewModel == variableId) {
            setCameraViewModel((CameraViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCameraViewModel(@Nullable CameraViewModel CameraViewModel) {
        this.mCameraViewModel = CameraViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.cameraViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView05.setLifecycleOwner(lifecycleOwner);
        viewLoading.setLifecycleOwner(lifecycleOwner);
        imageViewOverlay.setLifecycleOwner(lifecycleOwner);
        imageViewForehead.setLifecycleOwner(lifecycleOwner);
        labelTitle.setLifecycleOwner(lifecycleOwner);
        labelSubtitle.setLifecycleOwner(lifecycleOwner);
        imageViewShare.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCameraViewModelLoadingViewVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeCameraViewModelErrorViewVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeLabelSubtitle((com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) object, fieldId);
            case 3 :
                return onChangeImageViewShare((com.fenbevio.iskilibrary.databinding.ImageViewImageBinding) object, fieldId);
            case 4 :
                return onChangeViewLoading((com.fenbevio.iskilibrary.databinding.ViewLoadingBinding) object, fieldId);
            case 5 :
                return onChangeImageViewOverlay((com.fenbevio.iskilibrary.databinding.ImageViewImageBinding) object, fieldId);
            case 6 :
                return onChangeImageViewForehead((com.fenbevio.iskilibrary.databinding.ImageViewImageBinding) object, fieldId);
            case 7 :
                return onChangeLabelTitle((com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) object, fieldId);
            case 8 :
                return onChangeCameraViewModelContentViewVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableInt.set notifies with BR._all, so only that id sets bit 0 (0x1); any other fieldId
     * is ignored.
     */
    private boolean onChangeCameraViewModelLoadingViewVisibility(androidx.databinding.ObservableInt CameraViewModelLoadingViewVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCameraViewModelErrorViewVisibility(androidx.databinding.ObservableInt CameraViewModelErrorViewVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The include handlers set bits 2 to 7 (0x4 to 0x80). None of the executeBindings masks
     * contain those bits, so they only keep hasPendingBindings true until the next pass clears
     * them.
     */
    private boolean onChangeLabelSubtitle(com.fenbevio.iskilibrary.databinding.TextViewLabelBinding LabelSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImageViewShare(com.fenbevio.iskilibrary.databinding.ImageViewImageBinding ImageViewShare, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewLoading(com.fenbevio.iskilibrary.databinding.ViewLoadingBinding ViewLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImageViewOverlay(com.fenbevio.iskilibrary.databinding.ImageViewImageBinding ImageViewOverlay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImageViewForehead(com.fenbevio.iskilibrary.databinding.ImageViewImageBinding ImageViewForehead, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLabelTitle(com.fenbevio.iskilibrary.databinding.TextViewLabelBinding LabelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 8 (0x100), which is in both the outer 0x703 mask and the content mask 0x700.
     */
    private boolean onChangeCameraViewModelContentViewVisibility(androidx.databinding.ObservableInt CameraViewModelContentViewVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, so a change during this pass sets fresh bits
        // for the next one instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once so the whole pass uses a single instance even if
        // setCameraViewModel runs meanwhile.
        CameraViewModel cameraViewModel = mCameraViewModel;
        int cameraViewModelContentViewVisibilityGet = 0;
        androidx.databinding.ObservableInt cameraViewModelLoadingViewVisibility = null;
        androidx.databinding.ObservableInt cameraViewModelErrorViewVisibility = null;
        androidx.databinding.ObservableInt cameraViewModelContentViewVisibility = null;

        // 0x703 is bits 0, 1, 8, 9 and 10: any visibility field, the model itself, or invalidate
        // all. For example, after setCameraViewModel the flags are 0x200 and all three inner
        // blocks run.
        if ((dirtyFlags & 0x703L) != 0) {


            // 0x601 is bits 0, 9 and 10; if only loadingViewVisibility changed (0x1), this block
            // alone runs and the error and content blocks are skipped.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (cameraViewModel != null) {
                        // read CameraViewModel.loadingViewVisibility
                        cameraViewModelLoadingViewVisibility = cameraViewModel.loadingViewVisibility;
                    }
                    // Moves observer slot 0 to the current ObservableInt and drops the old one;
                    // with a null model a null value is passed and the slot stops observing.
                    updateRegistration(0, cameraViewModelLoadingViewVisibility);


            }
            // 0x602 is bits 1, 9 and 10, the error visibility counterpart of the block above.
            if ((dirtyFlags & 0x602L) != 0) {

                    if (cameraViewModel != null) {
                        // read CameraViewModel.errorViewVisibility
                        cameraViewModelErrorViewVisibility = cameraViewModel.errorViewVisibility;
                    }
                    updateRegistration(1, cameraViewModelErrorViewVisibility);


            }
            // 0x700 is bits 8, 9 and 10; here the int value is also read.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (cameraViewModel != null) {
                        // read CameraViewModel.contentViewVisibility
                        cameraViewModelContentViewVisibility = cameraViewModel.contentViewVisibility;
                    }
                    updateRegistration(8, cameraViewModelContentViewVisibility);


                    // With no model or no field the value stays 0, which is View.VISIBLE.
                    if (cameraViewModelContentViewVisibility != null) {
                        // read CameraViewModel.contentViewVisibility.get()
                        cameraViewModelContentViewVisibilityGet = cameraViewModelContentViewVisibility.get();
                    }
            }
        }
        // The error include receives the ObservableInt object itself rather than its int value;
        // the loading include below gets the same treatment.
        if ((dirtyFlags & 0x602L) != 0) {

            this.mboundView05.setVisibility(cameraViewModelErrorViewVisibility);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // Only the content frame gets a plain int, applied through View.setVisibility.
            this.mboundView1.setVisibility(cameraViewModelContentViewVisibilityGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            this.viewLoading.setVisibility(cameraViewModelLoadingViewVisibility);
        }
        // Includes run after this binding has handed them their visibility values, so they bind
        // the values set in this same pass.
        executeBindingsOn(mboundView05);
        executeBindingsOn(viewLoading);
        executeBindingsOn(imageViewOverlay);
        executeBindingsOn(imageViewForehead);
        executeBindingsOn(labelTitle);
        executeBindingsOn(labelSubtitle);
        executeBindingsOn(imageViewShare);
    }
    /* flag mapping
        flag 0 (0x1L): cameraViewModel.loadingViewVisibility
        flag 1 (0x2L): cameraViewModel.errorViewVisibility
        flag 2 (0x4L): labelSubtitle
        flag 3 (0x8L): imageViewShare
        flag 4 (0x10L): viewLoading
        flag 5 (0x20L): imageViewOverlay
        flag 6 (0x40L): imageViewForehead
        flag 7 (0x80L): labelTitle
        flag 8 (0x100L): cameraViewModel.contentViewVisibility
        flag 9 (0x200L): cameraViewModel
        flag 10 (0x400L): invalidate all
    flag mapping end*/
}
