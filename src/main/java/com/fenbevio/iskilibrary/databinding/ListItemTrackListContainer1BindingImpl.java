/*
 * Binds a container row that shows a left and right label above one nested track-list row, feeding
 * that row the first entry of the container's items list. setItem and setOnClickListener mark bits
 * 0x1 and 0x2 in mDirtyFlags, and invalidateAll sets 0x4. executeBindings clears the bits under
 * the lock and passes values down to the three child bindings. It has no click handling of its
 * own; the listener is only forwarded to the nested row.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.fenbevio.iskilibrary.BR;
import com.fenbevio.iskilibrary.custom.model.ItemTrackListContainer;
import com.fenbevio.iskilibrary.dispatch.OnClickListener;

/**
 * Unlike the track-list row, this class does not implement a click callback, because clicks are
 * handled inside the nested ListItemTrackListBinding.
 */
public class ListItemTrackListContainer1BindingImpl extends ListItemTrackListContainer1Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 and 1 are the container views, 2 and 3 the two labels, and 4 the nested
        // track-list row included directly in the root.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"list_item_track_list"},
            new int[] {4},
            new int[] {com.fenbevio.iskilibrary.R.layout.list_item_track_list});
        sIncludes.setIncludes(1, 
            new String[] {"text_view_label", "text_view_label"},
            new int[] {2, 3},
            new int[] {com.fenbevio.iskilibrary.R.layout.text_view_label,
                com.fenbevio.iskilibrary.R.layout.text_view_label});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.ListItemTrackListBinding mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView11;
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView12;

    public ListItemTrackListContainer1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemTrackListContainer1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // The constructor pulls the views and child bindings out of the slots mapBindings filled;
        // the nested row is read from slot 4.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.fenbevio.iskilibrary.databinding.ListItemTrackListBinding) bindings[4];
        // Registering the nested row as a child routes its rebind requests through this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[2];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[3];
        setContainedBinding(this.mboundView12);
        setRootTag(root);
        // Invalidates everything once, so the first pass also passes the listener down, since 0x6
        // contains 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 wipes the separate item and listener bits; both masks below
                // contain 0x4, so nothing is skipped.
                mDirtyFlags = 0x4L;
        }
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView01.invalidateAll();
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
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other variable id returns false; both accepted ids are cast to their types, so a
        // wrong type throws.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((ItemTrackListContainer) variable);
        }
        else if (BR.onClickListener == variableId) {
            setOnClickListener((OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable ItemTrackListContainer Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 triggers the 0x5 branch, which re-reads the labels and the first list item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setOnClickListener(@Nullable OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x2 only triggers the 0x6 branch, which forwards the listener without re-reading
            // the item.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a setter racing with this pass leaves its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object itemsGetInt0 = null;
        com.fenbevio.iskilibrary.model.Label labelModelLeft = null;
        boolean itemsGetInt0ListItemTrackListJavaLangObjectNull = false;
        java.util.List itemsJavaUtilListListItemTrackListJavaLangObjectNull = null;
        com.fenbevio.iskilibrary.custom.model.ItemTrackListContainer item = mItem;
        com.fenbevio.iskilibrary.model.Label labelModelRight = null;
        com.fenbevio.iskilibrary.dispatch.OnClickListener onClickListener = mOnClickListener;

        if ((dirtyFlags & 0x5L) != 0) {

                // A null item leaves both labels and the list null, so the labels are cleared and
                // the nested row gets a null item.
                if (item != null) {
                    // read item.labelLeft
                    labelModelLeft = item.getLabelLeft();
                    // read item.labelRight
                    labelModelRight = item.getLabelRight();
                    // read item.items
                    itemsJavaUtilListListItemTrackListJavaLangObjectNull = item.getItems();
                }

                // read item.items != null
                itemsGetInt0ListItemTrackListJavaLangObjectNull = (itemsJavaUtilListListItemTrackListJavaLangObjectNull) != (null);
                // getFromList returns null for an index outside the list, so an empty list also
                // gives the nested row a null item; only index 0 is ever shown.
                if(itemsGetInt0ListItemTrackListJavaLangObjectNull) {

                    // read item.items.get(0)
                    itemsGetInt0 = getFromList(itemsJavaUtilListListItemTrackListJavaLangObjectNull, 0);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null element is passed through as no item.
            this.mboundView01.setItem(((com.fenbevio.iskilibrary.custom.model.ItemTrackList) itemsGetInt0));
            this.mboundView11.setLabel(labelModelLeft);
            this.mboundView12.setLabel(labelModelRight);
        }
        // 0x6 is listener changed (0x2) or full refresh (0x4), so a new listener reaches the
        // nested row without re-binding the labels.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView01.setOnClickListener(onClickListener);
        }
        // The children run last, so the item and listener just set on the nested row are applied
        // in this same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
}
