/*
 * Declares the variables of the frame_layout_selector binding: the Selector model it shows, a
 * CustomViewModelListener and a dispatch OnClickListener that the layout can call back into. No
 * view fields are exposed, so callers reach the views only through the root returned by getRoot.
 * Getters read the protected @Bindable fields directly, while the abstract setters leave storing
 * and rebinding to the concrete subclass. The inflate and bind factories differ only in whether a
 * parent and a binding component are supplied; all of them resolve R.layout.frame_layout_selector.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for frame_layout_selector: a selector shown as spinner, button or switch, with an
 * included image, label and button.
 */
public abstract class FrameLayoutSelectorBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected com.fenbevio.iskilibrary.custom.viewmodel.CustomViewModelListener mCustomViewModelListener;
    /**
     * This is the dispatch package's OnClickListener, not android.view.View.OnClickListener, so
     * code that imports the Android type cannot pass its listeners here.
     */
    @Bindable
    protected com.fenbevio.iskilibrary.dispatch.OnClickListener mOnClickListener;
    @Bindable
    protected com.fenbevio.iskilibrary.custom.model.Selector mSelector;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass will track.
     */
    protected FrameLayoutSelectorBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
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
    /**
     * Null is accepted, and how a null Selector is rendered depends on the subclass's bindings.
     */
    public abstract void setSelector(@Nullable com.fenbevio.iskilibrary.custom.model.Selector Selector);
    @Nullable
    public com.fenbevio.iskilibrary.custom.model.Selector getSelector() {
        return mSelector;
    }
    @NonNull
    public static FrameLayoutSelectorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The overloads that take an explicit component are deprecated; prefer the variants that use
     * the default component.
     */
    @NonNull
    @Deprecated
    public static FrameLayoutSelectorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FrameLayoutSelectorBinding)androidx.databinding.ViewDataBinding.<FrameLayoutSelectorBinding>inflateInternal(inflater, com.fenbevio.iskilibrary.R.layout.frame_layout_selector, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FrameLayoutSelectorBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FrameLayoutSelectorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FrameLayoutSelectorBinding)androidx.databinding.ViewDataBinding.<FrameLayoutSelectorBinding>inflateInternal(inflater, com.fenbevio.iskilibrary.R.layout.frame_layout_selector, null, false, bindingComponent);
    }
    /**
     * Creates the binding for a view already inflated from frame_layout_selector rather than
     * inflating anew.
     */
    @NonNull
    public static FrameLayoutSelectorBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FrameLayoutSelectorBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (FrameLayoutSelectorBinding)bind(bindingComponent, view, com.fenbevio.iskilibrary.R.layout.frame_layout_selector);
    }
}
