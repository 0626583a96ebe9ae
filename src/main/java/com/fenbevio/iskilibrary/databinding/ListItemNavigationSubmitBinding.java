/*
 * Declares the binding type for list_item_navigation_submit. It has no view fields, only a
 * bindable ItemNavigationSubmit and a dispatch OnClickListener with abstract setters.
 * ListItemNavigationSubmitBindingImpl implements those setters and reads both fields again when
 * the row is clicked. Static factories inflate the submit layout or bind an existing view, taking
 * DataBindingUtil's default component when none is given.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenbevio.iskilibrary.custom.model.ItemNavigationSubmit;
import com.fenbevio.iskilibrary.dispatch.OnClickListener;

/**
 * Binding base for list_item_navigation_submit: the navigation submit row: an image and a label
 * that send the navigation dispatch. The setters are abstract; the getters return the stored
 * fields.
 */
public abstract class ListItemNavigationSubmitBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected ItemNavigationSubmit mItem;
    /**
     * The subclass's click callback reads this field when the row is tapped. A listener set later
     * therefore takes effect without any view update.
     */
    @Bindable
    protected OnClickListener mOnClickListener;

    /**
     * No views are captured here; the subclass keeps its own references.
     */
    protected ListItemNavigationSubmitBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The subclass marks bit 0x1 dirty and requests a rebind, so the image, label and background
     * follow the new item.
     */
    public abstract void setItem(@Nullable ItemNavigationSubmit Item);

    @Nullable
    public ItemNavigationSubmit getItem() {
        return mItem;
    }

    /**
     * In the subclass this stores the listener and requests a rebind, but no view value depends on
     * it.
     */
    public abstract void setOnClickListener(@Nullable OnClickListener OnClickListener);

    @Nullable
    public OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static ListItemNavigationSubmitBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemNavigationSubmitBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates list_item_navigation_submit, attaching the view to root only if attachToRoot is
        // true.
        return ViewDataBinding.<ListItemNavigationSubmitBinding>inflateInternal(inflater, com.fenbevio.iskilibrary.R.layout.list_item_navigation_submit, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListItemNavigationSubmitBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemNavigationSubmitBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflated detached, with no parent to supply layout parameters.
        return ViewDataBinding.<ListItemNavigationSubmitBinding>inflateInternal(inflater, com.fenbevio.iskilibrary.R.layout.list_item_navigation_submit, null, false, bindingComponent);
    }

    @NonNull
    public static ListItemNavigationSubmitBinding bind(@NonNull View view) {
        // Binds an existing view with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemNavigationSubmitBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view should be the root of a list_item_navigation_submit layout.
        return (ListItemNavigationSubmitBinding)bind(bindingComponent, view, com.fenbevio.iskilibrary.R.layout.list_item_navigation_submit);
    }
}
