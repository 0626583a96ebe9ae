/*
 * Keeps a skimap search row in step with its two bound variables. setItem and setOnClickListener
 * each store a value, set a dirty bit and ask for a rebind. executeBindings later reads and clears
 * those bits under the lock and writes only the views they cover. Bit 0x1 stands for the item, 0x2
 * for the listener and 0x4 for a full invalidation. The keyword text is redrawn on 0x1 or 0x4,
 * while the selector and the click listener of the root FrameLayout are set only on 0x4. A click
 * reaches _internalCallbackOnClick, which reads the item and listener as they are at that moment.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenbevio.iskilibrary.BR;

/**
 * Binds a SkimapSearchItem: its keyword in a selectable row; a click hands the item to the
 * SkimapSearchOnClickListener.
 */
public class ListItemSkimapSearchBindingImpl extends ListItemSkimapSearchBinding implements com.fenbevio.iskilibrary.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are mapped for this row.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with id textViewKeyword goes to slot 1 of the bindings array; slot 0 is the
        // root.
        sViewsWithIds.put(com.fenbevio.iskilibrary.R.id.textViewKeyword, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback5;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListItemSkimapSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a two-slot array as laid out by sViewsWithIds,
        // which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemSkimapSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are tracked, and onFieldChange below returns
        // false for every change.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewKeyword.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.fenbevio.iskilibrary.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first binding pass writes the text, the selector and the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x4 alone matches both the 0x5 and the 0x4 checks in
                // executeBindings, so every view is rewritten.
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
        // An unknown id returns false. A known id with a value of the wrong type fails with a
        // ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((com.fenbevio.iskilibrary.custom.model.SkimapSearchItem) variable);
        }
        else if (BR.onClickListener == variableId) {
            setOnClickListener((com.fenbevio.iskilibrary.custom.viewmodel.SkimapSearchOnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenbevio.iskilibrary.custom.model.SkimapSearchItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable com.fenbevio.iskilibrary.custom.viewmodel.SkimapSearchOnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // The listener bit is not tested in executeBindings, since the click callback reads
            // mOnClickListener when tapped; a new listener needs no view update.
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
            // Snapshot and reset happen together under the lock. A setter called during the pass
            // then sets fresh bits for the next pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenbevio.iskilibrary.custom.model.SkimapSearchItem item = mItem;
        java.lang.String itemKeyword = null;

        // 0x5 is the item bit or a full invalidation. Example: after setItem alone, dirtyFlags is
        // 0x1, so the text is updated but the selector and click listener are not reapplied.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null item leaves itemKeyword null, and the text view is given null text.
                if (item != null) {
                    // read item.keyword
                    itemKeyword = item.getKeyword();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewKeyword, itemKeyword);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            com.fenbevio.iskilibrary.helper.HelperModule.setSelector(this.mboundView0, true);
            this.mboundView0.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.fenbevio.iskilibrary.custom.model.SkimapSearchItem item = mItem;
        // onClickListener
        com.fenbevio.iskilibrary.custom.viewmodel.SkimapSearchOnClickListener onClickListener = mOnClickListener;

        // Without a listener the click does nothing. With one, the item is passed even when it is
        // null.
        if ((onClickListener) != (null)) {

            onClickListener.onClick(item);
        }
    }
}
