/*
 * Concrete binding for the joker card list layout. It gathers the root and the six views that have
 * ids into a seven-slot array and passes the six views to the parent constructor by position. With
 * no variables or expressions in the layout, the only dirty bit is invalidate-all, and
 * executeBindings merely resets it.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenbevio.iskilibrary.R;

public class FragmentJokercardListBindingImpl extends FragmentJokercardListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to an index in the bindings array filled by mapBindings. Index 0 is
        // the root, so six ids need an array of 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.textViewNoTickets, 2);
        sViewsWithIds.put(R.id.imageButtonEdit, 3);
        sViewsWithIds.put(R.id.frameLayoutLoading, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
        sViewsWithIds.put(R.id.imageView, 6);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * Every bit is set until the constructor's invalidateAll narrows the value to 0x1. A completed
     * rebind then sets it back to 0.
     */
    private long mDirtyFlags = -1L;

    public FragmentJokercardListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentJokercardListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from the slot order. For example, slot 4 (frameLayoutLoading)
        // goes first and slot 1 (recyclerView) goes fifth.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Removes the tag the binding layout placed on the root to find it, leaving the tag free
        // for other code.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so DataBindingUtil can look it up from that view
        // afterwards.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound to any view, so a rebind only marks the binding as clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
