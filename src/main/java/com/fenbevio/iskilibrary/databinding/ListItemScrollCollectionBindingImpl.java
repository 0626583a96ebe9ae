/*
 * Binds an ItemScrollCollection to a row made of a FrameLayout holding a RecyclerView. The three
 * setters each set one dirty bit and request a rebind. executeBindings then sets the frame's
 * background and dimensions from the item and passes the item, click listener and view-model
 * listener to HelperModule.styleRecyclerView. Height and aspect ratio come from the item only when
 * it has no custom design string; otherwise both are passed as 0.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.fenbevio.iskilibrary.BR;
import com.fenbevio.iskilibrary.custom.model.ItemScrollCollection;
import com.fenbevio.iskilibrary.custom.viewmodel.CustomViewModelListener;

public class ListItemScrollCollectionBindingImpl extends ListItemScrollCollectionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ListItemScrollCollectionBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two binding slots: the root frame at index 0 and the RecyclerView at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemScrollCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives slot 1 and keeps it as the recyclerView field used below.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means a full refresh, and both masks used in executeBindings (0xf and
                // 0x9) include it.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare. A wrong type for a known
        // id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((ItemScrollCollection) variable);
        }
        else if (BR.customViewModelListener == variableId) {
            setCustomViewModelListener((CustomViewModelListener) variable);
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
    public void setItem(@Nullable ItemScrollCollection Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setCustomViewModelListener(@Nullable CustomViewModelListener CustomViewModelListener) {
        this.mCustomViewModelListener = CustomViewModelListener;
        synchronized(this) {
            // Bit 0x2 (view-model listener) and bit 0x4 (click listener) are covered only by mask
            // 0xf, so changing either one reruns only the styleRecyclerView call.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.customViewModelListener);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable com.fenbevio.iskilibrary.dispatch.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenbevio.iskilibrary.custom.model.ItemScrollCollection item = mItem;
        int itemBackgroundColor = 0;
        com.fenbevio.iskilibrary.custom.viewmodel.CustomViewModelListener customViewModelListener = mCustomViewModelListener;
        float itemAspectRatio = 0;
        float aspectRatio = 0;
        boolean itemCustomDesignNull = false;
        com.fenbevio.iskilibrary.dispatch.OnClickListener onClickListener = mOnClickListener;
        int itemHeight = 0;
        int height = 0;
        java.lang.String itemCustomDesign = null;

        // Mask 0xf is true for any change. Values taken from the item are read only under 0x9,
        // which is an item change or a full refresh.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {


                if (item != null) {
                    // read item.backgroundColor
                    itemBackgroundColor = item.getBackgroundColor();
                    // read item.customDesign
                    itemCustomDesign = item.getCustomDesign();
                }


                // read item.customDesign == null
                itemCustomDesignNull = (itemCustomDesign) == (null);
                if((dirtyFlags & 0x9L) != 0) {
                    // A null design sets 0x20 and 0x80, which enable the height and aspect-ratio
                    // reads below. A non-null design sets 0x10 and 0x40 instead, leaving both
                    // values at 0.
                    if(itemCustomDesignNull) {
                            dirtyFlags |= 0xa0L;
                    }
                    else {
                            dirtyFlags |= 0x50L;
                    }
                }
            }
        }

        if ((dirtyFlags & 0x20L) != 0) {

                if (item != null) {
                    // read item.height
                    itemHeight = item.getHeight();
                }
        }
        if ((dirtyFlags & 0x80L) != 0) {

                if (item != null) {
                    // read item.aspectRatio
                    itemAspectRatio = item.getAspectRatio();
                }
        }
        // height and aspect ratio only apply without a custom design
        if ((dirtyFlags & 0x9L) != 0) {

                // For example, with no custom design, height 200 and ratio 1.5, setViewDimensions
                // receives 200 and 1.5. With any design string it receives 0 and 0.
                if(itemCustomDesignNull) {
                    height = itemHeight;
                }
                if(itemCustomDesignNull) {
                    aspectRatio = itemAspectRatio;
                }
        }

        if ((dirtyFlags & 0x9L) != 0) {
            // A null item leaves itemBackgroundColor at 0.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(itemBackgroundColor));
            com.fenbevio.iskilibrary.helper.HelperModule.setViewDimensions(this.mboundView0, height, aspectRatio, -1, -2);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // This runs on any dirty bit, so changing only a listener still restyles the list with
            // the current item, which may be null.
            com.fenbevio.iskilibrary.helper.HelperModule.styleRecyclerView(this.recyclerView, item, onClickListener, customViewModelListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
