/*
 * Declares the typed surface of the stack row binding. It holds a reference to the
 * linearLayoutStack container and four bindable variables: the item, the custom view model
 * listener, the click listener and the scroll collection flag. Each variable has an abstract
 * setter and a getter that returns the field. Static factories inflate or bind list_item_stack.
 * Those that take no component forward DataBindingUtil's default component to the deprecated
 * overload, which does the work.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenbevio.iskilibrary.custom.model.ItemStack;
import com.fenbevio.iskilibrary.custom.viewmodel.CustomViewModelListener;
import com.fenbevio.iskilibrary.dispatch.OnClickListener;

/**
 * Binding base for list_item_stack: the stack row: its children laid out one after another. The
 * setters are abstract; the getters return the stored fields.
 */
public abstract class ListItemStackBinding extends ViewDataBinding {
    /**
     * Holds the stack's children. ListItemStackBindingImpl removes and re-adds them on every
     * binding pass that has a dirty bit set.
     */
    @NonNull
    public final LinearLayout linearLayoutStack;

    // variables
    @Bindable
    protected ItemStack mItem;
    /**
     * Handed on unchanged to every child row of the stack.
     */
    @Bindable
    protected CustomViewModelListener mCustomViewModelListener;
    /**
     * Handed on unchanged to every child row; the stack row itself sets no click listener.
     */
    @Bindable
    protected OnClickListener mOnClickListener;
    /**
     * Boxed so it can be null; ListItemStackBindingImpl unboxes null as false.
     */
    @Bindable
    protected Boolean mScrollCollection;

    /**
     * The subclass passes in the container after mapping the layout; it stays fixed for the
     * binding's lifetime.
     */
    protected ListItemStackBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount, LinearLayout linearLayoutStack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayoutStack = linearLayoutStack;
    }

    /**
     * In ListItemStackBindingImpl each setter stores its value, sets its own dirty bit and
     * requests a rebind.
     */
    public abstract void setItem(@Nullable ItemStack Item);

    @Nullable
    public ItemStack getItem() {
        return mItem;
    }

    public abstract void setCustomViewModelListener(@Nullable CustomViewModelListener CustomViewModelListener);

    @Nullable
    public CustomViewModelListener getCustomViewModelListener() {
        return mCustomViewModelListener;
    }

    public abstract void setOnClickListener(@Nullable OnClickListener OnClickListener);

    @Nullable
    public OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    public abstract void setScrollCollection(@Nullable Boolean ScrollCollection);

    @Nullable
    public Boolean getScrollCollection() {
        return mScrollCollection;
    }

    @NonNull
    public static ListItemStackBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemStackBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates list_item_stack; with attachToRoot false, root only supplies layout params.
        return ViewDataBinding.<ListItemStackBinding>inflateInternal(inflater, com.fenbevio.iskilibrary.R.layout.list_item_stack, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListItemStackBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemStackBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the returned row is attached to nothing.
        return ViewDataBinding.<ListItemStackBinding>inflateInternal(inflater, com.fenbevio.iskilibrary.R.layout.list_item_stack, null, false, bindingComponent);
    }

    @NonNull
    public static ListItemStackBinding bind(@NonNull View view) {
        // Binds a view that is already the inflated root of this layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemStackBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view should be the root of a list_item_stack layout.
        return (ListItemStackBinding)bind(bindingComponent, view, com.fenbevio.iskilibrary.R.layout.list_item_stack);
    }
}
