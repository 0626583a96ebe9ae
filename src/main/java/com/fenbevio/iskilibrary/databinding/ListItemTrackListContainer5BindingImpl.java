/*
 * Binds a ListItemTrackListContainer and an OnClickListener into a layout with two header labels
 * and five track rows, each an included child binding. The setters record a dirty bit and request
 * a rebind. executeBindings then takes the bits, pushes the labels, the first five list entries
 * and the listener into the children, and runs the children's bindings in the same pass. Bit 0x1
 * marks the item, 0x2 the listener and 0x4 a full refresh. The constructor calls invalidateAll, so
 * the first pass rebinds everything.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenbevio.iskilibrary.BR;

/**
 * Container row: a header with left and right labels above five included track-list rows, bound to
 * the first five elements of item.items.
 */
public class ListItemTrackListContainer5BindingImpl extends ListItemTrackListContainer5Binding {

    /**
     * Nine slots. Slot 0 is the root layout and slot 1 the header. The includes inside the root
     * fill slots 4 to 8 with track rows, and those inside the header fill slots 2 and 3 with
     * labels.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"list_item_track_list", "list_item_track_list", "list_item_track_list", "list_item_track_list", "list_item_track_list"},
            new int[] {4, 5, 6, 7, 8},
            new int[] {com.fenbevio.iskilibrary.R.layout.list_item_track_list,
                com.fenbevio.iskilibrary.R.layout.list_item_track_list,
                com.fenbevio.iskilibrary.R.layout.list_item_track_list,
                com.fenbevio.iskilibrary.R.layout.list_item_track_list,
                com.fenbevio.iskilibrary.R.layout.list_item_track_list});
        sIncludes.setIncludes(1, 
            new String[] {"text_view_label", "text_view_label"},
            new int[] {2, 3},
            new int[] {com.fenbevio.iskilibrary.R.layout.text_view_label,
                com.fenbevio.iskilibrary.R.layout.text_view_label});
        // No views are mapped by id, so every slot comes from tags and includes.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Left header label, slot 2, fed from item.labelLeft.
     */
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView11;
    /**
     * Right header label, slot 3, fed from item.labelRight.
     */
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView12;
    /**
     * First track row, slot 4, fed from item.items index 0. The following fields take indexes 1 to
     * 4 in order.
     */
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.ListItemTrackListBinding mboundView01;
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.ListItemTrackListBinding mboundView02;
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.ListItemTrackListBinding mboundView03;
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.ListItemTrackListBinding mboundView04;
    /**
     * Fifth track row, slot 8, fed from item.items index 4.
     */
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.ListItemTrackListBinding mboundView05;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListItemTrackListContainer5BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns a nine-element array whose indexes match
        // the slot numbers in sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ListItemTrackListContainer5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is watched, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[2];
        // Registers the included binding as a child of this one. Each include below is registered
        // the same way.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[3];
        setContainedBinding(this.mboundView12);
        this.mboundView01 = (com.fenbevio.iskilibrary.databinding.ListItemTrackListBinding) bindings[4];
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.fenbevio.iskilibrary.databinding.ListItemTrackListBinding) bindings[5];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (com.fenbevio.iskilibrary.databinding.ListItemTrackListBinding) bindings[6];
        setContainedBinding(this.mboundView03);
        this.mboundView04 = (com.fenbevio.iskilibrary.databinding.ListItemTrackListBinding) bindings[7];
        setContainedBinding(this.mboundView04);
        this.mboundView05 = (com.fenbevio.iskilibrary.databinding.ListItemTrackListBinding) bindings[8];
        setContainedBinding(this.mboundView05);
        // Links the root view to this binding, so a later bind on that view returns it.
        setRootTag(root);
        // Replaces the all-ones starting value with 0x4 and invalidates all seven children before
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x4 alone hits every mask executeBindings checks (0x5,
                // 0x6, 0x4), so earlier item or listener bits need not be kept.
                mDirtyFlags = 0x4L;
        }
        // Children are invalidated too, because their own dirty bits decide what they rebind.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        mboundView04.invalidateAll();
        mboundView05.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own bits first, then each child in order, and returns true at the first
            // one with pending work.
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
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (mboundView03.hasPendingBindings()) {
            return true;
        }
        if (mboundView04.hasPendingBindings()) {
            return true;
        }
        if (mboundView05.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.item or BR.onClickListener. Any other id changes nothing and
        // returns false. A value of the wrong type throws ClassCastException at the cast.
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
        // The field is written before the bit is set, so the pass reads the new value. For
        // example, setItem alone leaves 0x1: 0x1 & 0x5 is nonzero, so the labels and rows rebind,
        // while 0x1 & 0x6 is zero, so the listener is not pushed again.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of BR.item are told first, then the rebind is scheduled.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable com.fenbevio.iskilibrary.dispatch.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // 0x2 matches only the 0x6 mask, so changing the listener never re-reads the item.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner to every included binding as well, so the whole tree shares one owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        mboundView03.setLifecycleOwner(lifecycleOwner);
        mboundView04.setLifecycleOwner(lifecycleOwner);
        mboundView05.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local observable fields registered, there is no field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared under the lock. A setter called during this pass sets
            // fresh bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both variables once, so the whole pass works on one consistent pair of values.
        com.fenbevio.iskilibrary.custom.model.ItemTrackListContainer item = mItem;
        com.fenbevio.iskilibrary.dispatch.OnClickListener onClickListener = mOnClickListener;
        // Stays null when item is null, so every label and row then receives null.
        com.fenbevio.iskilibrary.model.Label itemLabelLeft = null;
        com.fenbevio.iskilibrary.model.Label itemLabelRight = null;
        java.util.List<com.fenbevio.iskilibrary.custom.model.ItemTrackList> itemItems = null;
        java.lang.Object itemsGetInt0 = null;
        java.lang.Object itemsGetInt1 = null;
        java.lang.Object itemsGetInt2 = null;
        java.lang.Object itemsGetInt3 = null;
        java.lang.Object itemsGetInt4 = null;

        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.labelLeft
                    itemLabelLeft = item.getLabelLeft();
                    // read item.labelRight
                    itemLabelRight = item.getLabelRight();
                    // read item.items
                    itemItems = item.getItems();
                }

                // Only null is checked; getFromList gives null for a missing index, which leaves
                // that row without an item.
                if ((itemItems) != (null)) {

                    // read item.items.get(0)
                    itemsGetInt0 = getFromList(itemItems, 0);
                    // read item.items.get(1)
                    itemsGetInt1 = getFromList(itemItems, 1);
                    // read item.items.get(2)
                    itemsGetInt2 = getFromList(itemItems, 2);
                    // read item.items.get(3)
                    itemsGetInt3 = getFromList(itemItems, 3);
                    // read item.items.get(4)
                    itemsGetInt4 = getFromList(itemItems, 4);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Only indexes 0 to 4 are read. With a seven-entry list, entries 5 and 6 are never
            // shown, and with a three-entry list, rows four and five get null.
            this.mboundView11.setLabel(itemLabelLeft);
            this.mboundView12.setLabel(itemLabelRight);
            this.mboundView01.setItem(((com.fenbevio.iskilibrary.custom.model.ItemTrackList) itemsGetInt0));
            this.mboundView02.setItem(((com.fenbevio.iskilibrary.custom.model.ItemTrackList) itemsGetInt1));
            this.mboundView03.setItem(((com.fenbevio.iskilibrary.custom.model.ItemTrackList) itemsGetInt2));
            this.mboundView04.setItem(((com.fenbevio.iskilibrary.custom.model.ItemTrackList) itemsGetInt3));
            this.mboundView05.setItem(((com.fenbevio.iskilibrary.custom.model.ItemTrackList) itemsGetInt4));
        }
        // Runs when the listener changed or on a full refresh. The same listener goes to all five
        // rows.
        if ((dirtyFlags & 0x6L) != 0) {

            // The listener is pushed down into each nested row.
            this.mboundView01.setOnClickListener(onClickListener);
            this.mboundView02.setOnClickListener(onClickListener);
            this.mboundView03.setOnClickListener(onClickListener);
            this.mboundView04.setOnClickListener(onClickListener);
            this.mboundView05.setOnClickListener(onClickListener);
        }
        // Runs only on a full refresh, so the sizes are not reapplied when only the item or the
        // listener changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView11.setDefaultWidth(-2);
            this.mboundView11.setDefaultHeight(-2);
            this.mboundView12.setDefaultWidth(-2);
            this.mboundView12.setDefaultHeight(-2);
        }
        // Applies each child's pending bindings within this pass, so the values just pushed show
        // together.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView03);
        executeBindingsOn(mboundView04);
        executeBindingsOn(mboundView05);
    }
}
