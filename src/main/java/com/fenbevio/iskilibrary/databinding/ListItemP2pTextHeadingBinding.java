/*
 * Declares the typed handle for the heading row layout: one final text view that the constructor
 * sets, two bindable variables whose getters read the stored fields, and static factories that
 * inflate or wrap a view. Overloads without a binding component use
 * DataBindingUtil.getDefaultComponent() and pass it to the deprecated variant. That variant does
 * the work through ViewDataBinding with this row's layout id.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenbevio.iskilibrary.custom.model.ItemP2pTextHeading;
import com.fenbevio.iskilibrary.custom.viewmodel.CustomViewModelListener;

/**
 * Binding base for list_item_p2p_text_heading: the point-to-point heading row, whose text the
 * screen switches between the start and finish prompt. The setters are abstract; the getters
 * return the stored fields.
 */
public abstract class ListItemP2pTextHeadingBinding extends ViewDataBinding {
    /**
     * Final and non-null: the subclass resolves this view from the inflated tree, and it stays
     * fixed for the life of the binding.
     */
    @NonNull
    public final TextView textViewP2pTextHeading;

    // variables
    @Bindable
    protected ItemP2pTextHeading mItem;
    /**
     * Both variables start null, and the getters return null until the matching setter has run.
     */
    @Bindable
    protected CustomViewModelListener mCustomViewModelListener;

    protected ListItemP2pTextHeadingBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount, TextView textViewP2pTextHeading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textViewP2pTextHeading = textViewP2pTextHeading;
    }

    /**
     * Implementations must write mItem, because getItem reads only that field; null is accepted.
     */
    public abstract void setItem(@Nullable ItemP2pTextHeading Item);

    @Nullable
    public ItemP2pTextHeading getItem() {
        return mItem;
    }

    public abstract void setCustomViewModelListener(@Nullable CustomViewModelListener CustomViewModelListener);

    @Nullable
    public CustomViewModelListener getCustomViewModelListener() {
        return mCustomViewModelListener;
    }

    @NonNull
    public static ListItemP2pTextHeadingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the row is added to root; with false, root is used only for
        // layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemP2pTextHeadingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ListItemP2pTextHeadingBinding>inflateInternal(inflater, com.fenbevio.iskilibrary.R.layout.list_item_p2p_text_heading, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListItemP2pTextHeadingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemP2pTextHeadingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the row is not attached and gets no parent layout
        // parameters.
        return ViewDataBinding.<ListItemP2pTextHeadingBinding>inflateInternal(inflater, com.fenbevio.iskilibrary.R.layout.list_item_p2p_text_heading, null, false, bindingComponent);
    }

    @NonNull
    public static ListItemP2pTextHeadingBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated rather than creating one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemP2pTextHeadingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view should be the root of a list_item_p2p_text_heading layout.
        return (ListItemP2pTextHeadingBinding)bind(bindingComponent, view, com.fenbevio.iskilibrary.R.layout.list_item_p2p_text_heading);
    }
}
