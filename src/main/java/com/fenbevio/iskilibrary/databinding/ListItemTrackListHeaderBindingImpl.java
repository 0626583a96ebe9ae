/*
 * Binds a track-list header item to a root frame, a clickable row, five further linear layouts and
 * thirteen included label and image bindings. The setters store the item or the click listener,
 * set a dirty bit and request a rebind. executeBindings later reads the item's colors, labels,
 * images and dispatch targets, pushes them into the included bindings and then runs those
 * bindings. Clicks on the row go through one callback object into _internalCallbackOnClick, which
 * reads the item and listener at click time. The dirty bits are shared state guarded by
 * synchronized(this), and invalidateAll, hasPendingBindings and setLifecycleOwner also reach every
 * included binding.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenbevio.iskilibrary.BR;

/**
 * Implements the click-callback listener so that mCallback34, built with this as its target, can
 * route row clicks back into _internalCallbackOnClick.
 */
public class ListItemTrackListHeaderBindingImpl extends ListItemTrackListHeaderBinding implements com.fenbevio.iskilibrary.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty binding slots: slots 0 to 6 hold the frame and linear layouts, and slots 7 to 19
        // hold the included child bindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // Each setIncludes call gives the parent view slot, the included layout names, the slots
        // their bindings land in and their layout resources; slot 2 receives three label layouts
        // in slots 7, 8 and 9, which the constructor reads as mboundView21 to mboundView23.
        sIncludes.setIncludes(2, 
            new String[] {"text_view_label", "text_view_label", "text_view_label"},
            new int[] {7, 8, 9},
            new int[] {com.fenbevio.iskilibrary.R.layout.text_view_label,
                com.fenbevio.iskilibrary.R.layout.text_view_label,
                com.fenbevio.iskilibrary.R.layout.text_view_label});
        // Slot 3 alternates image and label layouts in slots 10 to 13, which become mboundView31
        // to mboundView34 in that order.
        sIncludes.setIncludes(3, 
            new String[] {"image_view_image", "text_view_label", "image_view_image", "text_view_label"},
            new int[] {10, 11, 12, 13},
            new int[] {com.fenbevio.iskilibrary.R.layout.image_view_image,
                com.fenbevio.iskilibrary.R.layout.text_view_label,
                com.fenbevio.iskilibrary.R.layout.image_view_image,
                com.fenbevio.iskilibrary.R.layout.text_view_label});
        // Slots 4, 5 and 6 each get an image followed by a label, in slots 14 and 15, 16 and 17,
        // and 18 and 19 respectively.
        sIncludes.setIncludes(4, 
            new String[] {"image_view_image", "text_view_label"},
            new int[] {14, 15},
            new int[] {com.fenbevio.iskilibrary.R.layout.image_view_image,
                com.fenbevio.iskilibrary.R.layout.text_view_label});
        sIncludes.setIncludes(5, 
            new String[] {"image_view_image", "text_view_label"},
            new int[] {16, 17},
            new int[] {com.fenbevio.iskilibrary.R.layout.image_view_image,
                com.fenbevio.iskilibrary.R.layout.text_view_label});
        sIncludes.setIncludes(6, 
            new String[] {"image_view_image", "text_view_label"},
            new int[] {18, 19},
            new int[] {com.fenbevio.iskilibrary.R.layout.image_view_image,
                com.fenbevio.iskilibrary.R.layout.text_view_label});
        // No view is located by its id; every view here is reached through its layout tag or an
        // include.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    /**
     * The clickable row: it receives mCallback34 and the selector state computed from the item's
     * dispatch targets.
     */
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.LinearLayout mboundView2;
    /**
     * Included bindings are named by parent slot plus position, so mboundView21 is the first
     * include under slot 2.
     */
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView21;
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView22;
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView23;
    private final android.widget.LinearLayout mboundView3;
    private final com.fenbevio.iskilibrary.databinding.ImageViewImageBinding mboundView31;
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView32;
    private final com.fenbevio.iskilibrary.databinding.ImageViewImageBinding mboundView33;
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView34;
    private final android.widget.LinearLayout mboundView4;
    private final com.fenbevio.iskilibrary.databinding.ImageViewImageBinding mboundView41;
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView42;
    private final android.widget.LinearLayout mboundView5;
    private final com.fenbevio.iskilibrary.databinding.ImageViewImageBinding mboundView51;
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView52;
    private final android.widget.LinearLayout mboundView6;
    private final com.fenbevio.iskilibrary.databinding.ImageViewImageBinding mboundView61;
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView62;
    // listeners
    private final android.view.View.OnClickListener mCallback34;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Maps the inflated root into the twenty-slot array that the private constructor then casts
     * field by field.
     */
    public ListItemTrackListHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ListItemTrackListHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find this view, leaving the
        // tag free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[7];
        // Registers each included binding as contained by this one, so it is treated as a child of
        // this binding rather than bound on its own; the same call follows every include.
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[8];
        setContainedBinding(this.mboundView22);
        this.mboundView23 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[9];
        setContainedBinding(this.mboundView23);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.fenbevio.iskilibrary.databinding.ImageViewImageBinding) bindings[10];
        setContainedBinding(this.mboundView31);
        this.mboundView32 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[11];
        setContainedBinding(this.mboundView32);
        this.mboundView33 = (com.fenbevio.iskilibrary.databinding.ImageViewImageBinding) bindings[12];
        setContainedBinding(this.mboundView33);
        this.mboundView34 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[13];
        setContainedBinding(this.mboundView34);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (com.fenbevio.iskilibrary.databinding.ImageViewImageBinding) bindings[14];
        setContainedBinding(this.mboundView41);
        this.mboundView42 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[15];
        setContainedBinding(this.mboundView42);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView51 = (com.fenbevio.iskilibrary.databinding.ImageViewImageBinding) bindings[16];
        setContainedBinding(this.mboundView51);
        this.mboundView52 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[17];
        setContainedBinding(this.mboundView52);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView61 = (com.fenbevio.iskilibrary.databinding.ImageViewImageBinding) bindings[18];
        setContainedBinding(this.mboundView61);
        this.mboundView62 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[19];
        setContainedBinding(this.mboundView62);
        // Links the root view back to this binding so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback34 = new com.fenbevio.iskilibrary.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flag value with 0x4 and schedules the first full bind
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // An assignment, not an OR, so pending 0x1 or 0x2 bits are dropped; that is
                // harmless because the 0x4 bit also satisfies the 0x5 mask in executeBindings, and
                // the listener is read only at click time.
                mDirtyFlags = 0x4L;
        }
        // Each included binding is invalidated as well, so its own bindings run again on the next
        // pass.
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        mboundView23.invalidateAll();
        mboundView31.invalidateAll();
        mboundView32.invalidateAll();
        mboundView33.invalidateAll();
        mboundView34.invalidateAll();
        mboundView41.invalidateAll();
        mboundView42.invalidateAll();
        mboundView51.invalidateAll();
        mboundView52.invalidateAll();
        mboundView61.invalidateAll();
        mboundView62.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock makes this read consistent with the setters, which change the flags under the
        // same monitor.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any included binding with pending work makes this binding report pending too; children
        // are checked one at a time, stopping at the first that is dirty.
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        if (mboundView23.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView32.hasPendingBindings()) {
            return true;
        }
        if (mboundView33.hasPendingBindings()) {
            return true;
        }
        if (mboundView34.hasPendingBindings()) {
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
        if (mboundView61.hasPendingBindings()) {
            return true;
        }
        if (mboundView62.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare; a value of the wrong type for a
        // known id fails its cast with ClassCastException.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.fenbevio.iskilibrary.custom.model.ItemTrackListHeader) variable);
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
     * Sets bit 0x1, which executeBindings tests through the 0x5 mask, so a new item refreshes
     * colors, labels, images and the selector.
     */
    public void setItem(@Nullable com.fenbevio.iskilibrary.custom.model.ItemTrackListHeader Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers first, then schedules executeBindings rather than binding
        // immediately.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, but no mask in executeBindings tests that bit, so a new listener only replaces
     * the field and the click callback picks it up later.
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
     * Forwards the owner to all thirteen included bindings so they share this binding's lifecycle.
     */
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
        mboundView23.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView32.setLifecycleOwner(lifecycleOwner);
        mboundView33.setLifecycleOwner(lifecycleOwner);
        mboundView34.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
        mboundView42.setLifecycleOwner(lifecycleOwner);
        mboundView51.setLifecycleOwner(lifecycleOwner);
        mboundView52.setLifecycleOwner(lifecycleOwner);
        mboundView61.setLifecycleOwner(lifecycleOwner);
        mboundView62.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so a setter that runs
        // while binding is in progress marks bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenbevio.iskilibrary.custom.model.ItemTrackListHeader item = mItem;
        com.fenbevio.iskilibrary.dispatch.OnClickListener onClickListener = mOnClickListener;

        // These defaults remain when the item is null: colors become 0, which is transparent as an
        // ARGB int, every label and image is null, and the selector is off.
        int itemBackgroundColor = 0;
        int itemBackgroundColorTop = 0;
        boolean itemDispatchBoolean = false;
        boolean setSelector = false;
        boolean itemNavigationDispatchBoolean = false;
        com.fenbevio.iskilibrary.model.Label itemLabelCenterRight = null;
        com.fenbevio.iskilibrary.model.Image itemImageBottomLeft = null;
        com.fenbevio.iskilibrary.model.Label itemLabelTopCenterLeft = null;
        com.fenbevio.iskilibrary.model.Label itemLabelTopLeft = null;
        com.fenbevio.iskilibrary.model.Image itemImageBottomRight = null;
        com.fenbevio.iskilibrary.model.Label itemLabelBottomCenter = null;
        com.fenbevio.iskilibrary.model.Label itemLabelBottomLeft = null;
        com.fenbevio.iskilibrary.model.Image itemImageBottomCenter = null;
        com.fenbevio.iskilibrary.model.Image itemImageCenterRight = null;
        com.fenbevio.iskilibrary.model.Image itemImageCenterLeft = null;
        com.fenbevio.iskilibrary.model.Label itemLabelTopRight = null;
        com.fenbevio.iskilibrary.model.Label itemLabelCenterLeft = null;
        com.fenbevio.iskilibrary.model.Label itemLabelBottomRight = null;
        com.fenbevio.iskilibrary.model.Dispatch itemDispatch = null;
        com.fenbevio.iskilibrary.model.NavigationDispatch itemDispatchNavigationDispatch = null;

        // The 0x5 mask is true for a new item (0x1) or a full invalidation (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.backgroundColor
                    itemBackgroundColor = item.getBackgroundColor();
                    // read item.backgroundColorTop
                    itemBackgroundColorTop = item.getBackgroundColorTop();
                    // read item.labelTopLeft
                    itemLabelTopLeft = item.getLabelTopLeft();
                    // read item.labelTopCenterLeft
                    itemLabelTopCenterLeft = item.getLabelTopCenterLeft();
                    // read item.labelTopRight
                    itemLabelTopRight = item.getLabelTopRight();
                    // read item.imageCenterLeft
                    itemImageCenterLeft = item.getImageCenterLeft();
                    // read item.labelCenterLeft
                    itemLabelCenterLeft = item.getLabelCenterLeft();
                    // read item.imageCenterRight
                    itemImageCenterRight = item.getImageCenterRight();
                    // read item.labelCenterRight
                    itemLabelCenterRight = item.getLabelCenterRight();
                    // read item.imageBottomLeft
                    itemImageBottomLeft = item.getImageBottomLeft();
                    // read item.labelBottomLeft
                    itemLabelBottomLeft = item.getLabelBottomLeft();
                    // read item.imageBottomCenter
                    itemImageBottomCenter = item.getImageBottomCenter();
                    // read item.labelBottomCenter
                    itemLabelBottomCenter = item.getLabelBottomCenter();
                    // read item.imageBottomRight
                    itemImageBottomRight = item.getImageBottomRight();
                    // read item.labelBottomRight
                    itemLabelBottomRight = item.getLabelBottomRight();


                    // read item.dispatch != null
                    itemDispatch = item.getDispatch();
                    // Whether a dispatch exists decides which of the two derived bits is set
                    // below.
                    itemDispatchBoolean = (itemDispatch) != (null);

                if((dirtyFlags & 0x5L) != 0) {

                        // 0x10 records that a dispatch exists and 0x8 that the navigation dispatch
                        // still needs checking; these bits are set only inside the non-null item
                        // branch, so a null item sets neither.
                        if(itemDispatchBoolean) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                }
                }
        }
        // The navigation dispatch is read only when the item has no dispatch; an item with a
        // dispatch never reaches this branch, and the navigation boolean stays false.
        if ((dirtyFlags & 0x8L) != 0) {

                if (item != null) {
                    // read item.navigationDispatch
                    itemDispatchNavigationDispatch = item.getNavigationDispatch();
                }


                // read item.navigationDispatch != null
                itemNavigationDispatchBoolean = itemDispatchNavigationDispatch != null;
        }
        // Example: with a dispatch the selector is true; without a dispatch but with a navigation
        // dispatch the 0x8 path makes it true; with neither, or with a null item, it is false.
        if ((dirtyFlags & 0x5L) != 0) {

                // read item.dispatch != null ? true : item.navigationDispatch != null
                setSelector = itemDispatchBoolean ? true : itemNavigationDispatchBoolean;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // The root and slot 2 backgrounds are color ints converted to drawables, so the
            // default 0 paints a transparent background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(itemBackgroundColor));
            // The clickable row's selector follows whether a click would reach a listener,
            // matching the cases that _internalCallbackOnClick dispatches.
            com.fenbevio.iskilibrary.helper.HelperModule.setSelector(this.mboundView1, setSelector);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, androidx.databinding.adapters.Converters.convertColorToDrawable(itemBackgroundColorTop));
            // Values are handed to the included bindings here; they reach the screen when those
            // bindings execute at the end of this method.
            this.mboundView21.setLabel(itemLabelTopLeft);
            this.mboundView22.setLabel(itemLabelTopCenterLeft);
            this.mboundView23.setLabel(itemLabelTopRight);
            this.mboundView31.setImage(itemImageCenterLeft);
            this.mboundView32.setLabel(itemLabelCenterLeft);
            this.mboundView33.setImage(itemImageCenterRight);
            this.mboundView34.setLabel(itemLabelCenterRight);
            this.mboundView41.setImage(itemImageBottomLeft);
            this.mboundView42.setLabel(itemLabelBottomLeft);
            this.mboundView51.setImage(itemImageBottomCenter);
            this.mboundView52.setLabel(itemLabelBottomCenter);
            this.mboundView61.setImage(itemImageBottomRight);
            this.mboundView62.setLabel(itemLabelBottomRight);
        }
        // Runs only after a full invalidation, so the click callback and the default sizes are
        // applied once rather than on every item change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback34);
            // These default widths and heights go to the image bindings only and are not
            // overwritten by any item value.
            this.mboundView31.setDefaultWidth(28);
            this.mboundView33.setDefaultWidth(16);
            this.mboundView31.setDefaultHeight(28);
            this.mboundView33.setDefaultHeight(16);
            this.mboundView41.setDefaultWidth(20);
            this.mboundView41.setDefaultHeight(20);
            this.mboundView51.setDefaultWidth(20);
            this.mboundView51.setDefaultHeight(20);
            this.mboundView61.setDefaultHeight(20);
            this.mboundView61.setDefaultWidth(20);
        }
        // The included bindings run last so they see the labels and images just set in this pass.
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
        executeBindingsOn(mboundView23);
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView32);
        executeBindingsOn(mboundView33);
        executeBindingsOn(mboundView34);
        executeBindingsOn(mboundView41);
        executeBindingsOn(mboundView42);
        executeBindingsOn(mboundView51);
        executeBindingsOn(mboundView52);
        executeBindingsOn(mboundView61);
        executeBindingsOn(mboundView62);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.fenbevio.iskilibrary.custom.model.ItemTrackListHeader item = mItem;
        // onClickListener
        com.fenbevio.iskilibrary.dispatch.OnClickListener onClickListener = mOnClickListener;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item.dispatch != null
        boolean itemDispatchBoolean = false;
        // item.navigationDispatch != null
        boolean itemNavigationDispatchJavaLangObjectNull = false;
        // item.dispatch
        com.fenbevio.iskilibrary.model.Dispatch itemDispatch = null;
        // item.navigationDispatch
        com.fenbevio.iskilibrary.model.NavigationDispatch itemNavigationDispatch = null;
        // Example: a null item ignores the click; a dispatch present calls onClick even when the
        // navigation dispatch is null; otherwise onClick runs only with a non-null navigation
        // dispatch, passing a null dispatch.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {

            itemDispatch = item.getDispatch();
            itemDispatchBoolean = (itemDispatch) != (null);

            if (itemDispatchBoolean) {
                // read item.navigationDispatch
                itemNavigationDispatch = item.getNavigationDispatch();
                // With no listener set, the click is silently dropped.
                if (onClickListener != null) {
                    // registered onClickListener interface
                    onClickListener.onClick(itemDispatch, itemNavigationDispatch);
                }
            }
            else {
                // This branch fetches the navigation dispatch fresh from the item, so it reflects
                // the item's state at click time, not at bind time.
                itemNavigationDispatch = item.getNavigationDispatch();
                itemNavigationDispatchJavaLangObjectNull = (itemNavigationDispatch) != (null);
                if (itemNavigationDispatchJavaLangObjectNull) {
                    if (onClickListener != null) {
                        // registered onClickListener interface
                        onClickListener.onClick(itemDispatch, itemNavigationDispatch);
                    }
                }
            }
        }
    }
}
