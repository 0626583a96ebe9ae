/*
 * Binds a hiking list row to an ItemHikingList and an OnClickListener. The row is a FrameLayout
 * with six LinearLayout rows, and those rows hold 14 included image and label bindings. When the
 * item changes, executeBindings copies the item's background color, images and labels into those
 * child bindings. It also marks the row clickable when the item has a dispatch or a navigation
 * dispatch. On a full invalidation it attaches the click callback and fixed default image sizes.
 * Invalidation, pending checks, lifecycle owner and bind execution are passed on to every child,
 * so the children stay in step with this binding. Clicks arrive in _internalCallbackOnClick, which
 * reads the item and listener current at click time.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenbevio.iskilibrary.BR;
import com.fenbevio.iskilibrary.R;

public class ListItemHikingListBindingImpl extends ListItemHikingListBinding implements com.fenbevio.iskilibrary.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the 21 binding slots. Each setIncludes call maps a container view index (1 to
        // 6) to its include names, the slot indices its child bindings land in (7 to 20), and the
        // layouts to inflate. For example, container 5 receives slots 12 to 15 as image, label,
        // image, label.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1, 
            new String[] {"image_view_image"},
            new int[] {7},
            new int[] {R.layout.image_view_image});
        // Container 2's single label goes to slot 20, the last slot, rather than following slot 9;
        // the constructor reads it from bindings[20] into mboundView21.
        sIncludes.setIncludes(2, 
            new String[] {"text_view_label"},
            new int[] {20},
            new int[] {R.layout.text_view_label});
        // Container 3 gets slot 8 for its image and slot 9 for its label, which become
        // mboundView31 and mboundView32.
        sIncludes.setIncludes(3, 
            new String[] {"image_view_image", "text_view_label"},
            new int[] {8, 9},
            new int[] {R.layout.image_view_image,
                R.layout.text_view_label});
        sIncludes.setIncludes(4, 
            new String[] {"image_view_image", "text_view_label"},
            new int[] {10, 11},
            new int[] {R.layout.image_view_image,
                R.layout.text_view_label});
        sIncludes.setIncludes(5, 
            new String[] {"image_view_image", "text_view_label", "image_view_image", "text_view_label"},
            new int[] {12, 13, 14, 15},
            new int[] {R.layout.image_view_image,
                R.layout.text_view_label,
                R.layout.image_view_image,
                R.layout.text_view_label});
        sIncludes.setIncludes(6, 
            new String[] {"image_view_image", "text_view_label", "image_view_image", "text_view_label"},
            new int[] {16, 17, 18, 19},
            new int[] {R.layout.image_view_image,
                R.layout.text_view_label,
                R.layout.image_view_image,
                R.layout.text_view_label});
        // No id table is used, so no view is exposed by id; every bound view is reached through
        // the slot array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * mboundView11 holds slot 7, the only include in container 1; executeBindings feeds it the
     * item's top image at a default size of -1 by 64.
     */
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.ImageViewImageBinding mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView21;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.ImageViewImageBinding mboundView31;
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView32;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.ImageViewImageBinding mboundView41;
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView42;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.ImageViewImageBinding mboundView51;
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView52;
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.ImageViewImageBinding mboundView53;
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView54;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.ImageViewImageBinding mboundView61;
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView62;
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.ImageViewImageBinding mboundView63;
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView64;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    public ListItemHikingListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings builds a 21-slot array with the include table. Slots 0 to 6 hold the root
        // and the six LinearLayouts, and slots 7 to 20 hold the included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ListItemHikingListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views are passed up to the base class and the local field count is 0, so there is
        // nothing observable for onFieldChange to handle.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.fenbevio.iskilibrary.databinding.ImageViewImageBinding) bindings[7];
        // Each included binding is registered as a child of this binding before use; every child
        // slot is handled the same way below.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[20];
        setContainedBinding(this.mboundView21);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.fenbevio.iskilibrary.databinding.ImageViewImageBinding) bindings[8];
        setContainedBinding(this.mboundView31);
        this.mboundView32 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[9];
        setContainedBinding(this.mboundView32);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (com.fenbevio.iskilibrary.databinding.ImageViewImageBinding) bindings[10];
        setContainedBinding(this.mboundView41);
        this.mboundView42 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[11];
        setContainedBinding(this.mboundView42);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView51 = (com.fenbevio.iskilibrary.databinding.ImageViewImageBinding) bindings[12];
        setContainedBinding(this.mboundView51);
        this.mboundView52 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[13];
        setContainedBinding(this.mboundView52);
        this.mboundView53 = (com.fenbevio.iskilibrary.databinding.ImageViewImageBinding) bindings[14];
        setContainedBinding(this.mboundView53);
        this.mboundView54 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[15];
        setContainedBinding(this.mboundView54);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView61 = (com.fenbevio.iskilibrary.databinding.ImageViewImageBinding) bindings[16];
        setContainedBinding(this.mboundView61);
        this.mboundView62 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[17];
        setContainedBinding(this.mboundView62);
        this.mboundView63 = (com.fenbevio.iskilibrary.databinding.ImageViewImageBinding) bindings[18];
        setContainedBinding(this.mboundView63);
        this.mboundView64 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[19];
        setContainedBinding(this.mboundView64);
        setRootTag(root);
        // listeners
        mCallback11 = new com.fenbevio.iskilibrary.generated.callback.OnClickListener(this, 1);
        // mCallback11 is created just before this so that the scheduled full bind has a listener
        // to attach to mboundView1. The source id 1 given to it comes back as sourceId in
        // _internalCallbackOnClick, which does not read it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Besides setting 0x4, every child is invalidated, because this binding only
                // pushes values into the children and each one must redo its own full bind.
                mDirtyFlags = 0x4L;
        }
        mboundView11.invalidateAll();
        mboundView31.invalidateAll();
        mboundView32.invalidateAll();
        mboundView41.invalidateAll();
        mboundView42.invalidateAll();
        mboundView51.invalidateAll();
        mboundView52.invalidateAll();
        mboundView53.invalidateAll();
        mboundView54.invalidateAll();
        mboundView61.invalidateAll();
        mboundView62.invalidateAll();
        mboundView63.invalidateAll();
        mboundView64.invalidateAll();
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding's own flags are non-zero or if any of the 14 children still
            // has pending work; the first hit returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView32.hasPendingBindings()) {
            return true;
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        if (mboundView42.hasPendingBindings()) {
            return true;
        }
        if (mboundView51.hasPendingBindings()) {
            return true;
        }
        if (mboundView52.hasPendingBindings()) {
            return true;
        }
        if (mboundView53.hasPendingBindings()) {
            return true;
        }
        if (mboundView54.hasPendingBindings()) {
            return true;
        }
        if (mboundView61.hasPendingBindings()) {
            return true;
        }
        if (mboundView62.hasPendingBindings()) {
            return true;
        }
        if (mboundView63.hasPendingBindings()) {
            return true;
        }
        if (mboundView64.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only item and onClickListener are accepted; other ids return false, and a value of the
        // wrong type for a known id fails on the cast.
        if (BR.item == variableId) {
            setItem((com.fenbevio.iskilibrary.custom.model.ItemHikingList) variable);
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
    public void setItem(@Nullable com.fenbevio.iskilibrary.custom.model.ItemHikingList Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item, and executeBindings tests it through the 0x5 mask, so
            // changing the item refreshes every child value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable com.fenbevio.iskilibrary.dispatch.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x2 is not part of any mask tested in executeBindings, so setting only the
            // listener changes no view; the click handler reads mOnClickListener directly when a
            // click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to every included binding as well as the base, so each child
        // observes with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView32.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
        mboundView42.setLifecycleOwner(lifecycleOwner);
        mboundView51.setLifecycleOwner(lifecycleOwner);
        mboundView52.setLifecycleOwner(lifecycleOwner);
        mboundView53.setLifecycleOwner(lifecycleOwner);
        mboundView54.setLifecycleOwner(lifecycleOwner);
        mboundView61.setLifecycleOwner(lifecycleOwner);
        mboundView62.setLifecycleOwner(lifecycleOwner);
        mboundView63.setLifecycleOwner(lifecycleOwner);
        mboundView64.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no tracked fields there is nothing to react to, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock. The extra bits OR-ed in below (0x8
            // to 0x40) go only into this local copy and never reach mDirtyFlags.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenbevio.iskilibrary.custom.model.ItemHikingList item = mItem;
        com.fenbevio.iskilibrary.dispatch.OnClickListener onClickListener = mOnClickListener;

        boolean itemDispatchNotNull = false;
        int itemBackgroundColor = 0;
        com.fenbevio.iskilibrary.model.Dispatch itemDispatch = null;
        com.fenbevio.iskilibrary.model.NavigationDispatch itemNavigationDispatch = null;
        com.fenbevio.iskilibrary.model.Image itemImageTop = null;
        com.fenbevio.iskilibrary.model.Image itemImageTopLeft = null;
        com.fenbevio.iskilibrary.model.Image itemImageCenterLeft = null;
        com.fenbevio.iskilibrary.model.Image itemImageBottomLeft = null;
        com.fenbevio.iskilibrary.model.Image itemImageBottomCenterLeft = null;
        com.fenbevio.iskilibrary.model.Image itemImageBottomCenterRight = null;
        com.fenbevio.iskilibrary.model.Image itemImageBottomRight = null;
        com.fenbevio.iskilibrary.model.Label itemLabelTitle = null;
        com.fenbevio.iskilibrary.model.Label itemLabelCenter = null;
        com.fenbevio.iskilibrary.model.Label itemLabelBottom = null;
        com.fenbevio.iskilibrary.model.Label itemLabelBottomLeft = null;
        com.fenbevio.iskilibrary.model.Label itemLabelBottomCenterLeft = null;
        com.fenbevio.iskilibrary.model.Label itemLabelBottomCenterRight = null;
        com.fenbevio.iskilibrary.model.Label itemLabelBottomRight = null;

        // 0x5 means the item changed or a full invalidation is pending. With a null item, every
        // image and label stays null and the color stays 0, so the children are cleared and the
        // background becomes a fully transparent color drawable.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.labelBottomCenterRight
                    itemLabelBottomCenterRight = item.getLabelBottomCenterRight();
                    // read item.imageBottomLeft
                    itemImageBottomLeft = item.getImageBottomLeft();
                    // read item.imageBottomRight
                    itemImageBottomRight = item.getImageBottomRight();
                    // read item.labelCenter
                    itemLabelCenter = item.getLabelCenter();
                    // read item.labelBottom
                    itemLabelBottom = item.getLabelBottom();
                    // read item.labelBottomCenterLeft
                    itemLabelBottomCenterLeft = item.getLabelBottomCenterLeft();
                    // read item.labelBottomLeft
                    itemLabelBottomLeft = item.getLabelBottomLeft();
                    // read item.labelTitle
                    itemLabelTitle = item.getLabelTitle();
                    // read item.imageTop
                    itemImageTop = item.getImageTop();
                    // read item.backgroundColor
                    itemBackgroundColor = item.getBackgroundColor();
                    // read item.dispatch
                    itemDispatch = item.getDispatch();
                    // read item.imageTopLeft
                    itemImageTopLeft = item.getImageTopLeft();
                    // read item.imageCenterLeft
                    itemImageCenterLeft = item.getImageCenterLeft();
                    // read item.imageBottomCenterLeft
                    itemImageBottomCenterLeft = item.getImageBottomCenterLeft();
                    // read item.imageBottomCenterRight
                    itemImageBottomCenterRight = item.getImageBottomCenterRight();
                    // read item.labelBottomRight
                    itemLabelBottomRight = item.getLabelBottomRight();
                }

                // read item.dispatch != null
                itemDispatchNotNull = (itemDispatch) != (null);
                // The dispatch check picks 0x10 or 0x8 in the local flags, and 0x8 decides below
                // whether the navigation dispatch needs reading at all.
                if(itemDispatchNotNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
        }

        // The navigation dispatch is read only when 0x8 was set in this pass. For example, with
        // dispatch null and navigationDispatch present, the flag becomes true. With a dispatch
        // present it is never read and stays false.
        boolean itemNavigationDispatchNotNull = false;
        // the navigation dispatch is only read when there is no dispatch
        if ((dirtyFlags & 0x8L) != 0) {

                if (item != null) {
                    // read item.navigationDispatch
                    itemNavigationDispatch = item.getNavigationDispatch();
                }
                // read item.navigationDispatch != null
                itemNavigationDispatchNotNull = (itemNavigationDispatch) != (null);
        }

        boolean itemClickable = false;
        // The row is clickable when a dispatch exists, or failing that when a navigation dispatch
        // exists. With both null the result is false, and that is passed to
        // HelperModule.setSelector below.
        if ((dirtyFlags & 0x5L) != 0) {

                // read item.dispatch != null ? true : item.navigationDispatch != null
                itemClickable = ((itemDispatchNotNull) ? (true) : (itemNavigationDispatchNotNull));
                if(itemClickable) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The item's int color is turned into a drawable before it is set as the root
            // background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(itemBackgroundColor));
            // The clickable flag goes to HelperModule.setSelector on container 1, the same view
            // that receives the click callback below.
            com.fenbevio.iskilibrary.helper.HelperModule.setSelector(this.mboundView1, itemClickable);
            this.mboundView11.setImage(itemImageTop);
            // Container 2's label shows labelBottom; the remaining calls pair each image and label
            // child with the item field for its position.
            this.mboundView21.setLabel(itemLabelBottom);
            this.mboundView31.setImage(itemImageTopLeft);
            this.mboundView32.setLabel(itemLabelTitle);
            this.mboundView41.setImage(itemImageCenterLeft);
            this.mboundView42.setLabel(itemLabelCenter);
            this.mboundView51.setImage(itemImageBottomLeft);
            this.mboundView52.setLabel(itemLabelBottomLeft);
            this.mboundView53.setImage(itemImageBottomCenterLeft);
            this.mboundView54.setLabel(itemLabelBottomCenterLeft);
            this.mboundView61.setImage(itemImageBottomCenterRight);
            this.mboundView62.setLabel(itemLabelBottomCenterRight);
            this.mboundView63.setImage(itemImageBottomRight);
            this.mboundView64.setLabel(itemLabelBottomRight);
        }
        // 0x4 is set only by invalidateAll, so the click listener and default sizes are applied
        // once per full invalidation and not on every item change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback11);
            // The default sizes are passed to the image bindings exactly as written: -1 by 64 for
            // the top image, 24 by 24 for container 3's image, and 20 by 20 for the rest.
            this.mboundView11.setDefaultWidth(-1);
            this.mboundView11.setDefaultHeight(64);
            this.mboundView31.setDefaultWidth(24);
            this.mboundView31.setDefaultHeight(24);
            this.mboundView41.setDefaultWidth(20);
            this.mboundView41.setDefaultHeight(20);
            this.mboundView51.setDefaultWidth(20);
            this.mboundView51.setDefaultHeight(20);
            this.mboundView53.setDefaultWidth(20);
            this.mboundView53.setDefaultHeight(20);
            this.mboundView61.setDefaultWidth(20);
            this.mboundView61.setDefaultHeight(20);
            this.mboundView63.setDefaultWidth(20);
            this.mboundView63.setDefaultHeight(20);
        }
        // Children run their pending bindings after receiving new values, so they show the new
        // image or label in this same pass instead of waiting for their own rebind.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView32);
        executeBindingsOn(mboundView41);
        executeBindingsOn(mboundView42);
        executeBindingsOn(mboundView51);
        executeBindingsOn(mboundView52);
        executeBindingsOn(mboundView53);
        executeBindingsOn(mboundView54);
        executeBindingsOn(mboundView61);
        executeBindingsOn(mboundView62);
        executeBindingsOn(mboundView63);
        executeBindingsOn(mboundView64);
        executeBindingsOn(mboundView21);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The item and listener are read when the click happens, so a listener set after the last
        // bind is still used.
        com.fenbevio.iskilibrary.custom.model.ItemHikingList item = mItem;
        com.fenbevio.iskilibrary.dispatch.OnClickListener onClickListener = mOnClickListener;

        // With a null item the click does nothing.
        if (item != null) {
            com.fenbevio.iskilibrary.model.Dispatch itemDispatch = item.getDispatch();
            // A dispatch takes precedence: the listener gets both the dispatch and the navigation
            // dispatch. The method then returns even if the listener is null, so the navigation
            // path is not tried.
            if (itemDispatch != null) {
                if (onClickListener != null) {
                    onClickListener.onClick(itemDispatch, item.getNavigationDispatch(), callbackArg_0, item);
                }
                return;
            }
            // Here the dispatch is null, so the listener is called with null as its first argument
            // and the navigation dispatch as its second.
            com.fenbevio.iskilibrary.model.NavigationDispatch itemNavigationDispatch = item.getNavigationDispatch();
            if (itemNavigationDispatch != null && onClickListener != null) {
                onClickListener.onClick(itemDispatch, itemNavigationDispatch, callbackArg_0, item);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): item.dispatch == null
        flag 4 (0x10L): item.dispatch != null
        flag 5 (0x20L): item not clickable
        flag 6 (0x40L): item clickable
    flag mapping end*/
}
