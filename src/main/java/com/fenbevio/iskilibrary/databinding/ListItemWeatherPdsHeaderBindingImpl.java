/*
 * Binds a header list row: one item model supplies up to eleven labels, two images, a background
 * color, paddings and click targets, which are pushed into thirteen included label and image
 * layouts. Setters store a variable, set a dirty bit and request a rebind, and executeBindings
 * later reads and clears the bits and updates only the views those bits cover. Bit 0x1 means the
 * item changed, 0x2 means the listener changed, and 0x4 means full invalidation. A click on the
 * inner frame runs _internalCallbackOnClick, which reads the current item and listener at that
 * moment and forwards its dispatch data.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenbevio.iskilibrary.BR;

/**
 * Implements the callback Listener interface so that the click wrapper built in the constructor
 * (id 1) routes view clicks back into _internalCallbackOnClick on this instance.
 */
public class ListItemWeatherPdsHeaderBindingImpl extends ListItemWeatherPdsHeaderBinding implements com.fenbevio.iskilibrary.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 25 binding slots cover views 0 to 11 of this layout plus slots 12 to 24 for the
        // included layouts. Each setIncludes call names a container index, the layout names, their
        // target slots and the layout ids. For example, container 5 holds two text_view_label
        // includes that land in slots 15 and 16.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(2, 
            new String[] {"text_view_label"},
            new int[] {12},
            new int[] {com.fenbevio.iskilibrary.R.layout.text_view_label});
        sIncludes.setIncludes(3, 
            new String[] {"text_view_label"},
            new int[] {13},
            new int[] {com.fenbevio.iskilibrary.R.layout.text_view_label});
        sIncludes.setIncludes(4, 
            new String[] {"text_view_label"},
            new int[] {14},
            new int[] {com.fenbevio.iskilibrary.R.layout.text_view_label});
        sIncludes.setIncludes(5, 
            new String[] {"text_view_label", "text_view_label"},
            new int[] {15, 16},
            new int[] {com.fenbevio.iskilibrary.R.layout.text_view_label, com.fenbevio.iskilibrary.R.layout.text_view_label});
        sIncludes.setIncludes(6, 
            new String[] {"text_view_label", "text_view_label"},
            new int[] {17, 18},
            new int[] {com.fenbevio.iskilibrary.R.layout.text_view_label, com.fenbevio.iskilibrary.R.layout.text_view_label});
        sIncludes.setIncludes(7, 
            new String[] {"image_view_image"},
            new int[] {19},
            new int[] {com.fenbevio.iskilibrary.R.layout.image_view_image});
        sIncludes.setIncludes(8, 
            new String[] {"text_view_label", "text_view_label"},
            new int[] {20, 21},
            new int[] {com.fenbevio.iskilibrary.R.layout.text_view_label, com.fenbevio.iskilibrary.R.layout.text_view_label});
        sIncludes.setIncludes(9, 
            new String[] {"image_view_image"},
            new int[] {22},
            new int[] {com.fenbevio.iskilibrary.R.layout.image_view_image});
        sIncludes.setIncludes(10, 
            new String[] {"text_view_label", "text_view_label"},
            new int[] {23, 24},
            new int[] {com.fenbevio.iskilibrary.R.layout.text_view_label, com.fenbevio.iskilibrary.R.layout.text_view_label});
        // No view is looked up by id alone, so every field below is filled from the slot array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    /**
     * Included bindings are named by container index plus position: mboundView101 and
     * mboundView102 are the first and second label inside container 10, taken from slots 23 and
     * 24.
     */
    @Nullable
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView101;
    @Nullable
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView102;
    @NonNull
    private final android.widget.FrameLayout mboundView11;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @Nullable
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView21;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @Nullable
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView31;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    @Nullable
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView41;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @Nullable
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView51;
    @Nullable
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView52;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @Nullable
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView61;
    @Nullable
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView62;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @Nullable
    private final com.fenbevio.iskilibrary.databinding.ImageViewImageBinding mboundView71;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @Nullable
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView81;
    @Nullable
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView82;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    @Nullable
    private final com.fenbevio.iskilibrary.databinding.ImageViewImageBinding mboundView91;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    // dirty flag
    private long mDirtyFlags;

    /**
     * mapBindings walks the inflated root and fills a 25-element array that the private
     * constructor then casts slot by slot, so slot numbers must match the static include table.
     */
    public ListItemWeatherPdsHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the count of observed local fields, which matches onFieldChange never reacting
     * to anything.
     */
    private ListItemWeatherPdsHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Starts with every bit set; invalidateAll at the end of the constructor narrows this to
        // 0x4.
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Each plain view has its layout tag cleared once it has been taken from the slot array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView101 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[23];
        // Registering each include as a contained binding ties it to this binding's lifecycle and
        // rebind scheduling.
        this.setContainedBinding(this.mboundView101);
        this.mboundView102 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[24];
        this.setContainedBinding(this.mboundView102);
        this.mboundView11 = (android.widget.FrameLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[12];
        this.setContainedBinding(this.mboundView21);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[13];
        this.setContainedBinding(this.mboundView31);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[14];
        this.setContainedBinding(this.mboundView41);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView51 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[15];
        this.setContainedBinding(this.mboundView51);
        this.mboundView52 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[16];
        this.setContainedBinding(this.mboundView52);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView61 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[17];
        this.setContainedBinding(this.mboundView61);
        this.mboundView62 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[18];
        this.setContainedBinding(this.mboundView62);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView71 = (com.fenbevio.iskilibrary.databinding.ImageViewImageBinding) bindings[19];
        this.setContainedBinding(this.mboundView71);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView81 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[20];
        this.setContainedBinding(this.mboundView81);
        this.mboundView82 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[21];
        this.setContainedBinding(this.mboundView82);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView91 = (com.fenbevio.iskilibrary.databinding.ImageViewImageBinding) bindings[22];
        this.setContainedBinding(this.mboundView91);
        // Tags the root with this binding so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback39 = new com.fenbevio.iskilibrary.generated.callback.OnClickListener(this, 1);
        // Must come after every include field is assigned, because invalidateAll calls into each
        // of them.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x4 instead of OR-ing. This is enough, because 0x4 passes both the
     * 0x5 test and the 0x4 test in executeBindings, so every item-derived view and the one-time
     * setup are rebound. Each include is invalidated as well so its own views refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        mboundView21.invalidateAll();
        mboundView31.invalidateAll();
        mboundView41.invalidateAll();
        mboundView51.invalidateAll();
        mboundView52.invalidateAll();
        mboundView61.invalidateAll();
        mboundView62.invalidateAll();
        mboundView71.invalidateAll();
        mboundView81.invalidateAll();
        mboundView82.invalidateAll();
        mboundView91.invalidateAll();
        mboundView101.invalidateAll();
        mboundView102.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has dirty bits or any of the thirteen includes does,
     * checking them in declaration order and stopping at the first hit.
     */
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
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView41.hasPendingBindings()) {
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
        if (mboundView71.hasPendingBindings()) {
            return true;
        }
        if (mboundView81.hasPendingBindings()) {
            return true;
        }
        if (mboundView82.hasPendingBindings()) {
            return true;
        }
        if (mboundView91.hasPendingBindings()) {
            return true;
        }
        if (mboundView101.hasPendingBindings()) {
            return true;
        }
        if (mboundView102.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by BR id. It returns false for ids this layout does not declare, so the caller
     * can tell the variable was not taken. A value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.fenbevio.iskilibrary.custom.model.ItemWeatherPdsHeader) variable);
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
     * Storing, marking bit 0x1 and requesting a rebind means several setter calls before the next
     * frame merge into one executeBindings pass with their bits OR-ed together.
     */
    @Override
    public void setItem(@Nullable com.fenbevio.iskilibrary.custom.model.ItemWeatherPdsHeader Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is never tested in executeBindings, so a new listener causes no view update; the
     * click callback reads mOnClickListener at click time instead.
     */
    @Override
    public void setOnClickListener(@Nullable com.fenbevio.iskilibrary.dispatch.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    /**
     * Passes the same owner to all thirteen includes so they share lifecycle-aware updates with
     * this row.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
        mboundView51.setLifecycleOwner(lifecycleOwner);
        mboundView52.setLifecycleOwner(lifecycleOwner);
        mboundView61.setLifecycleOwner(lifecycleOwner);
        mboundView62.setLifecycleOwner(lifecycleOwner);
        mboundView71.setLifecycleOwner(lifecycleOwner);
        mboundView81.setLifecycleOwner(lifecycleOwner);
        mboundView82.setLifecycleOwner(lifecycleOwner);
        mboundView91.setLifecycleOwner(lifecycleOwner);
        mboundView101.setLifecycleOwner(lifecycleOwner);
        mboundView102.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No fields of the item are observed, so changes made inside an item after it is bound appear
     * only after another setItem or invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock before any work, so a setter that runs
        // during this pass marks a fresh rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When item is null, every label and image stays null, backgroundColor stays 0, paddings
        // stay null and clickable stays false, and these defaults are still pushed to the views.
        com.fenbevio.iskilibrary.custom.model.ItemWeatherPdsHeader item = mItem;
        com.fenbevio.iskilibrary.model.Label labelTopLeft = null;
        com.fenbevio.iskilibrary.model.Label labelTopCenter = null;
        int backgroundColor = 0;
        com.fenbevio.iskilibrary.model.Label labelTopRight = null;
        int[] insetsPaddings = null;
        com.fenbevio.iskilibrary.model.Label labelCenterLeft = null;
        com.fenbevio.iskilibrary.model.Label labelCenterCenter = null;
        com.fenbevio.iskilibrary.model.Image imageBottomRight = null;
        com.fenbevio.iskilibrary.model.Label labelBottomLeftBottom = null;
        com.fenbevio.iskilibrary.model.Label labelCenterRight = null;
        com.fenbevio.iskilibrary.model.Image imageBottomLeft = null;
        com.fenbevio.iskilibrary.model.Label labelBottomRightBottom = null;
        com.fenbevio.iskilibrary.model.Label labelBottomRightTop = null;
        com.fenbevio.iskilibrary.model.Label labelBottomLeftTop = null;
        com.fenbevio.iskilibrary.dispatch.OnClickListener OnClickListener = mOnClickListener;
        com.fenbevio.iskilibrary.model.Dispatch itemDispatch = null;
        com.fenbevio.iskilibrary.model.Insets itemInsets = null;
        boolean itemDispatchJavaLangObjectNull = false;
        boolean itemNavigationDispatchJavaLangObjectNull = false;
        boolean clickable = false;

        // 0x5 covers an item change (0x1) or full invalidation (0x4). A listener-only change
        // (flags 0x2) skips this block and the view updates below.
        if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read (item != null) ? item.labelTopLeft : null
                    labelTopLeft = item.getLabelTopLeft();
                    // read (item != null) ? item.labelTopCenter : null
                    labelTopCenter = item.getLabelTopCenter();
                    // read (item != null) ? item.labelTopRight : null
                    labelTopRight = item.getLabelTopRight();
                    // read (item != null) ? item.labelCenterLeft : null
                    labelCenterLeft = item.getLabelCenterLeft();
                    // read (item != null) ? item.labelCenterCenter : null
                    labelCenterCenter = item.getLabelCenterCenter();
                    // read (item != null) ? item.labelCenterRight : null
                    labelCenterRight = item.getLabelCenterRight();
                    // read (item != null) ? item.imageBottomLeft : null
                    imageBottomLeft = item.getImageBottomLeft();
                    // read (item != null) ? item.labelBottomRightBottom : null
                    labelBottomRightBottom = item.getLabelBottomRightBottom();
                    // read (item != null) ? item.labelBottomRightTop : null
                    labelBottomRightTop = item.getLabelBottomRightTop();
                    // read (item != null) ? item.labelBottomLeftTop : null
                    labelBottomLeftTop = item.getLabelBottomLeftTop();
                    // read (item != null) ? item.imageBottomRight : null
                    imageBottomRight = item.getImageBottomRight();
                    // read (item != null) ? item.labelBottomLeftBottom : null
                    labelBottomLeftBottom = item.getLabelBottomLeftBottom();
                    // read (item != null) ? item.backgroundColor : 0
                    backgroundColor = item.getBackgroundColor();
                    // read (item != null) ? item.dispatch : null
                    itemDispatch = item.getDispatch();
                    // read (item != null) ? item.insets : null
                    itemInsets = item.getInsets();
                }

                // read ((item != null) ? item.dispatch : null) != null
                itemDispatchJavaLangObjectNull = (itemDispatch) != (null);
                // Marks which branch the clickable expression will need: 0x10 when a dispatch
                // exists, 0x8 when it does not. Only 0x8 is tested later, to decide whether
                // navigationDispatch must be read.
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemDispatchJavaLangObjectNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // With no insets, insetsPaddings stays null and is passed to setPaddings as such.
                if (itemInsets != null) {
                    // read ((item != null) ? item.insets : null).paddings
                    insetsPaddings = itemInsets.getPaddings();
                }
        }
        // navigationDispatch is only needed when there is no dispatch
        if ((dirtyFlags & 0x8L) != 0) {
                // Example: dispatch is null and navigationDispatch is non-null, so 0x8 is set,
                // this block reads the navigation value and clickable becomes true. With a
                // dispatch present the navigation getter is never called here.
                com.fenbevio.iskilibrary.model.NavigationDispatch itemNavigationDispatch = null;
                if (item != null) {
                    // read (item != null) ? item.navigationDispatch : null
                    itemNavigationDispatch = item.getNavigationDispatch();
                }
                itemNavigationDispatchJavaLangObjectNull = (itemNavigationDispatch) != (null);
        }

        // Clickable is true when a dispatch exists, otherwise it is true only when a navigation
        // dispatch exists, which mirrors the two branches of the click callback.
        if ((dirtyFlags & 0x5L) != 0) {
                // read item.dispatch != null ? true : item.navigationDispatch != null
                clickable = ((itemDispatchJavaLangObjectNull) ? (true) : (itemNavigationDispatchJavaLangObjectNull));
                if((dirtyFlags & 0x5L) != 0) {
                    if(clickable) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
        }
        // Sets padding on the outer frame, the background color as a drawable on the inner layout,
        // and each label or image on its include. These only set variables on the includes; their
        // views change when the includes are executed below.
        if ((dirtyFlags & 0x5L) != 0) {
            com.fenbevio.iskilibrary.helper.HelperModule.setPaddings(this.mboundView0, insetsPaddings);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(backgroundColor));
            this.mboundView101.setLabel(labelBottomRightTop);
            this.mboundView102.setLabel(labelBottomRightBottom);
            // The clickable flag goes to setSelector on the frame that carries the click listener,
            // so the row's selector state follows whether a click would do anything.
            com.fenbevio.iskilibrary.helper.HelperModule.setSelector(this.mboundView11, clickable);
            this.mboundView21.setLabel(labelTopLeft);
            this.mboundView31.setLabel(labelCenterLeft);
            this.mboundView41.setLabel(labelTopLeft);
            this.mboundView51.setLabel(labelTopCenter);
            this.mboundView52.setLabel(labelTopRight);
            this.mboundView61.setLabel(labelCenterCenter);
            this.mboundView62.setLabel(labelCenterRight);
            this.mboundView71.setImage(imageBottomLeft);
            this.mboundView81.setLabel(labelBottomLeftTop);
            this.mboundView82.setLabel(labelBottomLeftBottom);
            this.mboundView91.setImage(imageBottomRight);
        }
        // Runs only on full invalidation, so the click wrapper and the 58 by 58 default image
        // sizes are set once at construction and on each invalidateAll, not on every item change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView11.setOnClickListener(mCallback39);
            this.mboundView71.setDefaultWidth(58);
            this.mboundView71.setDefaultHeight(58);
            this.mboundView91.setDefaultWidth(58);
            this.mboundView91.setDefaultHeight(58);
        }
        // Flushes each include right after its variables were set, so the label and image views
        // update in this same pass rather than in a later one.
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView41);
        executeBindingsOn(mboundView51);
        executeBindingsOn(mboundView52);
        executeBindingsOn(mboundView61);
        executeBindingsOn(mboundView62);
        executeBindingsOn(mboundView71);
        executeBindingsOn(mboundView81);
        executeBindingsOn(mboundView82);
        executeBindingsOn(mboundView91);
        executeBindingsOn(mboundView101);
        executeBindingsOn(mboundView102);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item.dispatch
        com.fenbevio.iskilibrary.model.Dispatch itemDispatch = null;
        // OnClickListener
        com.fenbevio.iskilibrary.dispatch.OnClickListener OnClickListener = mOnClickListener;
        // item.navigationDispatch
        com.fenbevio.iskilibrary.model.NavigationDispatch itemNavigationDispatch = null;
        // item
        com.fenbevio.iskilibrary.custom.model.ItemWeatherPdsHeader item = mItem;
        // item.dispatch != null
        boolean itemDispatchJavaLangObjectNull = false;

        // Uses local copies of mItem and mOnClickListener taken on entry. A null item does
        // nothing.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {

            itemDispatch = item.getDispatch();
            itemDispatchJavaLangObjectNull = (itemDispatch) != (null);
            // With a dispatch, the listener receives it together with navigationDispatch, which
            // may be null here.
            if (itemDispatchJavaLangObjectNull) {

                if (OnClickListener != null) {
                    itemNavigationDispatch = item.getNavigationDispatch();
                    OnClickListener.onClick(itemDispatch, itemNavigationDispatch);
                }
            }
            else {

                // Without a dispatch, the call happens only when navigationDispatch is non-null,
                // so onClick gets a null dispatch together with a non-null navigation value. With
                // neither value present, the click is dropped, matching clickable being false.
                itemNavigationDispatch = item.getNavigationDispatch();
                if (itemNavigationDispatch != null && OnClickListener != null) {
                    OnClickListener.onClick(itemDispatch, itemNavigationDispatch);
                }
            }
        }
    }

}
