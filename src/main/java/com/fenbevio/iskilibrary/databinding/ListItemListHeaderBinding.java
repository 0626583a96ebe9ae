/*
 * Declares the binding type for list_item_list_header. It has no view fields, only a bindable
 * ItemListHeader and a dispatch OnClickListener, each paired with a getter over the stored field
 * and an abstract setter. Static factories inflate the header layout or bind an existing header
 * view. Those without a component argument supply DataBindingUtil's default component and delegate
 * to the deprecated versions that accept one.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for list_item_list_header: a list header with two labels around an image.
 */
public abstract class ListItemListHeaderBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected com.fenbevio.iskilibrary.custom.model.ItemListHeader mItem;
    /**
     * Null until a subclass's setOnClickListener stores a listener; getOnClickListener returns
     * whatever is stored.
     */
    @Bindable
    protected com.fenbevio.iskilibrary.dispatch.OnClickListener mOnClickListener;

    /**
     * Only the binding component, root view and local field count are needed, because no views are
     * kept here.
     */
    protected ListItemListHeaderBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Left abstract so the subclass handles storing the header item and updating the views.
     */
    public abstract void setItem(@Nullable com.fenbevio.iskilibrary.custom.model.ItemListHeader Item);
    @Nullable
    public com.fenbevio.iskilibrary.custom.model.ItemListHeader getItem() {
        return mItem;
    }
    public abstract void setOnClickListener(@Nullable com.fenbevio.iskilibrary.dispatch.OnClickListener OnClickListener);
    @Nullable
    public com.fenbevio.iskilibrary.dispatch.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }
    @NonNull
    public static ListItemListHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemListHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The binding returned by inflateInternal for list_item_list_header is cast to this type.
        return (ListItemListHeaderBinding)androidx.databinding.ViewDataBinding.<ListItemListHeaderBinding>inflateInternal(inflater, com.fenbevio.iskilibrary.R.layout.list_item_list_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemListHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemListHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Detached inflation: no parent is given, so the caller attaches the root view later.
        return (ListItemListHeaderBinding)androidx.databinding.ViewDataBinding.<ListItemListHeaderBinding>inflateInternal(inflater, com.fenbevio.iskilibrary.R.layout.list_item_list_header, null, false, bindingComponent);
    }
    @NonNull
    public static ListItemListHeaderBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemListHeaderBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Creates the binding for a header view that is already inflated.
        return (ListItemListHeaderBinding)bind(bindingComponent, view, com.fenbevio.iskilibrary.R.layout.list_item_list_header);
    }
}
