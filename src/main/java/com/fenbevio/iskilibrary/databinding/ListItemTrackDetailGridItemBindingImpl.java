/*
 * Binds one grid cell of track details: a headline, up to five detail labels, a minimum height and
 * a click target, drawn from an ItemTrackDetailGridItem and an OnClickListener. Setters store a
 * variable, set its bit in mDirtyFlags and request a rebind; executeBindings later copies and
 * clears those bits under the lock and pushes only the affected values into the views and the six
 * included label bindings. The click stub reads the current item and listener when the tap
 * happens, so it does not depend on a rebind having run. Bits 0x1, 0x2, 0x4 and 0x8 mean item,
 * listener, height and full invalidation.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenbevio.iskilibrary.BR;
import com.fenbevio.iskilibrary.custom.model.ItemTrackDetailGridItem;
import com.fenbevio.iskilibrary.helper.HelperModule;
import com.fenbevio.iskilibrary.model.Dispatch;
import com.fenbevio.iskilibrary.model.Label;
import com.fenbevio.iskilibrary.model.NavigationDispatch;

import java.util.List;

/**
 * Implements the click callback interface so that the single OnClickListener stored in mCallback70
 * can route taps back into _internalCallbackOnClick.
 */
public class ListItemTrackDetailGridItemBindingImpl extends ListItemTrackDetailGridItemBinding implements com.fenbevio.iskilibrary.generated.callback.OnClickListener.Listener {

    /**
     * Describes the six label layouts included inside the LinearLayout at binding index 1;
     * mapBindings uses it to turn those includes into TextViewLabelBinding objects.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots in total: index 0 is the root FrameLayout, index 1 the LinearLayout, and 2
        // to 7 the included labels.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // Each included layout name is paired with its slot index and layout resource by position,
        // so the three arrays must stay the same length and order.
        sIncludes.setIncludes(1, 
            new String[] {"text_view_label", "text_view_label", "text_view_label", "text_view_label", "text_view_label", "text_view_label"},
            new int[] {2, 3, 4, 5, 6, 7},
            new int[] {com.fenbevio.iskilibrary.R.layout.text_view_label,
                com.fenbevio.iskilibrary.R.layout.text_view_label,
                com.fenbevio.iskilibrary.R.layout.text_view_label,
                com.fenbevio.iskilibrary.R.layout.text_view_label,
                com.fenbevio.iskilibrary.R.layout.text_view_label,
                com.fenbevio.iskilibrary.R.layout.text_view_label});
        // No view needs lookup by id, because every bound view is reached through a binding index.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Shows the item headline; the next five includes show detail labels 0 to 4 in order.
     */
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView11;
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView12;
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView13;
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView14;
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView15;
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView16;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Builds the index-to-view array from the root's layout before the private constructor reads
     * from it.
     */
    public ListItemTrackDetailGridItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the count of observed local fields, which matches onFieldChange never reacting
     * to anything.
     */
    private ListItemTrackDetailGridItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Clearing the tag drops the marker that mapBindings used to find this view, so it is not
        // mistaken for a binding tag later.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[2];
        // Registering each include as a contained binding ties it to this binding so that it is
        // bound and managed together with the parent.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[3];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[4];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[5];
        setContainedBinding(this.mboundView14);
        this.mboundView15 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[6];
        setContainedBinding(this.mboundView15);
        this.mboundView16 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[7];
        setContainedBinding(this.mboundView16);
        // Links this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback70 = new com.fenbevio.iskilibrary.generated.callback.OnClickListener(this, 1);
        // Runs after every field is set because invalidateAll touches the included bindings; it
        // replaces the all-ones starting flags with 0x8, forcing one complete first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; each block in executeBindings tests a mask that
                // includes it, so every view is updated on the next pass.
                mDirtyFlags = 0x8L;
        }
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        mboundView16.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit, including a listener-only change, counts as pending work even if no
            // view uses it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work waiting in any included label also makes this binding pending.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        if (mboundView16.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a generic variable id to its typed setter; a null itemHeight would fail when it
        // is unboxed to int.
        if (BR.item == variableId) {
            setItem((ItemTrackDetailGridItem) variable);
        }
        else if (BR.onClickListener == variableId) {
            setOnClickListener((com.fenbevio.iskilibrary.dispatch.OnClickListener) variable);
        }
        else if (BR.itemHeight == variableId) {
            setItemHeight((java.lang.Integer) variable);
        }
        else {
            // Unknown ids return false so the caller can tell the variable does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store the value, set its flag under the lock, notify
     * observers of the property, then schedule a rebind.
     */
    public void setItem(@Nullable ItemTrackDetailGridItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 drives the label, selector and navigation work in executeBindings through
            // mask 0x9.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Bit 0x2 triggers no view update, because the click stub reads mOnClickListener directly when
     * a tap happens.
     */
    public void setOnClickListener(@Nullable com.fenbevio.iskilibrary.dispatch.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }
    /**
     * Bit 0x4, together with 0x8, makes up mask 0xc, which reapplies the minimum height.
     */
    public void setItemHeight(int ItemHeight) {
        this.mItemHeight = ItemHeight;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemHeight);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed to every included label so that their bindings follow the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
        mboundView16.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter called while binding runs
        // sets new bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemTrackDetailGridItem item = mItem;
        com.fenbevio.iskilibrary.dispatch.OnClickListener onClickListener = mOnClickListener;
        int itemHeight = mItemHeight;
        // Bits from 0x10 upward are set only on the local dirtyFlags copy; each pair records which
        // branch of one size or null test was taken, so only list elements that exist are fetched.
        List<Label> itemDetailLabels = null;
        Dispatch itemDispatch = null;
        Label itemHeadline = null;
        int itemDetailLabelsSize = 0;
        boolean itemDispatchJavaLangObjectNull = false;
        boolean itemDetailLabelsSize0 = false;
        boolean itemDetailLabelsSize1 = false;
        boolean itemDetailLabelsSize2 = false;
        boolean itemDetailLabelsSize3 = false;
        boolean itemDetailLabelsSize4 = false;
        Label itemDetailLabels0 = null;
        Label itemDetailLabels1 = null;
        Label itemDetailLabels2 = null;
        Label itemDetailLabels3 = null;
        Label itemDetailLabels4 = null;
        NavigationDispatch itemNavigationDispatch = null;
        boolean itemNavigationDispatchJavaLangObjectNull = false;
        boolean itemDispatchJavaLangObjectNullBooleanTrueItemNavigationDispatchJavaLangObjectNull = false;
        Label itemDetailLabelsSize0ItemDetailLabels0Null = null;
        Label itemDetailLabelsSize1ItemDetailLabels1Null = null;
        Label itemDetailLabelsSize2ItemDetailLabels2Null = null;
        Label itemDetailLabelsSize3ItemDetailLabels3Null = null;
        Label itemDetailLabelsSize4ItemDetailLabels4Null = null;

        // Runs when the item changed or everything was invalidated; a null item leaves the list
        // null, its size 0, and all labels and the headline null.
        if ((dirtyFlags & 0x9L) != 0) {
                if (item != null) {
                    // read item.detailLabels
                    itemDetailLabels = item.getDetailLabels();
                    // read item.dispatch
                    itemDispatch = item.getDispatch();
                    // read item.headline
                    itemHeadline = item.getHeadline();
                }
                if (itemDetailLabels != null) {
                    // read item.detailLabels.size()
                    itemDetailLabelsSize = itemDetailLabels.size();
                }
                // read item.dispatch != null
                itemDispatchJavaLangObjectNull = (itemDispatch) != (null);

                // Bit 0x200 means dispatch is present; 0x100 means it is absent, and only then is
                // navigationDispatch read below.
                if((dirtyFlags & 0x9L) != 0) {
                    if(itemDispatchJavaLangObjectNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // read item.detailLabels.size() > 3
                itemDetailLabelsSize3 = (itemDetailLabelsSize) > (3);
                // read item.detailLabels.size() > 1
                itemDetailLabelsSize1 = (itemDetailLabelsSize) > (1);
                // read item.detailLabels.size() > 4
                itemDetailLabelsSize4 = (itemDetailLabelsSize) > (4);
                // read item.detailLabels.size() > 2
                itemDetailLabelsSize2 = (itemDetailLabelsSize) > (2);
                // read item.detailLabels.size() > 0
                itemDetailLabelsSize0 = (itemDetailLabelsSize) > (0);

                // For example, a list of three labels sets 0x80, 0x20 and 0x2000 for sizes above
                // 0, 1 and 2, and 0x10000 and 0x400 because the size is not above 3 or 4.
                if((dirtyFlags & 0x9L) != 0) {
                    if(itemDetailLabelsSize3) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(itemDetailLabelsSize1) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(itemDetailLabelsSize4) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(itemDetailLabelsSize2) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(itemDetailLabelsSize0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
        }
        // Each fetch below runs only when its size test passed, so indexes 0 to 4 are read only
        // when they fall inside the list.
        if ((dirtyFlags & 0x800L) != 0) {

                if (itemDetailLabels != null) {
                    // read item.detailLabels.get(4)
                    itemDetailLabels4 = getFromList(itemDetailLabels, 4);
                }
        }
        if ((dirtyFlags & 0x80L) != 0) {

                if (itemDetailLabels != null) {
                    // read item.detailLabels.get(0)
                    itemDetailLabels0 = getFromList(itemDetailLabels, 0);
                }
        }
        if ((dirtyFlags & 0x2000L) != 0) {

                if (itemDetailLabels != null) {
                    // read item.detailLabels.get(2)
                    itemDetailLabels2 = getFromList(itemDetailLabels, 2);
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {

                if (itemDetailLabels != null) {
                    // read item.detailLabels.get(1)
                    itemDetailLabels1 = getFromList(itemDetailLabels, 1);
                }
        }
        if ((dirtyFlags & 0x20000L) != 0) {

                if (itemDetailLabels != null) {
                    // read item.detailLabels.get(3)
                    itemDetailLabels3 = getFromList(itemDetailLabels, 3);
                }
        }
        // Read only when dispatch is null; when dispatch is present the selector is already true
        // and navigationDispatch does not matter.
        if ((dirtyFlags & 0x100L) != 0) {

                if (item != null) {
                    // read item.navigationDispatch
                    itemNavigationDispatch = item.getNavigationDispatch();
                }

                // read item.navigationDispatch != null
                itemNavigationDispatchJavaLangObjectNull = (itemNavigationDispatch) != (null);
        }
        // Slots past the end of the list get null; with three labels, the fourth and fifth label
        // views receive null.
        if((dirtyFlags & 0x9L) != 0) {
                // read item.detailLabels.size() > 3 ? item.detailLabels.get(3) : null
                itemDetailLabelsSize3ItemDetailLabels3Null = itemDetailLabelsSize3 ? itemDetailLabels3 : null;
                // read item.detailLabels.size() > 1 ? item.detailLabels.get(1) : null
                itemDetailLabelsSize1ItemDetailLabels1Null = itemDetailLabelsSize1 ? itemDetailLabels1 : null;
                // read item.detailLabels.size() > 0 ? item.detailLabels.get(0) : null
                itemDetailLabelsSize0ItemDetailLabels0Null = itemDetailLabelsSize0 ? itemDetailLabels0 : null;
                // read item.detailLabels.size() > 4 ? item.detailLabels.get(4) : null
                itemDetailLabelsSize4ItemDetailLabels4Null = itemDetailLabelsSize4 ? itemDetailLabels4 : null;
                // read item.detailLabels.size() > 2 ? item.detailLabels.get(2) : null
                itemDetailLabelsSize2ItemDetailLabels2Null = itemDetailLabelsSize2 ? itemDetailLabels2 : null;
                // read item.dispatch != null ? true : item.navigationDispatch != null
                itemDispatchJavaLangObjectNullBooleanTrueItemNavigationDispatchJavaLangObjectNull = itemDispatchJavaLangObjectNull ? true : itemNavigationDispatchJavaLangObjectNull;

                // These two bits record the selector result on the local copy; no later block
                // tests them.
                if((dirtyFlags & 0x9L) != 0) {
                    if(itemDispatchJavaLangObjectNullBooleanTrueItemNavigationDispatchJavaLangObjectNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
        }
        // Applies the height when it changed or on a full refresh, but not when only the item
        // changed.
        if ((dirtyFlags & 0xcL) != 0) {

                HelperModule.setMinHeight(mboundView0, itemHeight);
        }
        // The click listener is attached only on a full refresh, since the same mCallback70 object
        // serves for the whole life of the binding.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback70);
        }
        // The headline and all five label slots are set together so that labels from an older item
        // never stay visible.
        if ((dirtyFlags & 0x9L) != 0) {

                // Passes true when the item has a dispatch or a navigation dispatch, which matches
                // the cases in which a tap reaches the listener.
                HelperModule.setSelector(this.mboundView1, itemDispatchJavaLangObjectNullBooleanTrueItemNavigationDispatchJavaLangObjectNull);

                this.mboundView11.setLabel(itemHeadline);

                // Label slots map by position: list index 0 goes to mboundView12, up to index 4 in
                // mboundView16; entries beyond the fifth are never shown.
                this.mboundView12.setLabel(itemDetailLabelsSize0ItemDetailLabels0Null);

                this.mboundView13.setLabel(itemDetailLabelsSize1ItemDetailLabels1Null);

                this.mboundView14.setLabel(itemDetailLabelsSize2ItemDetailLabels2Null);

                this.mboundView15.setLabel(itemDetailLabelsSize3ItemDetailLabels3Null);

                this.mboundView16.setLabel(itemDetailLabelsSize4ItemDetailLabels4Null);
        }
        // The included labels are bound on every pass, after their labels have been set above, so
        // that new values reach their views in the same frame.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView15);
        executeBindingsOn(mboundView16);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        ItemTrackDetailGridItem item = mItem;
        // onClickListener
        com.fenbevio.iskilibrary.dispatch.OnClickListener onClickListener = mOnClickListener;

        // A null item or listener makes the tap do nothing; the sourceId is ignored because this
        // binding has only one callback.
        if (item != null) {
            // item.dispatch
            Dispatch itemDispatch = item.getDispatch();
            // When a dispatch exists it wins: the listener gets it together with whatever
            // navigationDispatch holds, which may be null.
            if (itemDispatch != null) {
                if (onClickListener != null) {
                    onClickListener.onClick(itemDispatch, item.getNavigationDispatch());
                }
                return;
            }
            // item.navigationDispatch
            NavigationDispatch itemNavigationDispatch = item.getNavigationDispatch();
            // Reached only when dispatch is null, so the listener gets a null first argument
            // together with the navigation dispatch.
            if (itemNavigationDispatch != null && onClickListener != null) {
                onClickListener.onClick(itemDispatch, itemNavigationDispatch);
            }
        }
    }
}
