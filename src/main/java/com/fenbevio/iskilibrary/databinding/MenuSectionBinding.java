/*
 * Connects the menu_section layout to a MenuSection and an OnClickListener, and keeps the
 * LinearLayout that holds the items as a final field. An instance comes from an inflate or bind
 * factory. Data then goes in through the abstract setters, which a concrete subclass supplies.
 * Every factory ends in a ViewDataBinding helper keyed by R.layout.menu_section. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for menu_section: the item container and the menu section and click listener
 * variables. The setters are abstract; the getters return the stored fields.
 */
public abstract class MenuSectionBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.LinearLayout linearLayoutItems;
    // variables
    @Bindable
    protected com.fenbevio.iskilibrary.custom.model.MenuSection mMenuSection;
    @Bindable
    protected com.fenbevio.iskilibrary.dispatch.OnClickListener mOnClickListener;

    /**
     * The caller locates the views first and hands them in, so linearLayoutItems stays fixed for
     * the binding's lifetime. _localFieldCount is passed on so ViewDataBinding can size its slots
     * for observed variables.
     */
    protected MenuSectionBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull android.widget.LinearLayout linearLayoutItems
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayoutItems = linearLayoutItems;
    }
    public abstract void setMenuSection(@Nullable com.fenbevio.iskilibrary.custom.model.MenuSection MenuSection);
    @Nullable
    public com.fenbevio.iskilibrary.custom.model.MenuSection getMenuSection() {
        return mMenuSection;
    }
    public abstract void setOnClickListener(@Nullable com.fenbevio.iskilibrary.dispatch.OnClickListener OnClickListener);
    @Nullable
    public com.fenbevio.iskilibrary.dispatch.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }
    @NonNull
    public static MenuSectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The default component is null unless one was installed through
        // DataBindingUtil.setDefaultComponent, and the deprecated overload accepts null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MenuSectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When root is non-null and attachToRoot is true, the new view is added to root. With
        // attachToRoot false, root only supplies layout parameters.
        return (MenuSectionBinding)androidx.databinding.ViewDataBinding.<MenuSectionBinding>inflateInternal(inflater, com.fenbevio.iskilibrary.R.layout.menu_section, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MenuSectionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MenuSectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the caller must add the returned root view to a container
        // itself.
        return (MenuSectionBinding)androidx.databinding.ViewDataBinding.<MenuSectionBinding>inflateInternal(inflater, com.fenbevio.iskilibrary.R.layout.menu_section, null, false, bindingComponent);
    }
    @NonNull
    public static MenuSectionBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MenuSectionBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The view should be the root of a menu_section layout.
        return (MenuSectionBinding)bind(bindingComponent, view, com.fenbevio.iskilibrary.R.layout.menu_section);
    }
}
