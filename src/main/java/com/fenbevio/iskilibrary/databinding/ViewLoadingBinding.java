/*
 * Binds the view_loading layout. This base keeps the image and progress bar views and the bindable
 * mVisibility variable, and its static factories create instances. Every inflate and bind variant
 * ends in ViewDataBinding's inflateInternal or bind with the view_loading layout id. The variants
 * without a bindingComponent pass DataBindingUtil's default component. A subclass supplies
 * setVisibility.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for view_loading: a full-size loading overlay (progress bar and image) whose
 * visibility follows an ObservableInt.
 */
public abstract class ViewLoadingBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    // variables
    @Bindable
    protected androidx.databinding.ObservableInt mVisibility;

    /**
     * _bindingComponent, _root and _localFieldCount pass unchanged to ViewDataBinding. The two
     * views arrive already resolved from the root and are only stored.
     */
    protected ViewLoadingBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull android.widget.ImageView imageView
        , @NonNull android.widget.ProgressBar progressBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.progressBar = progressBar;
    }
    /**
     * The body lives in a subclass. getVisibility only returns mVisibility, which stays null until
     * it is assigned.
     */
    public abstract void setVisibility(@Nullable androidx.databinding.ObservableInt Visibility);
    @Nullable
    public androidx.databinding.ObservableInt getVisibility() {
        return mVisibility;
    }
    @NonNull
    public static ViewLoadingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form but with DataBindingUtil's default binding component, so
        // call sites avoid the deprecated overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewLoadingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewLoadingBinding)androidx.databinding.ViewDataBinding.<ViewLoadingBinding>inflateInternal(inflater, com.fenbevio.iskilibrary.R.layout.view_loading, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewLoadingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewLoadingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null root and attachToRoot false, the view is inflated detached and gets no
        // layout parameters from a parent, so the caller must add it somewhere.
        return (ViewLoadingBinding)androidx.databinding.ViewDataBinding.<ViewLoadingBinding>inflateInternal(inflater, com.fenbevio.iskilibrary.R.layout.view_loading, null, false, bindingComponent);
    }
    @NonNull
    public static ViewLoadingBinding bind(@NonNull android.view.View view) {
        // Wraps a view already inflated from view_loading, using the default binding component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewLoadingBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ViewLoadingBinding)bind(bindingComponent, view, com.fenbevio.iskilibrary.R.layout.view_loading);
    }
}
