/*
 * Binds a video list item: it sizes the root FrameLayout from an ItemVideoPlayer and hands the
 * VideoView to HelperModule together with the item and a CustomViewModelListener. setItem and
 * setCustomViewModelListener set dirty bits and request a rebind; executeBindings then applies the
 * matching helper calls. The progress bar is passed to the superclass by id, and no child bindings
 * or observed fields take part.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenbevio.iskilibrary.BR;

public class ListItemVideoPlayerBindingImpl extends ListItemVideoPlayerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes. The progress bar has an id but no expressions and takes slot 2
        // after the root (0) and the VideoView (1).
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenbevio.iskilibrary.R.id.progressBar, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.VideoView mboundView1;

    /**
     * mapBindings fills 3 slots: the root, the VideoView and the progress bar.
     */
    public ListItemVideoPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemVideoPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 0 means no observed fields, so onFieldChange below always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.VideoView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x8 appears in both masks of executeBindings, so a full invalidation runs both helper
     * calls.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    /**
     * Returns false for any id other than item, customViewModelListener or onClickListener.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.fenbevio.iskilibrary.custom.model.ItemVideoPlayer) variable);
        }
        else if (BR.customViewModelListener == variableId) {
            setCustomViewModelListener((com.fenbevio.iskilibrary.custom.viewmodel.CustomViewModelListener) variable);
        }
        else if (BR.onClickListener == variableId) {
            setOnClickListener((com.fenbevio.iskilibrary.dispatch.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is in both masks, so a new item resizes the frame and restyles the video view.
     */
    @Override
    public void setItem(@Nullable com.fenbevio.iskilibrary.custom.model.ItemVideoPlayer Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Bit 0x2 only matches mask 0xb, so a listener change restyles the video view without
     * resizing.
     */
    @Override
    public void setCustomViewModelListener(@Nullable com.fenbevio.iskilibrary.custom.viewmodel.CustomViewModelListener customViewModelListener) {
        this.mCustomViewModelListener = customViewModelListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.customViewModelListener);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable com.fenbevio.iskilibrary.dispatch.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The bits are taken and cleared under the lock so that setters running during the pass queue
     * another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float androidxDatabindingViewDataBindingSafeUnboxItemAspectRatio = 0f;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemUrlItemUrlNull = false;
        com.fenbevio.iskilibrary.custom.model.ItemVideoPlayer Item = mItem;
        int androidxDatabindingViewDataBindingSafeUnboxItemHeight = 0;
        java.lang.String itemUrl = null;
        com.fenbevio.iskilibrary.custom.viewmodel.CustomViewModelListener customViewModelListener = mCustomViewModelListener;

        // Under item change or full invalidation, the aspect ratio, height and url are read. A
        // null Item leaves url null, so the item is treated as having no url.
        if ((dirtyFlags & 0x9L) != 0) {



                if (Item != null) {
                    // read Item.aspectRatio
                    androidxDatabindingViewDataBindingSafeUnboxItemAspectRatio = Item.getAspectRatio();
                    // read Item.height
                    androidxDatabindingViewDataBindingSafeUnboxItemHeight = Item.getHeight();
                    // read Item.url
                    itemUrl = Item.getUrl();
                }


                // read Item.url == null
                androidxDatabindingViewDataBindingSafeUnboxItemUrlItemUrlNull = (itemUrl) == (null);
            if ((dirtyFlags & 0x9L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxItemUrlItemUrlNull) {
                        dirtyFlags |= 0x50L;
                }
                else {
                        dirtyFlags |= 0xa0L;
                }
            }
        }

        // A null url forces height 0 and ratio 0f. Example: url set, height 200, ratio 1.5 gives
        // setViewDimensions(frame, 200, 1.5f, true, MATCH_PARENT, WRAP_CONTENT); with url null it
        // gives (frame, 0, 0f, true, MATCH_PARENT, WRAP_CONTENT).
        if ((dirtyFlags & 0x9L) != 0) {

            com.fenbevio.iskilibrary.helper.HelperModule.setViewDimensions(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxItemUrlItemUrlNull ? 0 : androidxDatabindingViewDataBindingSafeUnboxItemHeight,  androidxDatabindingViewDataBindingSafeUnboxItemUrlItemUrlNull ? 0f : androidxDatabindingViewDataBindingSafeUnboxItemAspectRatio, true, android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // The mask 0xb covers item, listener or full invalidation; the helper receives the whole
        // item, which may be null, rather than single fields.
        if ((dirtyFlags & 0xbL) != 0) {

            com.fenbevio.iskilibrary.helper.HelperModule.styleVideoView(this.mboundView1, Item, customViewModelListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): customViewModelListener
        flag 3 (0x8L): null
        flag 4 (0x10L): item.url == null ? 0f : item.aspectRatio
        flag 5 (0x20L): item.url == null ? 0f : item.aspectRatio
        flag 6 (0x40L): item.url == null ? 0 : item.height
        flag 7 (0x80L): item.url == null ? 0 : item.height
    flag mapping end*/
}
