/*
 * Keeps a bitmask of pending changes and folds any number of setter calls into one rebind pass.
 * Each pass redraws the row from the item in three steps: background colour, then the selector
 * rows, then the listener callback. Bit 0x1 stands for item, 0x2 for the custom listener, 0x4 for
 * the click listener and 0x8 for full invalidation. Setters and invalidateAll only set bits and
 * request a rebind. executeBindings takes and clears the mask under the object's lock and then
 * works from local copies of the fields.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenbevio.iskilibrary.BR;

/**
 * Binds an ItemAdvancedSearch: one frame_layout_selector row per selector of the item, in list
 * order, inside linearLayoutAdvancedSearch. The screen is then handed the layout and the item, so
 * that it seeds the search parameters and can insert further selector rows after the additional-
 * integers selector.
 */
public class ListItemAdvancedSearchBindingImpl extends ListItemAdvancedSearchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the container's id to slot 0 of the array that mapBindings fills; the private
     * constructor reads that slot as the LinearLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenbevio.iskilibrary.R.id.linearLayoutAdvancedSearch, 0);
    }
    // views
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings scans the inflated tree into a one-slot array, using sViewsWithIds to place the
     * container.
     */
    public ListItemAdvancedSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ListItemAdvancedSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        // setRootTag records this binding on the root, so a lookup from the view returns it.
        // invalidateAll then guarantees that the first pass binds everything.
        this.linearLayoutAdvancedSearch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit, including the all-ones start value, with 0x8 alone. That bit
                // falls inside both masks checked in executeBindings, so the next pass repaints
                // the background and rebuilds the rows.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings has taken and cleared the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by BR id. An unknown id changes nothing and returns false. A value of the wrong
     * type throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.fenbevio.iskilibrary.custom.model.ItemAdvancedSearch) variable);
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
     * Stores the item, sets bit 0x1, notifies observers of this binding and requests a rebind.
     * Several setter calls before the next pass share a single rebind.
     */
    @Override
    public void setItem(@Nullable com.fenbevio.iskilibrary.custom.model.ItemAdvancedSearch Item) {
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.customViewModelListener);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable com.fenbevio.iskilibrary.dispatch.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    /**
     * Always false, because the constructor registers no observable local fields (count 0).
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and reset to 0 under the lock. Bits that a setter sets during this pass
        // are therefore kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenbevio.iskilibrary.custom.model.ItemAdvancedSearch item = mItem;
        com.fenbevio.iskilibrary.custom.viewmodel.CustomViewModelListener customViewModelListener = mCustomViewModelListener;
        com.fenbevio.iskilibrary.dispatch.OnClickListener onClickListener = mOnClickListener;
        java.util.List<com.fenbevio.iskilibrary.custom.model.Selector> itemItems = null;
        // Defaults used when item is null: no rows, and colour 0, which convertColorToDrawable
        // turns into a transparent ColorDrawable.
        int itemBackgroundColor = 0;

        if ((dirtyFlags & 0xfL) != 0) {

                if (item != null) {
                    // read item.items
                    itemItems = item.getItems();
                    // read item.backgroundColor
                    itemBackgroundColor = item.getBackgroundColor();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            // Mask 0x9 covers only item and full-invalidate changes. Example: if only
            // setOnClickListener ran, dirtyFlags is 0x4. Then 0x4 & 0x9 is 0, so the background is
            // left alone, while 0x4 & 0xf is nonzero, so the rows below are rebuilt.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.linearLayoutAdvancedSearch, androidx.databinding.adapters.Converters.convertColorToDrawable(itemBackgroundColor));
        }
        // Any change rebuilds every row, because each row holds its own copies of both listeners.
        if ((dirtyFlags & 0xfL) != 0) {

            // Child i is the row of selector i; the screen relies on this when it inserts the
            // secondary selectors after the additional-integers selector.
            this.linearLayoutAdvancedSearch.removeAllViews();
            if ((itemItems) != (null)) {
                android.view.LayoutInflater layoutInflater = android.view.LayoutInflater.from(this.linearLayoutAdvancedSearch.getContext());
                for (com.fenbevio.iskilibrary.custom.model.Selector selector : itemItems) {
                    // With attachToRoot false the container still supplies layout parameters, and
                    // addView below appends the rows in list order.
                    com.fenbevio.iskilibrary.databinding.FrameLayoutSelectorBinding row = com.fenbevio.iskilibrary.databinding.FrameLayoutSelectorBinding.inflate(layoutInflater, this.linearLayoutAdvancedSearch, false);
                    row.setSelector(selector);
                    row.setCustomViewModelListener(customViewModelListener);
                    row.setOnClickListener(onClickListener);
                    // Binds the row now instead of on the next frame, so its views are filled
                    // before onBindItemAdvancedSearch runs.
                    row.executePendingBindings();
                    this.linearLayoutAdvancedSearch.addView(row.getRoot());
                }
            }
            // There is no callback when the listener, the item or its selector list is null. An
            // item whose list is null leaves the container empty and is never reported.
            if ((customViewModelListener) != (null) && (item) != (null) && (itemItems) != (null)) {

                customViewModelListener.onBindItemAdvancedSearch(this.linearLayoutAdvancedSearch, item);
            }
        }
    }
}
