/*
 * Defines the binding contract for the first container layout variant. It holds an
 * ItemTrackListContainer and a click listener, and its static factories either inflate
 * list_item_track_list_container_1 or attach to an existing view. Subclasses implement the two
 * setters. Every factory passes the same layout id, so each one returns a binding for this one
 * layout.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for list_item_track_list_container_1: no view fields; the container item and the
 * click listener. The setters are abstract; the getters return the stored fields.
 */
public abstract class ListItemTrackListContainer1Binding extends ViewDataBinding {
    // variables
    @Bindable
    protected com.fenbevio.iskilibrary.custom.model.ItemTrackListContainer mItem;
    /**
     * Holds the listener that a concrete binding may hand on to nested rows, as the other
     * container variants in this package do.
     */
    @Bindable
    protected com.fenbevio.iskilibrary.dispatch.OnClickListener mOnClickListener;

    /**
     * Forwards the component, the root and the count of observed local fields to ViewDataBinding;
     * the count comes from the concrete subclass.
     */
    protected ListItemTrackListContainer1Binding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Abstract; the concrete binding stores the item, flags it dirty and schedules a rebind. A
     * null container is permitted.
     */
    public abstract void setItem(@Nullable com.fenbevio.iskilibrary.custom.model.ItemTrackListContainer Item);
    @Nullable
    public com.fenbevio.iskilibrary.custom.model.ItemTrackListContainer getItem() {
        return mItem;
    }
    /**
     * Abstract; null is permitted and clears the listener once the concrete binding rebinds.
     */
    public abstract void setOnClickListener(@Nullable com.fenbevio.iskilibrary.dispatch.OnClickListener OnClickListener);
    @Nullable
    public com.fenbevio.iskilibrary.dispatch.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }
    /**
     * Uses DataBindingUtil's default component. attachToRoot decides whether the new view is added
     * to root or root only supplies layout parameters.
     */
    @NonNull
    public static ListItemTrackListContainer1Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemTrackListContainer1Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates list_item_track_list_container_1 through the binding class registered for that
        // layout id.
        return (ListItemTrackListContainer1Binding)androidx.databinding.ViewDataBinding.<ListItemTrackListContainer1Binding>inflateInternal(inflater, com.fenbevio.iskilibrary.R.layout.list_item_track_list_container_1, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and attachToRoot false; the caller places the returned root view
     * itself.
     */
    @NonNull
    public static ListItemTrackListContainer1Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemTrackListContainer1Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ListItemTrackListContainer1Binding)androidx.databinding.ViewDataBinding.<ListItemTrackListContainer1Binding>inflateInternal(inflater, com.fenbevio.iskilibrary.R.layout.list_item_track_list_container_1, null, false, bindingComponent);
    }
    /**
     * For a view already inflated from this layout; uses the default component.
     */
    @NonNull
    public static ListItemTrackListContainer1Binding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts the result of ViewDataBinding.bind for this layout id to this type.
     */
    @NonNull
    @Deprecated
    public static ListItemTrackListContainer1Binding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The view should be the root of a list_item_track_list_container_1 layout.
        return (ListItemTrackListContainer1Binding)bind(bindingComponent, view, com.fenbevio.iskilibrary.R.layout.list_item_track_list_container_1);
    }
}
