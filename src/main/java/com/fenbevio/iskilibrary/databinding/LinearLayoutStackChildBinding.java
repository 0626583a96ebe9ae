/*
 * Declares the five variables of the linear_layout_stack_child binding: an ItemStackChild, an int
 * count, a float parent aspect ratio, a CustomViewModelListener and a dispatch OnClickListener. No
 * view fields are exposed. Getters return the protected @Bindable fields directly, and the
 * abstract setters are where a concrete subclass stores values and triggers rebinding. All static
 * factories resolve R.layout.linear_layout_stack_child and differ only in parent, attachment and
 * binding component.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for linear_layout_stack_child: one child of a stack, shown as image, text, nested
 * stack or text input through the included layouts.
 */
public abstract class LinearLayoutStackChildBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected int mCount;
    /**
     * This field can be null, like mItem and mOnClickListener; only mCount and mParentAspectRatio
     * are primitives and never null.
     */
    @Bindable
    protected com.fenbevio.iskilibrary.custom.viewmodel.CustomViewModelListener mCustomViewModelListener;
    @Bindable
    protected com.fenbevio.iskilibrary.custom.model.ItemStackChild mItem;
    @Bindable
    protected com.fenbevio.iskilibrary.dispatch.OnClickListener mOnClickListener;
    /**
     * Defaults to 0f until setParentAspectRatio runs, so any layout expression using it sees zero
     * on a fresh binding.
     */
    @Bindable
    protected float mParentAspectRatio;

    /**
     * With no view fields, the constructor passes only the component, the root and the
     * observed-field count to ViewDataBinding.
     */
    protected LinearLayoutStackChildBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Each setter below is abstract, so a call on this type dispatches to the concrete subclass
     * that was created for the layout.
     */
    public abstract void setCount(int Count);
    public int getCount() {
        return mCount;
    }
    public abstract void setCustomViewModelListener(@Nullable com.fenbevio.iskilibrary.custom.viewmodel.CustomViewModelListener CustomViewModelListener);
    @Nullable
    public com.fenbevio.iskilibrary.custom.viewmodel.CustomViewModelListener getCustomViewModelListener() {
        return mCustomViewModelListener;
    }
    public abstract void setItem(@Nullable com.fenbevio.iskilibrary.custom.model.ItemStackChild Item);
    @Nullable
    public com.fenbevio.iskilibrary.custom.model.ItemStackChild getItem() {
        return mItem;
    }
    /**
     * Takes the dispatch package's OnClickListener, the same type used in the
     * frame_layout_selector binding.
     */
    public abstract void setOnClickListener(@Nullable com.fenbevio.iskilibrary.dispatch.OnClickListener OnClickListener);
    @Nullable
    public com.fenbevio.iskilibrary.dispatch.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }
    public abstract void setParentAspectRatio(float ParentAspectRatio);
    public float getParentAspectRatio() {
        return mParentAspectRatio;
    }
    /**
     * Inflates into root with the default component; when attachToRoot is false, root only lends
     * its layout params.
     */
    @NonNull
    public static LinearLayoutStackChildBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * In this deprecated overload, the explicit component replaces DataBindingUtil's default.
     */
    @NonNull
    @Deprecated
    public static LinearLayoutStackChildBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LinearLayoutStackChildBinding)androidx.databinding.ViewDataBinding.<LinearLayoutStackChildBinding>inflateInternal(inflater, com.fenbevio.iskilibrary.R.layout.linear_layout_stack_child, root, attachToRoot, bindingComponent);
    }
    /**
     * This is equivalent to inflate(inflater, null, false), which also uses the default component.
     */
    @NonNull
    public static LinearLayoutStackChildBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LinearLayoutStackChildBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (LinearLayoutStackChildBinding)androidx.databinding.ViewDataBinding.<LinearLayoutStackChildBinding>inflateInternal(inflater, com.fenbevio.iskilibrary.R.layout.linear_layout_stack_child, null, false, bindingComponent);
    }
    /**
     * Binds an existing linear_layout_stack_child view instead of inflating a new one.
     */
    @NonNull
    public static LinearLayoutStackChildBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This deprecated bind overload takes a caller-chosen component and casts the ViewDataBinding
     * result to this type.
     */
    @NonNull
    @Deprecated
    public static LinearLayoutStackChildBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (LinearLayoutStackChildBinding)bind(bindingComponent, view, com.fenbevio.iskilibrary.R.layout.linear_layout_stack_child);
    }
}
