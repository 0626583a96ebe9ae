/*
 * Connects the view_error layout to an ObservableInt and keeps its TextView as a final field for
 * direct access. Factories come in inflate and bind forms, each ending in a ViewDataBinding helper
 * keyed by R.layout.view_error. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for view_error: a full-size error overlay whose visibility follows an ObservableInt.
 */
public abstract class ViewErrorBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView textView;
    // variables
    @Bindable
    protected androidx.databinding.ObservableInt mVisibility;

    /**
     * The TextView is found before construction and passed in, and stays fixed for the binding's
     * lifetime. _localFieldCount lets ViewDataBinding reserve slots for observable variables.
     */
    protected ViewErrorBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull android.widget.TextView textView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
    public abstract void setVisibility(@Nullable androidx.databinding.ObservableInt Visibility);
    @Nullable
    public androidx.databinding.ObservableInt getVisibility() {
        // Returns the holder itself, not its int, so read the value with get(). Expect null before
        // setVisibility is called.
        return mVisibility;
    }
    @NonNull
    public static ViewErrorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewErrorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With a non-null root and attachToRoot true, the view is added to root. Otherwise root
        // only supplies layout parameters.
        return (ViewErrorBinding)androidx.databinding.ViewDataBinding.<ViewErrorBinding>inflateInternal(inflater, com.fenbevio.iskilibrary.R.layout.view_error, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewErrorBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewErrorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, leaving placement to the caller.
        return (ViewErrorBinding)androidx.databinding.ViewDataBinding.<ViewErrorBinding>inflateInternal(inflater, com.fenbevio.iskilibrary.R.layout.view_error, null, false, bindingComponent);
    }
    @NonNull
    public static ViewErrorBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewErrorBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The view is expected to be the root of a view_error layout, because that layout id
        // decides which binding is built.
        return (ViewErrorBinding)bind(bindingComponent, view, com.fenbevio.iskilibrary.R.layout.view_error);
    }
}
