/*
 * Defines the item_p2p binding, which pairs a P2pItemV2 with a P2pOnClickListener. It exposes four
 * views: the card, the remove FrameLayout, imageViewDrag and the label TextView. The views are
 * final and are supplied once by the subclass constructor. The two variables live in protected
 * @Bindable fields that only the implementations of the abstract setters write. Static inflate and
 * bind methods create instances from R.layout.item_p2p, with or without a parent and a binding
 * component.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for item_p2p: one draggable point-to-point waypoint card with a remove button.
 */
public abstract class ItemP2pBinding extends ViewDataBinding {
    // views
    @NonNull
    public final androidx.cardview.widget.CardView cardViewP2p;
    /**
     * frameLayoutP2pRemove is public, so code outside the binding can attach its own handlers to
     * it directly.
     */
    @NonNull
    public final android.widget.FrameLayout frameLayoutP2pRemove;
    @NonNull
    public final android.widget.ImageView imageViewDrag;
    @NonNull
    public final android.widget.TextView textViewP2p;
    // variables
    @Bindable
    protected com.fenbevio.iskilibrary.custom.model.P2pItemV2 mItem;
    /**
     * This listener is the custom viewmodel's P2pOnClickListener type, which is distinct from the
     * dispatch OnClickListener used by the other bindings here.
     */
    @Bindable
    protected com.fenbevio.iskilibrary.custom.viewmodel.P2pOnClickListener mP2pOnClickListener;

    /**
     * Argument order matters: the views must arrive as cardViewP2p, frameLayoutP2pRemove,
     * imageViewDrag, then textViewP2p.
     */
    protected ItemP2pBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull androidx.cardview.widget.CardView cardViewP2p
        , @NonNull android.widget.FrameLayout frameLayoutP2pRemove
        , @NonNull android.widget.ImageView imageViewDrag
        , @NonNull android.widget.TextView textViewP2p
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardViewP2p = cardViewP2p;
        this.frameLayoutP2pRemove = frameLayoutP2pRemove;
        this.imageViewDrag = imageViewDrag;
        this.textViewP2p = textViewP2p;
    }
    /**
     * Item may be null, and getItem then returns null.
     */
    public abstract void setItem(@Nullable com.fenbevio.iskilibrary.custom.model.P2pItemV2 Item);
    @Nullable
    public com.fenbevio.iskilibrary.custom.model.P2pItemV2 getItem() {
        return mItem;
    }
    public abstract void setP2pOnClickListener(@Nullable com.fenbevio.iskilibrary.custom.viewmodel.P2pOnClickListener P2pOnClickListener);
    @Nullable
    public com.fenbevio.iskilibrary.custom.viewmodel.P2pOnClickListener getP2pOnClickListener() {
        return mP2pOnClickListener;
    }
    /**
     * With attachToRoot false, root only supplies layout params, and the caller adds the returned
     * root to a parent itself.
     */
    @NonNull
    public static ItemP2pBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemP2pBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemP2pBinding)androidx.databinding.ViewDataBinding.<ItemP2pBinding>inflateInternal(inflater, com.fenbevio.iskilibrary.R.layout.item_p2p, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemP2pBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemP2pBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemP2pBinding)androidx.databinding.ViewDataBinding.<ItemP2pBinding>inflateInternal(inflater, com.fenbevio.iskilibrary.R.layout.item_p2p, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from item_p2p rather than inflating another.
     */
    @NonNull
    public static ItemP2pBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemP2pBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ItemP2pBinding)bind(bindingComponent, view, com.fenbevio.iskilibrary.R.layout.item_p2p);
    }
}
