/*
 * Connects the stack_child_image layout to an ItemStackChild, a CustomViewModelListener, an
 * OnClickListener, a child count and the parent's aspect ratio. Callers build it through an
 * inflate or bind factory, each of which ends in a ViewDataBinding helper keyed by
 * R.layout.stack_child_image. Values then go in through the abstract setters. The two primitive
 * variables read as 0 and 0.0f until their setters run, while the object variables read as null.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for stack_child_image: no view fields; the stack child item, the listeners, the
 * child count and the parent aspect ratio. The setters are abstract; the getters return the stored
 * fields.
 */
public abstract class StackChildImageBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected com.fenbevio.iskilibrary.custom.model.ItemStackChild mItem;
    @Bindable
    protected com.fenbevio.iskilibrary.custom.viewmodel.CustomViewModelListener mCustomViewModelListener;
    @Bindable
    protected com.fenbevio.iskilibrary.dispatch.OnClickListener mOnClickListener;
    /**
     * Plain int, so a fresh binding reports 0 from getCount before setCount is called.
     */
    @Bindable
    protected int mCount;
    /**
     * Plain float that stays 0.0f until setParentAspectRatio stores a value.
     */
    @Bindable
    protected float mParentAspectRatio;

    /**
     * No view references are passed, so the only state set here is what ViewDataBinding keeps from
     * its three arguments.
     */
    protected StackChildImageBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setItem(@Nullable com.fenbevio.iskilibrary.custom.model.ItemStackChild Item);
    @Nullable
    public com.fenbevio.iskilibrary.custom.model.ItemStackChild getItem() {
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
    public abstract void setCount(int Count);
    public int getCount() {
        return mCount;
    }
    public abstract void setParentAspectRatio(float ParentAspectRatio);
    public float getParentAspectRatio() {
        return mParentAspectRatio;
    }
    @NonNull
    public static StackChildImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the default component, which is null unless DataBindingUtil.setDefaultComponent
        // installed one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StackChildImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true and a non-null root, the inflated view joins root. Otherwise
        // root, if given, only shapes the layout parameters.
        return (StackChildImageBinding)androidx.databinding.ViewDataBinding.<StackChildImageBinding>inflateInternal(inflater, com.fenbevio.iskilibrary.R.layout.stack_child_image, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static StackChildImageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StackChildImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Uses a null parent and attachToRoot false, leaving the caller to place the view in a
        // container.
        return (StackChildImageBinding)androidx.databinding.ViewDataBinding.<StackChildImageBinding>inflateInternal(inflater, com.fenbevio.iskilibrary.R.layout.stack_child_image, null, false, bindingComponent);
    }
    @NonNull
    public static StackChildImageBinding bind(@NonNull android.view.View view) {
        // Shorthand for the deprecated overload with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StackChildImageBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The view should be the root of a stack_child_image layout.
        return (StackChildImageBinding)bind(bindingComponent, view, com.fenbevio.iskilibrary.R.layout.stack_child_image);
    }
}
