/*
 * Declares the binding type for list_item_navigation_selection_menu. It holds a final reference to
 * the LinearLayout for the menu sections, plus a bindable ItemNavigationSelectionMenu and a
 * dispatch OnClickListener. ListItemNavigationSelectionMenuBindingImpl supplies the setters and
 * fills linearLayoutSections from the item. The static factories inflate the layout or bind an
 * existing view, taking the binding component from DataBindingUtil when none is passed.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenbevio.iskilibrary.custom.model.ItemNavigationSelectionMenu;
import com.fenbevio.iskilibrary.dispatch.OnClickListener;

/**
 * Binding base for list_item_navigation_selection_menu: the navigation selection menu row: one
 * menu section per entry of the item. The setters are abstract; the getters return the stored
 * fields.
 */
public abstract class ListItemNavigationSelectionMenuBinding extends ViewDataBinding {
    /**
     * ListItemNavigationSelectionMenuBindingImpl empties and refills this container with one
     * MenuSectionBinding root per section. It does so whenever the item, the listener or
     * everything is invalidated.
     */
    @NonNull
    public final LinearLayout linearLayoutSections;

    // variables
    @Bindable
    protected ItemNavigationSelectionMenu mItem;
    /**
     * Every section view the subclass builds receives this same listener, which may be null.
     */
    @Bindable
    protected OnClickListener mOnClickListener;

    /**
     * linearLayoutSections is taken from the mapped bindings array and stored in the final field.
     */
    protected ListItemNavigationSelectionMenuBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount, LinearLayout linearLayoutSections) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayoutSections = linearLayoutSections;
    }

    /**
     * The subclass stores the item, marks it dirty and requests a rebind instead of touching the
     * views directly.
     */
    public abstract void setItem(@Nullable ItemNavigationSelectionMenu Item);

    @Nullable
    public ItemNavigationSelectionMenu getItem() {
        return mItem;
    }

    /**
     * In the subclass, replacing the listener also rebuilds every section view so each carries the
     * new one.
     */
    public abstract void setOnClickListener(@Nullable OnClickListener OnClickListener);

    @Nullable
    public OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static ListItemNavigationSelectionMenuBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemNavigationSelectionMenuBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates list_item_navigation_selection_menu; attachToRoot decides whether the view is
        // added to root.
        return ViewDataBinding.<ListItemNavigationSelectionMenuBinding>inflateInternal(inflater, com.fenbevio.iskilibrary.R.layout.list_item_navigation_selection_menu, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListItemNavigationSelectionMenuBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemNavigationSelectionMenuBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflated without a parent and not attached to anything.
        return ViewDataBinding.<ListItemNavigationSelectionMenuBinding>inflateInternal(inflater, com.fenbevio.iskilibrary.R.layout.list_item_navigation_selection_menu, null, false, bindingComponent);
    }

    @NonNull
    public static ListItemNavigationSelectionMenuBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemNavigationSelectionMenuBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view should be the root of a list_item_navigation_selection_menu layout.
        return (ListItemNavigationSelectionMenuBinding)bind(bindingComponent, view, com.fenbevio.iskilibrary.R.layout.list_item_navigation_selection_menu);
    }
}
