/*
 * Connects the stack_child_text_input layout to an ItemStackChild and a CustomViewModelListener.
 * It also exposes its appcompat SearchView as a final field, so callers can reach the search field
 * directly as well as through the bound values. An instance comes from an inflate or bind factory,
 * each ending in a ViewDataBinding helper keyed by R.layout.stack_child_text_input. Values go in
 * through the abstract setters.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for stack_child_text_input: the search view and the stack child item and view model
 * listener variables. The setters are abstract; the getters return the stored fields.
 */
public abstract class StackChildTextInputBinding extends ViewDataBinding {
    // views
    @NonNull
    public final androidx.appcompat.widget.SearchView searchView;
    // variables
    @Bindable
    protected com.fenbevio.iskilibrary.custom.model.ItemStackChild mItem;
    @Bindable
    protected com.fenbevio.iskilibrary.custom.viewmodel.CustomViewModelListener mCustomViewModelListener;

    /**
     * The SearchView is located before construction and passed in. Since searchView is final, it
     * refers to the same widget for the binding's whole life.
     */
    protected StackChildTextInputBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull androidx.appcompat.widget.SearchView searchView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchView = searchView;
    }
    public abstract void setItem(@Nullable com.fenbevio.iskilibrary.custom.model.ItemStackChild Item);
    @Nullable
    public com.fenbevio.iskilibrary.custom.model.ItemStackChild getItem() {
        // Reads back only what a setter stored, and returns null before setItem is called.
        return mItem;
    }
    public abstract void setCustomViewModelListener(@Nullable com.fenbevio.iskilibrary.custom.viewmodel.CustomViewModelListener CustomViewModelListener);
    @Nullable
    public com.fenbevio.iskilibrary.custom.viewmodel.CustomViewModelListener getCustomViewModelListener() {
        // Returns null until setCustomViewModelListener runs, since this class never assigns the
        // field.
        return mCustomViewModelListener;
    }
    @NonNull
    public static StackChildTextInputBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Hands the default component to the deprecated overload; it is null unless one was
        // installed.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StackChildTextInputBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // If root is non-null and attachToRoot is true, root gains the inflated view as a child.
        // Otherwise root only shapes layout parameters.
        return (StackChildTextInputBinding)androidx.databinding.ViewDataBinding.<StackChildTextInputBinding>inflateInternal(inflater, com.fenbevio.iskilibrary.R.layout.stack_child_text_input, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static StackChildTextInputBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StackChildTextInputBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Returns a binding whose root view is detached from any parent.
        return (StackChildTextInputBinding)androidx.databinding.ViewDataBinding.<StackChildTextInputBinding>inflateInternal(inflater, com.fenbevio.iskilibrary.R.layout.stack_child_text_input, null, false, bindingComponent);
    }
    @NonNull
    public static StackChildTextInputBinding bind(@NonNull android.view.View view) {
        // Same as bind with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StackChildTextInputBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The view should be the root of a stack_child_text_input layout.
        return (StackChildTextInputBinding)bind(bindingComponent, view, com.fenbevio.iskilibrary.R.layout.stack_child_text_input);
    }
}
