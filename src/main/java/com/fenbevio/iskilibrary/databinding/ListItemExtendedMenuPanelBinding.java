/*
 * Declares the typed binding for the extended menu panel row. It holds the linearLayoutItems
 * container fixed at construction, bindable item and click-listener variables whose setters a
 * concrete subclass supplies, and static factories for list_item_extended_menu_panel. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id.
 * DataBindingUtil's default component is used when the caller gives none.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for list_item_extended_menu_panel: a menu panel row with an image, labels and the
 * linearLayoutItems container that the view holder fills.
 */
public abstract class ListItemExtendedMenuPanelBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.LinearLayout linearLayoutItems;
    // variables
    @Bindable
    protected com.fenbevio.iskilibrary.custom.model.ItemExtendedMenuPanel mItem;
    /**
     * Null until set; getOnClickListener returns the last stored value.
     */
    @Bindable
    protected com.fenbevio.iskilibrary.dispatch.OnClickListener mOnClickListener;

    /**
     * The container must be the linearLayoutItems view from this layout; it is stored once and
     * never replaced.
     */
    protected ListItemExtendedMenuPanelBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull android.widget.LinearLayout linearLayoutItems
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayoutItems = linearLayoutItems;
    }
    /**
     * getItem reads mItem, so an implementation must store the value there for the getter to see
     * it.
     */
    public abstract void setItem(@Nullable com.fenbevio.iskilibrary.custom.model.ItemExtendedMenuPanel Item);
    @Nullable
    public com.fenbevio.iskilibrary.custom.model.ItemExtendedMenuPanel getItem() {
        return mItem;
    }
    /**
     * Same pattern as setItem, storing into mOnClickListener.
     */
    public abstract void setOnClickListener(@Nullable com.fenbevio.iskilibrary.dispatch.OnClickListener OnClickListener);
    @Nullable
    public com.fenbevio.iskilibrary.dispatch.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }
    /**
     * attachToRoot true adds the panel to root at once. With false, root only provides layout
     * parameters.
     */
    @NonNull
    public static ListItemExtendedMenuPanelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemExtendedMenuPanelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ListItemExtendedMenuPanelBinding)androidx.databinding.ViewDataBinding.<ListItemExtendedMenuPanelBinding>inflateInternal(inflater, com.fenbevio.iskilibrary.R.layout.list_item_extended_menu_panel, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent, so the panel root's layout parameters apply once it joins a
     * container.
     */
    @NonNull
    public static ListItemExtendedMenuPanelBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemExtendedMenuPanelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ListItemExtendedMenuPanelBinding)androidx.databinding.ViewDataBinding.<ListItemExtendedMenuPanelBinding>inflateInternal(inflater, com.fenbevio.iskilibrary.R.layout.list_item_extended_menu_panel, null, false, bindingComponent);
    }
    /**
     * Wraps an already inflated panel using the default component.
     */
    @NonNull
    public static ListItemExtendedMenuPanelBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Variant of bind with an explicit component; the view must be the root of
     * list_item_extended_menu_panel.
     */
    @NonNull
    @Deprecated
    public static ListItemExtendedMenuPanelBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ListItemExtendedMenuPanelBinding)bind(bindingComponent, view, com.fenbevio.iskilibrary.R.layout.list_item_extended_menu_panel);
    }
}
