/*
 * Fills the heading row from an ItemP2pTextHeading and a CustomViewModelListener. Each setter
 * stores its value, sets bit 0x1 (item) or 0x2 (listener) and schedules a rebind; invalidateAll
 * sets 0x4. executeBindings takes and clears the bits, then redraws the background and styles the
 * text on an item change or full invalidation (mask 0x5). It then hands the view and label to the
 * listener on any bit (mask 0x7). Nothing inside the item is observed, so edits to it appear only
 * after setItem or invalidateAll.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenbevio.iskilibrary.BR;

/**
 * Binds an ItemP2pTextHeading: its label in textViewP2pTextHeading. The screen is handed the view
 * and the label, and switches the text between the start and the finish prompt while points are
 * chosen.
 */
public class ListItemP2pTextHeadingBindingImpl extends ListItemP2pTextHeadingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenbevio.iskilibrary.R.id.textViewP2pTextHeading, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListItemP2pTextHeadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root FrameLayout at 0 and the heading text at 1, as sViewsWithIds sets
        // them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemP2pTextHeadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewP2pTextHeading.setTag(null);
        setRootTag(root);
        // A full pass is left pending, so the heading is styled on the first pass before any
        // setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough, because both masks tested later (0x5 and 0x7) include it.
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
        if (BR.item == variableId) {
            setItem((com.fenbevio.iskilibrary.custom.model.ItemP2pTextHeading) variable);
        }
        else if (BR.customViewModelListener == variableId) {
            setCustomViewModelListener((com.fenbevio.iskilibrary.custom.viewmodel.CustomViewModelListener) variable);
        }
        else {
            // Other ids return false with no change; a known id with an object of the wrong type
            // throws ClassCastException at the cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenbevio.iskilibrary.custom.model.ItemP2pTextHeading Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setCustomViewModelListener(@Nullable com.fenbevio.iskilibrary.custom.viewmodel.CustomViewModelListener CustomViewModelListener) {
        this.mCustomViewModelListener = CustomViewModelListener;
        synchronized(this) {
            // A listener-only change skips restyling (0x2 & 0x5 is 0) but still calls
            // onBindItemP2pTextHeading again with the current label (0x2 & 0x7 is not 0).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.customViewModelListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means setters that run during this pass mark
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenbevio.iskilibrary.custom.model.ItemP2pTextHeading item = mItem;
        com.fenbevio.iskilibrary.custom.viewmodel.CustomViewModelListener customViewModelListener = mCustomViewModelListener;
        com.fenbevio.iskilibrary.model.Label itemLabel = null;
        int itemBackgroundColor = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                // A null item leaves the label null and the background colour 0, which sets a
                // transparent background and skips the listener call below.
                if (item != null) {
                    // read item.label
                    itemLabel = item.getLabel();
                    // read item.backgroundColor
                    itemBackgroundColor = item.getBackgroundColor();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(itemBackgroundColor));
            // The default colour and size come from the labelColor and labelSize resources and go
            // to styleTextView together with the label, which is null when the item or its label
            // is missing.
            com.fenbevio.iskilibrary.helper.HelperModule.styleTextView(this.textViewP2pTextHeading, itemLabel, getColorFromResource(this.textViewP2pTextHeading, com.fenbevio.iskilibrary.R.color.labelColor), this.textViewP2pTextHeading.getResources().getInteger(com.fenbevio.iskilibrary.R.integer.labelSize), -1, -2, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The screen reads the start and finish texts of the label, so it is called only with
            // a label.
            if ((customViewModelListener) != (null) && (itemLabel) != (null)) {

                customViewModelListener.onBindItemP2pTextHeading(this.textViewP2pTextHeading, itemLabel);
            }
        }
    }
}
