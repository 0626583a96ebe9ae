/*
 * Base type for the list_item_image binding. It exposes the included ImageViewImageBinding and
 * holds three bindable variables: the ItemImage, the OnClickListener and a scrollCollection flag.
 * Subclasses implement the setters, while the getters return the stored fields as they are. The
 * static inflate and bind methods create or attach a binding for R.layout.list_item_image, and
 * each overload without a component fills in DataBindingUtil.getDefaultComponent().
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemImageBinding extends ViewDataBinding {
    // views
    @NonNull
    public final com.fenbevio.iskilibrary.databinding.ImageViewImageBinding imageViewImage;
    // variables
    @Bindable
    protected com.fenbevio.iskilibrary.custom.model.ItemImage mItem;
    @Bindable
    protected com.fenbevio.iskilibrary.dispatch.OnClickListener mOnClickListener;
    /**
     * Boxed Boolean, so it can be null as well as true or false; how each case is shown depends on
     * the subclass that binds it.
     */
    @Bindable
    protected java.lang.Boolean mScrollCollection;

    /**
     * The subclass maps the layout and supplies the included image binding; _localFieldCount is
     * passed straight on to ViewDataBinding.
     */
    protected ListItemImageBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull ImageViewImageBinding imageViewImage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewImage = imageViewImage;
    }
    /**
     * The setters are left to the subclass, which stores the value and schedules the rebind.
     */
    public abstract void setItem(@Nullable com.fenbevio.iskilibrary.custom.model.ItemImage Item);
    @Nullable
    public com.fenbevio.iskilibrary.custom.model.ItemImage getItem() {
        return mItem;
    }
    public abstract void setOnClickListener(@Nullable com.fenbevio.iskilibrary.dispatch.OnClickListener OnClickListener);
    @Nullable
    public com.fenbevio.iskilibrary.dispatch.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }
    public abstract void setScrollCollection(@Nullable java.lang.Boolean ScrollCollection);
    @Nullable
    public java.lang.Boolean getScrollCollection() {
        return mScrollCollection;
    }
    @NonNull
    public static ListItemImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the component overload with the default component, which is the
        // non-deprecated path.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.list_item_image into root as attachToRoot asks, and
        // the result is cast to this type.
        return (ListItemImageBinding)androidx.databinding.ViewDataBinding.<ListItemImageBinding>inflateInternal(inflater, com.fenbevio.iskilibrary.R.layout.list_item_image, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemImageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (ListItemImageBinding)androidx.databinding.ViewDataBinding.<ListItemImageBinding>inflateInternal(inflater, com.fenbevio.iskilibrary.R.layout.list_item_image, null, false, bindingComponent);
    }
    @NonNull
    public static ListItemImageBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemImageBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds a view that has already been inflated from R.layout.list_item_image, rather than
        // inflating a new one.
        return (ListItemImageBinding)bind(bindingComponent, view, com.fenbevio.iskilibrary.R.layout.list_item_image);
    }
}
