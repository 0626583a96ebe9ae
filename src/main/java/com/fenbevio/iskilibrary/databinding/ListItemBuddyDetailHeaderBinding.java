/*
 * Declares the typed binding for the buddy detail header row. It exposes no view fields, holds two
 * bindable variables whose setters a concrete subclass supplies, and offers static factories for
 * list_item_buddy_detail_header. Each inflate overload ends in ViewDataBinding.inflateInternal,
 * and each bind overload ends in ViewDataBinding.bind. DataBindingUtil's default component fills
 * in when the caller passes none.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for list_item_buddy_detail_header: the header row of a buddy detail list.
 */
public abstract class ListItemBuddyDetailHeaderBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected com.fenbevio.iskilibrary.custom.model.ItemBuddyDetailHeader mItem;
    /**
     * Null until set; getOnClickListener returns whatever was stored here last.
     */
    @Bindable
    protected com.fenbevio.iskilibrary.dispatch.OnClickListener mOnClickListener;

    /**
     * Takes only the component, the root and the local field count, because this layout exposes no
     * views by id.
     */
    protected ListItemBuddyDetailHeaderBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * getItem below reads mItem, so an implementation must store the value there for the getter to
     * see it.
     */
    public abstract void setItem(@Nullable com.fenbevio.iskilibrary.custom.model.ItemBuddyDetailHeader Item);
    @Nullable
    public com.fenbevio.iskilibrary.custom.model.ItemBuddyDetailHeader getItem() {
        return mItem;
    }
    /**
     * Same contract as setItem, storing into mOnClickListener.
     */
    public abstract void setOnClickListener(@Nullable com.fenbevio.iskilibrary.dispatch.OnClickListener OnClickListener);
    @Nullable
    public com.fenbevio.iskilibrary.dispatch.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }
    /**
     * attachToRoot true adds the header to root immediately. With false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static ListItemBuddyDetailHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Variant of the three-argument form that lets the caller choose the binding component.
     */
    @NonNull
    @Deprecated
    public static ListItemBuddyDetailHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ListItemBuddyDetailHeaderBinding)androidx.databinding.ViewDataBinding.<ListItemBuddyDetailHeaderBinding>inflateInternal(inflater, com.fenbevio.iskilibrary.R.layout.list_item_buddy_detail_header, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent; the header root's layout parameters apply once it is added to a
     * container.
     */
    @NonNull
    public static ListItemBuddyDetailHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemBuddyDetailHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ListItemBuddyDetailHeaderBinding)androidx.databinding.ViewDataBinding.<ListItemBuddyDetailHeaderBinding>inflateInternal(inflater, com.fenbevio.iskilibrary.R.layout.list_item_buddy_detail_header, null, false, bindingComponent);
    }
    /**
     * Wraps an already inflated header view with the default component.
     */
    @NonNull
    public static ListItemBuddyDetailHeaderBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Variant of bind with an explicit component; the view must come from
     * list_item_buddy_detail_header.
     */
    @NonNull
    @Deprecated
    public static ListItemBuddyDetailHeaderBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ListItemBuddyDetailHeaderBinding)bind(bindingComponent, view, com.fenbevio.iskilibrary.R.layout.list_item_buddy_detail_header);
    }
}
