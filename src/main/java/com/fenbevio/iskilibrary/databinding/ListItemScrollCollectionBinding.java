/*
 * Holds the recycler view of a list_item_scroll_collection row and the three variables the row
 * binds: an ItemScrollCollection, a CustomViewModelListener and a click listener. It also offers
 * the static entry points that inflate the layout or bind a view already inflated from it. The
 * recycler view is supplied once through the constructor and never reassigned. The variables are
 * written only by a subclass's setters and read back through the getters here. Overloads without a
 * component forward DataBindingUtil's default component to the deprecated ones, which resolve the
 * layout by id through ViewDataBinding.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for list_item_scroll_collection: the recycler view of the collection and the item
 * and listener variables. The setters are abstract; the getters return the stored fields.
 */
public abstract class ListItemScrollCollectionBinding extends ViewDataBinding {
    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    // variables
    @Bindable
    protected com.fenbevio.iskilibrary.custom.model.ItemScrollCollection mItem;
    /**
     * Null until its setter runs; the base class only stores and returns it.
     */
    @Bindable
    protected com.fenbevio.iskilibrary.custom.viewmodel.CustomViewModelListener mCustomViewModelListener;
    @Bindable
    protected com.fenbevio.iskilibrary.dispatch.OnClickListener mOnClickListener;

    /**
     * The subclass finds the recycler view and passes it here; it is the only view this base class
     * exposes.
     */
    protected ListItemScrollCollectionBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull androidx.recyclerview.widget.RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Final, so the reference stays the same for the life of the binding while its adapter and
        // contents may change.
        this.recyclerView = recyclerView;
    }
    /**
     * Any of the three setters accepts null; the matching getter then returns null.
     */
    public abstract void setItem(@Nullable com.fenbevio.iskilibrary.custom.model.ItemScrollCollection Item);
    @Nullable
    public com.fenbevio.iskilibrary.custom.model.ItemScrollCollection getItem() {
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
    public static ListItemScrollCollectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters, and attachToRoot decides whether the row is also added
        // to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemScrollCollectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ListItemScrollCollectionBinding)androidx.databinding.ViewDataBinding.<ListItemScrollCollectionBinding>inflateInternal(inflater, com.fenbevio.iskilibrary.R.layout.list_item_scroll_collection, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemScrollCollectionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No root and no attaching: the caller places the returned row itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemScrollCollectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ListItemScrollCollectionBinding)androidx.databinding.ViewDataBinding.<ListItemScrollCollectionBinding>inflateInternal(inflater, com.fenbevio.iskilibrary.R.layout.list_item_scroll_collection, null, false, bindingComponent);
    }
    @NonNull
    public static ListItemScrollCollectionBinding bind(@NonNull android.view.View view) {
        // The default component comes from DataBindingUtil and may be null.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemScrollCollectionBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The view should be the root of a list_item_scroll_collection layout.
        return (ListItemScrollCollectionBinding)bind(bindingComponent, view, com.fenbevio.iskilibrary.R.layout.list_item_scroll_collection);
    }
}
