/*
 * Holds three bindable variables for the list_item_track_detail_grid_item layout and no view
 * fields, so callers reach the views only through the root. A subclass supplies the setters and
 * the rebinding. inflate builds the layout and bind wraps an existing root; both cast the
 * library's result to this type, and overloads without a component use the default one.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for list_item_track_detail_grid_item: no view fields; the grid item, the click
 * listener and the item height. The setters are abstract; the getters return the stored fields.
 */
public abstract class ListItemTrackDetailGridItemBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected com.fenbevio.iskilibrary.custom.model.ItemTrackDetailGridItem mItem;
    @Bindable
    protected com.fenbevio.iskilibrary.dispatch.OnClickListener mOnClickListener;
    /**
     * An int field, so it holds 0 until setItemHeight is called.
     */
    @Bindable
    protected int mItemHeight;

    protected ListItemTrackDetailGridItemBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        ) {
        // Only the root and the field count are passed; no view references are kept in this class.
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setItem(@Nullable com.fenbevio.iskilibrary.custom.model.ItemTrackDetailGridItem Item);
    @Nullable
    public com.fenbevio.iskilibrary.custom.model.ItemTrackDetailGridItem getItem() {
        return mItem;
    }
    public abstract void setOnClickListener(@Nullable com.fenbevio.iskilibrary.dispatch.OnClickListener OnClickListener);
    @Nullable
    public com.fenbevio.iskilibrary.dispatch.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }
    public abstract void setItemHeight(int ItemHeight);
    public int getItemHeight() {
        return mItemHeight;
    }
    @NonNull
    public static ListItemTrackDetailGridItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component with the four-argument form.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemTrackDetailGridItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false the root gives only layout parameters and the item is returned
        // unattached.
        return (ListItemTrackDetailGridItemBinding)androidx.databinding.ViewDataBinding.<ListItemTrackDetailGridItemBinding>inflateInternal(inflater, com.fenbevio.iskilibrary.R.layout.list_item_track_detail_grid_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemTrackDetailGridItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemTrackDetailGridItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the item is not attached and takes no parent layout
        // parameters.
        return (ListItemTrackDetailGridItemBinding)androidx.databinding.ViewDataBinding.<ListItemTrackDetailGridItemBinding>inflateInternal(inflater, com.fenbevio.iskilibrary.R.layout.list_item_track_detail_grid_item, null, false, bindingComponent);
    }
    @NonNull
    public static ListItemTrackDetailGridItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemTrackDetailGridItemBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The view should be the root of a list_item_track_detail_grid_item layout.
        return (ListItemTrackDetailGridItemBinding)bind(bindingComponent, view, com.fenbevio.iskilibrary.R.layout.list_item_track_detail_grid_item);
    }
}
