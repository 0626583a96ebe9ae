/*
 * Binds one track-list row to its views, filling twelve included image and label bindings from an
 * ItemTrackList and routing row clicks to a dispatch OnClickListener. The setters record which
 * input changed as bits in mDirtyFlags: 0x1 for the item, 0x2 for the listener, 0x4 for a full
 * refresh. They then request a rebind. executeBindings later reads and clears those bits under the
 * lock, pushes item values into the child bindings and runs them. The same item fields that make
 * the row look clickable decide, in _internalCallbackOnClick, whether a click reaches the
 * listener.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.fenbevio.iskilibrary.BR;
import com.fenbevio.iskilibrary.custom.model.ItemTrackList;

/**
 * Besides binding data, this class is the receiver of the row's click callback: mCallback35 is
 * built with this instance and source id 1.
 */
public class ListItemTrackListBindingImpl extends ListItemTrackListBinding implements com.fenbevio.iskilibrary.generated.callback.OnClickListener.Listener {

    /**
     * Include table handed to mapBindings: for each container view index it lists the included
     * layout names, the binding slots their child bindings land in, and their layout resources.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The binding array has 24 slots: indices 0 to 11 hold this layout's own container views,
        // and 12 to 23 hold the child bindings of the included layouts.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(2, 
            new String[] {"image_view_image"},
            new int[] {12},
            new int[] {com.fenbevio.iskilibrary.R.layout.image_view_image});
        sIncludes.setIncludes(3, 
            new String[] {"text_view_label"},
            new int[] {15},
            new int[] {com.fenbevio.iskilibrary.R.layout.text_view_label});
        // Container 4 includes two label layouts, so its children fill slots 13 and 14, which the
        // constructor reads as mboundView41 and mboundView42.
        sIncludes.setIncludes(4, 
            new String[] {"text_view_label", "text_view_label"},
            new int[] {13, 14},
            new int[] {com.fenbevio.iskilibrary.R.layout.text_view_label,
                com.fenbevio.iskilibrary.R.layout.text_view_label});
        sIncludes.setIncludes(5, 
            new String[] {"image_view_image", "image_view_image"},
            new int[] {17, 19},
            new int[] {com.fenbevio.iskilibrary.R.layout.image_view_image,
                com.fenbevio.iskilibrary.R.layout.image_view_image});
        sIncludes.setIncludes(6, 
            new String[] {"image_view_image"},
            new int[] {16},
            new int[] {com.fenbevio.iskilibrary.R.layout.image_view_image});
        sIncludes.setIncludes(7, 
            new String[] {"text_view_label"},
            new int[] {18},
            new int[] {com.fenbevio.iskilibrary.R.layout.text_view_label});
        sIncludes.setIncludes(8, 
            new String[] {"text_view_label"},
            new int[] {20},
            new int[] {com.fenbevio.iskilibrary.R.layout.text_view_label});
        sIncludes.setIncludes(9, 
            new String[] {"image_view_image"},
            new int[] {21},
            new int[] {com.fenbevio.iskilibrary.R.layout.image_view_image});
        sIncludes.setIncludes(10, 
            new String[] {"text_view_label"},
            new int[] {22},
            new int[] {com.fenbevio.iskilibrary.R.layout.text_view_label});
        sIncludes.setIncludes(11, 
            new String[] {"image_view_image"},
            new int[] {23},
            new int[] {com.fenbevio.iskilibrary.R.layout.image_view_image});
        // Null means no extra views are looked up by id; every view this class touches is reached
        // through a binding index.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView10;
    /**
     * Each Binding-typed field is the child binding of one include, taken from the slot the table
     * gives it; this one comes from slot 22 inside container 10.
     */
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView101;
    @NonNull
    private final android.widget.FrameLayout mboundView11;
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.ImageViewImageBinding mboundView111;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.ImageViewImageBinding mboundView21;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView31;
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
    private final com.fenbevio.iskilibrary.databinding.ImageViewImageBinding mboundView52;
    @NonNull
    private final android.widget.FrameLayout mboundView6;
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.ImageViewImageBinding mboundView61;
    @NonNull
    private final android.widget.FrameLayout mboundView7;
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView71;
    @NonNull
    private final android.widget.FrameLayout mboundView8;
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView81;
    @NonNull
    private final android.widget.FrameLayout mboundView9;
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.ImageViewImageBinding mboundView91;
    // listeners
    private final android.view.View.OnClickListener mCallback35;

    /**
     * Walks the inflated view tree once with mapBindings, which fills the 24-slot array used by
     * the private constructor.
     */
    public ListItemTrackListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 passed to super is the number of observed local fields; none are registered, which is
     * why onFieldChange never has work.
     */
    private ListItemTrackListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag mapBindings used to find this view, so the view keeps no leftover binding
        // marker.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.FrameLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView101 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[22];
        // Registers the included binding as a child of this one, so a rebind the child requests is
        // routed through this binding.
        setContainedBinding(this.mboundView101);
        this.mboundView11 = (android.widget.FrameLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView111 = (com.fenbevio.iskilibrary.databinding.ImageViewImageBinding) bindings[23];
        setContainedBinding(this.mboundView111);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.fenbevio.iskilibrary.databinding.ImageViewImageBinding) bindings[12];
        setContainedBinding(this.mboundView21);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[15];
        setContainedBinding(this.mboundView31);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[13];
        setContainedBinding(this.mboundView41);
        this.mboundView42 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[14];
        setContainedBinding(this.mboundView42);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView51 = (com.fenbevio.iskilibrary.databinding.ImageViewImageBinding) bindings[17];
        setContainedBinding(this.mboundView51);
        this.mboundView52 = (com.fenbevio.iskilibrary.databinding.ImageViewImageBinding) bindings[19];
        setContainedBinding(this.mboundView52);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView61 = (com.fenbevio.iskilibrary.databinding.ImageViewImageBinding) bindings[16];
        setContainedBinding(this.mboundView61);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView71 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[18];
        setContainedBinding(this.mboundView71);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView81 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[20];
        setContainedBinding(this.mboundView81);
        this.mboundView9 = (android.widget.FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView91 = (com.fenbevio.iskilibrary.databinding.ImageViewImageBinding) bindings[21];
        setContainedBinding(this.mboundView91);
        // Stores this binding on the root view, so code holding only the row view can get back to
        // its binding.
        setRootTag(root);
        // listeners
        mCallback35 = new com.fenbevio.iskilibrary.generated.callback.OnClickListener(this, 1);
        // Must run after mCallback35 exists: the first pass reached through the 0x4 bit attaches
        // that listener and sets the image default sizes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x4 alone is enough, because every branch in
                // executeBindings tests 0x5, 0x6 or 0x4, and each mask contains 0x4.
                mDirtyFlags = 0x4L;
        }
        // Each child is invalidated as well, so a full refresh redraws the nested image and label
        // bindings and not only this layout.
        mboundView21.invalidateAll();
        mboundView41.invalidateAll();
        mboundView42.invalidateAll();
        mboundView31.invalidateAll();
        mboundView61.invalidateAll();
        mboundView51.invalidateAll();
        mboundView71.invalidateAll();
        mboundView52.invalidateAll();
        mboundView81.invalidateAll();
        mboundView91.invalidateAll();
        mboundView101.invalidateAll();
        mboundView111.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        if (mboundView42.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView61.hasPendingBindings()) {
            return true;
        }
        if (mboundView51.hasPendingBindings()) {
            return true;
        }
        if (mboundView71.hasPendingBindings()) {
            return true;
        }
        if (mboundView52.hasPendingBindings()) {
            return true;
        }
        if (mboundView81.hasPendingBindings()) {
            return true;
        }
        if (mboundView91.hasPendingBindings()) {
            return true;
        }
        if (mboundView101.hasPendingBindings()) {
            return true;
        }
        if (mboundView111.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            // A value of the wrong type fails here with a ClassCastException; null passes and is
            // treated as no item.
            setItem((ItemTrackList) variable);
        }
        else if (BR.onClickListener == variableId) {
            setOnClickListener((com.fenbevio.iskilibrary.dispatch.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable ItemTrackList Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is part of the 0x5 mask, so the next pass re-reads every item field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setOnClickListener(@Nullable com.fenbevio.iskilibrary.dispatch.OnClickListener OnClickListener) {
        // No view reads the listener during binding, so bit 0x2 alone updates nothing;
        // _internalCallbackOnClick reads mOnClickListener when the click happens.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
        mboundView42.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView61.setLifecycleOwner(lifecycleOwner);
        mboundView51.setLifecycleOwner(lifecycleOwner);
        mboundView71.setLifecycleOwner(lifecycleOwner);
        mboundView52.setLifecycleOwner(lifecycleOwner);
        mboundView81.setLifecycleOwner(lifecycleOwner);
        mboundView91.setLifecycleOwner(lifecycleOwner);
        mboundView101.setLifecycleOwner(lifecycleOwner);
        mboundView111.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks this binding dirty; only the setters
        // and invalidateAll do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the bits in one locked step. A setter that runs after this
            // point sets fresh bits and requests another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemBackgroundColor = 0;
        boolean dispatchView = false;
        com.fenbevio.iskilibrary.model.Image itemImageCenter = null;
        com.fenbevio.iskilibrary.model.Image itemImageRight = null;
        com.fenbevio.iskilibrary.model.Label labelModelRight = null;
        com.fenbevio.iskilibrary.model.Image itemImageLeft = null;
        com.fenbevio.iskilibrary.model.Dispatch DispatchModel = null;
        com.fenbevio.iskilibrary.model.Label labelModelTitleLeft = null;
        com.fenbevio.iskilibrary.model.Image itemImageSingleLeft = null;
        com.fenbevio.iskilibrary.model.Label labelModelLeft = null;
        com.fenbevio.iskilibrary.custom.model.ItemTrackList item = mItem;
        com.fenbevio.iskilibrary.model.Image itemImageSingleRight = null;
        com.fenbevio.iskilibrary.model.Label labelModelTitleRight = null;
        com.fenbevio.iskilibrary.model.Label labelModelCenter = null;
        com.fenbevio.iskilibrary.model.Image itemImageTopLeft = null;
        com.fenbevio.iskilibrary.dispatch.OnClickListener onClickListener = mOnClickListener;
        com.fenbevio.iskilibrary.model.Label labelModelSubtitleLeft = null;
        com.fenbevio.iskilibrary.model.NavigationDispatch itemNavigationDispatchNavigationDispatch = null;
        boolean selectorsMaxDispatchClicked = false;
        boolean isNonNibMaxDispatchView = false;

        // 0x5 is item changed (0x1) or full refresh (0x4); a listener-only change (0x2) skips all
        // item reads.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null item every local keeps its default: colour 0, all images and labels
                // null, and no dispatch, so the row renders empty and not clickable.
                if (item != null) {
                    // read item.backgroundColor
                    itemBackgroundColor = item.getBackgroundColor();
                    // read item.dispatch
                    DispatchModel = item.getDispatch();
                    // read item.navigationDispatch
                    itemNavigationDispatchNavigationDispatch = item.getNavigationDispatch();
                    // read item.imageTopLeft
                    itemImageTopLeft = item.getImageTopLeft();
                    // read item.labelTitleLeft
                    labelModelTitleLeft = item.getLabelTitleLeft();
                    // read item.imageSingleLeft
                    itemImageSingleLeft = item.getImageSingleLeft();
                    // read item.labelSubtitleLeft
                    labelModelSubtitleLeft = item.getLabelSubtitleLeft();
                    // read item.labelCenter
                    labelModelCenter = item.getLabelCenter();
                    // read item.labelTitleRight
                    labelModelTitleRight = item.getLabelTitleRight();
                    // read item.labelRight
                    labelModelRight = item.getLabelRight();
                    // read item.labelLeft
                    labelModelLeft = item.getLabelLeft();
                    // read item.imageLeft
                    itemImageLeft = item.getImageLeft();
                    // read item.imageCenter
                    itemImageCenter = item.getImageCenter();
                    // read item.imageSingleRight
                    itemImageSingleRight = item.getImageSingleRight();
                    // read item.imageRight
                    itemImageRight = item.getImageRight();
                }

                // read (item.dispatch) != (null)
                dispatchView = (DispatchModel) != (null);
        // Bits 0x10 and 0x8 are local branch markers for the rest of this pass: 0x10 when the item
        // has a dispatch, 0x8 when it does not. Only 0x8 lets the navigation-dispatch check below
        // run.
        if((dirtyFlags & 0x5L) != 0) {
            if(dispatchView) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
    }
        // The navigation dispatch counts only when there is no dispatch, which mirrors the order
        // of checks in _internalCallbackOnClick.
        if (((dirtyFlags & 0x8L) != 0) && (itemNavigationDispatchNavigationDispatch != null)) {
            isNonNibMaxDispatchView = true;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // clickable when the item has a dispatch or a navigation dispatch
            selectorsMaxDispatchClicked = dispatchView || isNonNibMaxDispatchView;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The int colour is wrapped in a drawable for the root frame; a null item gives colour
            // 0.
            ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(itemBackgroundColor));
            // Passes whether a click would reach the listener, so the row's selector state matches
            // the click handling.
            com.fenbevio.iskilibrary.helper.HelperModule.setSelector(this.mboundView1, selectorsMaxDispatchClicked);
            this.mboundView101.setLabel(labelModelRight);
            this.mboundView111.setImage(itemImageSingleRight);
            this.mboundView21.setImage(itemImageTopLeft);
            this.mboundView31.setLabel(labelModelSubtitleLeft);
            this.mboundView41.setLabel(labelModelTitleLeft);
            this.mboundView42.setLabel(labelModelTitleRight);
            this.mboundView51.setImage(itemImageLeft);
            this.mboundView52.setImage(itemImageCenter);
            this.mboundView61.setImage(itemImageSingleLeft);
            this.mboundView71.setLabel(labelModelLeft);
            this.mboundView81.setLabel(labelModelCenter);
            this.mboundView91.setImage(itemImageRight);
        }
        // Runs only on a full refresh, not on item changes: the listener and default sizes do not
        // depend on any variable, so setting them once per invalidateAll is enough.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback35);
            // The same default width and height of 20 go to all six image bindings that get
            // defaults; mboundView111 is the one in container 11.
            this.mboundView111.setDefaultWidth(20);
            this.mboundView111.setDefaultHeight(20);
            this.mboundView21.setDefaultWidth(20);
            this.mboundView21.setDefaultHeight(20);
            this.mboundView51.setDefaultWidth(20);
            this.mboundView51.setDefaultHeight(20);
            this.mboundView52.setDefaultWidth(20);
            this.mboundView52.setDefaultHeight(20);
            this.mboundView61.setDefaultWidth(20);
            this.mboundView61.setDefaultHeight(20);
            this.mboundView91.setDefaultWidth(20);
            this.mboundView91.setDefaultHeight(20);
        }
        // Children are executed after their inputs were set above, so each applies the labels and
        // images it was just given in this same pass.
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView41);
        executeBindingsOn(mboundView42);
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView61);
        executeBindingsOn(mboundView51);
        executeBindingsOn(mboundView71);
        executeBindingsOn(mboundView52);
        executeBindingsOn(mboundView81);
        executeBindingsOn(mboundView91);
        executeBindingsOn(mboundView101);
        executeBindingsOn(mboundView111);
    }

    /**
     * Handles the click from mCallback35; sourceId is not checked because this layout has only one
     * callback. The listener is called only when the item is non-null, the listener is non-null,
     * and the item has a dispatch or a navigation dispatch.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item.dispatch
        com.fenbevio.iskilibrary.model.Dispatch itemDispatch = null;
        // item
        com.fenbevio.iskilibrary.custom.model.ItemTrackList item = mItem;
        // onClickListener
        com.fenbevio.iskilibrary.dispatch.OnClickListener onClickListener = mOnClickListener;
        // item.navigationDispatch
        com.fenbevio.iskilibrary.model.NavigationDispatch itemNavigationDispatch = null;
        // item != null
        boolean itemJavaLangObjectNull = false;

        // A null item means neither dispatch is read, and both remain null for the checks below.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {

            itemDispatch = item.getDispatch();

                itemNavigationDispatch = item.getNavigationDispatch();
        }
        if (itemJavaLangObjectNull) {
            // When a dispatch exists it takes priority, and the navigation dispatch is passed
            // alongside it, which may be null.
            if ((itemDispatch) != (null)) {

                if((onClickListener) != (null)) {

                    // is onClickListener != null
                    boolean onClickListenerJavaLangObjectNull = false;
                    // onClickListener
                    com.fenbevio.iskilibrary.dispatch.OnClickListener onClickListener1 = mOnClickListener;

                    // is onClickListener != null
                    onClickListenerJavaLangObjectNull = (onClickListener1) != (null);
                    if (onClickListenerJavaLangObjectNull) {

                        // Calls the listener with both values read from the item at click time,
                        // not values cached from the last binding pass.
                        onClickListener1.onClick(itemDispatch, itemNavigationDispatch);
                    }
                }
            }
            else {

                // is onClickListener != null
                boolean onClickListenerJavaLangObjectNull_1 = false;
                // onClickListener
                com.fenbevio.iskilibrary.dispatch.OnClickListener onClickListener2 = mOnClickListener;

                // is onClickListener != null
                onClickListenerJavaLangObjectNull_1 = (onClickListener2) != (null);
                if (onClickListenerJavaLangObjectNull_1) {

                    // Reached only when the dispatch is null, so this call passes null as the
                    // first argument and the non-null navigation dispatch as the second.
                    if ((itemNavigationDispatch) != (null)) {

                        if((onClickListener2) != (null)) {

                            // is onClickListener != null
                            boolean onClickListenerJavaLangObjectNull_2 = false;
                            // onClickListener
                            com.fenbevio.iskilibrary.dispatch.OnClickListener onClickListener3 = mOnClickListener;

                            // is onClickListener != null
                            onClickListenerJavaLangObjectNull_2 = (onClickListener3) != (null);
                            if (onClickListenerJavaLangObjectNull_2) {

                                onClickListener3.onClick(itemDispatch, itemNavigationDispatch);
                            }
                        }
                    }
                }
            }
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
}
