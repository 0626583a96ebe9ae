/*
 * Declares the abstract binding for the action_view_2 layout, which keeps no child view fields and
 * holds only three @Bindable variables: a dispatch, a navigation dispatch and a click listener.
 * The generated subclass implements the setters, and the static factories inflate or bind the
 * layout by id through ViewDataBinding and cast the result.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for action_view_2: a single ImageView that dispatches on click.
 */
public abstract class ActionView2Binding extends ViewDataBinding {
    // variables
    @Bindable
    protected com.fenbevio.iskilibrary.model.Dispatch mDispatch;
    /**
     * Kept alongside mDispatch as a separate variable, so either may be null on its own; the
     * getters return the fields as they stand.
     */
    @Bindable
    protected com.fenbevio.iskilibrary.model.NavigationDispatch mNavigationDispatch;
    @Bindable
    protected com.fenbevio.iskilibrary.dispatch.OnClickListener mOnClickListener;

    /**
     * With no child views to pass, the constructor only forwards the component, the root view and
     * the count of observable slots to ViewDataBinding.
     */
    protected ActionView2Binding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setDispatch(@Nullable com.fenbevio.iskilibrary.model.Dispatch Dispatch);
    @Nullable
    public com.fenbevio.iskilibrary.model.Dispatch getDispatch() {
        return mDispatch;
    }
    public abstract void setNavigationDispatch(@Nullable com.fenbevio.iskilibrary.model.NavigationDispatch NavigationDispatch);
    @Nullable
    public com.fenbevio.iskilibrary.model.NavigationDispatch getNavigationDispatch() {
        return mNavigationDispatch;
    }
    public abstract void setOnClickListener(@Nullable com.fenbevio.iskilibrary.dispatch.OnClickListener OnClickListener);
    @Nullable
    public com.fenbevio.iskilibrary.dispatch.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }
    /**
     * This overload uses the default component; the deprecated variant below lets a caller pass
     * its own binding component.
     */
    @NonNull
    public static ActionView2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActionView2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActionView2Binding)androidx.databinding.ViewDataBinding.<ActionView2Binding>inflateInternal(inflater, com.fenbevio.iskilibrary.R.layout.action_view_2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActionView2Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActionView2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root with attachToRoot false leaves the new view detached, so the caller must add
        // it to a parent.
        return (ActionView2Binding)androidx.databinding.ViewDataBinding.<ActionView2Binding>inflateInternal(inflater, com.fenbevio.iskilibrary.R.layout.action_view_2, null, false, bindingComponent);
    }
    @NonNull
    public static ActionView2Binding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActionView2Binding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Casts the binding that ViewDataBinding creates for a view whose layout is action_view_2.
        return (ActionView2Binding)bind(bindingComponent, view, com.fenbevio.iskilibrary.R.layout.action_view_2);
    }
}
