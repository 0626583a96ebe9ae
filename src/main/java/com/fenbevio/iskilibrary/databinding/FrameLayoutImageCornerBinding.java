/*
 * Declares the variables of the frame_layout_image_corner binding, an Image model plus a default
 * width and height, and the static factories that create the binding. The protected @Bindable
 * fields are only read here, by plain getters. The setters are abstract, so how a new value
 * reaches the views is left to the concrete subclass. Every factory ends in a ViewDataBinding call
 * keyed by R.layout.frame_layout_image_corner. The overloads without a component pass
 * DataBindingUtil's default one.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for frame_layout_image_corner: the corner decoration of an image (icons and a label).
 */
public abstract class FrameLayoutImageCornerBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected int mDefaultHeight;
    /**
     * This is the width counterpart of mDefaultHeight; nothing in this class writes either field.
     */
    @Bindable
    protected int mDefaultWidth;
    @Bindable
    protected com.fenbevio.iskilibrary.model.Image mImage;

    /**
     * The binding exposes no view fields, so the constructor only hands the component, the root
     * and the observed-field count to ViewDataBinding.
     */
    protected FrameLayoutImageCornerBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setDefaultHeight(int DefaultHeight);
    public int getDefaultHeight() {
        return mDefaultHeight;
    }
    public abstract void setDefaultWidth(int DefaultWidth);
    public int getDefaultWidth() {
        return mDefaultWidth;
    }
    /**
     * Image may be null, so callers of getImage must handle null.
     */
    public abstract void setImage(@Nullable com.fenbevio.iskilibrary.model.Image Image);
    @Nullable
    public com.fenbevio.iskilibrary.model.Image getImage() {
        return mImage;
    }
    @NonNull
    public static FrameLayoutImageCornerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FrameLayoutImageCornerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FrameLayoutImageCornerBinding)androidx.databinding.ViewDataBinding.<FrameLayoutImageCornerBinding>inflateInternal(inflater, com.fenbevio.iskilibrary.R.layout.frame_layout_image_corner, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so layout_ attributes on the root are not applied until the caller
     * adds the view to a parent.
     */
    @NonNull
    public static FrameLayoutImageCornerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FrameLayoutImageCornerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FrameLayoutImageCornerBinding)androidx.databinding.ViewDataBinding.<FrameLayoutImageCornerBinding>inflateInternal(inflater, com.fenbevio.iskilibrary.R.layout.frame_layout_image_corner, null, false, bindingComponent);
    }
    /**
     * Wraps an existing view, which should be the root inflated from frame_layout_image_corner,
     * instead of inflating a new one.
     */
    @NonNull
    public static FrameLayoutImageCornerBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FrameLayoutImageCornerBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (FrameLayoutImageCornerBinding)bind(bindingComponent, view, com.fenbevio.iskilibrary.R.layout.frame_layout_image_corner);
    }
}
