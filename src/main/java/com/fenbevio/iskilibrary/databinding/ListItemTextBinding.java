/*
 * Declares the abstract binding for the text row. It holds the bound item and click listener in
 * protected fields, which a generated subclass fills through the abstract setters. Static
 * factories either inflate list_item_text or wrap an existing view, and each passes
 * DataBindingUtil's default component when none is given.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenbevio.iskilibrary.custom.model.ItemText;
import com.fenbevio.iskilibrary.dispatch.OnClickListener;

/**
 * Binding base for list_item_text: the text row: one label. The setters are abstract; the getters
 * return the stored fields.
 */
public abstract class ListItemTextBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected ItemText mItem;
    /**
     * The getter returns this field directly. It is whatever the subclass setter last stored, even
     * before a binding pass has used it.
     */
    @Bindable
    protected OnClickListener mOnClickListener;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; the concrete text
     * row passes zero.
     */
    protected ListItemTextBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store the item, raise a dirty bit and request a rebind, so the row is
     * redrawn on a later binding pass rather than inside this call.
     */
    public abstract void setItem(@Nullable ItemText Item);

    @Nullable
    public ItemText getItem() {
        return mItem;
    }

    /**
     * Like setItem, this only records the listener and schedules a pass; the concrete row consults
     * the listener when a click arrives.
     */
    public abstract void setOnClickListener(@Nullable OnClickListener OnClickListener);

    @Nullable
    public OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static ListItemTextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with DataBindingUtil's default component, so any
        // binding component configured there applies.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemTextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ListItemTextBinding>inflateInternal(inflater, com.fenbevio.iskilibrary.R.layout.list_item_text, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListItemTextBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, so the new row is attached to nothing.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemTextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ListItemTextBinding>inflateInternal(inflater, com.fenbevio.iskilibrary.R.layout.list_item_text, null, false, bindingComponent);
    }

    @NonNull
    public static ListItemTextBinding bind(@NonNull View view) {
        // Wraps an already inflated row instead of creating one, again with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemTextBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view should be the root of a list_item_text layout.
        return (ListItemTextBinding)bind(bindingComponent, view, com.fenbevio.iskilibrary.R.layout.list_item_text);
    }
}
