/*
 * Exposes the keyword text view of a list_item_skimap_search row and holds its two variables, a
 * SkimapSearchItem and a SkimapSearchOnClickListener, for a subclass to bind. The static inflate
 * and bind overloads resolve the layout by id through ViewDataBinding. The overloads that take no
 * component forward DataBindingUtil's default component to their deprecated counterparts. The
 * getters report the variables as last stored, which may be ahead of what the views show until a
 * rebind runs.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenbevio.iskilibrary.custom.model.SkimapSearchItem;
import com.fenbevio.iskilibrary.custom.viewmodel.SkimapSearchOnClickListener;

/**
 * Binding base for list_item_skimap_search: a skimap search result row. The setters are abstract;
 * the getters return the stored fields.
 */
public abstract class ListItemSkimapSearchBinding extends ViewDataBinding {
    @NonNull
    public final TextView textViewKeyword;

    // variables
    @Bindable
    protected SkimapSearchItem mItem;
    /**
     * Uses the skimap-specific listener type rather than the dispatch OnClickListener of the other
     * rows.
     */
    @Bindable
    protected SkimapSearchOnClickListener mOnClickListener;

    /**
     * The subclass finds the keyword view and passes it in; _localFieldCount goes straight to
     * ViewDataBinding.
     */
    protected ListItemSkimapSearchBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount, TextView textViewKeyword) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textViewKeyword = textViewKeyword;
    }

    /**
     * Null is accepted; getItem then returns null.
     */
    public abstract void setItem(@Nullable SkimapSearchItem Item);

    @Nullable
    public SkimapSearchItem getItem() {
        return mItem;
    }

    public abstract void setOnClickListener(@Nullable SkimapSearchOnClickListener OnClickListener);

    @Nullable
    public SkimapSearchOnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static ListItemSkimapSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters, and attachToRoot decides whether the row is also added
        // to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemSkimapSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ListItemSkimapSearchBinding>inflateInternal(inflater, com.fenbevio.iskilibrary.R.layout.list_item_skimap_search, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListItemSkimapSearchBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, leaving the caller to place the row.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemSkimapSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ListItemSkimapSearchBinding>inflateInternal(inflater, com.fenbevio.iskilibrary.R.layout.list_item_skimap_search, null, false, bindingComponent);
    }

    @NonNull
    public static ListItemSkimapSearchBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component, which may be null.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemSkimapSearchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view should be the root of a list_item_skimap_search layout.
        return (ListItemSkimapSearchBinding)bind(bindingComponent, view, com.fenbevio.iskilibrary.R.layout.list_item_skimap_search);
    }
}
