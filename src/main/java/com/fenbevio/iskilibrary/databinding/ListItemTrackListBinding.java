/*
 * Defines the binding contract for one track-list row. It holds an ItemTrackList and a click
 * listener, and its static factories inflate list_item_track_list or attach to a view already
 * built from it. The container bindings below include this layout and give each row one list
 * element and their shared listener through these setters.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for list_item_track_list: no view fields; the track list item and the click
 * listener. The setters are abstract; the getters return the stored fields.
 */
public abstract class ListItemTrackListBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected com.fenbevio.iskilibrary.custom.model.ItemTrackList mItem;
    /**
     * The container bindings pass their own listener to every row they hold, so the rows in one
     * container share a single listener instance.
     */
    @Bindable
    protected com.fenbevio.iskilibrary.dispatch.OnClickListener mOnClickListener;

    /**
     * Passes the component, the root view and the count of observed local fields up to
     * ViewDataBinding; the concrete subclass chooses that count.
     */
    protected ListItemTrackListBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Abstract, so the concrete binding decides how a new item is recorded and rebound. Null is
     * allowed, and a container passes null for a row whose list index is missing.
     */
    public abstract void setItem(@Nullable com.fenbevio.iskilibrary.custom.model.ItemTrackList Item);
    @Nullable
    public com.fenbevio.iskilibrary.custom.model.ItemTrackList getItem() {
        return mItem;
    }
    /**
     * Abstract like setItem; null is accepted.
     */
    public abstract void setOnClickListener(@Nullable com.fenbevio.iskilibrary.dispatch.OnClickListener OnClickListener);
    @Nullable
    public com.fenbevio.iskilibrary.dispatch.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }
    /**
     * Uses the default component from DataBindingUtil. When attachToRoot is true, the inflated
     * view is added to root; otherwise root only supplies layout parameters.
     */
    @NonNull
    public static ListItemTrackListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemTrackListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Looks up the binding class registered for R.layout.list_item_track_list and inflates
        // through it.
        return (ListItemTrackListBinding)androidx.databinding.ViewDataBinding.<ListItemTrackListBinding>inflateInternal(inflater, com.fenbevio.iskilibrary.R.layout.list_item_track_list, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static ListItemTrackListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemTrackListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ListItemTrackListBinding)androidx.databinding.ViewDataBinding.<ListItemTrackListBinding>inflateInternal(inflater, com.fenbevio.iskilibrary.R.layout.list_item_track_list, null, false, bindingComponent);
    }
    /**
     * Returns the binding for an existing view using the default component.
     */
    @NonNull
    public static ListItemTrackListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts whatever ViewDataBinding.bind returns for this layout id.
     */
    @NonNull
    @Deprecated
    public static ListItemTrackListBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The view should be the root of a list_item_track_list layout.
        return (ListItemTrackListBinding)bind(bindingComponent, view, com.fenbevio.iskilibrary.R.layout.list_item_track_list);
    }
}
