/*
 * Concrete binding for the action bar title. setImage stores the image, sets a dirty bit and
 * schedules a rebind, and executeBindings later pushes that image into the included image binding.
 * Dirty bits are set, read and cleared under the binding's lock, so a value set during a pass is
 * kept for the next pass. Changes reported by the include only set their own bit, and the
 * include's pending bindings run at the end of every pass.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenbevio.iskilibrary.BR;
import com.fenbevio.iskilibrary.R;

/**
 * Action bar custom view holding only the screen title image: a root FrameLayout with one
 * included image_view_image, which gets the image.
 */
public class ActionBarCustomViewBindingImpl extends ActionBarCustomViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two slots: 0 is the root FrameLayout, 1 the included image.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
            new String[] {"image_view_image"},
            new int[] {1},
            new int[] {R.layout.image_view_image});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActionBarCustomViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a two-slot array, which the private
        // constructor then splits into the root and the include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActionBarCustomViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field: the include imageViewScreenTitle (case 0 in onFieldChange).
        super(bindingComponent, root, 1
            , (com.fenbevio.iskilibrary.databinding.ImageViewImageBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the include as a child of this binding so that its rebinds and pending state
        // are handled through this one.
        setContainedBinding(this.imageViewScreenTitle);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing resets all other bits. 0x4 alone lies inside the
                // 0x6 mask, so the next pass pushes mImage even if setImage was never called,
                // which sends null.
                mDirtyFlags = 0x4L;
        }
        imageViewScreenTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (imageViewScreenTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.image belongs to this layout; any other id returns false so the caller can tell
        // the variable was not taken.
        if (BR.image == variableId) {
            setImage((com.fenbevio.iskilibrary.model.Image) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImage(@Nullable com.fenbevio.iskilibrary.model.Image Image) {
        this.mImage = Image;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.image);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        imageViewScreenTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeImageViewScreenTitle((com.fenbevio.iskilibrary.databinding.ImageViewImageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeImageViewScreenTitle(com.fenbevio.iskilibrary.databinding.ImageViewImageBinding ImageViewScreenTitle, int fieldId) {
        // Only a change of the whole include marks bit 0x1, and other field ids are ignored.
        // Returning true tells the base class that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: after setImage alone the snapshot is 0x2, and 0x2 & 0x6 is nonzero, so the image is
     * pushed. After only an include change the snapshot is 0x1, 0x1 & 0x6 is 0, and just the
     * include's own bindings run.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenbevio.iskilibrary.model.Image image = mImage;

        if ((dirtyFlags & 0x6L) != 0) {
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.imageViewScreenTitle.setImage(image);
        }
        executeBindingsOn(imageViewScreenTitle);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageViewScreenTitle
        flag 1 (0x2L): image
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
