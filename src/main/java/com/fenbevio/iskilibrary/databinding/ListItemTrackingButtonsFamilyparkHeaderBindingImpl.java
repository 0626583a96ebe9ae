/*
 * Implements the tracking-buttons header binding, where a change to either variable restyles one
 * inner layout through a helper method. Views with ids are mapped into slots 2 to 7 and passed up
 * to the parent class, while the root frame and inner linear layout occupy slots 0 and 1. Bits 0x1
 * and 0x2 mark a new item or listener and 0x4 marks a full invalidation. executeBindings clears
 * these bits under the lock and calls the styling helper whenever any of them is set.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenbevio.iskilibrary.BR;
import com.fenbevio.iskilibrary.R;

public class ListItemTrackingButtonsFamilyparkHeaderBindingImpl extends ListItemTrackingButtonsFamilyparkHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; instead six views are found by id and stored in fixed
        // slots.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must match the bindings indices the constructor reads, for example
        // slot 7 is the riddles button and slot 6 the start/stop button.
        sViewsWithIds.put(R.id.imageViewFilippo, 2);
        sViewsWithIds.put(R.id.textViewDuration, 3);
        sViewsWithIds.put(R.id.textViewLabel, 4);
        sViewsWithIds.put(R.id.textViewSteps, 5);
        sViewsWithIds.put(R.id.buttonStartStop, 6);
        sViewsWithIds.put(R.id.buttonRiddles, 7);
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListItemTrackingButtonsFamilyparkHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover the frame, the linear layout and the six views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListItemTrackingButtonsFamilyparkHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, which differs from slot order: buttons
        // from slots 7 and 6 come first, then the image from slot 2 and the text views from slots
        // 3 to 5.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the layout tags used to locate these two views during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with 0x4, which the 0x7 mask in
                // executeBindings accepts, so the first pass always runs the styling helper.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no included bindings, only this binding's own flags count as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare; a value of the wrong type for a
        // known id throws ClassCastException.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.fenbevio.iskilibrary.custom.model.ItemTrackingButtonsFamilyparkHeader) variable);
        }
        else if (BR.customViewModelListener == variableId) {
            setCustomViewModelListener((com.fenbevio.iskilibrary.custom.viewmodel.CustomViewModelListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 marks a new item; the rebind is scheduled rather than run immediately.
     */
    public void setItem(@Nullable com.fenbevio.iskilibrary.custom.model.ItemTrackingButtonsFamilyparkHeader Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Bit 0x2 marks a new listener, and because it falls inside the 0x7 mask it also triggers
     * restyling.
     */
    public void setCustomViewModelListener(@Nullable com.fenbevio.iskilibrary.custom.viewmodel.CustomViewModelListener CustomViewModelListener) {
        this.mCustomViewModelListener = CustomViewModelListener;
        synchronized(this) {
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
        // Snapshot and clear under the lock, so a setter that runs during this pass marks bits for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenbevio.iskilibrary.custom.model.ItemTrackingButtonsFamilyparkHeader item = mItem;
        com.fenbevio.iskilibrary.custom.viewmodel.CustomViewModelListener customViewModelListener = mCustomViewModelListener;
        // Any of the three bits is enough, so a new item, a new listener or a full invalidation
        // each restyles the row.
        if ((dirtyFlags & 0x7L) != 0) {

                // The helper receives the inner linear layout together with the current listener
                // and item, either of which may be null; the other views are not set here.
                com.fenbevio.iskilibrary.helper.HelperModule.styleTrackingButtonsFamilyparkHeader(this.mboundView1, customViewModelListener, item);
        }
    }
}
