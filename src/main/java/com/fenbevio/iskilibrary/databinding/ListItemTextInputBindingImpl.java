/*
 * Concrete binding for the text input row. The setters store the item or the listener, raise bit
 * 0x1 or 0x2 and request a rebind, while invalidateAll raises 0x4 for a full refresh.
 * executeBindings reads placeholder, input id, main label text and background colour from the
 * item. It sets the frame background when the item or full-refresh bit is dirty, and on any dirty
 * bit it calls HelperModule.styleSearchView with the search view, those three strings, the
 * listener and VISIBLE. There is no included layout or click callback, so only this binding's own
 * flags decide whether work is pending.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenbevio.iskilibrary.BR;

/**
 * Binds an ItemTextInput: a search field with the placeholder as hint and the main label's text as
 * query; the screen is handed the field to keep its text under the input id.
 */
public class ListItemTextInputBindingImpl extends ListItemTextInputBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The search view is found by its id and stored in slot 1; the root frame takes slot 0.
        sViewsWithIds.put(com.fenbevio.iskilibrary.R.id.searchView, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListItemTextInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: the root frame and the search view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemTextInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.SearchView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with the full-refresh bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown variable id returns false and leaves both fields alone.
        if (BR.item == variableId) {
            setItem((com.fenbevio.iskilibrary.custom.model.ItemTextInput) variable);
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
    public void setItem(@Nullable com.fenbevio.iskilibrary.custom.model.ItemTextInput Item) {
        this.mItem = Item;
        synchronized(this) {
            // Only the bit update is locked. The field is written first, so the pass that clears
            // the bit reads the new item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setCustomViewModelListener(@Nullable com.fenbevio.iskilibrary.custom.viewmodel.CustomViewModelListener CustomViewModelListener) {
        this.mCustomViewModelListener = CustomViewModelListener;
        synchronized(this) {
            // Bit 0x2 alone re-reads the item and restyles the search view but leaves the
            // background untouched, because the background mask is 0x5.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.customViewModelListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing ever reports a change here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read-and-clear happens under the lock, so a setter running during the pass raises
            // its bit again for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenbevio.iskilibrary.custom.model.ItemTextInput item = mItem;
        com.fenbevio.iskilibrary.custom.viewmodel.CustomViewModelListener customViewModelListener = mCustomViewModelListener;
        java.lang.String itemPlaceholder = null;
        java.lang.String itemInputId = null;
        com.fenbevio.iskilibrary.model.Label itemTextMain = null;
        java.lang.String itemTextMainText = null;
        int itemBackgroundColor = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                // With a null item all three strings stay null, and colour 0 is still applied as
                // the background.
                if (item != null) {
                    // read item.placeholder
                    itemPlaceholder = item.getPlaceholder();
                    // read item.inputId
                    itemInputId = item.getInputId();
                    // read item.textMain
                    itemTextMain = item.getTextMain();
                    // read item.backgroundColor
                    itemBackgroundColor = item.getBackgroundColor();
                }

                // Guards the nested read, so an item whose main label is null yields a null query
                // text instead of a NullPointerException.
                if (itemTextMain != null) {
                    // read item.textMain.text
                    itemTextMainText = itemTextMain.getText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: after setItem alone, dirtyFlags is 0x1. Since 0x1 & 0x5 is non-zero the
            // background is set, and since 0x1 & 0x7 is non-zero the search view is restyled as
            // well.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(itemBackgroundColor));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // VISIBLE is passed as a constant on every styling call.
            com.fenbevio.iskilibrary.helper.HelperModule.styleSearchView(this.searchView, itemPlaceholder, itemInputId, itemTextMainText, customViewModelListener, android.view.View.VISIBLE);
        }
    }
}
