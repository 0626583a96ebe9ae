/*
 * Binds a list-header row: the root FrameLayout takes its background from the item, and an inner
 * LinearLayout holds two included label layouts and one included image layout. The setters record
 * bits in mDirtyFlags and request a rebind. executeBindings then copies and clears those bits,
 * reads the item once, and pushes its values into the background, the selector state and the three
 * includes. Clicks on the LinearLayout reach _internalCallbackOnClick through mCallback20, which
 * reads the item and the listener at click time.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.fenbevio.iskilibrary.BR;

public class ListItemListHeaderBindingImpl extends ListItemListHeaderBinding implements com.fenbevio.iskilibrary.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root FrameLayout, 1 the LinearLayout, and 2 to 4 the layouts
        // included inside view 1, which show the left label, the right image and the right label.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"text_view_label", "image_view_image", "text_view_label"},
            new int[] {2, 3, 4},
            new int[] {com.fenbevio.iskilibrary.R.layout.text_view_label, com.fenbevio.iskilibrary.R.layout.image_view_image, com.fenbevio.iskilibrary.R.layout.text_view_label});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Nested bindings for slots 2 to 4. Each is invalidated, given the lifecycle owner, checked
     * for pending work and executed along with this binding.
     */
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView11;
    @Nullable
    private final com.fenbevio.iskilibrary.databinding.ImageViewImageBinding mboundView12;
    @Nullable
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView13;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ListItemListHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemListHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[2];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.fenbevio.iskilibrary.databinding.ImageViewImageBinding) bindings[3];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[4];
        setContainedBinding(this.mboundView13);
        setRootTag(root);
        // listeners
        mCallback20 = new com.fenbevio.iskilibrary.generated.callback.OnClickListener(this, 1);
        // Runs last so the first pass finds every view, include and mCallback20 in place. Its bit
        // 0x4 makes that pass apply every binding.
        invalidateAll();
    }

    /**
     * Bits of mDirtyFlags: 0x1 is the item, 0x2 the click listener and 0x4 a full rebind. Bits 0x8
     * to 0x40 exist only in the local copy inside executeBindings. The includes are invalidated
     * too, so they also redraw fully.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any id other than item or onClickListener. A value of the wrong type fails
     * the cast with ClassCastException, while null clears the variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.fenbevio.iskilibrary.custom.model.ItemListHeader) variable);
        }
        else if (BR.onClickListener == variableId) {
            setOnClickListener((com.fenbevio.iskilibrary.dispatch.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.fenbevio.iskilibrary.custom.model.ItemListHeader Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * No mask in executeBindings includes bit 0x2. A new listener takes effect because
     * _internalCallbackOnClick reads mOnClickListener on each click.
     */
    public void setOnClickListener(@Nullable com.fenbevio.iskilibrary.dispatch.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the bits under the lock means a setter called during this pass sets
        // fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenbevio.iskilibrary.custom.model.ItemListHeader item = mItem;
        int backgroundInt = 0;
        com.fenbevio.iskilibrary.model.Label labelLeft = null;
        com.fenbevio.iskilibrary.model.Label labelRight = null;
        boolean hasDispatch = false;
        com.fenbevio.iskilibrary.model.Image imageRight = null;
        boolean isSelectable = false;
        boolean hasNavigationDispatch = false;
        com.fenbevio.iskilibrary.model.Dispatch dispatch = null;

        // 0x5 means the item changed or a full rebind is due. A null item leaves every value at
        // its default: background 0, no labels or image, not selectable.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.backgroundColor
                    backgroundInt = item.getBackgroundColor();
                    // read item.dispatch
                    dispatch = item.getDispatch();
                    // read item.labelLeft
                    labelLeft = item.getLabelLeft();
                    // read item.imageRight
                    imageRight = item.getImageRight();
                    // read item.labelRight
                    labelRight = item.getLabelRight();
                }


                // read ((item.dispatch) != (null))
                hasDispatch = (dispatch) != (null);
            if((dirtyFlags & 0x5L) != 0) {
                if(hasDispatch) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // Bit 0x20 was set because no dispatch exists. Example: a null dispatch with a
        // navigationDispatch set gives hasNavigationDispatch true, so isSelectable is true. With a
        // non-null dispatch this read is skipped and isSelectable is true anyway.
        if ((dirtyFlags & 0x20L) != 0) {



                // read ((item.navigationDispatch) != (null))
                hasNavigationDispatch = (item != null ? item.getNavigationDispatch() : null) != (null);
        }
        if ((dirtyFlags & 0x5L) != 0) {



                // read (hasDispatch) ? (true) : (hasNavigationDispatch)
                isSelectable = (hasDispatch) ? (true) : (hasNavigationDispatch);
            if((dirtyFlags & 0x5L) != 0) {
                if(isSelectable) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // The color int is turned into a drawable. isSelectable is true exactly when
        // _internalCallbackOnClick would forward a click, given that a listener is set.
        if ((dirtyFlags & 0x5L) != 0) {

            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(backgroundInt));
            com.fenbevio.iskilibrary.helper.HelperModule.setSelector(this.mboundView1, isSelectable);
            this.mboundView11.setLabel(labelLeft);
            this.mboundView12.setImage(imageRight);
            this.mboundView13.setLabel(labelRight);
        }
        // Only invalidateAll sets bit 0x4, so the click listener and the image's default width and
        // height of 16 are applied on a full rebind, not on each item change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback20);
            this.mboundView12.setDefaultWidth(16);
            this.mboundView12.setDefaultHeight(16);
        }
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        com.fenbevio.iskilibrary.custom.model.ItemListHeader item = mItem;
        // onClickListener
        com.fenbevio.iskilibrary.dispatch.OnClickListener onClickListener = mOnClickListener;
        // item.dispatch
        com.fenbevio.iskilibrary.model.Dispatch itemDispatch = null;
        // item.navigationDispatch
        com.fenbevio.iskilibrary.model.NavigationDispatch itemNavigationDispatch = null;



        // sourceId is ignored because mCallback20 is the sole callback. Nothing is forwarded when
        // the item or the listener is null, or when both dispatches are null.
        if ((item) != (null)) {


            itemDispatch = item.getDispatch();
            // A dispatch wins: it goes out together with the navigation dispatch, which may be
            // null, and the method returns here even when there is no listener.
            if ((itemDispatch) != (null)) {
                if ((onClickListener) != (null)) {


                    onClickListener.onClick(itemDispatch, item.getNavigationDispatch());
                }
                return;
            }
            // Reached only with a null dispatch, so the listener receives null plus the navigation
            // dispatch.
            itemNavigationDispatch = item.getNavigationDispatch();
            if ((itemNavigationDispatch) != (null) && (onClickListener) != (null)) {
                onClickListener.onClick(itemDispatch, itemNavigationDispatch);
            }
        }
    }
}
