/*
 * Base binding for frame_layout_button that exposes no view fields, only six bindable variables: a
 * Button model, three int sizes, an ignore-visibility flag and a click listener. Each variable has
 * an abstract setter, so the concrete subclass decides how a new value is stored and what rebinds,
 * while the getters here return the protected fields directly. Static factories inflate
 * R.layout.frame_layout_button or bind an existing view, using DataBindingUtil's default component
 * unless one is given.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for frame_layout_button: a button frame holding an included image and label.
 */
public abstract class FrameLayoutButtonBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected com.fenbevio.iskilibrary.model.Button mButton;
    /**
     * The three size fields read 0 until a setter runs, as Java int fields default to zero.
     */
    @Bindable
    protected int mDefaultHeight;
    @Bindable
    protected int mDefaultSize;
    @Bindable
    protected int mDefaultWidth;
    /**
     * Reads false until setIgnoreVisibility is called.
     */
    @Bindable
    protected boolean mIgnoreVisibility;
    /**
     * Null until a listener is set.
     */
    @Bindable
    protected com.fenbevio.iskilibrary.dispatch.OnClickListener mOnClickListener;

    /**
     * Only the component, root and field count are passed on; there are no view references to
     * store.
     */
    protected FrameLayoutButtonBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Implemented by the subclass; null is accepted.
     */
    public abstract void setButton(@Nullable com.fenbevio.iskilibrary.model.Button Button);
    @Nullable
    public com.fenbevio.iskilibrary.model.Button getButton() {
        // Returns the model as last stored, or null if none has been set.
        return mButton;
    }
    public abstract void setDefaultHeight(int DefaultHeight);
    public int getDefaultHeight() {
        return mDefaultHeight;
    }
    public abstract void setDefaultSize(int DefaultSize);
    public int getDefaultSize() {
        return mDefaultSize;
    }
    public abstract void setDefaultWidth(int DefaultWidth);
    public int getDefaultWidth() {
        return mDefaultWidth;
    }
    public abstract void setIgnoreVisibility(boolean IgnoreVisibility);
    public boolean getIgnoreVisibility() {
        return mIgnoreVisibility;
    }
    public abstract void setOnClickListener(@Nullable com.fenbevio.iskilibrary.dispatch.OnClickListener OnClickListener);
    @Nullable
    public com.fenbevio.iskilibrary.dispatch.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }
    @NonNull
    public static FrameLayoutButtonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, null unless one was set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FrameLayoutButtonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters for the inflated button
        // frame.
        return (FrameLayoutButtonBinding)androidx.databinding.ViewDataBinding.<FrameLayoutButtonBinding>inflateInternal(inflater, com.fenbevio.iskilibrary.R.layout.frame_layout_button, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FrameLayoutButtonBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FrameLayoutButtonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null root and false: no parent layout parameters and the view is not attached.
        return (FrameLayoutButtonBinding)androidx.databinding.ViewDataBinding.<FrameLayoutButtonBinding>inflateInternal(inflater, com.fenbevio.iskilibrary.R.layout.frame_layout_button, null, false, bindingComponent);
    }
    @NonNull
    public static FrameLayoutButtonBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FrameLayoutButtonBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from frame_layout_button.
        return (FrameLayoutButtonBinding)bind(bindingComponent, view, com.fenbevio.iskilibrary.R.layout.frame_layout_button);
    }
}
