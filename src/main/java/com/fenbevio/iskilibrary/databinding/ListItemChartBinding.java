/*
 * Declares the typed binding for the chart row. It holds a single bindable item whose setter a
 * concrete subclass supplies, no view fields, and static factories for list_item_chart. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and
 * DataBindingUtil's default component is used when the caller passes none.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for list_item_chart: a frame that holds a chart item.
 */
public abstract class ListItemChartBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected com.fenbevio.iskilibrary.custom.model.ItemChart mItem;

    /**
     * No view parameters, because the layout exposes none by id.
     */
    protected ListItemChartBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * getItem returns mItem, so an implementation must store the value there.
     */
    public abstract void setItem(@Nullable com.fenbevio.iskilibrary.custom.model.ItemChart Item);
    /**
     * Null until setItem has stored an item.
     */
    @Nullable
    public com.fenbevio.iskilibrary.custom.model.ItemChart getItem() {
        return mItem;
    }
    /**
     * attachToRoot true adds the row to root. With false, root only supplies layout parameters.
     */
    @NonNull
    public static ListItemChartBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemChartBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ListItemChartBinding)androidx.databinding.ViewDataBinding.<ListItemChartBinding>inflateInternal(inflater, com.fenbevio.iskilibrary.R.layout.list_item_chart, root, attachToRoot, bindingComponent);
    }
    /**
     * With no parent, the root's layout parameters apply only after the row is added.
     */
    @NonNull
    public static ListItemChartBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemChartBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ListItemChartBinding)androidx.databinding.ViewDataBinding.<ListItemChartBinding>inflateInternal(inflater, com.fenbevio.iskilibrary.R.layout.list_item_chart, null, false, bindingComponent);
    }
    /**
     * Wraps an already inflated chart row with the default component.
     */
    @NonNull
    public static ListItemChartBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemChartBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ListItemChartBinding)bind(bindingComponent, view, com.fenbevio.iskilibrary.R.layout.list_item_chart);
    }
}
