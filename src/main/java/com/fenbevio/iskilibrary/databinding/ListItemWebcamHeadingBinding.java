/*
 * Abstract binding base for the list_item_webcam_heading layout, holding nine bindable variables
 * (title, title size and colour, colour, background colour, resource id, click listener and two
 * dispatches) and no view fields. A concrete subclass implements the abstract setters, which store
 * into these protected fields; the getters here only read them back. Instances come from the
 * static inflate and bind methods, which all end in ViewDataBinding.inflateInternal or bind with
 * the list_item_webcam_heading layout id. The forms without a component pass DataBindingUtil's
 * default component.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for list_item_webcam_heading: no view fields; the heading title, icon and colours,
 * and the dispatch variables. The setters are abstract; the getters return the stored fields.
 */
public abstract class ListItemWebcamHeadingBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected int mTitleSize;
    /**
     * Int variables such as this one stay 0 until a setter runs, so a read before binding returns
     * 0 rather than failing.
     */
    @Bindable
    protected int mResourceId;
    /**
     * Nullable, like the other object variables: the getter returns null until a setter stores a
     * value.
     */
    @Bindable
    protected com.fenbevio.iskilibrary.model.NavigationDispatch mNavigationDispatch;
    @Bindable
    protected int mBackgroundColor;
    @Bindable
    protected com.fenbevio.iskilibrary.dispatch.OnClickListener mOnClickListener;
    @Bindable
    protected com.fenbevio.iskilibrary.model.Dispatch mDispatch;
    @Bindable
    protected int mColor;
    @Bindable
    protected java.lang.String mTitle;
    @Bindable
    protected int mTitleColor;

    /**
     * The local field count is the number of observable fields the subclass registers; it is
     * handed straight to ViewDataBinding.
     */
    protected ListItemWebcamHeadingBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setTitleSize(int TitleSize);
    public int getTitleSize() {
        return mTitleSize;
    }
    public abstract void setResourceId(int ResourceId);
    public int getResourceId() {
        return mResourceId;
    }
    public abstract void setNavigationDispatch(@Nullable com.fenbevio.iskilibrary.model.NavigationDispatch NavigationDispatch);
    @Nullable
    public com.fenbevio.iskilibrary.model.NavigationDispatch getNavigationDispatch() {
        return mNavigationDispatch;
    }
    public abstract void setBackgroundColor(int BackgroundColor);
    public int getBackgroundColor() {
        return mBackgroundColor;
    }
    public abstract void setOnClickListener(@Nullable com.fenbevio.iskilibrary.dispatch.OnClickListener OnClickListener);
    @Nullable
    public com.fenbevio.iskilibrary.dispatch.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }
    public abstract void setDispatch(@Nullable com.fenbevio.iskilibrary.model.Dispatch Dispatch);
    @Nullable
    public com.fenbevio.iskilibrary.model.Dispatch getDispatch() {
        return mDispatch;
    }
    public abstract void setColor(int Color);
    public int getColor() {
        return mColor;
    }
    public abstract void setTitle(@Nullable java.lang.String Title);
    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }
    public abstract void setTitleColor(int TitleColor);
    public int getTitleColor() {
        return mTitleColor;
    }
    @NonNull
    public static ListItemWebcamHeadingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with DataBindingUtil's default component, which may
        // be null when none was set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemWebcamHeadingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, root only lends layout params to the inflated view; the cast
        // narrows the binding that inflateInternal looks up for this layout id.
        return (ListItemWebcamHeadingBinding)androidx.databinding.ViewDataBinding.<ListItemWebcamHeadingBinding>inflateInternal(inflater, com.fenbevio.iskilibrary.R.layout.list_item_webcam_heading, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemWebcamHeadingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemWebcamHeadingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the new root carries no parent-derived
        // layout params until it is added somewhere.
        return (ListItemWebcamHeadingBinding)androidx.databinding.ViewDataBinding.<ListItemWebcamHeadingBinding>inflateInternal(inflater, com.fenbevio.iskilibrary.R.layout.list_item_webcam_heading, null, false, bindingComponent);
    }
    @NonNull
    public static ListItemWebcamHeadingBinding bind(@NonNull android.view.View view) {
        // Binds a view already inflated elsewhere, using the default component just as the inflate
        // forms do.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemWebcamHeadingBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The view should be the root of a list_item_webcam_heading layout.
        return (ListItemWebcamHeadingBinding)bind(bindingComponent, view, com.fenbevio.iskilibrary.R.layout.list_item_webcam_heading);
    }
}
