/*
 * Declares the variables of a list_item_resort_multi_image row, an ItemResortMultiImage and a
 * click listener, and the static entry points that inflate that layout or attach a binding to a
 * view already inflated from it. Every entry point resolves the layout by id through
 * ViewDataBinding. The overloads without a component hand DataBindingUtil's default component to
 * their deprecated counterparts. A subclass supplies the setters and any view updates, while this
 * class only keeps the values for its getters.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for list_item_resort_multi_image: no view fields; the resort item and the click
 * listener. The setters are abstract; the getters return the stored fields.
 */
public abstract class ListItemResortMultiImageBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected com.fenbevio.iskilibrary.custom.model.ItemResortMultiImage mItem;
    /**
     * Null until setOnClickListener runs; nothing in this class invokes it.
     */
    @Bindable
    protected com.fenbevio.iskilibrary.dispatch.OnClickListener mOnClickListener;

    /**
     * Receives no view references; the subclass keeps its own, and _localFieldCount goes straight
     * to ViewDataBinding.
     */
    protected ListItemResortMultiImageBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Null is accepted, and getItem then returns null.
     */
    public abstract void setItem(@Nullable com.fenbevio.iskilibrary.custom.model.ItemResortMultiImage Item);
    @Nullable
    public com.fenbevio.iskilibrary.custom.model.ItemResortMultiImage getItem() {
        return mItem;
    }
    public abstract void setOnClickListener(@Nullable com.fenbevio.iskilibrary.dispatch.OnClickListener OnClickListener);
    @Nullable
    public com.fenbevio.iskilibrary.dispatch.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }
    @NonNull
    public static ListItemResortMultiImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters, and attachToRoot decides whether the new row is also
        // added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemResortMultiImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ListItemResortMultiImageBinding)androidx.databinding.ViewDataBinding.<ListItemResortMultiImageBinding>inflateInternal(inflater, com.fenbevio.iskilibrary.R.layout.list_item_resort_multi_image, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemResortMultiImageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates detached with no root, so the row has no parent layout parameters until the
        // caller adds it.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemResortMultiImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ListItemResortMultiImageBinding)androidx.databinding.ViewDataBinding.<ListItemResortMultiImageBinding>inflateInternal(inflater, com.fenbevio.iskilibrary.R.layout.list_item_resort_multi_image, null, false, bindingComponent);
    }
    @NonNull
    public static ListItemResortMultiImageBinding bind(@NonNull android.view.View view) {
        // Uses the default component from DataBindingUtil, which may be null.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemResortMultiImageBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The view should be the root of a list_item_resort_multi_image layout.
        return (ListItemResortMultiImageBinding)bind(bindingComponent, view, com.fenbevio.iskilibrary.R.layout.list_item_resort_multi_image);
    }
}
