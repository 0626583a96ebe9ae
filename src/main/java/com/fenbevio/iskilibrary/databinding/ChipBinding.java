/*
 * Declares the abstract binding for the chip layout. It keeps the card, icon and text views as
 * public final fields and holds a Chip model and a ChipSelectionOnClickListener as @Bindable
 * variables, whose setters the generated subclass implements. Callers inflate or bind through the
 * static factories, which pass the chip layout id to ViewDataBinding and cast the result.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for chip: one chip of a tool bar chip group, a rounded card with an optional icon
 * and a text.
 */
public abstract class ChipBinding extends ViewDataBinding {
    // views
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    /**
     * The three views are assigned once in the constructor, so code holding the binding can reach
     * them directly without looking them up.
     */
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.TextView textView;
    // variables
    @Bindable
    protected com.fenbevio.iskilibrary.custom.model.Chip mChip;
    /**
     * Unlike the other bindings here, the click listener is a ChipSelectionOnClickListener rather
     * than the dispatch OnClickListener.
     */
    @Bindable
    protected com.fenbevio.iskilibrary.custom.viewmodel.ChipSelectionOnClickListener mOnClickListener;

    /**
     * The generated subclass locates cardView, imageView and textView in the inflated tree and
     * passes them here, along with the observable slot count.
     */
    protected ChipBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull androidx.cardview.widget.CardView cardView
        , @NonNull android.widget.ImageView imageView
        , @NonNull android.widget.TextView textView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.imageView = imageView;
        this.textView = textView;
    }
    /**
     * Implemented by the subclass; getChip returns the field as stored, which is null before any
     * chip is set.
     */
    public abstract void setChip(@Nullable com.fenbevio.iskilibrary.custom.model.Chip Chip);
    @Nullable
    public com.fenbevio.iskilibrary.custom.model.Chip getChip() {
        return mChip;
    }
    public abstract void setOnClickListener(@Nullable com.fenbevio.iskilibrary.custom.viewmodel.ChipSelectionOnClickListener OnClickListener);
    @Nullable
    public com.fenbevio.iskilibrary.custom.viewmodel.ChipSelectionOnClickListener getOnClickListener() {
        return mOnClickListener;
    }
    /**
     * Uses the default binding component; the chip is attached to root only when attachToRoot is
     * true.
     */
    @NonNull
    public static ChipBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChipBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ChipBinding)androidx.databinding.ViewDataBinding.<ChipBinding>inflateInternal(inflater, com.fenbevio.iskilibrary.R.layout.chip, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ChipBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChipBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and does not attach, so the caller must place the chip in a
        // container.
        return (ChipBinding)androidx.databinding.ViewDataBinding.<ChipBinding>inflateInternal(inflater, com.fenbevio.iskilibrary.R.layout.chip, null, false, bindingComponent);
    }
    @NonNull
    public static ChipBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChipBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The view must come from the chip layout for the cast to this type to hold.
        return (ChipBinding)bind(bindingComponent, view, com.fenbevio.iskilibrary.R.layout.chip);
    }
}
