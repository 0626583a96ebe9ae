/*
 * Abstract data binding base for a video player row. It exposes one view, the progress bar, and
 * holds the item, a CustomViewModelListener and a click listener for a subclass to assign. Static
 * factories inflate list_item_video_player or bind an existing view from it. Each factory passes
 * that layout id to inflateInternal or bind, and the overloads without a component use
 * DataBindingUtil's default component. A subclass supplies the progress bar view when it calls the
 * constructor.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for list_item_video_player: the progress bar and the item and listener variables.
 * The setters are abstract; the getters return the stored fields.
 */
public abstract class ListItemVideoPlayerBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ProgressBar progressBar;
    // variables
    @Bindable
    protected com.fenbevio.iskilibrary.custom.model.ItemVideoPlayer mItem;
    /**
     * A third variable beside the item and the click listener, with its own abstract setter and
     * plain getter below.
     */
    @Bindable
    protected com.fenbevio.iskilibrary.custom.viewmodel.CustomViewModelListener mCustomViewModelListener;
    @Bindable
    protected com.fenbevio.iskilibrary.dispatch.OnClickListener mOnClickListener;

    /**
     * The subclass passes the progress bar it found in the inflated hierarchy; the field is final,
     * so it cannot change afterwards.
     */
    protected ListItemVideoPlayerBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull android.widget.ProgressBar progressBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Stored as a public field, so callers can reach the progress bar without a lookup by id.
        this.progressBar = progressBar;
    }
    public abstract void setItem(@Nullable com.fenbevio.iskilibrary.custom.model.ItemVideoPlayer Item);
    @Nullable
    public com.fenbevio.iskilibrary.custom.model.ItemVideoPlayer getItem() {
        // Null until something assigns mItem.
        return mItem;
    }
    public abstract void setCustomViewModelListener(@Nullable com.fenbevio.iskilibrary.custom.viewmodel.CustomViewModelListener CustomViewModelListener);
    @Nullable
    public com.fenbevio.iskilibrary.custom.viewmodel.CustomViewModelListener getCustomViewModelListener() {
        return mCustomViewModelListener;
    }
    public abstract void setOnClickListener(@Nullable com.fenbevio.iskilibrary.dispatch.OnClickListener OnClickListener);
    @Nullable
    public com.fenbevio.iskilibrary.dispatch.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }
    @NonNull
    public static ListItemVideoPlayerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot true the new view is also added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemVideoPlayerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Deprecated variant with an explicit component; the cast narrows the generic result of
        // inflateInternal.
        return (ListItemVideoPlayerBinding)androidx.databinding.ViewDataBinding.<ListItemVideoPlayerBinding>inflateInternal(inflater, com.fenbevio.iskilibrary.R.layout.list_item_video_player, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemVideoPlayerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemVideoPlayerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ListItemVideoPlayerBinding)androidx.databinding.ViewDataBinding.<ListItemVideoPlayerBinding>inflateInternal(inflater, com.fenbevio.iskilibrary.R.layout.list_item_video_player, null, false, bindingComponent);
    }
    @NonNull
    public static ListItemVideoPlayerBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemVideoPlayerBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The view should be the root of a list_item_video_player layout.
        return (ListItemVideoPlayerBinding)bind(bindingComponent, view, com.fenbevio.iskilibrary.R.layout.list_item_video_player);
    }
}
