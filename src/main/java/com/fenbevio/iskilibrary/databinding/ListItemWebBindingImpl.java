/*
 * Binds a list row that shows a WebView, sized and colored from an item, with an overlay frame on
 * top that handles clicks. Setters mark dirty bits (0x1 item, 0x2 listener, 0x4 full invalidation)
 * and request a rebind. executeBindings then reads the item, works out whether the row is
 * clickable and styles the WebView with the item's url and authentication flag. The overlay is
 * shown and given a selector only when a dispatch or a navigation dispatch exists, and its clicks
 * are forwarded by _internalCallbackOnClick.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenbevio.iskilibrary.BR;

/**
 * The click wrapper created with id 1 calls back into this class through the Listener interface.
 */
public class ListItemWebBindingImpl extends ListItemWebBinding implements com.fenbevio.iskilibrary.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no includes and no id-only views; all three views come from the slot
        // array.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.webkit.WebView mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    // dirty flag
    private long mDirtyFlags;

    public ListItemWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: the outer frame, the WebView and the overlay frame.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.webkit.WebView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback33 = new com.fenbevio.iskilibrary.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones start value with 0x4, so the first pass does both the item-derived
        // setup and the one-time listener setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwriting with 0x4 is enough for a full rebind, since 0x4 passes both the 0x5 and
            // the 0x4 tests. There are no includes to invalidate.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.fenbevio.iskilibrary.custom.model.ItemWeb) variable);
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
     * Marks bit 0x1, which leads to the 0x5 block in executeBindings. Repeated calls before the
     * next frame merge into one pass.
     */
    @Override
    public void setItem(@Nullable com.fenbevio.iskilibrary.custom.model.ItemWeb Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable com.fenbevio.iskilibrary.dispatch.OnClickListener OnClickListener) {
        // Bit 0x2 is not tested in executeBindings; the listener is only read when a click
        // arrives.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are snapshotted and cleared under the lock so setters running during this pass
        // trigger another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenbevio.iskilibrary.custom.model.ItemWeb item = mItem;
        boolean itemDispatchJavaLangObjectNull = false;
        boolean itemNavigationDispatchJavaLangObjectNull = false;
        int clickableVisibility = 0;
        com.fenbevio.iskilibrary.dispatch.OnClickListener OnClickListener = mOnClickListener;
        boolean clickable = false;
        com.fenbevio.iskilibrary.model.Dispatch dispatch = null;
        int backgroundColor = 0;
        float aspectRatio = 0;
        java.lang.String url = null;
        boolean authentication = false;
        int height = 0;

        // For a null item, height is 0, aspectRatio is 0, url is null, authentication is false and
        // the background color is 0, and these are still applied.
        if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read (item != null) ? item.height : 0
                    height = item.getHeight();
                    // read (item != null) ? item.aspectRatio : 0
                    aspectRatio = item.getAspectRatio();
                    // read (item != null) ? item.authentication : false
                    authentication = item.getAuthentication();
                    // read (item != null) ? item.backgroundColor : 0
                    backgroundColor = item.getBackgroundColor();
                    // read (item != null) ? item.dispatch : null
                    dispatch = item.getDispatch();
                    // read (item != null) ? item.url : null
                    url = item.getUrl();
                }

                // read ((item != null) ? item.dispatch : null) != null
                itemDispatchJavaLangObjectNull = (dispatch) != (null);
                // Bit 0x20 means there is no dispatch, which is the only case where
                // navigationDispatch is read below.
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemDispatchJavaLangObjectNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
        }
        // navigationDispatch is only needed when there is no dispatch
        if ((dirtyFlags & 0x20L) != 0) {
                // Example: dispatch null and navigationDispatch non-null gives 0x20, a true
                // null-check and clickable true, so the overlay becomes VISIBLE.
                com.fenbevio.iskilibrary.model.NavigationDispatch navigationDispatch = null;
                if (item != null) {
                    // read (item != null) ? item.navigationDispatch : null
                    navigationDispatch = item.getNavigationDispatch();
                }
                itemNavigationDispatchJavaLangObjectNull = (navigationDispatch) != (null);
        }

        if ((dirtyFlags & 0x5L) != 0) {
                // read item.dispatch != null ? true : item.navigationDispatch != null
                clickable = ((itemDispatchJavaLangObjectNull) ? (true) : (itemNavigationDispatchJavaLangObjectNull));
                // Clickable follows the same rule as the click callback: a dispatch, or failing
                // that a navigation dispatch. It then selects VISIBLE or GONE for the overlay.
                if((dirtyFlags & 0x5L) != 0) {
                    if(clickable) {
                            dirtyFlags |= 0x110L;
                    }
                    else {
                            dirtyFlags |= 0x88L;
                    }
                }
                // read clickable ? View.VISIBLE : View.GONE
                clickableVisibility = ((clickable))? android.view.View.VISIBLE : android.view.View.GONE;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(backgroundColor));
            // The outer frame's size is derived from the item's height and aspectRatio plus two
            // fixed int arguments, and the WebView is configured with the url and authentication
            // flag.
            com.fenbevio.iskilibrary.helper.HelperModule.setViewDimensions(this.mboundView0, height, aspectRatio, -1, -2);
            com.fenbevio.iskilibrary.helper.HelperModule.styleWebView(this.mboundView1, url, authentication);
            // A GONE overlay takes no clicks, so a row without any dispatch lets touches reach the
            // WebView beneath.
            this.mboundView2.setVisibility(clickableVisibility);
            com.fenbevio.iskilibrary.helper.HelperModule.setSelector(this.mboundView2, clickable);
        }
        // The click wrapper is attached only on full invalidation; later item changes keep the
        // same wrapper, which reads the current item when clicked.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView2.setOnClickListener(mCallback33);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item.dispatch != null
        boolean itemDispatchJavaLangObjectNull = false;
        // OnClickListener
        com.fenbevio.iskilibrary.dispatch.OnClickListener OnClickListener = mOnClickListener;
        // item
        com.fenbevio.iskilibrary.custom.model.ItemWeb item = mItem;
        // item.dispatch
        com.fenbevio.iskilibrary.model.Dispatch itemDispatch = null;
        // item.navigationDispatch
        com.fenbevio.iskilibrary.model.NavigationDispatch itemNavigationDispatch = null;

        // Works from the item and listener captured on entry; a null item ends the call with no
        // action.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {

            itemDispatch = item.getDispatch();
            itemDispatchJavaLangObjectNull = (itemDispatch) != (null);
            // A present dispatch is forwarded with whatever navigationDispatch is, including null,
            // provided a listener is set.
            if (itemDispatchJavaLangObjectNull) {

                if (OnClickListener != null) {
                    itemNavigationDispatch = item.getNavigationDispatch();
                    OnClickListener.onClick(itemDispatch, itemNavigationDispatch);
                }
            }
            else {

                // With no dispatch, the listener is called only when navigationDispatch is
                // non-null, so it receives a null dispatch and a non-null navigation value.
                itemNavigationDispatch = item.getNavigationDispatch();
                if (itemNavigationDispatch != null && OnClickListener != null) {
                    OnClickListener.onClick(itemDispatch, itemNavigationDispatch);
                }
            }
        }
    }

}
