/*
 * Declares the typed surface of the snow row binding. It holds the bindable item and click
 * listener fields, abstract setters that a subclass implements, getters that return the fields,
 * and static factories that inflate or bind the list_item_snow layout. Each factory that takes no
 * component passes DataBindingUtil's default component to its deprecated overload, which does the
 * actual inflating or binding.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenbevio.iskilibrary.custom.model.ItemSnow;
import com.fenbevio.iskilibrary.dispatch.OnClickListener;

/**
 * Binding base for list_item_snow: the snow row: a left and a right label. The setters are
 * abstract; the getters return the stored fields.
 */
public abstract class ListItemSnowBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected ItemSnow mItem;
    /**
     * Read by the click callback of the implementation when the row is tapped, not when it is
     * bound.
     */
    @Bindable
    protected OnClickListener mOnClickListener;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks;
     * ListItemSnowBindingImpl passes 0.
     */
    protected ListItemSnowBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * In ListItemSnowBindingImpl each setter stores the value, sets its dirty bit and requests a
     * rebind; the getters here only read the stored field.
     */
    public abstract void setItem(@Nullable ItemSnow Item);

    @Nullable
    public ItemSnow getItem() {
        return mItem;
    }

    public abstract void setOnClickListener(@Nullable OnClickListener OnClickListener);

    @Nullable
    public OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static ListItemSnowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // This is the usual entry point; it supplies the default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemSnowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates list_item_snow and returns its binding. With attachToRoot false, root only
        // supplies layout params and the row is not added to it.
        return ViewDataBinding.<ListItemSnowBinding>inflateInternal(inflater, com.fenbevio.iskilibrary.R.layout.list_item_snow, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListItemSnowBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemSnowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the inflated row is attached to nothing and gets no layout params
        // from a parent.
        return ViewDataBinding.<ListItemSnowBinding>inflateInternal(inflater, com.fenbevio.iskilibrary.R.layout.list_item_snow, null, false, bindingComponent);
    }

    @NonNull
    public static ListItemSnowBinding bind(@NonNull View view) {
        // Binds a view that is already inflated instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemSnowBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view should be the root of a list_item_snow layout.
        return (ListItemSnowBinding)bind(bindingComponent, view, com.fenbevio.iskilibrary.R.layout.list_item_snow);
    }
}
