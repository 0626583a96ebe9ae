/*
 * Pending work is tracked in mDirtyFlags: setItem sets bit 0x1, setOnClickListener sets 0x2, and
 * invalidateAll sets 0x4, and each of these requests a rebind. executeBindings takes and clears
 * the flags under the lock. It applies the item's background color when the item changed or
 * everything was invalidated. It rebuilds the section views on any of the three changes.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenbevio.iskilibrary.BR;

/**
 * Binds an ItemNavigationSelectionMenu: one menu_section per section of the item, in list order,
 * inside linearLayoutSections. Each section learns its position first, so that its navigation
 * dispatch (type navigationSelectionMenu) carries it.
 */
public class ListItemNavigationSelectionMenuBindingImpl extends ListItemNavigationSelectionMenuBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the linearLayoutSections id to slot 0 of the array that mapBindings fills, and the
        // private constructor casts that slot back to a LinearLayout.
        sViewsWithIds.put(com.fenbevio.iskilibrary.R.id.linearLayoutSections, 0);
    }
    // views
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListItemNavigationSelectionMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root for one view (count 1) and returns it in an array indexed by the
        // slots declared above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ListItemNavigationSelectionMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields because nothing observable is watched, which is why onFieldChange reports
        // no change.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the lookup tag once the view has been captured.
        this.linearLayoutSections.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x4. The first executeBindings then sets the
        // background and builds sections even if no variable was ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: bit 0x4 alone already selects every block in
                // executeBindings.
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
        // Returns false for any id other than item and onClickListener, telling the caller this
        // layout has no such variable.
        boolean variableSet = true;
        if (BR.item == variableId) {
            // The cast throws ClassCastException if variable has any other type.
            setItem((com.fenbevio.iskilibrary.custom.model.ItemNavigationSelectionMenu) variable);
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
    public void setItem(@Nullable com.fenbevio.iskilibrary.custom.model.ItemNavigationSelectionMenu Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps any bits other setters have already left pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // Only schedules executeBindings; the views change when that runs, not here.
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable com.fenbevio.iskilibrary.dispatch.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x2 alone rebuilds the sections but leaves the background untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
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
            // Reading and clearing happen in one locked step. A setter that runs afterwards sets a
            // fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into locals so the whole pass works with one consistent item and listener.
        com.fenbevio.iskilibrary.custom.model.ItemNavigationSelectionMenu item = mItem;
        com.fenbevio.iskilibrary.dispatch.OnClickListener onClickListener = mOnClickListener;
        java.util.List<com.fenbevio.iskilibrary.custom.model.MenuSection> itemItems = null;
        // Stays 0 when item is null, and that color is still applied below, replacing any earlier
        // background.
        int itemBackgroundColor = 0;

        // Example: after only setOnClickListener, dirtyFlags is 0x2. Since 0x2 & 0x7 is nonzero,
        // the item is read here. Since 0x2 & 0x5 is 0, the background block is skipped.
        if ((dirtyFlags & 0x7L) != 0) {

                if (item != null) {
                    // read item.items
                    itemItems = item.getItems();
                    // read item.backgroundColor
                    itemBackgroundColor = item.getBackgroundColor();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.linearLayoutSections, androidx.databinding.adapters.Converters.convertColorToDrawable(itemBackgroundColor));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Old section views are dropped first, so a rebind never leaves duplicates. With a
            // null item or null list the container ends up empty.
            this.linearLayoutSections.removeAllViews();
            if ((itemItems) != (null)) {
                // Inflates with the container's context so the section views get its theme.
                android.view.LayoutInflater layoutInflater = android.view.LayoutInflater.from(this.linearLayoutSections.getContext());
                for (int i = 0; i < itemItems.size(); i++) {
                    // Each MenuSection of the item is changed in place; binding the same item
                    // again writes the same indices.
                    com.fenbevio.iskilibrary.custom.model.MenuSection menuSection = itemItems.get(i);
                    // The position keys the skimap URL the screen stores for this section.
                    menuSection.setSectionPosition(i);
                    // Inflated with the container as parent for layout parameters but not
                    // attached; addView attaches it below.
                    com.fenbevio.iskilibrary.databinding.MenuSectionBinding section = com.fenbevio.iskilibrary.databinding.MenuSectionBinding.inflate(layoutInflater, this.linearLayoutSections, false);
                    section.setMenuSection(menuSection);
                    section.setOnClickListener(onClickListener);
                    // Binds the section immediately rather than on the next frame, so it is
                    // complete before being added.
                    section.executePendingBindings();
                    this.linearLayoutSections.addView(section.getRoot());
                }
            }
        }
    }
}
