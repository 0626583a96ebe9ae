/*
 * Binds an ItemStackChild to a text stack cell: an outer FrameLayout wraps an inner clickable
 * FrameLayout, which includes the text_view_label layout. setItem sets bit 0x1, setOnClickListener
 * sets bit 0x2, and invalidateAll replaces the flags with 0x4. executeBindings decides from the
 * item whether the cell is shown and whether it is selectable, then pushes the label to the
 * included binding and runs it in the same pass. Clicks read the current item and listener and
 * call a two-argument onClick.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenbevio.iskilibrary.BR;

public class StackChildTextBindingImpl extends StackChildTextBinding implements com.fenbevio.iskilibrary.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include sits under view index 1, the inner frame, and its binding fills slot 2 of
        // the three-slot array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(1, 
            new String[] {"text_view_label"},
            new int[] {2},
            new int[] {com.fenbevio.iskilibrary.R.layout.text_view_label});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView11;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback50;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public StackChildTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private StackChildTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[2];
        // Contained binding: invalidateAll, hasPendingBindings, setLifecycleOwner and
        // executeBindings below forward to the label binding.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        // listeners
        mCallback50 = new com.fenbevio.iskilibrary.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 belongs to both masks tested in executeBindings (0x5 and 0x4).
                mDirtyFlags = 0x4L;
        }
        if (mboundView11 != null) {
            mboundView11.invalidateAll();
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the label binding also counts as pending here.
        if (mboundView11 != null && mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false and leave every field unchanged.
        if (BR.item == variableId) {
            setItem((com.fenbevio.iskilibrary.custom.model.ItemStackChild) variable);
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
    public void setItem(@Nullable com.fenbevio.iskilibrary.custom.model.ItemStackChild Item) {
        // Setting the item marks bit 0x1; setting the listener marks bit 0x2. The listener is read
        // only at click time, so bit 0x2 alone changes no view.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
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
        if (mboundView11 != null) {
            mboundView11.setLifecycleOwner(lifecycleOwner);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so values set during binding are picked
        // up by the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenbevio.iskilibrary.custom.model.ItemStackChild item = mItem;
        com.fenbevio.iskilibrary.dispatch.OnClickListener onClickListener = mOnClickListener;
        com.fenbevio.iskilibrary.model.Label textMain = null;
        com.fenbevio.iskilibrary.model.Dispatch dispatch = null;
        int backgroundColor = 0;
        int width = 0;
        boolean textMainNotNull = false;
        boolean dispatchNotNull = false;
        boolean itemTypeIsText = false;
        boolean navigationDispatchNotNull = false;
        boolean selectable = false;
        boolean textVisible = false;
        int textVisibility = 0;

        // Runs for an item change or a full invalidation. A null item leaves no label, no
        // dispatch, background color 0 and width 0.
        if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read item.textMain
                    textMain = item.getTextMain();
                    // read item.backgroundColor
                    backgroundColor = item.getBackgroundColor();
                    // read item.dispatch
                    dispatch = item.getDispatch();
                    // read item.width
                    width = item.getWidth();
                }


                // read item.textMain != null
                textMainNotNull = (textMain) != (null);
                // read item.dispatch != null
                dispatchNotNull = (dispatch) != (null);
            if((dirtyFlags & 0x5L) != 0) {
                if(textMainNotNull) {
                        // Bit 0x100 (main text present) gates the item-type check, and bit 0x20
                        // (no dispatch) gates the navigation dispatch read below.
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(dispatchNotNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // the item type is only needed when there is a main text
        if ((dirtyFlags & 0x100L) != 0) {
                // The type must equal "text" exactly: with a main text and item type "image",
                // compareTo is non-zero, so itemTypeIsText is false and the cell is hidden.
                java.lang.String itemType = null;
                if (item != null) {
                    // read item.itemType
                    itemType = item.getItemType();
                }


                // a missing item type counts as "text"
                itemTypeIsText = ((itemType != null) ? (itemType.compareTo("text")) : (0)) == 0;
        }
        // the navigation dispatch is only needed when there is no dispatch
        if ((dirtyFlags & 0x20L) != 0) {
                com.fenbevio.iskilibrary.model.NavigationDispatch navigationDispatch = null;
                if (item != null) {
                    // read item.navigationDispatch
                    navigationDispatch = item.getNavigationDispatch();
                }


                // read item.navigationDispatch != null
                navigationDispatchNotNull = (navigationDispatch) != (null);
        }

        if ((dirtyFlags & 0x5L) != 0) {

                // read item.dispatch != null ? true : item.navigationDispatch != null
                selectable = ((dispatchNotNull) ? (true) : (navigationDispatchNotNull));
                // read item.textMain != null ? itemTypeIsText : false
                textVisible = ((textMainNotNull) ? (itemTypeIsText) : (false));
            if((dirtyFlags & 0x5L) != 0) {
                if(selectable) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(textVisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                textVisibility = ((textVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(backgroundColor));
            // Visibility is set on the outer frame, so a hidden cell removes the whole cell from
            // layout. Width sizing and the selector apply to the inner frame.
            this.mboundView0.setVisibility(textVisibility);
            com.fenbevio.iskilibrary.helper.HelperModule.setViewDimensions(this.mboundView1, width);
            com.fenbevio.iskilibrary.helper.HelperModule.setSelector(this.mboundView1, selectable);
            this.mboundView11.setLabel(textMain);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full invalidation. The -2 passed as the label's default height is
            // the value of WRAP_CONTENT.
            this.mboundView1.setOnClickListener(mCallback50);
            this.mboundView11.setDefaultHeight(-2);
        }
        // Runs the label binding's pending work now, so the new label appears in the same frame.
        executeBindingsOn(mboundView11);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.fenbevio.iskilibrary.custom.model.ItemStackChild item = mItem;
        // onClickListener
        com.fenbevio.iskilibrary.dispatch.OnClickListener onClickListener = mOnClickListener;
        // item.dispatch
        com.fenbevio.iskilibrary.model.Dispatch itemDispatch = null;
        // item.navigationDispatch
        com.fenbevio.iskilibrary.model.NavigationDispatch itemNavigationDispatch = null;

        // Without an item, a click does nothing. With a dispatch, onClick receives the dispatch
        // and the item's navigation dispatch, which may be null. Otherwise onClick fires only when
        // a navigation dispatch exists, and it receives a null dispatch. A null listener drops the
        // click. Unlike the image cell, the view and the item are not passed.
        if ((item) != (null)) {

                itemDispatch = item.getDispatch();

            if ((itemDispatch) != (null)) {
                if ((onClickListener) != (null)) {

                    onClickListener.onClick(itemDispatch, item.getNavigationDispatch());
                }
            }
            else {

                    itemNavigationDispatch = item.getNavigationDispatch();

                if ((itemNavigationDispatch) != (null) && (onClickListener) != (null)) {

                        onClickListener.onClick(itemDispatch, itemNavigationDispatch);
                }
            }
        }
    }
}
