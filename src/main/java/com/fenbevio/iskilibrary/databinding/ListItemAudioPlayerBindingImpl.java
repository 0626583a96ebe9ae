/*
 * Tracks pending changes in a bitmask and repaints the row in one pass: first the background and
 * title, then the listener callback. Bit 0x1 stands for item, 0x2 for the listener and 0x4 for
 * full invalidation. Setters only set bits and request a rebind. executeBindings takes and clears
 * the mask under the object's lock before copying the fields into locals. The four control views
 * get no values here; only the background, the title text and the title's visibility are bound.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenbevio.iskilibrary.BR;

/**
 * Binds an ItemAudioPlayer: its title above the player controls (play/pause, seek bar, duration,
 * download/delete). The screen is handed the root to drive the controls through the background
 * audio service.
 */
public class ListItemAudioPlayerBindingImpl extends ListItemAudioPlayerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 5 hold the controls found by id. Slots 0 and 1, the root and the title, have
        // no id entry but are still filled by mapBindings, since the constructor reads them.
        sViewsWithIds.put(com.fenbevio.iskilibrary.R.id.buttonPlayPause, 2);
        sViewsWithIds.put(com.fenbevio.iskilibrary.R.id.seekBarDuration, 3);
        sViewsWithIds.put(com.fenbevio.iskilibrary.R.id.textViewDuration, 4);
        sViewsWithIds.put(com.fenbevio.iskilibrary.R.id.buttonDownloadDelete, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListItemAudioPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 to 5, matching the indices the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemAudioPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order: slot 5
        // (download/delete) comes first, then slots 2, 3 and 4.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[2]
            , (android.widget.SeekBar) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The root and the title are private to this class because only the binding itself writes
        // to them.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.buttonDownloadDelete.setTag(null);
        this.buttonPlayPause.setTag(null);
        this.seekBarDuration.setTag(null);
        this.textViewDuration.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks, 0x5 and 0x7, so it forces a full repaint and the
                // callback.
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
        if (BR.item == variableId) {
            setItem((com.fenbevio.iskilibrary.custom.model.ItemAudioPlayer) variable);
        }
        else if (BR.customViewModelListener == variableId) {
            setCustomViewModelListener((com.fenbevio.iskilibrary.custom.viewmodel.CustomViewModelListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenbevio.iskilibrary.custom.model.ItemAudioPlayer Item) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Resetting the mask under the lock keeps any bits set by a concurrent setter for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenbevio.iskilibrary.custom.model.ItemAudioPlayer item = mItem;
        com.fenbevio.iskilibrary.custom.viewmodel.CustomViewModelListener customViewModelListener = mCustomViewModelListener;
        java.lang.String itemTitle = null;
        int itemBackgroundColor = 0;
        // Starts true, so a null item also hides the title.
        boolean itemTitleNull = true;

        // Mask 0x7 matches any change. The item's fields are read once here and reused by both
        // blocks below.
        if ((dirtyFlags & 0x7L) != 0) {

                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.backgroundColor
                    itemBackgroundColor = item.getBackgroundColor();
                }

                // read item.title == null
                itemTitleNull = (itemTitle) == (null);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Mask 0x5 means only item or full changes repaint. Example: a listener-only change
            // gives 0x2 & 0x5 = 0, so the background and title stay as they were.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(itemBackgroundColor));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
            // GONE rather than INVISIBLE, so a row without a title reserves no space for it. An
            // empty string is not null and still shows.
            this.mboundView1.setVisibility(((itemTitleNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE)));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on any change while both values are present. Setting the listener after the
            // item therefore calls onBindItemAudioPlayer a second time with the same item.
            if ((customViewModelListener) != (null) && (item) != (null)) {

                customViewModelListener.onBindItemAudioPlayer(this.mboundView0, item);
            }
        }
    }
}
