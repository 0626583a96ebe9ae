/*
 * Binds one ItemWeather to a weather row made of a root FrameLayout and three LinearLayout groups,
 * each holding included image and label bindings that receive the item's images and labels. The
 * setters record which input changed as bits in mDirtyFlags and then request a rebind.
 * executeBindings later reads and clears those bits under the object lock, writes only the
 * affected values into the views and then flushes each included binding. A click on the first
 * group comes back through _internalCallbackOnClick, which reads the current item and listener at
 * click time and forwards the item's dispatch targets.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenbevio.iskilibrary.BR;
import com.fenbevio.iskilibrary.R;

/**
 * Implements the callback Listener so that mCallback4, which is built with this binding, can hand
 * view clicks back to _internalCallbackOnClick.
 */
public class ListItemWeatherBindingImpl extends ListItemWeatherBinding implements com.fenbevio.iskilibrary.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eleven slots: 0 is the root, 1 to 3 are the LinearLayout groups, and 4 to 10
        // hold the included bindings listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // Group 1 hosts one image and two labels in slots 4, 5 and 6; the string array names the
        // include tags and the int arrays give slots and layouts, matched by position.
        sIncludes.setIncludes(1, 
            new String[] {"image_view_image", "text_view_label", "text_view_label"},
            new int[] {4, 5, 6},
            new int[] {R.layout.image_view_image, R.layout.text_view_label, R.layout.text_view_label});
        // Groups 2 and 3 each host one image and one label, in slots 7 and 8 and in slots 9 and
        // 10.
        sIncludes.setIncludes(2, 
            new String[] {"image_view_image", "text_view_label"},
            new int[] {7, 8},
            new int[] {R.layout.image_view_image, R.layout.text_view_label});
        sIncludes.setIncludes(3, 
            new String[] {"image_view_image", "text_view_label"},
            new int[] {9, 10},
            new int[] {R.layout.image_view_image, R.layout.text_view_label});
        // No view is looked up by id; every bound view is reached through the include mapping
        // above.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView12;
    @Nullable
    private final com.fenbevio.iskilibrary.databinding.ImageViewImageBinding mboundView11;
    @Nullable
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @Nullable
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView22;
    @Nullable
    private final com.fenbevio.iskilibrary.databinding.ImageViewImageBinding mboundView21;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @Nullable
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView32;
    @Nullable
    private final com.fenbevio.iskilibrary.databinding.ImageViewImageBinding mboundView31;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback4;

    public ListItemWeatherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 11-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ListItemWeatherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means this binding observes no fields, which is why onFieldChange can simply
        // return false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tag only served to locate this view while mapping, so it is cleared afterwards.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.fenbevio.iskilibrary.databinding.ImageViewImageBinding) bindings[4];
        // Registers this binding as the container of the included binding; the same is done for
        // each of the seven includes.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[5];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[6];
        setContainedBinding(this.mboundView13);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.fenbevio.iskilibrary.databinding.ImageViewImageBinding) bindings[7];
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[8];
        setContainedBinding(this.mboundView22);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.fenbevio.iskilibrary.databinding.ImageViewImageBinding) bindings[9];
        setContainedBinding(this.mboundView31);
        this.mboundView32 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[10];
        setContainedBinding(this.mboundView32);
        // Tags the root with this binding, so a later lookup of the binding on the same view finds
        // this instance.
        setRootTag(root);
        // listeners
        mCallback4 = new com.fenbevio.iskilibrary.generated.callback.OnClickListener(this, 1);
        // Forces the first executeBindings pass to write every value, including the click listener
        // and image sizes that are guarded by bit 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 marks an item change, 0x2 a listener change and 0x4 a full refresh.
                // Plain assignment is enough because 0x4 alone triggers every block in
                // executeBindings, since the 0x5 mask also matches it.
                mDirtyFlags = 0x4L;
        }
        // Included bindings keep their own flags, so each one is invalidated too.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        mboundView31.invalidateAll();
        mboundView32.invalidateAll();
        // Only schedules executeBindings; the views are not updated inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit, whether in this binding or in an included one, means the views lag
            // behind the data.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView32.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for variable ids this layout does not use; a matching id with a value of the
     * wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.fenbevio.iskilibrary.custom.model.ItemWeather) variable);
        }
        else if (BR.onClickListener == variableId) {
            setOnClickListener((com.fenbevio.iskilibrary.dispatch.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.fenbevio.iskilibrary.custom.model.ItemWeather Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 selects every item-derived write in executeBindings; the lock keeps the
            // read-and-clear there from losing a bit that is set concurrently.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setOnClickListener(@Nullable com.fenbevio.iskilibrary.dispatch.OnClickListener OnClickListener) {
        // The listener is read only at click time in _internalCallbackOnClick, so bit 0x2 drives
        // no view write in executeBindings.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        // Like setItem, this only schedules a rebind.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView32.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a setter that runs during this
            // pass sets fresh bits, which the next pass will see.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenbevio.iskilibrary.custom.model.ItemWeather item = mItem;
        com.fenbevio.iskilibrary.dispatch.OnClickListener onClickListener = mOnClickListener;
        // These defaults apply when item is null: background colour 0, every label and image null,
        // and the selector false.
        int androidxDatabindingAdaptersViewBindingAdapterGetBackgroundItemGetBackgroundColor = 0;
        boolean itemDispatchJavaLangObjectNull = false;
        boolean androidxDatabindingAdaptersViewBindingAdapterSelector = false;
        com.fenbevio.iskilibrary.model.Label ItemLabelRight = null;
        com.fenbevio.iskilibrary.model.Image ItemImageSmallCenterRight = null;
        com.fenbevio.iskilibrary.model.Image ItemImageLeft = null;
        com.fenbevio.iskilibrary.model.Label ItemLabelCenterLeft = null;
        com.fenbevio.iskilibrary.model.Label ItemLabelLeft = null;
        com.fenbevio.iskilibrary.model.Label ItemLabelCenterRight = null;
        com.fenbevio.iskilibrary.model.Dispatch ItemDispatch = null;
        com.fenbevio.iskilibrary.model.Image ItemImageSmallRight = null;
        com.fenbevio.iskilibrary.model.NavigationDispatch ItemNavigationDispatch = null;

        // The 0x5 mask fires on an item change or a full refresh.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read Item.backgroundColor
                    androidxDatabindingAdaptersViewBindingAdapterGetBackgroundItemGetBackgroundColor = item.getBackgroundColor();
                    // read Item.dispatch
                    ItemDispatch = item.getDispatch();
                    // read Item.labelCenterRight
                    ItemLabelCenterRight = item.getLabelCenterRight();
                    // read Item.labelLeft
                    ItemLabelLeft = item.getLabelLeft();
                    // read Item.imageLeft
                    ItemImageLeft = item.getImageLeft();
                    // read Item.imageSmallCenterRight
                    ItemImageSmallCenterRight = item.getImageSmallCenterRight();
                    // read Item.labelCenterLeft
                    ItemLabelCenterLeft = item.getLabelCenterLeft();
                    // read Item.imageSmallRight
                    ItemImageSmallRight = item.getImageSmallRight();
                    // read Item.labelRight
                    ItemLabelRight = item.getLabelRight();
                }


                // read Item.dispatch != null
                itemDispatchJavaLangObjectNull = (ItemDispatch) != (null);
            // Bits 0x20 and 0x40 live only in this pass and pick the branch of dispatch != null ?
            // true : navigationDispatch != null, so navigationDispatch is read only when dispatch
            // is null.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemDispatchJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        // Example: when dispatch is null and navigationDispatch is set, 0x20 is chosen and the
        // selector becomes true; when both are null it stays false.
        if (((dirtyFlags & 0x20L) != 0)) {

                if (item != null) {
                    // read Item.navigationDispatch
                    ItemNavigationDispatch = item.getNavigationDispatch();
                }


                // read Item.navigationDispatch != null
                androidxDatabindingAdaptersViewBindingAdapterSelector = (ItemNavigationDispatch) != (null);
        }
        // When dispatch is present the selector is true without consulting navigationDispatch.
        if ((dirtyFlags & 0x40L) != 0) {

                // read Item.dispatch != null ? true : Item.navigationDispatch != null
                androidxDatabindingAdaptersViewBindingAdapterSelector = itemDispatchJavaLangObjectNull ? true : androidxDatabindingAdaptersViewBindingAdapterSelector;
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // With no item the colour is 0, so the root gets a drawable built from colour value 0.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(androidxDatabindingAdaptersViewBindingAdapterGetBackgroundItemGetBackgroundColor));
            // The flag passed here matches the dispatch condition that _internalCallbackOnClick
            // checks, apart from its listener test.
            com.fenbevio.iskilibrary.helper.HelperModule.setSelector(this.mboundView1, androidxDatabindingAdaptersViewBindingAdapterSelector);
            // Group 1 gets the left image plus the left and centre-left labels; groups 2 and 3 get
            // the small centre-right and small right images with their labels.
            this.mboundView11.setImage(ItemImageLeft);
            this.mboundView12.setLabel(ItemLabelLeft);
            this.mboundView13.setLabel(ItemLabelCenterLeft);
            this.mboundView21.setImage(ItemImageSmallCenterRight);
            this.mboundView22.setLabel(ItemLabelCenterRight);
            this.mboundView31.setImage(ItemImageSmallRight);
            this.mboundView32.setLabel(ItemLabelRight);
        }
        // These writes happen only on a full refresh, since neither the callback object nor the
        // sizes depend on item.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback4);
            // The left image gets a default of 40 for both width and height, and the two small
            // images get 20.
            this.mboundView11.setDefaultWidth(40);
            this.mboundView11.setDefaultHeight(40);
            this.mboundView21.setDefaultWidth(20);
            this.mboundView21.setDefaultHeight(20);
            this.mboundView31.setDefaultWidth(20);
            this.mboundView31.setDefaultHeight(20);
        }
        // Runs each included binding's pending work within this pass, so their views show the
        // values just set above.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView32);
    }
    /**
     * sourceId is not checked because mCallback4, with id 1, is the only callback this binding
     * builds.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.fenbevio.iskilibrary.custom.model.ItemWeather item = mItem;
        // onClickListener != null
        boolean androidxDatabindingViewDataBindingSafeUnboxOnClickListenerJavaLangObjectNull = false;
        // item.dispatch
        com.fenbevio.iskilibrary.model.Dispatch itemDispatch = null;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // onClickListener
        com.fenbevio.iskilibrary.dispatch.OnClickListener onClickListener = mOnClickListener;
        // item.navigationDispatch != null
        boolean itemNavigationDispatchJavaLangObjectNull = false;
        // item.navigationDispatch
        com.fenbevio.iskilibrary.model.NavigationDispatch itemNavigationDispatch = null;

        // With no item bound, the click is dropped.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {



            itemDispatch = item.getDispatch();

                // navigationDispatch is read even when dispatch is set, because both are forwarded
                // together.
                itemNavigationDispatch = item.getNavigationDispatch();

                itemNavigationDispatchJavaLangObjectNull = (itemNavigationDispatch) != (null);

                androidxDatabindingViewDataBindingSafeUnboxOnClickListenerJavaLangObjectNull = (onClickListener) != (null);
            // only forward the click when there is something to dispatch
            if ((itemDispatch != null || itemNavigationDispatchJavaLangObjectNull) && androidxDatabindingViewDataBindingSafeUnboxOnClickListenerJavaLangObjectNull) {

                    // Either argument may be null but not both; for example, a null dispatch with
                    // navigationDispatch set still forwards (null, navigationDispatch).
                    onClickListener.onClick(itemDispatch, itemNavigationDispatch);
            }
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
