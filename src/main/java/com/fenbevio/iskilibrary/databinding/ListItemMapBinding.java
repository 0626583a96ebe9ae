/*
 * Declares the binding type for list_item_map. It keeps a reference to the layout's MapViewCustom
 * and three bindable variables: an ItemMap, a CustomViewModelListener and a dispatch
 * OnClickListener. Static inflate factories load list_item_map through
 * ViewDataBinding.inflateInternal, and bind factories wrap an existing map row. The overloads that
 * lack a component argument fetch DataBindingUtil's default component first.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for list_item_map: the custom map view and the item, view model listener and click
 * listener variables. The setters are abstract; the getters return the stored fields.
 */
public abstract class ListItemMapBinding extends ViewDataBinding {
    // views
    @NonNull
    public final com.fenbevio.iskilibrary.custom.view.MapViewCustom map;
    // variables
    @Bindable
    protected com.fenbevio.iskilibrary.custom.model.ItemMap mItem;
    /**
     * A third variable beside the item and the click listener; getCustomViewModelListener returns
     * it exactly as stored.
     */
    @Bindable
    protected com.fenbevio.iskilibrary.custom.viewmodel.CustomViewModelListener mCustomViewModelListener;
    /**
     * Stays null until the subclass's setOnClickListener stores a listener.
     */
    @Bindable
    protected com.fenbevio.iskilibrary.dispatch.OnClickListener mOnClickListener;

    /**
     * The MapViewCustom comes from the inflated layout and is kept in the final map field.
     */
    protected ListItemMapBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull com.fenbevio.iskilibrary.custom.view.MapViewCustom map
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Final, so the map reference stays the one found at construction for the binding's whole
        // lifetime.
        this.map = map;
    }
    public abstract void setItem(@Nullable com.fenbevio.iskilibrary.custom.model.ItemMap Item);
    @Nullable
    public com.fenbevio.iskilibrary.custom.model.ItemMap getItem() {
        return mItem;
    }
    /**
     * Abstract; how the listener reaches the map or the item is left to the concrete binding.
     */
    public abstract void setCustomViewModelListener(@Nullable com.fenbevio.iskilibrary.custom.viewmodel.CustomViewModelListener CustomViewModelListener);
    @Nullable
    public com.fenbevio.iskilibrary.custom.viewmodel.CustomViewModelListener getCustomViewModelListener() {
        return mCustomViewModelListener;
    }
    public abstract void setOnClickListener(@Nullable com.fenbevio.iskilibrary.dispatch.OnClickListener OnClickListener);
    @Nullable
    public com.fenbevio.iskilibrary.dispatch.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }
    @NonNull
    public static ListItemMapBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemMapBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root supplies layout parameters and receives the view only when attachToRoot is true.
        return (ListItemMapBinding)androidx.databinding.ViewDataBinding.<ListItemMapBinding>inflateInternal(inflater, com.fenbevio.iskilibrary.R.layout.list_item_map, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemMapBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemMapBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the map row is inflated detached and attached later by the
        // caller.
        return (ListItemMapBinding)androidx.databinding.ViewDataBinding.<ListItemMapBinding>inflateInternal(inflater, com.fenbevio.iskilibrary.R.layout.list_item_map, null, false, bindingComponent);
    }
    @NonNull
    public static ListItemMapBinding bind(@NonNull android.view.View view) {
        // Binds an existing view using DataBindingUtil's default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemMapBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The view should be the root of a list_item_map layout.
        return (ListItemMapBinding)bind(bindingComponent, view, com.fenbevio.iskilibrary.R.layout.list_item_map);
    }
}
