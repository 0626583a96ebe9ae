/*
 * Binds a list header that holds tracking buttons, a camera button and a track-type image, and
 * keeps its views in step with an ItemTrackingButtonsLightHeader, a CustomViewModelListener and an
 * OnClickListener. The setters store a value, set a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes the bits and updates only the views whose masks match. Four included
 * child bindings (three button bindings and one image binding) receive their models and click
 * listener from this class. Invalidation, pending checks, lifecycle owner and binding passes all
 * reach those children as well.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenbevio.iskilibrary.BR;

public class ListItemTrackingButtonsLightHeaderBindingImpl extends ListItemTrackingButtonsLightHeaderBinding  {

    /**
     * Slots 2, 3 and 4 are container views that hold includes: slot 2 holds one
     * frame_layout_button at slot 8, slot 3 holds an image_view_image at slot 5, and slot 4 holds
     * two frame_layout_button includes at slots 6 and 7. The size 12 matches the slot count passed
     * to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(2, 
            new String[] {"frame_layout_button"},
            new int[] {8},
            new int[] {com.fenbevio.iskilibrary.R.layout.frame_layout_button});
        sIncludes.setIncludes(3, 
            new String[] {"image_view_image"},
            new int[] {5},
            new int[] {com.fenbevio.iskilibrary.R.layout.image_view_image});
        sIncludes.setIncludes(4, 
            new String[] {"frame_layout_button", "frame_layout_button"},
            new int[] {6, 7},
            new int[] {com.fenbevio.iskilibrary.R.layout.frame_layout_button,
                com.fenbevio.iskilibrary.R.layout.frame_layout_button});
        // These three views have ids but no expressions; they fill slots 9 to 11 so the superclass
        // constructor can receive them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenbevio.iskilibrary.R.id.linearLayoutTop, 9);
        sViewsWithIds.put(com.fenbevio.iskilibrary.R.id.frameLayoutTrackTypes, 10);
        sViewsWithIds.put(com.fenbevio.iskilibrary.R.id.textViewTrackTypes, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * mboundView1 is the view passed to styleTrackingButtonsHeader, and mboundView0 gets the
     * background. mboundView2 to mboundView4 only host the includes from sIncludes and get no
     * expressions.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView4;

    /**
     * mapBindings walks the inflated root and fills a 12-slot array, indexed as in sIncludes and
     * sViewsWithIds, which the private constructor then unpacks.
     */
    public ListItemTrackingButtonsLightHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ListItemTrackingButtonsLightHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 4 is the number of observed local fields, and it matches ids 0 to 3 in
        // onFieldChange. The casts fix which slot holds which child: the button bindings are in
        // slots 8, 7 and 6, and the image binding is in slot 5.
        super(bindingComponent, root, 4
            , (com.fenbevio.iskilibrary.databinding.FrameLayoutButtonBinding) bindings[8]
            , (com.fenbevio.iskilibrary.databinding.FrameLayoutButtonBinding) bindings[7]
            , (com.fenbevio.iskilibrary.databinding.FrameLayoutButtonBinding) bindings[6]
            , (android.widget.FrameLayout) bindings[10]
            , (com.fenbevio.iskilibrary.databinding.ImageViewImageBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        // Registers each included binding as contained in this one, so that their rebinds are
        // driven from this binding's pass.
        setContainedBinding(this.buttonCamera);
        setContainedBinding(this.buttonStartTracking);
        setContainedBinding(this.buttonStopTracking);
        setContainedBinding(this.imageViewTrackTypes);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to find the view, so the tag no longer marks it as
        // a bound view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        // invalidateAll runs last so that the first pass runs every branch once all fields are
        // assigned.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any bits with 0x80 alone. Every mask in executeBindings includes 0x80, so the next
     * pass runs all branches; the four children are invalidated too, so they also rebind fully.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        imageViewTrackTypes.invalidateAll();
        buttonStopTracking.invalidateAll();
        buttonStartTracking.invalidateAll();
        buttonCamera.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or if any included child still has a
     * pending binding.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (imageViewTrackTypes.hasPendingBindings()) {
            return true;
        }
        if (buttonStopTracking.hasPendingBindings()) {
            return true;
        }
        if (buttonStartTracking.hasPendingBindings()) {
            return true;
        }
        if (buttonCamera.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for a variable id other than item, customViewModelListener or onClickListener;
     * for those three, the value is cast to that setter's type.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.fenbevio.iskilibrary.custom.model.ItemTrackingButtonsLightHeader) variable);
        }
        else if (BR.customViewModelListener == variableId) {
            setCustomViewModelListener((com.fenbevio.iskilibrary.custom.viewmodel.CustomViewModelListener) variable);
        }
        else if (BR.onClickListener == variableId) {
            setOnClickListener((com.fenbevio.iskilibrary.dispatch.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 makes executeBindings read the item's fields again. A null item is allowed and
     * leaves every value at its default.
     */
    @Override
    public void setItem(@Nullable com.fenbevio.iskilibrary.custom.model.ItemTrackingButtonsLightHeader Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setCustomViewModelListener(@Nullable com.fenbevio.iskilibrary.custom.viewmodel.CustomViewModelListener customViewModelListener) {
        this.mCustomViewModelListener = customViewModelListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.customViewModelListener);
        super.requestRebind();
    }
    /**
     * Bit 0x40 only matches the 0xc0 mask, so a new listener reaches the three buttons without
     * reading the item again.
     */
    @Override
    public void setOnClickListener(@Nullable com.fenbevio.iskilibrary.dispatch.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.imageViewTrackTypes.setLifecycleOwner(lifecycleOwner);
        this.buttonStopTracking.setLifecycleOwner(lifecycleOwner);
        this.buttonStartTracking.setLifecycleOwner(lifecycleOwner);
        this.buttonCamera.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field ids 0 to 3 map to the children stop, start, image and camera. Each handler marks
     * a change only for BR._all and sets bit 0x1, 0x2, 0x4 or 0x8; any other fieldId returns false
     * and sets nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeButtonStopTracking((com.fenbevio.iskilibrary.databinding.FrameLayoutButtonBinding) object, fieldId);
            case 1 :
                return onChangeButtonStartTracking((com.fenbevio.iskilibrary.databinding.FrameLayoutButtonBinding) object, fieldId);
            case 2 :
                return onChangeImageViewTrackTypes((com.fenbevio.iskilibrary.databinding.ImageViewImageBinding) object, fieldId);
            case 3 :
                return onChangeButtonCamera((com.fenbevio.iskilibrary.databinding.FrameLayoutButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeButtonStopTracking(com.fenbevio.iskilibrary.databinding.FrameLayoutButtonBinding ButtonStopTracking, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonStartTracking(com.fenbevio.iskilibrary.databinding.FrameLayoutButtonBinding ButtonStartTracking, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImageViewTrackTypes(com.fenbevio.iskilibrary.databinding.ImageViewImageBinding ImageViewTrackTypes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonCamera(com.fenbevio.iskilibrary.databinding.FrameLayoutButtonBinding ButtonCamera, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and clearing mDirtyFlags under the lock means a setter called during this pass sets
     * new bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views get when Item is null: false flags, null models, null
        // track types and color 0.
        boolean androidxDatabindingViewDataBindingSafeUnboxItemIsTrackCamera = false;
        java.util.List<com.fenbevio.iskilibrary.custom.model.TrackType> itemTrackTypes = null;
        android.graphics.drawable.Drawable androidxDatabindingAdaptersConvertersConvertColorToDrawableItemBackgroundColor = null;
        int itemBackgroundColor = 0;
        com.fenbevio.iskilibrary.custom.model.ItemTrackingButtonsLightHeader Item = mItem;
        com.fenbevio.iskilibrary.model.Button itemButtonCamera = null;
        com.fenbevio.iskilibrary.custom.viewmodel.CustomViewModelListener customViewModelListener = mCustomViewModelListener;
        boolean itemPersistTrackType = false;
        com.fenbevio.iskilibrary.model.Image itemImageTrackType = null;
        com.fenbevio.iskilibrary.model.Button itemButtonStopTracking = null;
        com.fenbevio.iskilibrary.dispatch.OnClickListener onClickListener = mOnClickListener;
        com.fenbevio.iskilibrary.model.Label itemLabelTrackType = null;
        com.fenbevio.iskilibrary.model.Button itemButtonStartTracking = null;

        // The mask 0xb0 is item, listener or full invalidation. For example, if only
        // setCustomViewModelListener ran, the flags are 0x20 and this block still reads the
        // camera, label, image and track types the header styling needs.
        if ((dirtyFlags & 0xb0L) != 0) {



                if (Item != null) {
                    // read Item.persistTrackType
                    itemPersistTrackType = Item.getPersistTrackType();
                    // read Item.trackTypes
                    itemTrackTypes = Item.getTrackTypes();
                    // read Item.labelTrackType
                    itemLabelTrackType = Item.getLabelTrackType();
                    // read Item.buttonCamera
                    itemButtonCamera = Item.getButtonCamera();
                    // read Item.imageTrackType
                    itemImageTrackType = Item.getImageTrackType();
                }
            // read Item.buttonCamera != null
            androidxDatabindingViewDataBindingSafeUnboxItemIsTrackCamera = (itemButtonCamera) != (null);


            if ((dirtyFlags & 0xb0L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxItemIsTrackCamera) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // The stop and start buttons and the background color are read only under 0x90 (item
            // changed or full invalidation), because only the 0x90 blocks below use them.
            if ((dirtyFlags & 0x90L) != 0) {

                if (Item != null) {
                    // read Item.buttonStopTracking
                    itemButtonStopTracking = Item.getButtonStopTracking();
                    // read Item.backgroundColor
                    itemBackgroundColor = Item.getBackgroundColor();
                    // read Item.buttonStartTracking
                    itemButtonStartTracking = Item.getButtonStartTracking();
                }
            }
        }

        // Example: after setItem alone the flags are 0x10, so this block passes the three button
        // models and the image to the children and makes the background drawable from the color.
        // The 0x80 and 0xc0 blocks are skipped.
        if ((dirtyFlags & 0x90L) != 0) {

                this.buttonCamera.setButton(itemButtonCamera);
                this.buttonStartTracking.setButton(itemButtonStartTracking);
                this.buttonStopTracking.setButton(itemButtonStopTracking);
                this.imageViewTrackTypes.setImage(itemImageTrackType);
                androidxDatabindingAdaptersConvertersConvertColorToDrawableItemBackgroundColor = androidx.databinding.adapters.Converters.convertColorToDrawable(itemBackgroundColor);
        }
        // Fixed default sizes and ignoreVisibility are set only on full invalidation, because they
        // depend on no variable.
        if ((dirtyFlags & 0x80L) != 0) {

                this.buttonCamera.setDefaultWidth(48);
                this.buttonCamera.setDefaultHeight(48);
                this.buttonCamera.setIgnoreVisibility(true);
                this.buttonStartTracking.setDefaultWidth(-1);
                this.buttonStartTracking.setDefaultHeight(-2);
                this.buttonStartTracking.setIgnoreVisibility(true);
                this.buttonStopTracking.setDefaultWidth(-1);
                this.buttonStopTracking.setDefaultHeight(-2);
                this.buttonStopTracking.setIgnoreVisibility(true);
                this.imageViewTrackTypes.setDefaultWidth(48);
                this.imageViewTrackTypes.setDefaultHeight(48);
        }
        // The mask 0xc0 is a listener change or full invalidation; the same listener goes to all
        // three buttons, and the image child gets none.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.buttonCamera.setOnClickListener(onClickListener);
            this.buttonStartTracking.setOnClickListener(onClickListener);
            this.buttonStopTracking.setOnClickListener(onClickListener);
        }
        // Uses the drawable built in the 0x90 block above, which shares this mask, so the value is
        // always set before it is used here.
        if ((dirtyFlags & 0x90L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidxDatabindingAdaptersConvertersConvertColorToDrawableItemBackgroundColor);
        }
        // isTrackCamera is true only when item.buttonCamera is non-null. With a null item the
        // header is styled with false, null lists and labels, and persistTrackType false.
        if ((dirtyFlags & 0xb0L) != 0) {

            com.fenbevio.iskilibrary.helper.HelperModule.styleTrackingButtonsHeader(this.mboundView1, customViewModelListener, androidxDatabindingViewDataBindingSafeUnboxItemIsTrackCamera, itemTrackTypes, itemLabelTrackType, itemImageTrackType, itemPersistTrackType);
        }
        // Children run after their models and listeners were set above, so each child binds the
        // new values in this same pass.
        executeBindingsOn(imageViewTrackTypes);
        executeBindingsOn(buttonStopTracking);
        executeBindingsOn(buttonStartTracking);
        executeBindingsOn(buttonCamera);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): buttonStopTracking
        flag 1 (0x2L): buttonStartTracking
        flag 2 (0x4L): imageViewTrackTypes
        flag 3 (0x8L): buttonCamera
        flag 4 (0x10L): item
        flag 5 (0x20L): customViewModelListener
        flag 6 (0x40L): onClickListener
        flag 7 (0x80L): null
        flag 8 (0x100L): item.buttonCamera == null
        flag 9 (0x200L): item.buttonCamera != null
    flag mapping end*/
}
