/*
 * Binds an ItemBuddyDetailHeader to a view tree made of a framed background, a clickable
 * LinearLayout and four included sub-layouts: one main image, three title labels, and two
 * image-plus-subtitle pairs. Setting the item or the click listener records a bit in mDirtyFlags
 * and schedules a rebind. executeBindings then takes a snapshot of those bits, reads the item
 * once, and pushes its images, labels, background color and selectability into the views and child
 * bindings. Fixed sizes and the click listener are applied only on a full invalidation. Clicks
 * come back through _internalCallbackOnClick, which passes the item's dispatch targets to the
 * current listener.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.fenbevio.iskilibrary.BR;
import com.fenbevio.iskilibrary.custom.model.ItemBuddyDetailHeader;
import com.fenbevio.iskilibrary.helper.HelperModule;
import com.fenbevio.iskilibrary.model.Dispatch;
import com.fenbevio.iskilibrary.model.Image;
import com.fenbevio.iskilibrary.model.Label;
import com.fenbevio.iskilibrary.model.NavigationDispatch;

/**
 * Implements the click Listener interface so the shared click callback built in the constructor
 * can call back into this binding.
 */
public class ListItemBuddyDetailHeaderBindingImpl extends ListItemBuddyDetailHeaderBinding implements com.fenbevio.iskilibrary.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen binding slots. Indices 0–5 are the layouts in this tree and 6–13 are the
        // included child bindings. The constructor relies on this numbering when it casts
        // bindings[6..13] to child binding types.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // Slot 2, a FrameLayout, hosts one image include at slot 6. The calls below fill slot 3
        // with three labels (7–9), and slots 4 and 5 each with an image and a label.
        sIncludes.setIncludes(2, 
            new String[] {"image_view_image"},
            new int[] {6},
            new int[] {com.fenbevio.iskilibrary.R.layout.image_view_image});
        sIncludes.setIncludes(3, 
            new String[] {"text_view_label", "text_view_label", "text_view_label"},
            new int[] {7, 8, 9},
            new int[] {com.fenbevio.iskilibrary.R.layout.text_view_label, com.fenbevio.iskilibrary.R.layout.text_view_label, com.fenbevio.iskilibrary.R.layout.text_view_label});
        sIncludes.setIncludes(4, 
            new String[] {"image_view_image", "text_view_label"},
            new int[] {10, 11},
            new int[] {com.fenbevio.iskilibrary.R.layout.image_view_image, com.fenbevio.iskilibrary.R.layout.text_view_label});
        sIncludes.setIncludes(5, 
            new String[] {"image_view_image", "text_view_label"},
            new int[] {12, 13},
            new int[] {com.fenbevio.iskilibrary.R.layout.image_view_image, com.fenbevio.iskilibrary.R.layout.text_view_label});
        // No views are looked up by id; every view used is reached through the slots declared
        // above.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @Nullable
    private final com.fenbevio.iskilibrary.databinding.ImageViewImageBinding mboundView21;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @Nullable
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView31;
    @Nullable
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView32;
    @Nullable
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView33;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @Nullable
    private final com.fenbevio.iskilibrary.databinding.ImageViewImageBinding mboundView41;
    @Nullable
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView42;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @Nullable
    private final com.fenbevio.iskilibrary.databinding.ImageViewImageBinding mboundView51;
    @Nullable
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView52;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListItemBuddyDetailHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 14-element array in the slot order declared
        // by sIncludes, which the private constructor depends on for its casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ListItemBuddyDetailHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches the empty onFieldChange
        // below.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Each bound view has its tag cleared once it is captured; every container below gets the
        // same treatment.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.fenbevio.iskilibrary.databinding.ImageViewImageBinding) bindings[6];
        // Registers the include as a contained binding of this parent; every child binding in this
        // constructor is registered the same way.
        setContainedBinding(this.mboundView21);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[7];
        setContainedBinding(this.mboundView31);
        this.mboundView32 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[8];
        setContainedBinding(this.mboundView32);
        this.mboundView33 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[9];
        setContainedBinding(this.mboundView33);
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
        // Associates this binding with the root view so it can be retrieved from that view later.
        setRootTag(root);
        // listeners
        mCallback40 = new com.fenbevio.iskilibrary.generated.callback.OnClickListener(this, 1);
        // The first pass is a full one (flag 0x4), which is what attaches the click listener and
        // fixed sizes in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops any pending item or listener bit. That loses
                // nothing, because 0x4 alone already satisfies the 0x5 mask that reapplies all
                // item-driven values.
                mDirtyFlags = 0x4L;
        }
        // Children are invalidated too, so their state is rebuilt in the same pass that
        // executeBindingsOn later triggers.
        mboundView21.invalidateAll();
        mboundView31.invalidateAll();
        mboundView32.invalidateAll();
        mboundView33.invalidateAll();
        mboundView41.invalidateAll();
        mboundView42.invalidateAll();
        mboundView51.invalidateAll();
        mboundView52.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial full-invalidation bit, means work is pending.
            // Otherwise the answer is true as soon as one child reports pending work, and false
            // only if none does.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView21.hasPendingBindings()) {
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
        // Returns false for ids other than item and onClickListener. A value of the wrong type for
        // a known id fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((ItemBuddyDetailHeader) variable);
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
    public void setItem(@Nullable ItemBuddyDetailHeader Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed; executeBindings tests it through the 0x5 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable com.fenbevio.iskilibrary.dispatch.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x2 is recorded but no block in executeBindings tests it. The listener takes
            // effect because _internalCallbackOnClick reads mOnClickListener at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed down to every included binding so they all follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView32.setLifecycleOwner(lifecycleOwner);
        mboundView33.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
        mboundView42.setLifecycleOwner(lifecycleOwner);
        mboundView51.setLifecycleOwner(lifecycleOwner);
        mboundView52.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change is reported as unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flag bits: 0x1 item set, 0x2 listener set, 0x4 full invalidation. 0x8 and 0x10 record
        // whether dispatch was null or present, and 0x20 and 0x40 whether the row came out
        // unselectable or selectable. Flags are copied and cleared under the lock, so a setter
        // called during binding schedules a fresh pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemBuddyDetailHeader item = mItem;
        com.fenbevio.iskilibrary.dispatch.OnClickListener onClickListener = mOnClickListener;
        Label presenterLabelTitleTop = null;
        Label presenterLabelTitleCenter = null;
        Label presenterLabelTitleBottom = null;
        Label presenterLabelSubtitleTop = null;
        Label presenterLabelSubtitleBottom = null;
        Image presenterImageMain = null;
        Image presenterImageSmallTop = null;
        Image presenterImageSmallBottom = null;
        Dispatch item0Dispatch = null;
        NavigationDispatch itemNavigationDispatch = null;
        // These defaults stand when item is null: color 0, selectable false, and every image and
        // label null. A null item therefore clears the views.
        int presenterVmBackgroundColor = 0;
        boolean presenterVmDispatchNotNull = false;
        boolean presenterVmDispatchNotNullVmNavigationDispatchNotNull = false;
        boolean presenterVmSelectable = false;

        // Runs when the item changed or on a full invalidation; each getter is read once per pass.
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                // read item.imageSmallTop
                presenterImageSmallTop = item.getImageSmallTop();
                // read item.labelTitleCenter
                presenterLabelTitleCenter = item.getLabelTitleCenter();
                // read item.backgroundColor
                presenterVmBackgroundColor = item.getBackgroundColor();
                // read item.labelTitleTop
                presenterLabelTitleTop = item.getLabelTitleTop();
                // read item.labelSubtitleBottom
                presenterLabelSubtitleBottom = item.getLabelSubtitleBottom();
                // read item.dispatch
                item0Dispatch = item.getDispatch();
                // read item.labelSubtitleTop
                presenterLabelSubtitleTop = item.getLabelSubtitleTop();
                // read item.imageSmallBottom
                presenterImageSmallBottom = item.getImageSmallBottom();
                // read item.labelTitleBottom
                presenterLabelTitleBottom = item.getLabelTitleBottom();
                // read item.imageMain
                presenterImageMain = item.getImageMain();
            }

            // read item.dispatch != null
            presenterVmDispatchNotNull = (item0Dispatch) != (null);
            // Records which dispatch branch was taken, so the next block reads navigationDispatch
            // only when dispatch is null.
            if ((dirtyFlags & 0x5L) != 0) {
                if (presenterVmDispatchNotNull) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
        }

        // Reached only when dispatch is null, so navigationDispatch is read solely as the
        // fallback.
        if ((dirtyFlags & 0x8L) != 0) {
            if (item != null) {
                // read item.navigationDispatch
                itemNavigationDispatch = item.getNavigationDispatch();
            }
            // read item.navigationDispatch != null
            presenterVmDispatchNotNullVmNavigationDispatchNotNull = (itemNavigationDispatch) != (null);
        }

        // Example with dispatch null and navigationDispatch set: flags 0x1 then gain 0x8,
        // navigation is non-null, selectable is true, and 0x40 is set. With dispatch set, 0x10 is
        // used instead and selectable is true without reading navigation. With both null, the
        // result is false and 0x20.
        if ((dirtyFlags & 0x5L) != 0) {
            // read item.dispatch != null ? true : item.navigationDispatch != null
            presenterVmSelectable = presenterVmDispatchNotNull ? true : presenterVmDispatchNotNullVmNavigationDispatchNotNull;
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= presenterVmSelectable ? 0x40L : 0x20L;
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // A color of 0, as from a null item, becomes a transparent drawable.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(presenterVmBackgroundColor));
            // The selector flag is true exactly when a click would reach the listener in
            // _internalCallbackOnClick, given a non-null listener.
            HelperModule.setSelector(this.mboundView1, presenterVmSelectable);
            // Each image and label is handed to its include as read, including null.
            this.mboundView21.setImage(presenterImageMain);
            this.mboundView31.setLabel(presenterLabelTitleTop);
            this.mboundView32.setLabel(presenterLabelTitleCenter);
            this.mboundView33.setLabel(presenterLabelTitleBottom);
            this.mboundView41.setImage(presenterImageSmallTop);
            this.mboundView42.setLabel(presenterLabelSubtitleTop);
            this.mboundView51.setImage(presenterImageSmallBottom);
            this.mboundView52.setLabel(presenterLabelSubtitleBottom);
        }
        // Only on a full invalidation. The click listener and these sizes do not depend on item,
        // so they are set once rather than on every item change. The listener is the shared
        // callback built in the constructor, which routes to _internalCallbackOnClick.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback40);
            HelperModule.setDimensions(this.mboundView2, 0, 1.0f, 0, 2);
            this.mboundView21.setDefaultWidth(-1);
            this.mboundView21.setDefaultHeight(-1);
            this.mboundView41.setDefaultWidth(24);
            this.mboundView41.setDefaultHeight(24);
            this.mboundView51.setDefaultWidth(24);
            this.mboundView51.setDefaultHeight(24);
        }
        // Children run their pending bindings after their image and label variables were set
        // above, so new values appear in this same pass.
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView32);
        executeBindingsOn(mboundView33);
        executeBindingsOn(mboundView41);
        executeBindingsOn(mboundView42);
        executeBindingsOn(mboundView51);
        executeBindingsOn(mboundView52);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.fenbevio.iskilibrary.custom.model.ItemBuddyDetailHeader item = mItem;
        // onClickListener
        com.fenbevio.iskilibrary.dispatch.OnClickListener onClickListener = mOnClickListener;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item.dispatch != null
        boolean psDispatchJavaLangObjectNull = false;
        // item.dispatch
        Dispatch psDispatch = null;
        // item.navigationDispatch
        NavigationDispatch psNavigationDispatch = null;
        // item.navigationDispatch != null
        boolean presenterVmDispatchJavaLangObjectNull = false;
        // onClickListener != null
        boolean onClickListenerJavaLangObjectNull = false;



        // Fields were copied into locals first, so a setter running meanwhile cannot swap item or
        // listener between the checks and the call.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {

            psDispatch = item.getDispatch();
            psDispatchJavaLangObjectNull = (psDispatch) != (null);
            // With a dispatch present, the listener receives it together with navigationDispatch,
            // which may still be null.
            if(psDispatchJavaLangObjectNull){
                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {
                    onClickListener.onClick(psDispatch, item.getNavigationDispatch());
                }
            }else{
                // Without a dispatch, the click is forwarded only if navigationDispatch exists,
                // and the listener then gets a null dispatch. With neither, or with a null item or
                // listener, the click does nothing. sourceId is not checked, so every callback
                // routed here is handled the same way.
                psNavigationDispatch = item.getNavigationDispatch();
                presenterVmDispatchJavaLangObjectNull = (psNavigationDispatch) != (null);
                if(presenterVmDispatchJavaLangObjectNull){
                    onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                    if (onClickListenerJavaLangObjectNull) {
                        onClickListener.onClick(psDispatch, psNavigationDispatch);
                    }
                }
            }

        }
    }
}
