/*
 * Abstract data binding base for the weather row, with no view fields of its own. It holds the
 * weather item and the click listener for a subclass to assign. Static factories inflate
 * list_item_weather or bind a view already inflated from it. Every factory ends in inflateInternal
 * or bind with that layout id, and the overloads without a component fall back to
 * DataBindingUtil's default component.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for list_item_weather: no view fields; the weather item and the click listener. The
 * setters are abstract; the getters return the stored fields.
 */
public abstract class ListItemWeatherBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected com.fenbevio.iskilibrary.custom.model.ItemWeather mItem;
    @Bindable
    protected com.fenbevio.iskilibrary.dispatch.OnClickListener mOnClickListener;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks, passed unchanged to
     * ViewDataBinding.
     */
    protected ListItemWeatherBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setItem(@Nullable com.fenbevio.iskilibrary.custom.model.ItemWeather Item);
    @Nullable
    public com.fenbevio.iskilibrary.custom.model.ItemWeather getItem() {
        return mItem;
    }
    public abstract void setOnClickListener(@Nullable com.fenbevio.iskilibrary.dispatch.OnClickListener OnClickListener);
    @Nullable
    public com.fenbevio.iskilibrary.dispatch.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }
    @NonNull
    public static ListItemWeatherBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot true the new view is also added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemWeatherBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Deprecated variant with an explicit component; the cast narrows the generic result of
        // inflateInternal.
        return (ListItemWeatherBinding)androidx.databinding.ViewDataBinding.<ListItemWeatherBinding>inflateInternal(inflater, com.fenbevio.iskilibrary.R.layout.list_item_weather, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemWeatherBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemWeatherBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ListItemWeatherBinding)androidx.databinding.ViewDataBinding.<ListItemWeatherBinding>inflateInternal(inflater, com.fenbevio.iskilibrary.R.layout.list_item_weather, null, false, bindingComponent);
    }
    @NonNull
    public static ListItemWeatherBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemWeatherBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The view should be the root of a list_item_weather layout.
        return (ListItemWeatherBinding)bind(bindingComponent, view, com.fenbevio.iskilibrary.R.layout.list_item_weather);
    }
}
