/*
 * Declares the abstract binding for the action_bar_custom_view_design_1 layout. It keeps the
 * inflated child views as public final fields and each layout variable in a protected @Bindable
 * field, and leaves every setter abstract for the generated subclass to implement. Callers get an
 * instance from the static inflate or bind factories, which hand the layout id to ViewDataBinding
 * and cast the result. They then set the listeners, the title label and the navigation items, and
 * read them back through the getters.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for action_bar_custom_view_design_1: a navigation bar with a left item, a title and
 * up to four right items, each an included image binding.
 */
public abstract class ActionBarCustomViewDesign1Binding extends ViewDataBinding {
    // views
    @NonNull
    public final com.fenbevio.iskilibrary.databinding.ImageViewImageBinding imageViewItemRight0;
    @NonNull
    public final com.fenbevio.iskilibrary.databinding.ImageViewImageBinding imageViewItemRight1;
    @NonNull
    public final com.fenbevio.iskilibrary.databinding.ImageViewImageBinding imageViewItemRight3;
    /**
     * The title text view is assigned once in the constructor; the screen title label is a
     * separate variable below.
     */
    @NonNull
    public final android.widget.TextView textViewTitle;
    // variables
    @Bindable
    protected com.fenbevio.iskilibrary.custom.viewmodel.CustomViewModelListener mCustomViewModelListener;
    /**
     * Variables start null and change only through the abstract setters, and the getters return
     * these fields directly.
     */
    @Bindable
    protected com.fenbevio.iskilibrary.model.Label mLabelScreenTitle;
    @Bindable
    protected com.fenbevio.iskilibrary.custom.model.NavigationBarItem mNavigationBarItemLeft;
    @Bindable
    protected com.fenbevio.iskilibrary.custom.model.NavigationBarItem mNavigationBarItemRight0;
    @Bindable
    protected com.fenbevio.iskilibrary.custom.model.NavigationBarItem mNavigationBarItemRight1;
    @Bindable
    protected com.fenbevio.iskilibrary.custom.model.NavigationBarItem mNavigationBarItemRight2;
    @Bindable
    protected com.fenbevio.iskilibrary.custom.model.NavigationBarItem mNavigationBarItemRight3;
    @Bindable
    protected com.fenbevio.iskilibrary.dispatch.OnClickListener mOnClickListener;

    /**
     * Called from the generated subclass, which resolves the views from the inflated tree before
     * passing them in; _localFieldCount tells ViewDataBinding how many observable listener slots
     * to reserve.
     */
    protected ActionBarCustomViewDesign1Binding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull ImageViewImageBinding imageViewItemRight0
        , @NonNull ImageViewImageBinding imageViewItemRight1
        , @NonNull ImageViewImageBinding imageViewItemRight3
        , @NonNull android.widget.TextView textViewTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewItemRight0 = imageViewItemRight0;
        this.imageViewItemRight1 = imageViewItemRight1;
        this.imageViewItemRight3 = imageViewItemRight3;
        this.textViewTitle = textViewTitle;
    }
    public abstract void setCustomViewModelListener(@Nullable com.fenbevio.iskilibrary.custom.viewmodel.CustomViewModelListener CustomViewModelListener);
    @Nullable
    public com.fenbevio.iskilibrary.custom.viewmodel.CustomViewModelListener getCustomViewModelListener() {
        return mCustomViewModelListener;
    }
    public abstract void setLabelScreenTitle(@Nullable com.fenbevio.iskilibrary.model.Label LabelScreenTitle);
    @Nullable
    public com.fenbevio.iskilibrary.model.Label getLabelScreenTitle() {
        return mLabelScreenTitle;
    }
    public abstract void setNavigationBarItemLeft(@Nullable com.fenbevio.iskilibrary.custom.model.NavigationBarItem NavigationBarItemLeft);
    @Nullable
    public com.fenbevio.iskilibrary.custom.model.NavigationBarItem getNavigationBarItemLeft() {
        return mNavigationBarItemLeft;
    }
    public abstract void setNavigationBarItemRight0(@Nullable com.fenbevio.iskilibrary.custom.model.NavigationBarItem NavigationBarItemRight0);
    @Nullable
    public com.fenbevio.iskilibrary.custom.model.NavigationBarItem getNavigationBarItemRight0() {
        return mNavigationBarItemRight0;
    }
    public abstract void setNavigationBarItemRight1(@Nullable com.fenbevio.iskilibrary.custom.model.NavigationBarItem NavigationBarItemRight1);
    @Nullable
    public com.fenbevio.iskilibrary.custom.model.NavigationBarItem getNavigationBarItemRight1() {
        return mNavigationBarItemRight1;
    }
    public abstract void setNavigationBarItemRight2(@Nullable com.fenbevio.iskilibrary.custom.model.NavigationBarItem NavigationBarItemRight2);
    @Nullable
    public com.fenbevio.iskilibrary.custom.model.NavigationBarItem getNavigationBarItemRight2() {
        return mNavigationBarItemRight2;
    }
    public abstract void setNavigationBarItemRight3(@Nullable com.fenbevio.iskilibrary.custom.model.NavigationBarItem NavigationBarItemRight3);
    @Nullable
    public com.fenbevio.iskilibrary.custom.model.NavigationBarItem getNavigationBarItemRight3() {
        return mNavigationBarItemRight3;
    }
    public abstract void setOnClickListener(@Nullable com.fenbevio.iskilibrary.dispatch.OnClickListener OnClickListener);
    @Nullable
    public com.fenbevio.iskilibrary.dispatch.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }
    /**
     * Inflates through the default binding component from DataBindingUtil, so callers need not
     * supply one.
     */
    @NonNull
    public static ActionBarCustomViewDesign1Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActionBarCustomViewDesign1Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout resource into root, attaching it only when
        // attachToRoot is true, and returns the binding made for it, which is cast to this type.
        return (ActionBarCustomViewDesign1Binding)androidx.databinding.ViewDataBinding.<ActionBarCustomViewDesign1Binding>inflateInternal(inflater, com.fenbevio.iskilibrary.R.layout.action_bar_custom_view_design_1, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActionBarCustomViewDesign1Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActionBarCustomViewDesign1Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with false means the new view is not attached and gets no layout params
        // from a parent, so the caller must add it to a container itself.
        return (ActionBarCustomViewDesign1Binding)androidx.databinding.ViewDataBinding.<ActionBarCustomViewDesign1Binding>inflateInternal(inflater, com.fenbevio.iskilibrary.R.layout.action_bar_custom_view_design_1, null, false, bindingComponent);
    }
    /**
     * Wraps a view that is already inflated, again using the default component.
     */
    @NonNull
    public static ActionBarCustomViewDesign1Binding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActionBarCustomViewDesign1Binding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The view is expected to be the root of action_bar_custom_view_design_1; the layout id
        // tells ViewDataBinding which binding class to create for it.
        return (ActionBarCustomViewDesign1Binding)bind(bindingComponent, view, com.fenbevio.iskilibrary.R.layout.action_bar_custom_view_design_1);
    }
}
