/*
 * Concrete binding for the workout activity row: a LinearLayout root with the icon, an included
 * text label, and a FrameLayout button holding a second included label. Setters mark dirty bits
 * (0x2 item, 0x4 onClickListener) and request a rebind; bit 0x1 comes from watching
 * item.buttonVisibility, and 0x8 comes from a full invalidation. executeBindings turns these bits
 * into background, icon, label, selector and visibility updates, then binds the two included
 * labels. Clicks on the button go through mCallback4 to _internalCallbackOnClick, which reads the
 * item and listener at click time.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenbevio.iskilibrary.BR;

/**
 * Binds an ItemWorkoutActivity: the activity icon, the start date label and the import button. The
 * button shows while item.buttonVisibility (observed) is VISIBLE and sends the item's navigation
 * dispatch (type uploadWorkoutActivity) with the button view and the item.
 */
public class ListItemWorkoutActivityBindingImpl extends ListItemWorkoutActivityBinding implements com.fenbevio.iskilibrary.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 root, 1 icon, 2 text label include, 3 button FrameLayout, 4 button label
        // include; the includes are attached under slots 0 and 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"text_view_label"},
            new int[] {2},
            new int[] {com.fenbevio.iskilibrary.R.layout.text_view_label});
        sIncludes.setIncludes(3, 
            new String[] {"text_view_label"},
            new int[] {4},
            new int[] {com.fenbevio.iskilibrary.R.layout.text_view_label});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenbevio.iskilibrary.R.id.imageViewIcon, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView01;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView31;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback4;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListItemWorkoutActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemWorkoutActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, used to observe item.buttonVisibility.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[2];
        setContainedBinding(this.mboundView01);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[4];
        setContainedBinding(this.mboundView31);
        this.imageViewIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.fenbevio.iskilibrary.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The included labels are invalidated too, so a full rebind redraws their content as well.
        mboundView01.invalidateAll();
        mboundView31.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included label counts as pending for the row.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.fenbevio.iskilibrary.custom.model.ItemWorkoutActivity) variable);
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
    public void setItem(@Nullable com.fenbevio.iskilibrary.custom.model.ItemWorkoutActivity Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 meets both the 0xa and 0xb masks, so a new item refreshes the labels and
            // icon and re-registers the visibility observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable com.fenbevio.iskilibrary.dispatch.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // 0x4 meets none of the masks in executeBindings; the listener matters only when the
            // button is clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included labels can observe LiveData with the same lifecycle as the
        // row.
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is registered; any other slot id returns false and causes no rebind.
                return onChangeItemButtonVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenbevio.iskilibrary.custom.model.ItemWorkoutActivity item = mItem;
        androidx.databinding.ObservableInt itemButtonVisibility = null;
        int itemButtonVisibilityGet = 0;
        int itemResourceId = 0;
        com.fenbevio.iskilibrary.model.Label itemText = null;
        com.fenbevio.iskilibrary.model.Label itemButton = null;
        int itemBackgroundColor = 0;
        boolean selectable = false;

        // 0xb covers buttonVisibility, item and full changes: the cases where the watched
        // ObservableInt or its value may differ.
        if ((dirtyFlags & 0xbL) != 0) {


            if ((dirtyFlags & 0xaL) != 0) {

                    if (item != null) {
                        // read item.resourceId
                        itemResourceId = item.getResourceId();
                        // read item.text
                        itemText = item.getText();
                        // read item.button
                        itemButton = item.getButton();
                        // read item.backgroundColor
                        itemBackgroundColor = item.getBackgroundColor();
                        // read item.dispatch != null || item.navigationDispatch != null
                        selectable = (item.getDispatch()) != (null) || (item.getNavigationDispatch()) != (null);
                    }
            }

                if (item != null) {
                    // read item.buttonVisibility
                    itemButtonVisibility = item.getButtonVisibility();
                }
                // Moves the observer onto the current item's ObservableInt and drops the previous
                // item's; with a null item or a null field, nothing stays registered.
                updateRegistration(0, itemButtonVisibility);


                // When this is null the visibility stays 0, which equals View.VISIBLE.
                if (itemButtonVisibility != null) {
                    // read item.buttonVisibility.get()
                    itemButtonVisibilityGet = itemButtonVisibility.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            // A null item gives colour 0, which makes the background transparent.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(itemBackgroundColor));
            com.fenbevio.iskilibrary.helper.HelperModule.setIcon(this.imageViewIcon, itemResourceId, 0);
            this.mboundView01.setLabel(itemText);
            this.mboundView31.setLabel(itemButton);
            // Passes whether the item has a dispatch or a navigation dispatch, the same test the
            // click handler applies before calling the listener.
            com.fenbevio.iskilibrary.helper.HelperModule.setSelector(this.mboundView3, selectable);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Example: buttonVisibility.set(View.GONE) gives flags 0x1, which passes 0xb but not
            // 0xa, so only this line runs and the labels are left untouched.
            this.mboundView3.setVisibility(itemButtonVisibilityGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on a full invalidation, since the callback object and these default values
            // never change (-2 equals ViewGroup.LayoutParams.WRAP_CONTENT).
            this.mboundView3.setOnClickListener(mCallback4);
            this.mboundView01.setDefaultWidth(-2);
            this.mboundView01.setDefaultHeight(-2);
            this.mboundView31.setDefaultWidth(-2);
            this.mboundView31.setDefaultHeight(-2);
        }
        // The labels received setLabel above; this applies it in their own bindings during the
        // same pass.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView31);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.fenbevio.iskilibrary.custom.model.ItemWorkoutActivity item = mItem;
        // onClickListener
        com.fenbevio.iskilibrary.dispatch.OnClickListener onClickListener = mOnClickListener;
        // item.dispatch
        com.fenbevio.iskilibrary.model.Dispatch itemDispatch = null;
        // item.navigationDispatch
        com.fenbevio.iskilibrary.model.NavigationDispatch itemNavigationDispatch = null;

        // Nothing happens without item or listener; both dispatches are read at click time.
        if ((item) != (null) && (onClickListener) != (null)) {

                itemDispatch = item.getDispatch();
                itemNavigationDispatch = item.getNavigationDispatch();

            // With neither dispatch set, the click is dropped even when a listener is present.
            if ((itemDispatch) != (null) || (itemNavigationDispatch) != (null)) {

                    onClickListener.onClick(itemDispatch, itemNavigationDispatch, callbackArg_0, item);
            }
        }
    }
    private boolean onChangeItemButtonVisibility(androidx.databinding.ObservableInt ItemButtonVisibility, int fieldId) {
        // ObservableInt reports changes with BR._all, so set() on buttonVisibility lands here and
        // marks bit 0x1; returning true makes the base request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
