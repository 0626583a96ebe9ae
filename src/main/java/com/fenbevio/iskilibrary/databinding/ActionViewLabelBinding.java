/*
 * Declares the abstract binding for the action_view_label layout. It holds four @Bindable
 * variables (a dispatch, a label, a navigation dispatch and a click listener) and no child view
 * fields. The generated subclass supplies the setters. Callers create an instance through the
 * static inflate or bind factories, which pass the action_view_label id to ViewDataBinding, and
 * then set the variables.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for action_view_label: a clickable frame around an included label.
 */
public abstract class ActionViewLabelBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected com.fenbevio.iskilibrary.model.Dispatch mDispatch;
    /**
     * The label is the only variable here that action_view_2's binding lacks; the other three
     * match it in type and name.
     */
    @Bindable
    protected com.fenbevio.iskilibrary.model.Label mLabel;
    @Bindable
    protected com.fenbevio.iskilibrary.model.NavigationDispatch mNavigationDispatch;
    @Bindable
    protected com.fenbevio.iskilibrary.dispatch.OnClickListener mOnClickListener;

    /**
     * Forwards only the component, the root and the observable slot count, since no child views
     * are kept as fields.
     */
    protected ActionViewLabelBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setDispatch(@Nullable com.fenbevio.iskilibrary.model.Dispatch Dispatch);
    @Nullable
    public com.fenbevio.iskilibrary.model.Dispatch getDispatch() {
        return mDispatch;
    }
    /**
     * Setting the label is left to the generated subclass; getLabel returns the field as is, which
     * is null until a label has been set.
     */
    public abstract void setLabel(@Nullable com.fenbevio.iskilibrary.model.Label Label);
    @Nullable
    public com.fenbevio.iskilibrary.model.Label getLabel() {
        return mLabel;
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
     * Uses DataBindingUtil's default component, so it gives the same result as the deprecated
     * overload below called with that component.
     */
    @NonNull
    public static ActionViewLabelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActionViewLabelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActionViewLabelBinding)androidx.databinding.ViewDataBinding.<ActionViewLabelBinding>inflateInternal(inflater, com.fenbevio.iskilibrary.R.layout.action_view_label, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActionViewLabelBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActionViewLabelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached: with a null parent and attachToRoot false, the caller must add the
        // returned root view to a container.
        return (ActionViewLabelBinding)androidx.databinding.ViewDataBinding.<ActionViewLabelBinding>inflateInternal(inflater, com.fenbevio.iskilibrary.R.layout.action_view_label, null, false, bindingComponent);
    }
    @NonNull
    public static ActionViewLabelBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActionViewLabelBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Expects a view inflated from action_view_label; the cast relies on ViewDataBinding
        // creating this binding type for that layout id.
        return (ActionViewLabelBinding)bind(bindingComponent, view, com.fenbevio.iskilibrary.R.layout.action_view_label);
    }
}
