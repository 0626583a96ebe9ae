/*
 * Connects the stack_child_stack layout to an ItemStackChild and an OnClickListener, and exposes
 * no inner views. An instance comes from one of the inflate or bind factories, which all end in a
 * ViewDataBinding helper keyed by R.layout.stack_child_stack. Values then go in through the
 * abstract setters and come back out of the getters. Both getters read null before anything is
 * set.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for stack_child_stack: no view fields; the stack child item and the click listener.
 * The setters are abstract; the getters return the stored fields.
 */
public abstract class StackChildStackBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected com.fenbevio.iskilibrary.custom.model.ItemStackChild mItem;
    @Bindable
    protected com.fenbevio.iskilibrary.dispatch.OnClickListener mOnClickListener;

    /**
     * Only the root view and the observed-field count reach ViewDataBinding; nothing else is
     * captured.
     */
    protected StackChildStackBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setItem(@Nullable com.fenbevio.iskilibrary.custom.model.ItemStackChild Item);
    @Nullable
    public com.fenbevio.iskilibrary.custom.model.ItemStackChild getItem() {
        // Returns null until setItem stores a value, because this class never assigns mItem
        // itself.
        return mItem;
    }
    public abstract void setOnClickListener(@Nullable com.fenbevio.iskilibrary.dispatch.OnClickListener OnClickListener);
    @Nullable
    public com.fenbevio.iskilibrary.dispatch.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }
    @NonNull
    public static StackChildStackBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil.getDefaultComponent(), which stays null unless a component was
        // installed.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StackChildStackBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // A non-null root with attachToRoot true receives the inflated view as a child. With
        // attachToRoot false, root only provides layout parameters.
        return (StackChildStackBinding)androidx.databinding.ViewDataBinding.<StackChildStackBinding>inflateInternal(inflater, com.fenbevio.iskilibrary.R.layout.stack_child_stack, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static StackChildStackBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StackChildStackBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The root view comes back detached, so the caller must add it to a parent.
        return (StackChildStackBinding)androidx.databinding.ViewDataBinding.<StackChildStackBinding>inflateInternal(inflater, com.fenbevio.iskilibrary.R.layout.stack_child_stack, null, false, bindingComponent);
    }
    @NonNull
    public static StackChildStackBinding bind(@NonNull android.view.View view) {
        // Routes through the deprecated overload with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StackChildStackBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The view should be the root of a stack_child_stack layout.
        return (StackChildStackBinding)bind(bindingComponent, view, com.fenbevio.iskilibrary.R.layout.stack_child_stack);
    }
}
