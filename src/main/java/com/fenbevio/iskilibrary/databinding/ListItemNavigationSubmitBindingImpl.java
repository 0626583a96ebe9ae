/*
 * Builds the submit row from a FrameLayout root holding a LinearLayout with two included bindings,
 * one for the image and one for the label. Dirty bits follow the same scheme as the selection
 * menu: 0x1 for the item, 0x2 for the listener, 0x4 for a full invalidate. executeBindings pushes
 * the item's image, label and background when the item changed or everything was invalidated. The
 * click callback and fixed include settings are wired only on a full invalidate, and the included
 * bindings run at the end of every pass. A click goes through mCallback3 to
 * _internalCallbackOnClick, which reads the current item and listener and forwards the dispatches.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenbevio.iskilibrary.BR;

/**
 * Binds an ItemNavigationSubmit: its image and label side by side in a row that always sends the
 * item's navigation dispatch (type "navigationSubmit") with the clicked view and the item.
 */
public class ListItemNavigationSubmitBindingImpl extends ListItemNavigationSubmitBinding implements com.fenbevio.iskilibrary.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: the root FrameLayout (0), the LinearLayout (1) and the two included
        // layouts (2 and 3).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The includes sit inside slot 1, with image_view_image filling slot 2 and text_view_label
        // slot 3, matching the casts in the private constructor.
        sIncludes.setIncludes(1, 
            new String[] {"image_view_image", "text_view_label"},
            new int[] {2, 3},
            new int[] {com.fenbevio.iskilibrary.R.layout.image_view_image,
                com.fenbevio.iskilibrary.R.layout.text_view_label});
        // No view is looked up by id here.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Kept so the image, the default sizes and the count can be pushed into the included layout.
     */
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.ImageViewImageBinding mboundView11;
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView12;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback3;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListItemNavigationSubmitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemNavigationSubmitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing observable is watched, matching onFieldChange returning false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the lookup tag once the view has been captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.fenbevio.iskilibrary.databinding.ImageViewImageBinding) bindings[2];
        // Registers the included binding as a child of this binding.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[3];
        setContainedBinding(this.mboundView12);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback3 = new com.fenbevio.iskilibrary.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback3 exists, because the first pass (flag 0x4) attaches it to the root
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The includes get their own full invalidate so their state is rebound together with this
        // row.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The includes are checked outside the lock; any one of them with pending work makes the
        // whole row pending.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown variableId leaves variableSet false and changes nothing.
        if (BR.item == variableId) {
            setItem((com.fenbevio.iskilibrary.custom.model.ItemNavigationSubmit) variable);
        }
        else if (BR.onClickListener == variableId) {
            setOnClickListener((com.fenbevio.iskilibrary.dispatch.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenbevio.iskilibrary.custom.model.ItemNavigationSubmit Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps any bits already pending from other setters.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable com.fenbevio.iskilibrary.dispatch.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x2 selects no block in executeBindings: 0x2 & 0x5 and 0x2 & 0x4 are both 0,
            // because the click callback reads mOnClickListener itself.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        // Still requests a rebind, but that pass only runs the included bindings.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to both includes so they share the row's lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenbevio.iskilibrary.custom.model.ItemNavigationSubmit item = mItem;
        com.fenbevio.iskilibrary.model.Image itemImage = null;
        com.fenbevio.iskilibrary.model.Label itemLabel = null;
        // Stays 0 for a null item; image and label then stay null and are passed to the includes
        // as null.
        int itemBackgroundColor = 0;

        // Example: setItem alone gives 0x1, and 0x1 & 0x5 is nonzero, so the item values are read
        // here and applied below.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.image
                    itemImage = item.getImage();
                    // read item.label
                    itemLabel = item.getLabel();
                    // read item.backgroundColor
                    itemBackgroundColor = item.getBackgroundColor();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // A null item gives color 0 here, replacing any earlier background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(itemBackgroundColor));
            this.mboundView11.setImage(itemImage);
            this.mboundView12.setLabel(itemLabel);
        }
        // Only a full invalidate reaches this block, so the click listener and include defaults
        // are set once per invalidateAll rather than per item.
        if ((dirtyFlags & 0x4L) != 0) {

            // The item always has a navigation dispatch, so the row is always selectable.
            com.fenbevio.iskilibrary.helper.HelperModule.setSelector(this.mboundView0, true);
            // mCallback3 was created with source id 1 and routes clicks to
            // _internalCallbackOnClick.
            this.mboundView0.setOnClickListener(mCallback3);
            this.mboundView11.setCount(1);
            this.mboundView11.setDefaultWidth(-2);
            this.mboundView11.setDefaultHeight(-2);
            this.mboundView12.setDefaultWidth(-2);
            this.mboundView12.setDefaultHeight(-2);
        }
        // Runs the includes' pending bindings on every pass, after their values were set above.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.fenbevio.iskilibrary.custom.model.ItemNavigationSubmit item = mItem;
        // onClickListener
        com.fenbevio.iskilibrary.dispatch.OnClickListener onClickListener = mOnClickListener;
        // item.dispatch
        com.fenbevio.iskilibrary.model.Dispatch itemDispatch = null;
        // item.navigationDispatch
        com.fenbevio.iskilibrary.model.NavigationDispatch itemNavigationDispatch = null;

        // Nothing happens without item or listener; both dispatches are read at click time.
        if ((item) != (null) && (onClickListener) != (null)) {

                // Read when the click happens, so a click after setItem uses the new item's
                // dispatches even before a rebind has run.
                itemDispatch = item.getDispatch();
                itemNavigationDispatch = item.getNavigationDispatch();

            // Fires when at least one dispatch exists, so either dispatch argument passed on may
            // be null.
            if ((itemDispatch) != (null) || (itemNavigationDispatch) != (null)) {

                    // callbackArg_0 is the clicked view, the FrameLayout root, and the item itself
                    // is passed last.
                    onClickListener.onClick(itemDispatch, itemNavigationDispatch, callbackArg_0, item);
            }
        }
    }
}
