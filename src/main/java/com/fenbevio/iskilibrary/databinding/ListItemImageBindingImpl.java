/*
 * Binds an ItemImage to a card layout made of a root FrameLayout, a CardView and an inner
 * clickable FrameLayout, with an ImageViewImageBinding included inside the card. Each setter
 * stores its value, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears those bits under the lock and reapplies only the view properties whose inputs
 * changed. The included binding is invalidated, checked for pending work and executed together
 * with this one. Clicks on the inner frame reach _internalCallbackOnClick, which reads the item
 * and listener current at click time, not at bind time.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenbevio.iskilibrary.BR;
import com.fenbevio.iskilibrary.custom.model.ItemImage;
import com.fenbevio.iskilibrary.model.Dispatch;
import com.fenbevio.iskilibrary.model.Image;
import com.fenbevio.iskilibrary.model.Insets;
import com.fenbevio.iskilibrary.model.NavigationDispatch;

public class ListItemImageBindingImpl extends ListItemImageBinding  implements com.fenbevio.iskilibrary.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: indexes 0 to 2 are this layout's own views, and index 3 holds the
        // image_view_image layout included inside view 1, the CardView.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"image_view_image"},
            new int[] {3},
            new int[] {com.fenbevio.iskilibrary.R.layout.image_view_image});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ListItemImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and fills the four-slot array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field slot is reserved; slot 0 is the included image binding, whose
        // changes arrive through onFieldChange.
        super(bindingComponent, root, 1
            , (com.fenbevio.iskilibrary.databinding.ImageViewImageBinding) bindings[3]
            );
        // Registering the included binding ties it to this binding's lifecycle and rebind
        // scheduling.
        setContainedBinding(this.imageViewImage);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new com.fenbevio.iskilibrary.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with the full-rebind bit, so the first
        // executeBindings applies every property.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 marks a full rebind, and it is the only bit that attaches the click
                // listener and the default image sizes.
                mDirtyFlags = 0x10L;
        }
        imageViewImage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (imageViewImage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an unknown variable id, so the caller can tell that the variable does
        // not belong to this layout.
        if (BR.item == variableId) {
            setItem((com.fenbevio.iskilibrary.custom.model.ItemImage) variable);
        }
        else if (BR.scrollCollection == variableId) {
            setScrollCollection((java.lang.Boolean) variable);
        }
        else if (BR.onClickListener == variableId) {
            setOnClickListener((com.fenbevio.iskilibrary.dispatch.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.fenbevio.iskilibrary.custom.model.ItemImage Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 is the item; every mask in executeBindings that contains it (0x12 and 0x16)
            // re-reads the item.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setScrollCollection(@Nullable java.lang.Boolean ScrollCollection) {
        this.mScrollCollection = ScrollCollection;
        synchronized(this) {
            // Bit 0x4 only drives width and dimension work, under mask 0x16.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.scrollCollection);
        super.requestRebind();
    }
    public void setOnClickListener(@Nullable com.fenbevio.iskilibrary.dispatch.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x8 requests a rebind, but no branch in executeBindings tests it; the listener
            // is read when the click happens.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        imageViewImage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeImageViewImage((com.fenbevio.iskilibrary.databinding.ImageViewImageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeImageViewImage(com.fenbevio.iskilibrary.databinding.ImageViewImageBinding ImageViewImage, int fieldId) {
        // Only a whole-object change of the included binding is recorded, as bit 0x1. No mask
        // reads that bit, so it just forces a pass that ends in executeBindingsOn.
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
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter that runs during this pass
        // queues a fresh rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemImage item = mItem;
        java.lang.Boolean scrollCollection = mScrollCollection;
        int viewHeight = 0;
        float viewAspectRatio = 0;
        boolean itemTypeArrangedImage = false;
        int itemHeight = 0;
        int itemBackgroundColor = 0;
        boolean hasDispatch = false;
        boolean customDesignNull = false;
        int viewWidth = 0;
        int itemContainerBackgroundColor = 0;
        int[] itemInsetsPaddings = null;
        Image imageMain = null;
        int itemCornerRadius = 0;

        // 0x16 means item, scrollCollection or full rebind, and 0x12 narrows this to item or full
        // rebind. The higher bits set below record which branch each condition took, so later
        // lines know what to compute.
        if ((dirtyFlags & 0x16L) != 0) {
            if ((dirtyFlags & 0x12L) != 0) {
                Dispatch itemDispatch = null;
                Insets itemInsets = null;
                if (item != null) {
                    itemTypeArrangedImage = item.isItemTypeArrangedImage();
                    itemHeight = item.getHeight();
                    itemContainerBackgroundColor = item.getContainerBackgroundColor();
                    itemBackgroundColor = item.getBackgroundColor();
                    itemDispatch = item.getDispatch();
                    itemInsets = item.getInsets();
                    itemCornerRadius = item.getCornerRadius();
                }
                if (itemTypeArrangedImage) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
                hasDispatch = itemDispatch != null;
                if (hasDispatch) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
                // Null insets give null paddings, which are passed unchanged to setMargins.
                itemInsetsPaddings = (itemInsets != null) ? itemInsets.getPaddings() : null;
            }
            // imageMain is read even when only scrollCollection changed, because the custom-design
            // test below depends on it.
            if (item != null) {
                imageMain = item.getImageMain();
            }
            // outside a scrolling collection the item fills the width
            boolean notScroll = !safeUnbox(scrollCollection);
            java.lang.String imageMainCustomDesign = (imageMain != null) ? imageMain.getCustomDesign() : null;
            if (notScroll) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
            // Setting 0x100 and 0x4000 here lets containerHeight and itemAspectRatio be read
            // straight from the item when only scrollCollection changed and itemHeight was never
            // loaded.
            customDesignNull = imageMainCustomDesign == null;
            viewWidth = notScroll ? android.view.ViewGroup.LayoutParams.MATCH_PARENT : android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
            if (customDesignNull) {
                    dirtyFlags |= 0x4100L;
            }
            else {
                    dirtyFlags |= 0x2080L;
            }
        }
        // Example: with no custom design and an item height of 200 this yields 200. Otherwise it
        // falls back to itemHeight, which is 0 when the item block did not run.
        int containerHeight = ((dirtyFlags & 0x100L) != 0 && item != null) ? item.getHeight() : itemHeight;
        float itemAspectRatio = ((dirtyFlags & 0x4000L) != 0 && item != null) ? item.getAspectRatio() : 0;
        Image labelsImage = ((dirtyFlags & 0x12L) != 0 && itemTypeArrangedImage) ? imageMain : null;
        // With no dispatch (bit 0x20) the inner frame is still selectable if a navigation dispatch
        // exists; a dispatch alone sets selector below.
        boolean selector = (dirtyFlags & 0x20L) != 0 && item != null && item.getNavigationDispatch() != null;
        if ((dirtyFlags & 0x12L) != 0) {
            if (hasDispatch) {
                selector = true;
            }
            if (selector) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }
        else {
            // When the item did not change, selector stays false, but it is only applied inside
            // the 0x12 block, so the frame keeps its last state.
            selector = false;
        }
        // a custom design sizes itself; otherwise use the item's height and aspect ratio
        if ((dirtyFlags & 0x16L) != 0 && customDesignNull) {
            viewHeight = containerHeight;
            viewAspectRatio = itemAspectRatio;
        }

        if ((dirtyFlags & 0x12L) != 0) {
            this.imageViewImage.setImage(imageMain);
            this.imageViewImage.setContainerHeight(containerHeight);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(itemBackgroundColor));
            com.fenbevio.iskilibrary.helper.HelperModule.setMargins(this.mboundView1, itemInsetsPaddings);
            // labelsImage is the main image only for arranged-image items and null for all others.
            com.fenbevio.iskilibrary.helper.HelperModule.reverseLabelsBottom(this.mboundView1, labelsImage);
            this.mboundView1.setCardBackgroundColor(itemContainerBackgroundColor);
            this.mboundView1.setRadius(itemCornerRadius);
            com.fenbevio.iskilibrary.helper.HelperModule.setSelector(this.mboundView2, selector);
        }
        // The defaults and the click listener never change, so they are set only during a full
        // rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            this.imageViewImage.setDefaultWidth(android.view.ViewGroup.LayoutParams.MATCH_PARENT);
            this.imageViewImage.setDefaultHeight(android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
            this.mboundView2.setOnClickListener(mCallback49);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            com.fenbevio.iskilibrary.helper.HelperModule.setViewDimensions(this.mboundView0, viewHeight, viewAspectRatio, viewWidth, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // batch finished
        executeBindingsOn(imageViewImage);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // onClickListener
        com.fenbevio.iskilibrary.dispatch.OnClickListener onClickListener = mOnClickListener;
        // item
        ItemImage item = mItem;
        // A null item ignores the click. A dispatch takes precedence and is sent together with the
        // navigation dispatch, view and item. Otherwise a navigation dispatch alone is sent, with
        // a null dispatch. Without a listener nothing is sent in either case.
        if (item != null) {
            Dispatch itemDispatch = item.getDispatch();
            if (itemDispatch != null) {
                if (onClickListener != null) {
                    onClickListener.onClick(itemDispatch, item.getNavigationDispatch(), callbackArg_0, item);
                }
                return;
            }
            NavigationDispatch itemNavigationDispatch = item.getNavigationDispatch();
            if (itemNavigationDispatch != null && onClickListener != null) {
                onClickListener.onClick(itemDispatch, itemNavigationDispatch, callbackArg_0, item);
            }
        }
    }
}
