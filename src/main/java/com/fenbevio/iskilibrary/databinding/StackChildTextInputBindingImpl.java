/*
 * Binds an ItemStackChild and a CustomViewModelListener onto a FrameLayout root that holds a
 * SearchView. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock and pushes only the
 * affected values to the views. The item drives the root's background colour and width. The search
 * view's placeholder, input id, text, listener and visibility all go to
 * HelperModule.styleSearchView in one call. The constructor calls invalidateAll once the views are
 * mapped, so the first pass is a full one.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import com.fenbevio.iskilibrary.BR;

public class StackChildTextInputBindingImpl extends StackChildTextInputBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final android.widget.FrameLayout mboundView0;

    public StackChildTextInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree for two bound views, the root at index 0 and the
        // SearchView at index 1. With no id table, both are found by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private StackChildTextInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields this binding listens to. The item and listener
        // are plain values, so changes inside them are not seen until a setter runs again.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.SearchView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tags used to find the views are cleared once the views are held in fields.
        this.mboundView0.setTag(null);
        this.searchView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all-fields bit. Every mask in executeBindings includes it, so the
                // pass after this rewrites every view even if no variable was set.
                mDirtyFlags = 0x4L;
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.fenbevio.iskilibrary.custom.model.ItemStackChild) variable);
        }
        else if (BR.customViewModelListener == variableId) {
            setCustomViewModelListener((com.fenbevio.iskilibrary.custom.viewmodel.CustomViewModelListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(com.fenbevio.iskilibrary.custom.model.ItemStackChild Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item dirty. It reaches both the root-background branch and the
            // search-view branch.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setCustomViewModelListener(com.fenbevio.iskilibrary.custom.viewmodel.CustomViewModelListener CustomViewModelListener) {
        this.mCustomViewModelListener = CustomViewModelListener;
        synchronized(this) {
            // Bit 0x2 is outside the 0x5 mask, so a new listener restyles only the search view,
            // not the root's background or width.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.customViewModelListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can trigger a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A setter called while this method runs
            // marks a fresh bit and queues another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenbevio.iskilibrary.custom.model.ItemStackChild item = mItem;
        com.fenbevio.iskilibrary.custom.viewmodel.CustomViewModelListener customViewModelListener = mCustomViewModelListener;
        int textMainNonNullItemTypeTextInputViewVISIBLEViewGONE = 0;
        java.lang.String itemPlaceholder = null;
        java.lang.String itemInputId = null;
        java.lang.String textMainText = null;
        com.fenbevio.iskilibrary.model.Label textMain = null;
        int backgroundColor = 0;
        boolean textMainNonNull = false;
        java.lang.String itemItemType = null;
        int width = 0;
        boolean itemTypeEqualsTextInput = false;

        if ((dirtyFlags & 0x7L) != 0) {

                // Background and width are read only when the item bit or the all-fields bit is
                // set. With a null item both stay 0, giving a transparent colour drawable and a
                // width of 0 passed to setViewDimensions.
                if ((dirtyFlags & 0x5L) != 0) {
                    if (item != null) {
                        // read item.backgroundColor
                        backgroundColor = item.getBackgroundColor();
                        // read item.width
                        width = item.getWidth();
                    }
                }

                if (item != null) {
                    // read item.placeholder
                    itemPlaceholder = item.getPlaceholder();
                    // read item.inputId
                    itemInputId = item.getInputId();
                    // read item.textMain
                    textMain = item.getTextMain();
                }


                if (textMain != null) {
                    // read textMain.text
                    textMainText = textMain.getText();
                }


                // read item.textMain != null
                textMainNonNull = (textMain) != (null);
            // 0x40 and 0x20 record which side of the textMain null check was taken. Only 0x40 lets
            // the item type be read below, so a null textMain skips that read.
            if((dirtyFlags & 0x7L) != 0) {
                if(textMainNonNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {

                if (item != null) {
                    // read item.itemType
                    itemItemType = item.getItemType();
                }

                // a missing item type counts as "textInput"
                itemTypeEqualsTextInput = ((itemItemType) != (null) ? (itemItemType.compareTo("textInput")) : 0) == 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // read (item.textMain != null) && (item.itemType == "textInput")
                boolean textMainNonNullItemTypeEqualsTextInput = textMainNonNull ? itemTypeEqualsTextInput : false;
            if((dirtyFlags & 0x7L) != 0) {
                if(textMainNonNullItemTypeEqualsTextInput) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read ((item.textMain != null) && (item.itemType == "textInput")) ? View.VISIBLE : View.GONE
                textMainNonNullItemTypeTextInputViewVISIBLEViewGONE = (textMainNonNullItemTypeEqualsTextInput ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(backgroundColor));
            com.fenbevio.iskilibrary.helper.HelperModule.setViewDimensions(this.mboundView0, width);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on any dirty bit, including a listener-only change, so the search view always
            // receives the current placeholder, id, text, listener and visibility together.
            com.fenbevio.iskilibrary.helper.HelperModule.styleSearchView(this.searchView, itemPlaceholder, itemInputId, textMainText, customViewModelListener, textMainNonNullItemTypeTextInputViewVISIBLEViewGONE);
        }
    }
    /**
     * The constructor's invalidateAll replaces this all-ones start with 0x4. Either value makes
     * the first pass rewrite every view.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): customViewModelListener
        flag 2 (0x4L): null
    flag mapping end*/
}
