/*
 * Declares the typed binding for the buttons row. It exposes no view fields, holds bindable item
 * and click-listener variables whose setters a concrete subclass supplies, and offers static
 * factories for list_item_buttons. All factories funnel into ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. DataBindingUtil's default component is used when none
 * is given.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for list_item_buttons: a row of up to five included buttons over an optional image.
 */
public abstract class ListItemButtonsBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected com.fenbevio.iskilibrary.custom.model.ItemButtons mItem;
    /**
     * Null until set; the getter returns the last stored listener.
     */
    @Bindable
    protected com.fenbevio.iskilibrary.dispatch.OnClickListener mOnClickListener;

    /**
     * Only the component, the root and the local field count are needed, since no view is exposed
     * by id.
     */
    protected ListItemButtonsBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * getItem reads mItem, so an implementation must store the value there.
     */
    public abstract void setItem(@Nullable com.fenbevio.iskilibrary.custom.model.ItemButtons Item);
    @Nullable
    public com.fenbevio.iskilibrary.custom.model.ItemButtons getItem() {
        return mItem;
    }
    /**
     * Same pattern as setItem, storing into mOnClickListener.
     */
    public abstract void setOnClickListener(@Nullable com.fenbevio.iskilibrary.dispatch.OnClickListener OnClickListener);
    @Nullable
    public com.fenbevio.iskilibrary.dispatch.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }
    /**
     * attachToRoot true attaches the row to root at once. With false, root only lends layout
     * parameters.
     */
    @NonNull
    public static ListItemButtonsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemButtonsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ListItemButtonsBinding)androidx.databinding.ViewDataBinding.<ListItemButtonsBinding>inflateInternal(inflater, com.fenbevio.iskilibrary.R.layout.list_item_buttons, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent, so the root's layout parameters wait until the row is added
     * somewhere.
     */
    @NonNull
    public static ListItemButtonsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemButtonsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ListItemButtonsBinding)androidx.databinding.ViewDataBinding.<ListItemButtonsBinding>inflateInternal(inflater, com.fenbevio.iskilibrary.R.layout.list_item_buttons, null, false, bindingComponent);
    }
    /**
     * Wraps an already inflated buttons row using the default component.
     */
    @NonNull
    public static ListItemButtonsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemButtonsBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ListItemButtonsBinding)bind(bindingComponent, view, com.fenbevio.iskilibrary.R.layout.list_item_buttons);
    }
}
