/*
 * Binds a weather header list row to an ItemWeatherHeader model and a click dispatcher, using the
 * Android data binding runtime. The constructor maps the inflated view tree into 23 slots, keeps
 * the container views and thirteen nested image and label bindings, and creates two click
 * callbacks that route back into this object by id. Setters record change bits in mDirtyFlags and
 * request a rebind. executeBindings later snapshots and clears those bits, pushes model values
 * into the views and nested bindings, then runs each nested binding. Clicks read the current item
 * and listener at click time and forward the chosen dispatch objects to the listener.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenbevio.iskilibrary.BR;
import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.generated.callback.OnClickListener;

/**
 * Implements the callback listener interface so the two click callbacks created in the constructor
 * arrive in _internalCallbackOnClick with source ids 1 and 2.
 */
public class ListItemWeatherHeaderBindingImpl extends ListItemWeatherHeaderBinding implements com.fenbevio.iskilibrary.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Records where the layout's included layouts sit among the 23 binding slots; this count
        // must match the one passed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // Each entry gives the parent view slot, the included layout names, the slots their
        // bindings fill and their layout resources. Here the image layout included under the view
        // in slot 2 becomes the binding in slot 10, which is later held as mboundView21.
        sIncludes.setIncludes(2, 
                new String[] {"image_view_image"},
                new int[] {10},
                new int[] {R.layout.image_view_image});
        // The two label layouts under slot 3 fill slots 11 and 12, later held as mboundView31 and
        // mboundView32.
        sIncludes.setIncludes(3, 
                new String[] {"text_view_label", "text_view_label"},
                new int[] {11, 12},
                new int[] {R.layout.text_view_label, R.layout.text_view_label});
        // The big image under slot 4 fills slot 16 and is later held as mboundView41.
        sIncludes.setIncludes(4, 
                new String[] {"image_view_image"},
                new int[] {16},
                new int[] {R.layout.image_view_image});
        // Slots 13 to 15 come from slot 5 although slot 16 comes from slot 4, so binding slot
        // numbers do not follow parent order.
        sIncludes.setIncludes(5, 
                new String[] {"text_view_label", "text_view_label", "text_view_label"},
                new int[] {13, 14, 15},
                new int[] {R.layout.text_view_label, R.layout.text_view_label, R.layout.text_view_label});
        sIncludes.setIncludes(7, 
                new String[] {"text_view_label", "text_view_label"},
                new int[] {17, 18},
                new int[] {R.layout.text_view_label, R.layout.text_view_label});
        sIncludes.setIncludes(8, 
                new String[] {"image_view_image"},
                new int[] {19},
                new int[] {R.layout.image_view_image});
        sIncludes.setIncludes(9, 
                new String[] {"text_view_label", "text_view_label", "text_view_label"},
                new int[] {20, 21, 22},
                new int[] {R.layout.text_view_label, R.layout.text_view_label, R.layout.text_view_label});
        // No views are looked up by id, so every view reference comes from the tagged slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Row container whose selector and click callback 1 depend on the item's dispatch or
     * navigation dispatch.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Button container tied to the item's button dispatch and click callback 2.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.ImageViewImageBinding mboundView21;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView31;
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView32;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.ImageViewImageBinding mboundView41;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView51;
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView52;
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView53;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView71;
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView72;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.ImageViewImageBinding mboundView81;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView91;
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView92;
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView93;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    /**
     * With mCallback55 above, these are the click callbacks for source ids 1 and 2. They are
     * attached to mboundView1 and mboundView2 only while the invalidate-all bit is set during
     * executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback56;

    /**
     * mapBindings walks the root's tree and fills an array of 23 views and nested bindings as laid
     * out by sIncludes.
     */
    public ListItemWeatherHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 0 to 9 hold views and slots 10 to 22 hold nested bindings. If the layout stops
     * matching this slot mapping, a cast here fails with ClassCastException.
     */
    private ListItemWeatherHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable fields to track, which matches
        // onFieldChange returning false. Slot 6 is the sun position view held by the parent class.
        super(bindingComponent, root, 0
            , (com.fenbevio.iskilibrary.custom.view.SunPositionView) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tags that mapBindings relied on are cleared once each view is captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.fenbevio.iskilibrary.databinding.ImageViewImageBinding) bindings[10];
        // Records this binding as the container of the nested image binding. The same is done for
        // every nested binding below.
        setContainedBinding(this.mboundView21);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[11];
        setContainedBinding(this.mboundView31);
        this.mboundView32 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[12];
        setContainedBinding(this.mboundView32);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (com.fenbevio.iskilibrary.databinding.ImageViewImageBinding) bindings[16];
        setContainedBinding(this.mboundView41);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView51 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[13];
        setContainedBinding(this.mboundView51);
        this.mboundView52 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[14];
        setContainedBinding(this.mboundView52);
        this.mboundView53 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[15];
        setContainedBinding(this.mboundView53);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView71 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[17];
        setContainedBinding(this.mboundView71);
        this.mboundView72 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[18];
        setContainedBinding(this.mboundView72);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView81 = (com.fenbevio.iskilibrary.databinding.ImageViewImageBinding) bindings[19];
        setContainedBinding(this.mboundView81);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView91 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[20];
        setContainedBinding(this.mboundView91);
        this.mboundView92 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[21];
        setContainedBinding(this.mboundView92);
        this.mboundView93 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[22];
        setContainedBinding(this.mboundView93);
        this.sunPositionView.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback55 = new OnClickListener(this, 1);
        // Both callbacks are assigned before invalidateAll, so the first executeBindings finds
        // them set when it attaches them.
        mCallback56 = new OnClickListener(this, 2);
        // Replaces the initial -1 flag value with the invalidate-all bit and schedules the first
        // full bind.
        invalidateAll();
    }

    /**
     * Marks everything for a full rebind. Only bit 0x4 is set, and because the 0x5 mask includes
     * it, executeBindings rereads every item value and also applies the one-time listeners and
     * default sizes.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags instead of ORing them, so pending item or listener bits
                // are dropped. Bit 0x4 alone reaches every branch the item bit would, and the
                // listener bit has no branch.
                mDirtyFlags = 0x4L;
        }
        // Each nested binding is invalidated too, so a full rebind reaches the included labels and
        // images.
        mboundView21.invalidateAll();
        mboundView31.invalidateAll();
        mboundView32.invalidateAll();
        mboundView51.invalidateAll();
        mboundView52.invalidateAll();
        mboundView53.invalidateAll();
        mboundView41.invalidateAll();
        mboundView71.invalidateAll();
        mboundView72.invalidateAll();
        mboundView81.invalidateAll();
        mboundView91.invalidateAll();
        mboundView92.invalidateAll();
        mboundView93.invalidateAll();
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    /**
     * Returns true if this binding or any of the thirteen nested bindings still has work. The
     * binding's own flags are checked first under the lock, and the children are checked outside
     * it.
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
        if (mboundView32.hasPendingBindings()) {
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
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        if (mboundView71.hasPendingBindings()) {
            return true;
        }
        if (mboundView72.hasPendingBindings()) {
            return true;
        }
        if (mboundView81.hasPendingBindings()) {
            return true;
        }
        if (mboundView91.hasPendingBindings()) {
            return true;
        }
        if (mboundView92.hasPendingBindings()) {
            return true;
        }
        if (mboundView93.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable to its typed setter by BR id; the cast throws if a known id gets a value
     * of the wrong type. Any other id returns false, so callers can tell the variable does not
     * belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.fenbevio.iskilibrary.custom.model.ItemWeatherHeader) variable);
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
     * Stores the new item and sets bit 0x1 so the next executeBindings rereads all item values.
     * Null is allowed and binds null labels and images, colour 0 and sun position 0f.
     */
    @Override
    public void setItem(@Nullable com.fenbevio.iskilibrary.custom.model.ItemWeatherHeader Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses when it takes and
            // clears the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, but executeBindings has no branch for it. The listener is read again in
     * _internalCallbackOnClick at click time, so replacing it needs no view update.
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
     * Passes the owner down to every nested binding as well as to this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView32.setLifecycleOwner(lifecycleOwner);
        mboundView51.setLifecycleOwner(lifecycleOwner);
        mboundView52.setLifecycleOwner(lifecycleOwner);
        mboundView53.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
        mboundView71.setLifecycleOwner(lifecycleOwner);
        mboundView72.setLifecycleOwner(lifecycleOwner);
        mboundView81.setLifecycleOwner(lifecycleOwner);
        mboundView91.setLifecycleOwner(lifecycleOwner);
        mboundView92.setLifecycleOwner(lifecycleOwner);
        mboundView93.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No observable fields are registered, so field change callbacks never request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes a snapshot of the flags and clears them under the lock. Changes made while this runs
     * set new bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item and listener are read once into locals, so the whole pass works on a single
        // item reference.
        com.fenbevio.iskilibrary.custom.model.ItemWeatherHeader item = mItem;
        com.fenbevio.iskilibrary.dispatch.OnClickListener onClickListener = mOnClickListener;
        com.fenbevio.iskilibrary.model.Label labelMaxTemperature = null;
        com.fenbevio.iskilibrary.model.Dispatch itemDispatchButton = null;
        com.fenbevio.iskilibrary.model.Label labelButtonSubtitle = null;
        com.fenbevio.iskilibrary.model.Image itemImageButton = null;
        com.fenbevio.iskilibrary.model.Label itemLabelWindSpeed = null;
        float itemSunPosition = 0f;
        boolean dispatchButtonChoiceCompat = false;
        com.fenbevio.iskilibrary.model.Image itemImageWindDirection = null;
        com.fenbevio.iskilibrary.model.Label itemLabelTitle = null;
        // Stays 0 when item is null, and convertColorToDrawable then turns colour 0 into the
        // background drawable.
        int colorInt = 0;
        com.fenbevio.iskilibrary.model.Dispatch itemDispatch = null;
        com.fenbevio.iskilibrary.model.Image itemImageBig = null;
        com.fenbevio.iskilibrary.model.Label labelMinTemperature = null;
        com.fenbevio.iskilibrary.model.Label labelButtonTitle = null;
        boolean itemDispatchBoolean = false;
        boolean itemNavigationDispatchBoolean = false;
        boolean dispatchOrNavigationDispatch = false;
        com.fenbevio.iskilibrary.model.Label labelSubtitleBottom = null;
        com.fenbevio.iskilibrary.model.Label labelTimeLeft = null;
        com.fenbevio.iskilibrary.model.Label labelTimeRight = null;
        com.fenbevio.iskilibrary.model.Label labelSubtitleTop = null;

        // The 0x5 mask means the item bit (0x1) or the invalidate-all bit (0x4). With a null item,
        // every value keeps its default from above.
        if ((dirtyFlags & 0x5L) != 0) {


                if (item != null) {
                    // read item.labelMaxTemperature
                    labelMaxTemperature = item.getLabelMaxTemperature();
                    // read item.labelButtonSubtitle
                    labelButtonSubtitle = item.getLabelButtonSubtitle();
                    // read item.labelWindSpeed
                    itemLabelWindSpeed = item.getLabelWindSpeed();
                    // read item.imageWindDirection
                    itemImageWindDirection = item.getImageWindDirection();
                    // read item.labelTitle
                    itemLabelTitle = item.getLabelTitle();
                    // read item.backgroundColor
                    colorInt = item.getBackgroundColor();
                    // read item.dispatchButton
                    itemDispatchButton = item.getDispatchButton();
                    // read item.labelSubtitleBottom
                    labelSubtitleBottom = item.getLabelSubtitleBottom();
                    // read item.imageBig
                    itemImageBig = item.getImageBig();
                    // read item.labelMinTemperature
                    labelMinTemperature = item.getLabelMinTemperature();
                    // read item.dispatch
                    itemDispatch = item.getDispatch();
                    // read item.labelButtonTitle
                    labelButtonTitle = item.getLabelButtonTitle();
                    // read item.imageButton
                    itemImageButton = item.getImageButton();
                    // read item.labelTimeLeft
                    labelTimeLeft = item.getLabelTimeLeft();
                    // read item.labelSubtitleTop
                    labelSubtitleTop = item.getLabelSubtitleTop();
                    // read item.sunPosition
                    itemSunPosition = item.getSunPosition();
                    // read item.labelTimeRight
                    labelTimeRight = item.getLabelTimeRight();
                }


                // read item.dispatchButton != null
                dispatchButtonChoiceCompat = (itemDispatchButton) != (null);
                // read item.dispatch != null
                itemDispatchBoolean = (itemDispatch) != (null);
            // The derived bits exist only in the local copy. 0x10 or 0x8 records whether a button
            // dispatch exists, and 0x40 or 0x20 records whether a dispatch exists.
            if((dirtyFlags & 0x5L) != 0) {
                if(dispatchButtonChoiceCompat) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // Bit 0x20 means dispatch is null, and only then is navigationDispatch read below.
            // When a dispatch is present the OR is already true, so that read is skipped.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemDispatchBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x20L) != 0) {

                // read item.navigationDispatch != null
                itemNavigationDispatchBoolean = (item != null ? item.getNavigationDispatch() : null) != (null);
        }

        // Example: a null dispatch with navigationDispatch set gives 0x20, then
        // itemNavigationDispatchBoolean true, then 0x100. With both null the result is false, 0x80
        // is set and setSelector receives false for mboundView1.
        if ((dirtyFlags & 0x5L) != 0) {

                // read item.dispatch != null ? true : item.navigationDispatch != null
                dispatchOrNavigationDispatch = (itemDispatchBoolean ? true : itemNavigationDispatchBoolean);
            if((dirtyFlags & 0x5L) != 0) {
                if(dispatchOrNavigationDispatch) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x5L) != 0) {

            // All of these views update together whenever the item changes or on full
            // invalidation, whichever single property actually changed.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(colorInt));
            // The row selector follows whether a row click can forward anything, matching the
            // checks in case 1 of the click handler. The button selector follows the button
            // dispatch, as in case 2.
            com.fenbevio.iskilibrary.helper.HelperModule.setSelector(this.mboundView1, dispatchOrNavigationDispatch);
            com.fenbevio.iskilibrary.helper.HelperModule.setSelector(this.mboundView2, dispatchButtonChoiceCompat);
            // Nested bindings only receive their values here; their own executeBindings runs at
            // the end of this method.
            this.mboundView21.setImage(itemImageButton);
            this.mboundView31.setLabel(labelButtonTitle);
            this.mboundView32.setLabel(labelButtonSubtitle);
            this.mboundView41.setImage(itemImageBig);
            this.mboundView51.setLabel(itemLabelTitle);
            this.mboundView52.setLabel(labelSubtitleTop);
            this.mboundView53.setLabel(labelSubtitleBottom);
            this.mboundView71.setLabel(labelTimeLeft);
            this.mboundView72.setLabel(labelTimeRight);
            this.mboundView81.setImage(itemImageWindDirection);
            this.mboundView91.setLabel(labelMinTemperature);
            this.mboundView92.setLabel(labelMaxTemperature);
            this.mboundView93.setLabel(itemLabelWindSpeed);
            // Receives 0f when item is null.
            com.fenbevio.iskilibrary.helper.HelperModule.setSunPosition(this.sunPositionView, itemSunPosition);
        }
        // Runs on the first bind and after each invalidateAll, because the listeners and default
        // sizes never depend on the item.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback55);
            this.mboundView2.setOnClickListener(mCallback56);
            // Default sizes passed as-is to the nested image bindings: 40 for the button image,
            // 128 for the big image and 20 for the wind direction image.
            this.mboundView21.setDefaultWidth(40);
            this.mboundView21.setDefaultHeight(40);
            this.mboundView41.setDefaultWidth(128);
            this.mboundView41.setDefaultHeight(128);
            this.mboundView81.setDefaultWidth(20);
            this.mboundView81.setDefaultHeight(20);
        }
        // Each nested binding runs after receiving its values above, so new labels and images
        // appear in this same pass. These calls also run when none of this binding's own bits were
        // dirty, which lets children flush their own pending work.
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView32);
        executeBindingsOn(mboundView51);
        executeBindingsOn(mboundView52);
        executeBindingsOn(mboundView53);
        executeBindingsOn(mboundView41);
        executeBindingsOn(mboundView71);
        executeBindingsOn(mboundView72);
        executeBindingsOn(mboundView81);
        executeBindingsOn(mboundView91);
        executeBindingsOn(mboundView92);
        executeBindingsOn(mboundView93);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        com.fenbevio.iskilibrary.custom.model.ItemWeatherHeader item = mItem;
        // onClickListener != null
        boolean onClickListenerJavaLangObjectNull = false;
        // onClickListener
        com.fenbevio.iskilibrary.dispatch.OnClickListener onClickListener = mOnClickListener;



        // Source id 1 comes from mCallback55 on mboundView1 and id 2 from mCallback56 on
        // mboundView2. Any other id does nothing.
        switch(sourceId) {
            // A row click is ignored when the item is null, when both dispatch and
            // navigationDispatch are null, or when no listener is set.
            case 1: {
                // item != null
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    // item.dispatch
                    com.fenbevio.iskilibrary.model.Dispatch itemDispatch = item.getDispatch();
                    // item.dispatch != null
                    boolean itemDispatchJavaLangObjectNull = (itemDispatch) != (null);
                    if (itemDispatchJavaLangObjectNull) {


                        onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                        if (onClickListenerJavaLangObjectNull) {



                            // The navigation dispatch is passed along and may be null here.
                            onClickListener.onClick(itemDispatch, item.getNavigationDispatch());
                        }
                    }
                    else {


                        // item.navigationDispatch
                        com.fenbevio.iskilibrary.model.NavigationDispatch itemNavigationDispatch = item.getNavigationDispatch();
                        // item.navigationDispatch != null
                        boolean itemNavigationDispatchJavaLangObjectNull = (itemNavigationDispatch) != (null);
                        onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                        if (itemNavigationDispatchJavaLangObjectNull && onClickListenerJavaLangObjectNull) {




                            // On this path itemDispatch is null, so the listener receives null and
                            // the navigation dispatch, and only when a navigation dispatch exists.
                            onClickListener.onClick(itemDispatch, itemNavigationDispatch);
                        }
                    }
                }
                break;
            }
            // A button click forwards the button dispatch together with the item's navigation
            // dispatch, which may be null. Nothing happens if the item, the button dispatch or the
            // listener is null.
            case 2: {
                // item != null
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    // item.dispatchButton
                    com.fenbevio.iskilibrary.model.Dispatch itemDispatchButton = item.getDispatchButton();
                    // item.dispatchButton != null
                    boolean itemDispatchButtonJavaLangObjectNull = (itemDispatchButton) != (null);
                    onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                    if (itemDispatchButtonJavaLangObjectNull && onClickListenerJavaLangObjectNull) {



                        onClickListener.onClick(itemDispatchButton, item.getNavigationDispatch());
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        0x1L: item
        0x2L: onClickListener
        0x4L: invalidateAll
        0x8L: item.dispatchButton == null
        0x10L: item.dispatchButton != null
        0x20L: item.dispatch == null
        0x40L: item.dispatch != null
        0x80L: item.dispatch == null and item.navigationDispatch == null
        0x100L: item.dispatch != null or item.navigationDispatch != null
    flag mapping end*/
}
