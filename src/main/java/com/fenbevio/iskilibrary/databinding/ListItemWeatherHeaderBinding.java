/*
 * Abstract data binding base for the weather header row. It exposes a SunPositionView and holds
 * the header item and the click listener for a subclass to assign. Static factories inflate
 * list_item_weather_header or bind a view already inflated from it. Each factory passes that
 * layout id to inflateInternal or bind, and the overloads without a component use
 * DataBindingUtil's default component. The sun position view is handed in by the subclass when it
 * calls the constructor.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for list_item_weather_header: the sun position view and the weather header item and
 * click listener variables. The setters are abstract; the getters return the stored fields.
 */
public abstract class ListItemWeatherHeaderBinding extends ViewDataBinding {
    // views
    @NonNull
    public final com.fenbevio.iskilibrary.custom.view.SunPositionView sunPositionView;
    // variables
    @Bindable
    protected com.fenbevio.iskilibrary.custom.model.ItemWeatherHeader mItem;
    @Bindable
    protected com.fenbevio.iskilibrary.dispatch.OnClickListener mOnClickListener;

    /**
     * The subclass passes the SunPositionView it located in the inflated hierarchy, together with
     * its count of observable fields.
     */
    protected ListItemWeatherHeaderBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull com.fenbevio.iskilibrary.custom.view.SunPositionView sunPositionView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Final and public, so the reference is fixed for the binding's lifetime and callers can
        // reach the view without a lookup by id.
        this.sunPositionView = sunPositionView;
    }
    public abstract void setItem(@Nullable com.fenbevio.iskilibrary.custom.model.ItemWeatherHeader Item);
    @Nullable
    public com.fenbevio.iskilibrary.custom.model.ItemWeatherHeader getItem() {
        return mItem;
    }
    public abstract void setOnClickListener(@Nullable com.fenbevio.iskilibrary.dispatch.OnClickListener OnClickListener);
    @Nullable
    public com.fenbevio.iskilibrary.dispatch.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }
    @NonNull
    public static ListItemWeatherHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot true the new view is also added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemWeatherHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Deprecated variant with an explicit component; the cast narrows the generic result of
        // inflateInternal.
        return (ListItemWeatherHeaderBinding)androidx.databinding.ViewDataBinding.<ListItemWeatherHeaderBinding>inflateInternal(inflater, com.fenbevio.iskilibrary.R.layout.list_item_weather_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemWeatherHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemWeatherHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ListItemWeatherHeaderBinding)androidx.databinding.ViewDataBinding.<ListItemWeatherHeaderBinding>inflateInternal(inflater, com.fenbevio.iskilibrary.R.layout.list_item_weather_header, null, false, bindingComponent);
    }
    @NonNull
    public static ListItemWeatherHeaderBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemWeatherHeaderBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The view should be the root of a list_item_weather_header layout.
        return (ListItemWeatherHeaderBinding)bind(bindingComponent, view, com.fenbevio.iskilibrary.R.layout.list_item_weather_header);
    }
}
