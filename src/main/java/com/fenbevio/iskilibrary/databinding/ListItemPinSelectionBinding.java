/*
 * Declares the typed handle for the pin selection row layout: two final views that the constructor
 * sets, and a bindable Pin and click listener whose getters return the stored fields. Static
 * factories inflate or wrap a view. Overloads without a binding component use
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated variant, which goes through
 * ViewDataBinding with this row's layout id.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenbevio.iskilibrary.custom.model.Pin;
import com.fenbevio.iskilibrary.custom.viewmodel.PinSelectionOnClickListener;

/**
 * Binding base for list_item_pin_selection: one pin row of the pin selection dialog, a checkmark
 * tinted with the pin's colour and the pin's name. The setters are abstract; the getters return
 * the stored fields.
 */
public abstract class ListItemPinSelectionBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ImageView imageViewCheckmark;
    /**
     * Both views are final and are also marked non-null in the constructor, so a subclass must
     * pass real views that then stay fixed.
     */
    @NonNull
    public final TextView textViewName;
    // variables
    @Bindable
    protected Pin mPin;
    /**
     * Both variables start null, and getPin and getOnClickListener return null until the abstract
     * setters have run; those setters must write mPin and mOnClickListener.
     */
    @Bindable
    protected PinSelectionOnClickListener mOnClickListener;

    protected ListItemPinSelectionBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull ImageView imageViewCheckmark
        , @NonNull TextView textViewName
        ) {
        // _localFieldCount is passed through unchanged, and the views are stored only after the
        // superclass has taken the root.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewCheckmark = imageViewCheckmark;
        this.textViewName = textViewName;
    }

    public abstract void setPin(@Nullable Pin Pin);

    @Nullable
    public Pin getPin() {
        return mPin;
    }

    public abstract void setOnClickListener(@Nullable PinSelectionOnClickListener OnClickListener);

    @Nullable
    public PinSelectionOnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static ListItemPinSelectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the row is added to root; with false, root is used only for
        // layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemPinSelectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ListItemPinSelectionBinding>inflateInternal(inflater, com.fenbevio.iskilibrary.R.layout.list_item_pin_selection, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListItemPinSelectionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemPinSelectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the row is not attached and gets no parent layout
        // parameters.
        return ViewDataBinding.<ListItemPinSelectionBinding>inflateInternal(inflater, com.fenbevio.iskilibrary.R.layout.list_item_pin_selection, null, false, bindingComponent);
    }

    @NonNull
    public static ListItemPinSelectionBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemPinSelectionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view should be the root of a list_item_pin_selection layout.
        return (ListItemPinSelectionBinding)bind(bindingComponent, view, com.fenbevio.iskilibrary.R.layout.list_item_pin_selection);
    }
}
