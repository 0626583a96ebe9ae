/*
 * Binds an ItemInsettedTrackList to a clickable row holding seven nested bindings: six
 * TextViewLabelBinding labels and one ImageViewImageBinding, grouped in four LinearLayouts inside
 * mboundView1. Setting the item or the listener ORs a dirty bit and requests a rebind.
 * executeBindings copies and clears the flags under the lock and pushes each label or image into
 * its nested binding when the item changed or on a full rebind. It then runs every nested
 * binding's pending work. Nested bindings are invalidated, given the lifecycle owner and checked
 * for pending work alongside this one. Clicks on the row reach _internalCallbackOnClick, which
 * picks a dispatch or a navigation dispatch from the current item.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenbevio.iskilibrary.BR;
import com.fenbevio.iskilibrary.custom.model.ItemInsettedTrackList;
import com.fenbevio.iskilibrary.model.Dispatch;
import com.fenbevio.iskilibrary.model.Image;
import com.fenbevio.iskilibrary.model.Label;
import com.fenbevio.iskilibrary.model.NavigationDispatch;

public class ListItemInsettedTrackListBindingImpl extends ListItemInsettedTrackListBinding  implements com.fenbevio.iskilibrary.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: 0 to 5 are this layout's views and 6 to 12 are included layouts. Group 2
        // holds one label, groups 3 and 4 hold two labels each, and group 5 holds an image
        // followed by a label.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(2, 
            new String[] {"text_view_label"},
            new int[] {6},
            new int[] {com.fenbevio.iskilibrary.R.layout.text_view_label});
        sIncludes.setIncludes(3, 
            new String[] {"text_view_label", "text_view_label"},
            new int[] {7, 8},
            new int[] {com.fenbevio.iskilibrary.R.layout.text_view_label,
                com.fenbevio.iskilibrary.R.layout.text_view_label});
        sIncludes.setIncludes(4, 
            new String[] {"text_view_label", "text_view_label"},
            new int[] {9, 10},
            new int[] {com.fenbevio.iskilibrary.R.layout.text_view_label,
                com.fenbevio.iskilibrary.R.layout.text_view_label});
        sIncludes.setIncludes(5, 
            new String[] {"image_view_image", "text_view_label"},
            new int[] {11, 12},
            new int[] {com.fenbevio.iskilibrary.R.layout.image_view_image,
                com.fenbevio.iskilibrary.R.layout.text_view_label});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView21;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView31;
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView32;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView41;
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView42;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.ImageViewImageBinding mboundView51;
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView52;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ListItemInsettedTrackListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the thirteen-slot array in a single pass over the inflated tree, and
        // the private constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ListItemInsettedTrackListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable field slots are reserved, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Slot 6 is the only child of group 2; executeBindings gives it labelTopLeft.
        this.mboundView21 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[6];
        setContainedBinding(this.mboundView21);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[7];
        setContainedBinding(this.mboundView31);
        this.mboundView32 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[8];
        setContainedBinding(this.mboundView32);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[9];
        setContainedBinding(this.mboundView41);
        this.mboundView42 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[10];
        setContainedBinding(this.mboundView42);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView51 = (com.fenbevio.iskilibrary.databinding.ImageViewImageBinding) bindings[11];
        setContainedBinding(this.mboundView51);
        this.mboundView52 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[12];
        setContainedBinding(this.mboundView52);
        setRootTag(root);
        // listeners
        mCallback16 = new com.fenbevio.iskilibrary.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is a full rebind, 0x1 is the item and 0x2 is the listener.
                mDirtyFlags = 0x4L;
        }
        // Each nested binding is invalidated as well, so the next pass rebinds every label and the
        // image, not just this level.
        mboundView21.invalidateAll();
        mboundView31.invalidateAll();
        mboundView32.invalidateAll();
        mboundView41.invalidateAll();
        mboundView42.invalidateAll();
        mboundView51.invalidateAll();
        mboundView52.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any of the seven nested bindings counts as pending for the row.
        if (mboundView21.hasPendingBindings()) {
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; this layout takes only item and onClickListener.
        if (BR.item == variableId) {
            setItem((com.fenbevio.iskilibrary.custom.model.ItemInsettedTrackList) variable);
        }
        else if (BR.onClickListener == variableId) {
            setOnClickListener((com.fenbevio.iskilibrary.dispatch.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.fenbevio.iskilibrary.custom.model.ItemInsettedTrackList Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setOnClickListener(@Nullable com.fenbevio.iskilibrary.dispatch.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x2 is in neither mask 0x5 nor 0x4, so a new listener changes no view; it is
            // read when the click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView32.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
        mboundView42.setLifecycleOwner(lifecycleOwner);
        mboundView51.setLifecycleOwner(lifecycleOwner);
        mboundView52.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty: with no observed fields, every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter that runs during this pass
        // triggers another rebind rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemInsettedTrackList item = mItem;
        com.fenbevio.iskilibrary.dispatch.OnClickListener onClickListener = mOnClickListener;
        Label ItemSubLabelCenter = null;
        Label ItemLabelCenterLeft = null;
        Label ItemSubLabelRight = null;
        Label ItemLabelTopLeft = null;
        Label ItemLabelCenter = null;
        Image ItemLabelRight = null;
        Label ItemLabelBottomLeft = null;
        boolean hasDispatch = false;
        boolean selector = false;

        // Mask 0x5 means item or full rebind. A null item leaves every label and the image null
        // and hasDispatch false.
        if ((dirtyFlags & 0x5L) != 0) {
                Dispatch ItemDispatch = null;

                if (item != null) {
                    // read item.dispatch
                    ItemDispatch = item.getDispatch();
                    // read item.subLabelCenter
                    ItemSubLabelCenter = item.getSubLabelCenter();
                    // read item.labelCenterLeft
                    ItemLabelCenterLeft = item.getLabelCenterLeft();
                    // read item.subLabelRight
                    ItemSubLabelRight = item.getSubLabelRight();
                    // read item.labelTopLeft
                    ItemLabelTopLeft = item.getLabelTopLeft();
                    // read item.labelCenter
                    ItemLabelCenter = item.getLabelCenter();
                    // read item.labelRight
                    ItemLabelRight = item.getLabelRight();
                    // read item.labelBottomLeft
                    ItemLabelBottomLeft = item.getLabelBottomLeft();
                }

                // read ItemDispatch != null
                hasDispatch = ItemDispatch != null;
                // 0x40 and 0x20 record whether a dispatch exists. 0x20 gates the
                // navigation-dispatch read below, so that read is skipped when a dispatch already
                // makes the row selectable.
                if(hasDispatch) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
        }

        // read item.navigationDispatch != null
        boolean hasNavigationDispatch = (dirtyFlags & 0x20L) != 0 && item != null && item.getNavigationDispatch() != null;
        // Example: no dispatch but a navigation dispatch sets 0x20, so hasNavigationDispatch is
        // true, selector is true and the row is shown as selectable.
        if ((dirtyFlags & 0x5L) != 0) {
            // clickable when either dispatch is set
            selector = hasDispatch || hasNavigationDispatch;
            if (selector) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        // The listener object is created once in the constructor, so it only needs attaching on a
        // full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.fenbevio.iskilibrary.helper.HelperModule.setSelector(this.mboundView1, selector);
            // Mapping: top-left to slot 6, center-left and bottom-left to 7 and 8, center and
            // sub-center to 9 and 10, labelRight as an image to 11, and sub-right to 12.
            this.mboundView21.setLabel(ItemLabelTopLeft);
            this.mboundView31.setLabel(ItemLabelCenterLeft);
            this.mboundView32.setLabel(ItemLabelBottomLeft);
            this.mboundView41.setLabel(ItemLabelCenter);
            this.mboundView42.setLabel(ItemSubLabelCenter);
            this.mboundView51.setImage(ItemLabelRight);
            this.mboundView52.setLabel(ItemSubLabelRight);
        }
        // batch finished
        executeBindingsOn(mboundView21);
        // The nested bindings run after the values are pushed, so each applies the label or image
        // it received in this same pass.
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView32);
        executeBindingsOn(mboundView41);
        executeBindingsOn(mboundView42);
        executeBindingsOn(mboundView51);
        executeBindingsOn(mboundView52);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // onClickListener
        com.fenbevio.iskilibrary.dispatch.OnClickListener onClickListener = mOnClickListener;
        // item
        ItemInsettedTrackList item = mItem;

        // A null item ignores the click. A dispatch wins and is sent with the navigation dispatch;
        // otherwise a navigation dispatch is sent with a null dispatch. Unlike the image item,
        // this two-argument call passes neither the view nor the item. Nothing is sent without a
        // listener.
        if (item != null) {
            // item.getDispatch()
            Dispatch ItemDispatch = item.getDispatch();
            if (ItemDispatch != null) {
                if (onClickListener != null) {
                    onClickListener.onClick(ItemDispatch, item.getNavigationDispatch());
                }
                return;
            }
            NavigationDispatch ItemNavigationDispatch = item.getNavigationDispatch();
            if (ItemNavigationDispatch != null && onClickListener != null) {
                onClickListener.onClick(ItemDispatch, ItemNavigationDispatch);
            }
        }
    }

}
