/*
 * Abstract data binding base for the track list header row, with no view fields of its own. It
 * holds the header item and the click listener for a subclass to assign. Static factories either
 * inflate list_item_track_list_header or attach to a view already inflated from it. Every factory
 * ends in inflateInternal or bind with that layout id, and the overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for list_item_track_list_header: no view fields; the track list header item and the
 * click listener. The setters are abstract; the getters return the stored fields.
 */
public abstract class ListItemTrackListHeaderBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected com.fenbevio.iskilibrary.custom.model.ItemTrackListHeader mItem;
    @Bindable
    protected com.fenbevio.iskilibrary.dispatch.OnClickListener mOnClickListener;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks, passed unchanged to
     * ViewDataBinding.
     */
    protected ListItemTrackListHeaderBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setItem(@Nullable com.fenbevio.iskilibrary.custom.model.ItemTrackListHeader Item);
    @Nullable
    public com.fenbevio.iskilibrary.custom.model.ItemTrackListHeader getItem() {
        return mItem;
    }
    public abstract void setOnClickListener(@Nullable com.fenbevio.iskilibrary.dispatch.OnClickListener OnClickListener);
    @Nullable
    public com.fenbevio.iskilibrary.dispatch.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }
    @NonNull
    public static ListItemTrackListHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemTrackListHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Deprecated variant with an explicit component; the cast narrows the generic result of
        // inflateInternal.
        return (ListItemTrackListHeaderBinding)androidx.databinding.ViewDataBinding.<ListItemTrackListHeaderBinding>inflateInternal(inflater, com.fenbevio.iskilibrary.R.layout.list_item_track_list_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemTrackListHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemTrackListHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ListItemTrackListHeaderBinding)androidx.databinding.ViewDataBinding.<ListItemTrackListHeaderBinding>inflateInternal(inflater, com.fenbevio.iskilibrary.R.layout.list_item_track_list_header, null, false, bindingComponent);
    }
    @NonNull
    public static ListItemTrackListHeaderBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemTrackListHeaderBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The view should be the root of a list_item_track_list_header layout.
        return (ListItemTrackListHeaderBinding)bind(bindingComponent, view, com.fenbevio.iskilibrary.R.layout.list_item_track_list_header);
    }
}
