/*
 * Declares the binding type for the list_item_grid layout. It holds the layout's RecyclerView and
 * keeps two bindable variables, an ItemGrid and a dispatch OnClickListener, behind getters and
 * abstract setters. Its static factories either inflate list_item_grid or attach to a view already
 * inflated from it. Each factory without a component argument fetches DataBindingUtil's default
 * component and hands off to its deprecated twin.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for list_item_grid: a grid item whose cells are shown by a RecyclerView.
 */
public abstract class ListItemGridBinding extends ViewDataBinding {
    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    // variables
    @Bindable
    protected com.fenbevio.iskilibrary.custom.model.ItemGrid mItem;
    /**
     * Starts null like mItem; it is assigned through the subclass's setOnClickListener, and
     * getOnClickListener reads it back unchanged.
     */
    @Bindable
    protected com.fenbevio.iskilibrary.dispatch.OnClickListener mOnClickListener;

    /**
     * The RecyclerView arrives already found in the inflated layout, and _localFieldCount goes
     * straight to ViewDataBinding.
     */
    protected ListItemGridBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull androidx.recyclerview.widget.RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    /**
     * Abstract, so the concrete subclass decides how a new item reaches the views and when they
     * update.
     */
    public abstract void setItem(@Nullable com.fenbevio.iskilibrary.custom.model.ItemGrid Item);
    @Nullable
    public com.fenbevio.iskilibrary.custom.model.ItemGrid getItem() {
        return mItem;
    }
    public abstract void setOnClickListener(@Nullable com.fenbevio.iskilibrary.dispatch.OnClickListener OnClickListener);
    @Nullable
    public com.fenbevio.iskilibrary.dispatch.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }
    @NonNull
    public static ListItemGridBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemGridBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the view is not added
        // to it.
        return (ListItemGridBinding)androidx.databinding.ViewDataBinding.<ListItemGridBinding>inflateInternal(inflater, com.fenbevio.iskilibrary.R.layout.list_item_grid, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemGridBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemGridBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and attachToRoot false, so the returned root view is detached and has no
        // parent layout parameters yet.
        return (ListItemGridBinding)androidx.databinding.ViewDataBinding.<ListItemGridBinding>inflateInternal(inflater, com.fenbevio.iskilibrary.R.layout.list_item_grid, null, false, bindingComponent);
    }
    @NonNull
    public static ListItemGridBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemGridBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from list_item_grid instead of inflating a new one.
        return (ListItemGridBinding)bind(bindingComponent, view, com.fenbevio.iskilibrary.R.layout.list_item_grid);
    }
}
