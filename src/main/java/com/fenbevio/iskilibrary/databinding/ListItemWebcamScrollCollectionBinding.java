/*
 * Abstract binding base for list_item_webcam_scroll_collection, exposing its RecyclerView and
 * three bindable variables: the ItemScrollCollection shown, a CustomViewModelListener and an
 * OnClickListener. Subclasses implement the setters and write the protected fields that the
 * getters return. The static inflate and bind methods resolve to ViewDataBinding.inflateInternal
 * or bind with this layout id, defaulting to DataBindingUtil's default component.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.custom.model.ItemScrollCollection;
import com.fenbevio.iskilibrary.custom.viewmodel.CustomViewModelListener;
import com.fenbevio.iskilibrary.dispatch.OnClickListener;

/**
 * Binding base for list_item_webcam_scroll_collection: the webcam scroll collection row: a
 * horizontal list of webcams. The setters are abstract; the getters return the stored fields.
 */
public abstract class ListItemWebcamScrollCollectionBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the view the subclass found for the recyclerView id;
     * being final, it stays the same view for the binding's life.
     */
    @NonNull
    public final RecyclerView recyclerView;

    // variables
    @Bindable
    protected ItemScrollCollection mItem;
    @Bindable
    protected CustomViewModelListener mCustomViewModelListener;
    @Bindable
    protected OnClickListener mOnClickListener;

    /**
     * The subclass passes in the RecyclerView it located, so this base never searches the view
     * tree itself.
     */
    protected ListItemWebcamScrollCollectionBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * Abstract: the subclass decides how a change reaches the views, and getItem only returns the
     * field it writes.
     */
    public abstract void setItem(@Nullable ItemScrollCollection Item);

    @Nullable
    public ItemScrollCollection getItem() {
        return mItem;
    }

    public abstract void setCustomViewModelListener(@Nullable CustomViewModelListener CustomViewModelListener);

    @Nullable
    public CustomViewModelListener getCustomViewModelListener() {
        return mCustomViewModelListener;
    }

    public abstract void setOnClickListener(@Nullable OnClickListener OnClickListener);

    @Nullable
    public OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static ListItemWebcamScrollCollectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemWebcamScrollCollectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The returned binding's concrete type is whichever one is registered for this layout id;
        // root supplies layout params and, if attachToRoot is true, becomes the parent.
        return ViewDataBinding.<ListItemWebcamScrollCollectionBinding>inflateInternal(inflater, com.fenbevio.iskilibrary.R.layout.list_item_webcam_scroll_collection, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListItemWebcamScrollCollectionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemWebcamScrollCollectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null parent and no attachment: the caller adds the root to a parent later.
        return ViewDataBinding.<ListItemWebcamScrollCollectionBinding>inflateInternal(inflater, com.fenbevio.iskilibrary.R.layout.list_item_webcam_scroll_collection, null, false, bindingComponent);
    }

    @NonNull
    public static ListItemWebcamScrollCollectionBinding bind(@NonNull View view) {
        // Binds a view inflated without data binding, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemWebcamScrollCollectionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view should be the root of a list_item_webcam_scroll_collection layout.
        return (ListItemWebcamScrollCollectionBinding)bind(bindingComponent, view, com.fenbevio.iskilibrary.R.layout.list_item_webcam_scroll_collection);
    }
}
