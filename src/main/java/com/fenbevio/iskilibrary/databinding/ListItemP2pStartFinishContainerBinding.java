/*
 * Declares the typed handle for the start and finish row layout: four final view fields that the
 * constructor sets once, two bindable variables, and static factories that inflate or wrap a view.
 * Each factory without a binding component passes DataBindingUtil.getDefaultComponent() to its
 * deprecated twin. That twin works through ViewDataBinding with this row's layout id. Subclasses
 * own the setters and must store each value in mItem or mCustomViewModelListener, because the
 * getters read only those fields.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenbevio.iskilibrary.custom.model.ItemP2pStartFinishContainer;
import com.fenbevio.iskilibrary.custom.viewmodel.CustomViewModelListener;

/**
 * Binding base for list_item_p2p_start_finish_container: the point-to-point start and finish row:
 * marker image and chosen place for start and finish. The setters are abstract; the getters return
 * the stored fields.
 */
public abstract class ListItemP2pStartFinishContainerBinding extends ViewDataBinding {
    /**
     * The views are final and non-null: a subclass resolves them from the inflated tree and passes
     * them in, so they never change after construction.
     */
    @NonNull
    public final ImageView imageViewP2pFinish;

    @NonNull
    public final ImageView imageViewP2pStart;

    @NonNull
    public final TextView textViewP2pFinish;

    @NonNull
    public final TextView textViewP2pStart;

    // variables
    @Bindable
    protected ItemP2pStartFinishContainer mItem;
    /**
     * Both variables stay null until their setter runs, and until then getItem and
     * getCustomViewModelListener return null.
     */
    @Bindable
    protected CustomViewModelListener mCustomViewModelListener;

    /**
     * _localFieldCount goes straight to ViewDataBinding, and the views are taken in the order
     * finish image, start image, finish text, start text, so callers must pass them in that order.
     */
    protected ListItemP2pStartFinishContainerBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount, ImageView imageViewP2pFinish, ImageView imageViewP2pStart, TextView textViewP2pFinish, TextView textViewP2pStart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewP2pFinish = imageViewP2pFinish;
        this.imageViewP2pStart = imageViewP2pStart;
        this.textViewP2pFinish = textViewP2pFinish;
        this.textViewP2pStart = textViewP2pStart;
    }

    /**
     * Implementations store the item and schedule a rebind; null is accepted.
     */
    public abstract void setItem(@Nullable ItemP2pStartFinishContainer Item);

    @Nullable
    public ItemP2pStartFinishContainer getItem() {
        return mItem;
    }

    public abstract void setCustomViewModelListener(@Nullable CustomViewModelListener CustomViewModelListener);

    @Nullable
    public CustomViewModelListener getCustomViewModelListener() {
        return mCustomViewModelListener;
    }

    @NonNull
    public static ListItemP2pStartFinishContainerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new row is added to root; with false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemP2pStartFinishContainerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ListItemP2pStartFinishContainerBinding>inflateInternal(inflater, com.fenbevio.iskilibrary.R.layout.list_item_p2p_start_finish_container, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListItemP2pStartFinishContainerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemP2pStartFinishContainerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the row is not attached and gets no parent layout
        // parameters.
        return ViewDataBinding.<ListItemP2pStartFinishContainerBinding>inflateInternal(inflater, com.fenbevio.iskilibrary.R.layout.list_item_p2p_start_finish_container, null, false, bindingComponent);
    }

    @NonNull
    public static ListItemP2pStartFinishContainerBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of creating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemP2pStartFinishContainerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view should be the root of a list_item_p2p_start_finish_container layout.
        return (ListItemP2pStartFinishContainerBinding)bind(bindingComponent, view, com.fenbevio.iskilibrary.R.layout.list_item_p2p_start_finish_container);
    }
}
