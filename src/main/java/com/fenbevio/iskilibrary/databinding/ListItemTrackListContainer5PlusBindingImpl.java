/*
 * Binds a container row in which two included label bindings show the item's left and right
 * labels, and linearLayoutItems holds one newly inflated ListItemTrackListBinding per track list
 * entry. Each setter stores its variable, sets a dirty bit under the object's lock and requests a
 * rebind. executeBindings later takes and clears those bits and updates only the views they
 * affect. Bit 0x1 marks the item, 0x2 the click listener and 0x4 a full invalidation, which the
 * constructor starts with through invalidateAll. The two included bindings share the lifecycle
 * owner and are executed at the end of every pass.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenbevio.iskilibrary.BR;

/**
 * Container row for more than five tracks: a header with left and right labels above one track-
 * list row per element of item.items, each inflated into linearLayoutItems.
 */
public class ListItemTrackListContainer5PlusBindingImpl extends ListItemTrackListContainer5PlusBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 5 is the size of the array that mapBindings fills, one slot per view or included
        // binding this class keeps.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // Both includes sit inside the view at index 1 and take slots 2 and 3, which the
        // constructor casts to TextViewLabelBinding.
        sIncludes.setIncludes(1, 
            new String[] {"text_view_label", "text_view_label"},
            new int[] {2, 3},
            new int[] {com.fenbevio.iskilibrary.R.layout.text_view_label,
                com.fenbevio.iskilibrary.R.layout.text_view_label});
        sViewsWithIds = new android.util.SparseIntArray();
        // linearLayoutItems gets slot 4, and that view is handed to the superclass constructor.
        sViewsWithIds.put(com.fenbevio.iskilibrary.R.id.linearLayoutItems, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView11;
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView12;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListItemTrackListContainer5PlusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy into five slots: 0 the root layout, 1 the
        // header layout, 2 and 3 the label bindings, 4 linearLayoutItems.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemTrackListContainer5PlusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observable is watched, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[2];
        // Registers each included binding as a child of this one, as is also done for the second
        // label below.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[3];
        setContainedBinding(this.mboundView12);
        this.linearLayoutItems.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills the labels, the rows and the
        // default sizes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the flags rather than OR-ing into them; 0x4 alone
                // passes both the 0x5 and the 0x7 tests, so every block in executeBindings runs on
                // the next pass.
                mDirtyFlags = 0x4L;
        }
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
        if (BR.item == variableId) {
            setItem((com.fenbevio.iskilibrary.custom.model.ItemTrackListContainer) variable);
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
    public void setItem(@Nullable com.fenbevio.iskilibrary.custom.model.ItemTrackListContainer Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 makes the next pass refresh both labels and rebuild all rows.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable com.fenbevio.iskilibrary.dispatch.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x2 passes only the 0x7 test, so a new listener rebuilds every row to hand it
            // over but leaves the labels untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to both includes so their observers follow the same lifecycle as this binding.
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
        // The flags are copied and zeroed inside the lock, so a setter called while this pass runs
        // sets fresh bits for the next pass and its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenbevio.iskilibrary.custom.model.ItemTrackListContainer item = mItem;
        com.fenbevio.iskilibrary.dispatch.OnClickListener onClickListener = mOnClickListener;
        com.fenbevio.iskilibrary.model.Label itemLabelLeft = null;
        com.fenbevio.iskilibrary.model.Label itemLabelRight = null;
        java.util.List<com.fenbevio.iskilibrary.custom.model.ItemTrackList> itemItems = null;

        // 0x5 means item or full invalidation. With a null item both locals stay null and the
        // includes receive null labels.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.labelLeft
                    itemLabelLeft = item.getLabelLeft();
                    // read item.labelRight
                    itemLabelRight = item.getLabelRight();
                }
        }
        // 0x7 covers every bit, so any change reads the list again; a null item leaves itemItems
        // null.
        if ((dirtyFlags & 0x7L) != 0) {

                if (item != null) {
                    // read item.items
                    itemItems = item.getItems();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView11.setLabel(itemLabelLeft);
            this.mboundView12.setLabel(itemLabelRight);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The rows are rebuilt whenever the item or the listener changes: one track-list row
            // per entry, in list order.
            this.linearLayoutItems.removeAllViews();
            // A null or empty list leaves the layout empty after removeAllViews. For example,
            // three entries give three rows in list order, each with the same listener.
            if ((itemItems) != (null)) {
                android.view.LayoutInflater layoutInflater = android.view.LayoutInflater.from(this.linearLayoutItems.getContext());
                for (com.fenbevio.iskilibrary.custom.model.ItemTrackList itemTrackList : itemItems) {
                    // Inflated without attaching, so the single addView below adds it exactly
                    // once; executePendingBindings binds the row at once, before it is added.
                    com.fenbevio.iskilibrary.databinding.ListItemTrackListBinding row = com.fenbevio.iskilibrary.databinding.ListItemTrackListBinding.inflate(layoutInflater, this.linearLayoutItems, false);
                    row.setItem(itemTrackList);
                    row.setOnClickListener(onClickListener);
                    row.executePendingBindings();
                    this.linearLayoutItems.addView(row.getRoot());
                }
            }
        }
        // Only bit 0x4 reaches this block, so the -2 default width and height are applied after
        // construction or an explicit invalidateAll, never on item or listener changes alone.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView11.setDefaultWidth(-2);
            this.mboundView11.setDefaultHeight(-2);
            this.mboundView12.setDefaultWidth(-2);
            this.mboundView12.setDefaultHeight(-2);
        }
        // Each include applies its own pending changes, including the labels and sizes set above,
        // after this binding's updates.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
    }
}
