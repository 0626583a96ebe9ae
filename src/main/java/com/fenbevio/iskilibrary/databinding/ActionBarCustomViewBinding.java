/*
 * Abstract data-binding base for the action_bar_custom_view layout. It holds the included title
 * image binding and the image variable, while the concrete subclass implements setImage and the
 * binding logic. Every static factory ends in ViewDataBinding.inflateInternal or bind with this
 * layout's id, and the non-deprecated ones just supply DataBindingUtil's default component.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for action_bar_custom_view: the screen title image shown as the action bar's
 * custom view, an included image binding centred in the bar.
 */
public abstract class ActionBarCustomViewBinding extends ViewDataBinding {
    // views
    @NonNull
    public final com.fenbevio.iskilibrary.databinding.ImageViewImageBinding imageViewScreenTitle;
    // variables
    @Bindable
    protected com.fenbevio.iskilibrary.model.Image mImage;

    /**
     * The subclass passes how many observed local fields it has and the already-mapped include,
     * which stays fixed for the binding's life because the field is final.
     */
    protected ActionBarCustomViewBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull ImageViewImageBinding imageViewScreenTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewScreenTitle = imageViewScreenTitle;
    }
    /**
     * Abstract so the generated subclass can store the value, mark it dirty and schedule a rebind;
     * assigning mImage directly would skip those steps.
     */
    public abstract void setImage(@Nullable com.fenbevio.iskilibrary.model.Image Image);
    @Nullable
    public com.fenbevio.iskilibrary.model.Image getImage() {
        return mImage;
    }
    @NonNull
    public static ActionBarCustomViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActionBarCustomViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActionBarCustomViewBinding)androidx.databinding.ViewDataBinding.<ActionBarCustomViewBinding>inflateInternal(inflater, com.fenbevio.iskilibrary.R.layout.action_bar_custom_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActionBarCustomViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActionBarCustomViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the inflated view is returned detached, and the
        // caller has to add it to a hierarchy.
        return (ActionBarCustomViewBinding)androidx.databinding.ViewDataBinding.<ActionBarCustomViewBinding>inflateInternal(inflater, com.fenbevio.iskilibrary.R.layout.action_bar_custom_view, null, false, bindingComponent);
    }
    @NonNull
    public static ActionBarCustomViewBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActionBarCustomViewBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Wraps an already inflated view instead of inflating a new one; the view is expected to
        // come from this same layout id.
        return (ActionBarCustomViewBinding)bind(bindingComponent, view, com.fenbevio.iskilibrary.R.layout.action_bar_custom_view);
    }
}
