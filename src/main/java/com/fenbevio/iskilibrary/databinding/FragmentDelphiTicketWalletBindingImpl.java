/*
 * Builds the wallet binding from an inflated view tree and keeps it in step with its one included
 * layout. The constructor collects 13 views into an array in one pass and hands them to the
 * superclass constructor. It then registers the included tutorial binding and schedules a first
 * bind. mDirtyFlags, guarded by synchronized(this), records pending work: a full-change report
 * from the included binding sets bit 0x1, invalidateAll sets 0x2, and executeBindings clears both
 * before passing the pass on to the included binding.
 */
package com.fenbevio.iskilibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenbevio.iskilibrary.BR;
import com.fenbevio.iskilibrary.R;

public class FragmentDelphiTicketWalletBindingImpl extends FragmentDelphiTicketWalletBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 13 slots: 0 is the outer FrameLayout, 1 the LinearLayout, 2 the included
        // tutorial binding, and 3 to 12 the views with ids. setIncludes records that the view in
        // slot 1 holds the include of list_item_ticket_tutorial, whose binding goes in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"list_item_ticket_tutorial"},
            new int[] {2},
            new int[] {R.layout.list_item_ticket_tutorial});
        // Maps each view id to its slot so mapBindings can place views it finds by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageButtonRefresh, 3);
        sViewsWithIds.put(R.id.imageButtonAdd, 4);
        sViewsWithIds.put(R.id.imageButtonMore, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.indicator, 7);
        sViewsWithIds.put(R.id.frameLayoutLoading, 8);
        sViewsWithIds.put(R.id.progressBar, 9);
        sViewsWithIds.put(R.id.imageView, 10);
        sViewsWithIds.put(R.id.frameLayoutError, 11);
        sViewsWithIds.put(R.id.textView, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentDelphiTicketWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the filled 13-slot array that the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentDelphiTicketWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, since the included binding is the only observed field
        // (id 0). Each cast reads the slot set in the static block; for example,
        // imageButtonRefresh comes from slot 3.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (com.fenbevio.iskilibrary.databinding.ListItemTicketTutorialBinding) bindings[2]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tags that mapping relied on, for the two views located by tag, so the tags
        // are free for other use.
        this.linearLayoutRoot.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included binding as contained, so it is rebound as part of this binding.
        setContainedBinding(this.noTicketConfiguration);
        setRootTag(root);
        // Requests the first bind pass once every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2 to mark a full invalidation, kept apart from 0x1, which only
                // onChangeNoTicketConfiguration sets.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so both refresh in the same pass.
        noTicketConfiguration.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending for this one.
        if (noTicketConfiguration.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes LiveData with the same owner.
        noTicketConfiguration.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding; any other id is not observed and reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeNoTicketConfiguration((com.fenbevio.iskilibrary.databinding.ListItemTicketTutorialBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoTicketConfiguration(com.fenbevio.iskilibrary.databinding.ListItemTicketTutorialBinding NoTicketConfiguration, int fieldId) {
        // Only a report that every property changed (BR._all) marks this binding dirty; a report
        // for a single property returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the work starts, so a change arriving during
            // the pass sets them again and requests another pass.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings; this layout has no expressions of its own
        // to apply.
        executeBindingsOn(noTicketConfiguration);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
