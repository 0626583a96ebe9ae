/*
 * Binds an ItemStackChild to a stack cell made of an outer FrameLayout and an inner FrameLayout,
 * with an included image layout under the root and a click target on the inner frame. Each setter
 * stores its variable, sets one bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the lock, pushes only the affected values to the frames and to
 * the included image binding, and then runs that binding's pending work in the same pass. Clicks
 * go through _internalCallbackOnClick, which reads the current item and listener when the click
 * happens, so a new item or listener takes effect for clicks without a rebind.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenbevio.iskilibrary.BR;

public class StackChildImageBindingImpl extends StackChildImageBinding implements com.fenbevio.iskilibrary.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: 0 and 1 hold the two frames, and slot 2 receives the binding of the
        // image_view_image layout included under the root view (index 0).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"image_view_image"},
            new int[] {2},
            new int[] {com.fenbevio.iskilibrary.R.layout.image_view_image});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.ImageViewImageBinding mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView01;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback38;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public StackChildImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a three-slot array using the include
        // table above, and the private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private StackChildImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.fenbevio.iskilibrary.databinding.ImageViewImageBinding) bindings[2];
        // Registering the included image binding as a contained binding links it to this one;
        // invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings below all
        // forward to it.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.FrameLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        // The inner frame keeps the fixed tag "stackChildImage", while the outer frame's tag is
        // cleared to null.
        this.mboundView1.setTag("stackChildImage");
        setRootTag(root);
        // listeners
        mCallback38 = new com.fenbevio.iskilibrary.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so that the first executeBindings pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags with 0x20. Every block in executeBindings
                // tests a mask that contains 0x20 (0x21, 0x28, 0x30, 0x22 or 0x20 itself), or a
                // bit derived from one, so a full invalidation rebinds every view.
                mDirtyFlags = 0x20L;
        }
        if (mboundView0 != null) {
            mboundView0.invalidateAll();
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding counts as pending if any of its own bits is set or if the included image
            // binding still has work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0 != null && mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown variable id leaves every field unchanged and returns false.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.fenbevio.iskilibrary.custom.model.ItemStackChild) variable);
        }
        else if (BR.customViewModelListener == variableId) {
            setCustomViewModelListener((com.fenbevio.iskilibrary.custom.viewmodel.CustomViewModelListener) variable);
        }
        else if (BR.onClickListener == variableId) {
            setOnClickListener((com.fenbevio.iskilibrary.dispatch.OnClickListener) variable);
        }
        else if (BR.count == variableId) {
            // The Integer is unboxed for setCount(int), so passing null for count throws a
            // NullPointerException; the same holds for the Float passed to setParentAspectRatio.
            setCount((java.lang.Integer) variable);
        }
        else if (BR.parentAspectRatio == variableId) {
            setParentAspectRatio((java.lang.Float) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenbevio.iskilibrary.custom.model.ItemStackChild Item) {
        // Each setter follows the same steps: store the value, set its bit (item 0x1, listener
        // 0x2, onClickListener 0x4, count 0x8, parentAspectRatio 0x10), notify observers, then
        // request a rebind.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setCustomViewModelListener(@Nullable com.fenbevio.iskilibrary.custom.viewmodel.CustomViewModelListener CustomViewModelListener) {
        this.mCustomViewModelListener = CustomViewModelListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.customViewModelListener);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable com.fenbevio.iskilibrary.dispatch.OnClickListener OnClickListener) {
        // The click path reads mOnClickListener directly at click time, so no view update in
        // executeBindings is driven by bit 0x4.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }
    @Override
    public void setCount(int Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.count);
        super.requestRebind();
    }
    @Override
    public void setParentAspectRatio(float ParentAspectRatio) {
        this.mParentAspectRatio = ParentAspectRatio;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.parentAspectRatio);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the included image binding so that both bindings observe the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        if (mboundView0 != null) {
            mboundView0.setLifecycleOwner(lifecycleOwner);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared while the lock is held, so a setter that runs during binding
        // sets a new bit that is picked up by the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenbevio.iskilibrary.custom.model.ItemStackChild item = mItem;
        com.fenbevio.iskilibrary.custom.viewmodel.CustomViewModelListener customViewModelListener = mCustomViewModelListener;
        com.fenbevio.iskilibrary.dispatch.OnClickListener onClickListener = mOnClickListener;
        int count = mCount;
        float parentAspectRatio = mParentAspectRatio;
        com.fenbevio.iskilibrary.model.Image imageMain = null;
        com.fenbevio.iskilibrary.model.Dispatch dispatch = null;
        int backgroundColor = 0;
        int height = 0;
        float aspectRatio = 0f;
        boolean dispatchNotNull = false;
        boolean imageMainNotNull = false;
        int imageMainVisibility = 0;
        boolean navigationDispatchNotNull = false;
        boolean selectable = false;

        // Runs when the item changed or on a full invalidation. A null item leaves the defaults in
        // place: no image, background color 0, height 0 and aspect ratio 0.
        if ((dirtyFlags & 0x21L) != 0) {
                if (item != null) {
                    // read item.height
                    height = item.getHeight();
                    // read item.aspectRatio
                    aspectRatio = item.getAspectRatio();
                    // read item.backgroundColor
                    backgroundColor = item.getBackgroundColor();
                    // read item.dispatch
                    dispatch = item.getDispatch();
                    // read item.imageMain
                    imageMain = item.getImageMain();
                }


                // read item.dispatch != null
                dispatchNotNull = (dispatch) != (null);
                // read item.imageMain != null
                imageMainNotNull = (imageMain) != (null);
            if((dirtyFlags & 0x21L) != 0) {
                if(dispatchNotNull) {
                        // Bit 0x100 records that the item has no dispatch, and it is the only
                        // condition under which the navigation dispatch is read below.
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x21L) != 0) {
                if(imageMainNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read item.imageMain != null ? View.VISIBLE : View.GONE
                imageMainVisibility = ((imageMainNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // the navigation dispatch is only needed when there is no dispatch
        if ((dirtyFlags & 0x100L) != 0) {
                com.fenbevio.iskilibrary.model.NavigationDispatch navigationDispatch = null;
                if (item != null) {
                    // read item.navigationDispatch
                    navigationDispatch = item.getNavigationDispatch();
                }


                // read item.navigationDispatch != null
                navigationDispatchNotNull = (navigationDispatch) != (null);
        }

        // The cell is selectable when either target exists. For example, with dispatch null and a
        // navigation dispatch set, bit 0x100 is set, navigationDispatchNotNull becomes true and
        // selectable is true; with a null item both checks stay false, so selectable is false.
        if ((dirtyFlags & 0x21L) != 0) {

                // read item.dispatch != null ? true : item.navigationDispatch != null
                selectable = ((dispatchNotNull) ? (true) : (navigationDispatchNotNull));
            if((dirtyFlags & 0x21L) != 0) {
                if(selectable) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }

        if ((dirtyFlags & 0x21L) != 0) {

            this.mboundView0.setImage(imageMain);
            // The outer frame is GONE when the item has no main image. Both fallback dimension
            // arguments are -2, which is the value of ViewGroup.LayoutParams.WRAP_CONTENT; how
            // they are combined with height and aspectRatio is decided by
            // HelperModule.setViewDimensions.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView01, androidx.databinding.adapters.Converters.convertColorToDrawable(backgroundColor));
            this.mboundView01.setVisibility(imageMainVisibility);
            com.fenbevio.iskilibrary.helper.HelperModule.setViewDimensions(this.mboundView01, height, aspectRatio, -2, -2);
            com.fenbevio.iskilibrary.helper.HelperModule.setSelector(this.mboundView1, selectable);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Set only on a full invalidation: -1 is the value of MATCH_PARENT for the default
            // width and -2 is the value of WRAP_CONTENT for the default height. The click callback
            // is also attached here, once.
            this.mboundView0.setDefaultWidth(-1);
            this.mboundView0.setDefaultHeight(-2);
            this.mboundView1.setOnClickListener(mCallback38);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // Each forwarded value has its own mask, so for example changing only count (0x8)
            // pushes count without touching image, size or selector.
            this.mboundView0.setCount(count);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView0.setParentAspectRatio(parentAspectRatio);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.mboundView0.setCustomViewModelListener(customViewModelListener);
        }
        // Runs the included binding's pending bindings now, so the image updates in the same frame
        // as this cell instead of waiting for its own rebind.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.fenbevio.iskilibrary.custom.model.ItemStackChild item = mItem;
        // onClickListener
        com.fenbevio.iskilibrary.dispatch.OnClickListener onClickListener = mOnClickListener;
        // item.dispatch
        com.fenbevio.iskilibrary.model.Dispatch itemDispatch = null;
        // item.navigationDispatch
        com.fenbevio.iskilibrary.model.NavigationDispatch itemNavigationDispatch = null;

        // A click does nothing when there is no item. When there is a dispatch, onClick receives
        // the dispatch together with whatever navigation dispatch the item has, which may be null.
        // Otherwise onClick fires only when a navigation dispatch exists, and it receives a null
        // dispatch. In either case a null listener drops the click, and onClick also receives the
        // clicked view and the item.
        if ((item) != (null)) {

                itemDispatch = item.getDispatch();

            if ((itemDispatch) != (null)) {
                if ((onClickListener) != (null)) {

                    onClickListener.onClick(itemDispatch, item.getNavigationDispatch(), callbackArg_0, item);
                }
            }
            else {

                    itemNavigationDispatch = item.getNavigationDispatch();

                if ((itemNavigationDispatch) != (null) && (onClickListener) != (null)) {

                        onClickListener.onClick(itemDispatch, itemNavigationDispatch, callbackArg_0, item);
                }
            }
        }
    }
}
