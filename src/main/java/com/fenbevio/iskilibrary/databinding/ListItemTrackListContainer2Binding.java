/*
 * Defines the binding contract for the two-row container layout. It holds an
 * ItemTrackListContainer and a click listener. Its static factories inflate
 * list_item_track_list_container_2 or bind an existing view, and each returns the concrete binding
 * that the layout id resolves to. ListItemTrackListContainer2BindingImpl below supplies the
 * setters.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenbevio.iskilibrary.custom.model.ItemTrackListContainer;
import com.fenbevio.iskilibrary.dispatch.OnClickListener;

/**
 * Binding base for list_item_track_list_container_2: the track list container: two header labels
 * above two track rows. The setters are abstract; the getters return the stored fields.
 */
public abstract class ListItemTrackListContainer2Binding extends ViewDataBinding {
    // variables
    @Bindable
    protected ItemTrackListContainer mItem;
    /**
     * Read back through getOnClickListener; the concrete binding forwards it to both nested rows.
     */
    @Bindable
    protected OnClickListener mOnClickListener;

    /**
     * Passes the component, the root and the number of observed local fields up to
     * ViewDataBinding; the concrete binding passes zero.
     */
    protected ListItemTrackListContainer2Binding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implemented to store the item, set dirty bit 0x1 and request a rebind; null clears both
     * labels and both rows.
     */
    public abstract void setItem(@Nullable ItemTrackListContainer Item);

    @Nullable
    public ItemTrackListContainer getItem() {
        return mItem;
    }

    /**
     * Implemented to store the listener, set dirty bit 0x2 and request a rebind.
     */
    public abstract void setOnClickListener(@Nullable OnClickListener OnClickListener);

    @Nullable
    public OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    /**
     * Uses the default component; when attachToRoot is false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static ListItemTrackListContainer2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemTrackListContainer2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal is typed by its argument, so no cast is needed here.
        return ViewDataBinding.<ListItemTrackListContainer2Binding>inflateInternal(inflater, com.fenbevio.iskilibrary.R.layout.list_item_track_list_container_2, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching; the caller adds the view.
     */
    @NonNull
    public static ListItemTrackListContainer2Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemTrackListContainer2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ListItemTrackListContainer2Binding>inflateInternal(inflater, com.fenbevio.iskilibrary.R.layout.list_item_track_list_container_2, null, false, bindingComponent);
    }

    /**
     * Wraps an existing view of this layout using the default component.
     */
    @NonNull
    public static ListItemTrackListContainer2Binding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemTrackListContainer2Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view should be the root of a list_item_track_list_container_2 layout.
        return (ListItemTrackListContainer2Binding)bind(bindingComponent, view, com.fenbevio.iskilibrary.R.layout.list_item_track_list_container_2);
    }
}
