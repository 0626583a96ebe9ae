/*
 * Base binding for fragment_start that holds one view, imageViewLoadingScreen, and one bindable
 * variable of type ConfigurationViewModel. The setter is abstract, so a subclass decides how a new
 * view model is stored and rebound, while the getter here returns the protected field. Static
 * factories inflate R.layout.fragment_start or bind an existing view, using DataBindingUtil's
 * default component when none is given.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for fragment_start: the loading-screen image and the error overlay of the start
 * screen, driven by the ConfigurationViewModel.
 */
public abstract class FragmentStartBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView imageViewLoadingScreen;
    // variables
    @Bindable
    protected com.fenbevio.iskilibrary.start.viewmodel.ConfigurationViewModel mConfigurationViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the view reference is fixed once here.
     */
    protected FragmentStartBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull android.widget.ImageView imageViewLoadingScreen
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewLoadingScreen = imageViewLoadingScreen;
    }
    /**
     * Implemented by the concrete subclass; the parameter may be null.
     */
    public abstract void setConfigurationViewModel(@Nullable com.fenbevio.iskilibrary.start.viewmodel.ConfigurationViewModel ConfigurationViewModel);
    @Nullable
    public com.fenbevio.iskilibrary.start.viewmodel.ConfigurationViewModel getConfigurationViewModel() {
        return mConfigurationViewModel;
    }
    @NonNull
    public static FragmentStartBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, null unless one was set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentStartBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters for the inflated
        // fragment_start view.
        return (FragmentStartBinding)androidx.databinding.ViewDataBinding.<FragmentStartBinding>inflateInternal(inflater, com.fenbevio.iskilibrary.R.layout.fragment_start, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentStartBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentStartBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the view has no parent layout parameters and is not attached.
        return (FragmentStartBinding)androidx.databinding.ViewDataBinding.<FragmentStartBinding>inflateInternal(inflater, com.fenbevio.iskilibrary.R.layout.fragment_start, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentStartBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentStartBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from fragment_start.
        return (FragmentStartBinding)bind(bindingComponent, view, com.fenbevio.iskilibrary.R.layout.fragment_start);
    }
}
