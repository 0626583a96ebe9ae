/*
 * Declares the typed binding for the advanced search row. It holds the container view fixed at
 * construction, three bindable variables whose setters a concrete subclass supplies, and static
 * factories. Each inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the list_item_advanced_search layout id. When the caller passes no
 * binding component, DataBindingUtil's default component is used. The object returned is whatever
 * binding the data binding mapper registers for that layout.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenbevio.iskilibrary.custom.model.ItemAdvancedSearch;
import com.fenbevio.iskilibrary.custom.viewmodel.CustomViewModelListener;
import com.fenbevio.iskilibrary.dispatch.OnClickListener;

/**
 * Binding base for list_item_advanced_search: the advanced search row: a vertical list holding one
 * selector per search parameter. The setters are abstract; the getters return the stored fields.
 */
public abstract class ListItemAdvancedSearchBinding extends ViewDataBinding {
    /**
     * The concrete binding empties this container and refills it with selector rows on each pass.
     * It is final, so it stays the view handed to the constructor for the life of the binding.
     */
    @NonNull
    public final LinearLayout linearLayoutAdvancedSearch;

    // variables
    @Bindable
    protected ItemAdvancedSearch mItem;
    /**
     * Every selector row receives this listener, and it is told about the bound item once the rows
     * exist. It is null until set.
     */
    @Bindable
    protected CustomViewModelListener mCustomViewModelListener;
    /**
     * Passed unchanged to each selector row; nothing in this class calls it.
     */
    @Bindable
    protected OnClickListener mOnClickListener;

    /**
     * _localFieldCount is the number of observable fields the base class will track for this
     * binding. The LinearLayout argument must already be the container from this layout.
     */
    protected ListItemAdvancedSearchBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount, LinearLayout linearLayoutAdvancedSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayoutAdvancedSearch = linearLayoutAdvancedSearch;
    }

    public abstract void setItem(@Nullable ItemAdvancedSearch Item);

    /**
     * Returns the last value stored by the concrete setItem, or null if it was never set.
     */
    @Nullable
    public ItemAdvancedSearch getItem() {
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

    /**
     * With attachToRoot true the row is added to root at once. With false, root only supplies
     * layout parameters and the caller adds the row later.
     */
    @NonNull
    public static ListItemAdvancedSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the three-argument form, but the caller chooses the binding component.
     */
    @NonNull
    @Deprecated
    public static ListItemAdvancedSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ListItemAdvancedSearchBinding>inflateInternal(inflater, com.fenbevio.iskilibrary.R.layout.list_item_advanced_search, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so the row root's own layout parameters take effect only once it is
     * added to a container.
     */
    @NonNull
    public static ListItemAdvancedSearchBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemAdvancedSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ListItemAdvancedSearchBinding>inflateInternal(inflater, com.fenbevio.iskilibrary.R.layout.list_item_advanced_search, null, false, bindingComponent);
    }

    /**
     * Wraps a row that was inflated some other way, using the default binding component.
     */
    @NonNull
    public static ListItemAdvancedSearchBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemAdvancedSearchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view should be the root of a list_item_advanced_search layout.
        return (ListItemAdvancedSearchBinding)bind(bindingComponent, view, com.fenbevio.iskilibrary.R.layout.list_item_advanced_search);
    }
}
