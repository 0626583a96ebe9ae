/*
 * Abstract binding base for list_item_webcam_stack, exposing the LinearLayout that holds the
 * stack's children and three bindable variables: the ItemStack, a CustomViewModelListener and an
 * OnClickListener. Subclasses implement the setters and keep the protected fields that the getters
 * read. The static inflate and bind methods resolve through ViewDataBinding with this layout id,
 * using DataBindingUtil's default component when none is given.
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
 * Binding base for list_item_webcam_stack: the webcam stack row: a card holding the children of
 * the stack. The setters are abstract; the getters return the stored fields.
 */
public abstract class ListItemWebcamStackBinding extends ViewDataBinding {
    /**
     * ListItemWebcamStackBindingImpl clears and refills this layout each time it rebinds, so its
     * children change with every pass.
     */
    @NonNull
    public final LinearLayout linearLayoutStack;

    // variables
    @Bindable
    protected ItemStack mItem;
    @Bindable
    protected CustomViewModelListener mCustomViewModelListener;
    @Bindable
    protected OnClickListener mOnClickListener;

    /**
     * The LinearLayout comes from the subclass's view lookup and is kept as a final field.
     */
    protected ListItemWebcamStackBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount, LinearLayout linearLayoutStack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayoutStack = linearLayoutStack;
    }

    /**
     * Abstract; a new item reaches the views only when the subclass's bindings next run.
     */
    public abstract void setItem(@Nullable ItemStack Item);

    @Nullable
    public ItemStack getItem() {
        return mItem;
    }

    /**
     * The subclass hands this listener unchanged to each child row it builds.
     */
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

    @NonNull
    public static ListItemWebcamStackBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemWebcamStackBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Looks up the binding class registered for list_item_webcam_stack; with attachToRoot
        // true, the root is added to root directly.
        return ViewDataBinding.<ListItemWebcamStackBinding>inflateInternal(inflater, com.fenbevio.iskilibrary.R.layout.list_item_webcam_stack, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListItemWebcamStackBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemWebcamStackBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached and without a parent, so no parent layout params are applied.
        return ViewDataBinding.<ListItemWebcamStackBinding>inflateInternal(inflater, com.fenbevio.iskilibrary.R.layout.list_item_webcam_stack, null, false, bindingComponent);
    }

    @NonNull
    public static ListItemWebcamStackBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemWebcamStackBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view should be the root of a list_item_webcam_stack layout.
        return (ListItemWebcamStackBinding)bind(bindingComponent, view, com.fenbevio.iskilibrary.R.layout.list_item_webcam_stack);
    }
}
