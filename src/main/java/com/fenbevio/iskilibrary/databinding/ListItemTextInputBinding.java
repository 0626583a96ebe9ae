/*
 * Declares the abstract binding for the text input row. It exposes the row's SearchView as a
 * public final field and keeps the item and CustomViewModelListener in protected fields, which the
 * generated subclass sets. Static factories inflate list_item_text_input or wrap an existing view,
 * falling back to DataBindingUtil's default component and ending in inflateInternal or bind.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenbevio.iskilibrary.custom.model.ItemTextInput;
import com.fenbevio.iskilibrary.custom.viewmodel.CustomViewModelListener;

/**
 * Binding base for list_item_text_input: the text input row: a search field whose text the screen
 * keeps under the input id. The setters are abstract; the getters return the stored fields.
 */
public abstract class ListItemTextInputBinding extends ViewDataBinding {
    /**
     * Set once from the subclass's mapped views. The subclass hands it to
     * HelperModule.styleSearchView on each pass that has any dirty bit.
     */
    @NonNull
    public final SearchView searchView;

    // variables
    @Bindable
    protected ItemTextInput mItem;
    /**
     * Passed unchanged into the search view styling. Changing it sets its own dirty bit, which
     * restyles the field on the next pass.
     */
    @Bindable
    protected CustomViewModelListener mCustomViewModelListener;

    /**
     * Unlike the text row, this binding receives the search field as a constructor argument, so a
     * subclass must supply it from its mapped views.
     */
    protected ListItemTextInputBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount, SearchView searchView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchView = searchView;
    }

    /**
     * Implementations record the item and request a rebind; they do not touch the search field
     * directly.
     */
    public abstract void setItem(@Nullable ItemTextInput Item);

    @Nullable
    public ItemTextInput getItem() {
        return mItem;
    }

    /**
     * A null listener is stored as is, and the concrete row passes it on to the styling call as
     * null.
     */
    public abstract void setCustomViewModelListener(@Nullable CustomViewModelListener CustomViewModelListener);

    @Nullable
    public CustomViewModelListener getCustomViewModelListener() {
        return mCustomViewModelListener;
    }

    @NonNull
    public static ListItemTextInputBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemTextInputBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ListItemTextInputBinding>inflateInternal(inflater, com.fenbevio.iskilibrary.R.layout.list_item_text_input, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListItemTextInputBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, so nothing is attached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemTextInputBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ListItemTextInputBinding>inflateInternal(inflater, com.fenbevio.iskilibrary.R.layout.list_item_text_input, null, false, bindingComponent);
    }

    @NonNull
    public static ListItemTextInputBinding bind(@NonNull View view) {
        // Wraps an already inflated row instead of creating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemTextInputBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view should be the root of a list_item_text_input layout.
        return (ListItemTextInputBinding)bind(bindingComponent, view, com.fenbevio.iskilibrary.R.layout.list_item_text_input);
    }
}
