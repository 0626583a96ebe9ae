/*
 * Abstract data binding base for the webcam row, with no view fields of its own. It declares
 * twelve bindable variables: three strings, six ints for sizes and colours, and three
 * dispatch-related objects. A subclass assigns them through the abstract setters. Static factories
 * inflate list_item_webcam or bind a view already inflated from it. Every factory ends in
 * inflateInternal or bind with that layout id, and the overloads without a component use
 * DataBindingUtil's default component.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for list_item_webcam: no view fields; the webcam url, title and subtitle with their
 * styling, and the dispatch variables. The setters are abstract; the getters return the stored
 * fields.
 */
public abstract class ListItemWebcamBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected int mTitleSize;
    /**
     * The int variables are primitives, so until something assigns them their getters return 0
     * rather than null.
     */
    @Bindable
    protected int mSubtitleColor;
    @Bindable
    protected int mSubtitleBackgroundColor;
    @Bindable
    protected int mTitleBackgroundColor;
    /**
     * Kept alongside mDispatch and mOnClickListener as separate variables; each has its own setter
     * and getter.
     */
    @Bindable
    protected com.fenbevio.iskilibrary.model.NavigationDispatch mNavigationDispatch;
    @Bindable
    protected com.fenbevio.iskilibrary.dispatch.OnClickListener mOnClickListener;
    /**
     * The string variables start as null, and their getters return null until something assigns
     * them.
     */
    @Bindable
    protected java.lang.String mSubtitle;
    @Bindable
    protected int mSubtitleSize;
    @Bindable
    protected com.fenbevio.iskilibrary.model.Dispatch mDispatch;
    @Bindable
    protected java.lang.String mUrl;
    @Bindable
    protected java.lang.String mTitle;
    @Bindable
    protected int mTitleColor;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks, passed unchanged to
     * ViewDataBinding.
     */
    protected ListItemWebcamBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Int setters take primitives, so 0 cannot be told apart from a value that was never set.
     */
    public abstract void setTitleSize(int TitleSize);
    public int getTitleSize() {
        // Returns 0 when nothing has assigned mTitleSize.
        return mTitleSize;
    }
    public abstract void setSubtitleColor(int SubtitleColor);
    public int getSubtitleColor() {
        return mSubtitleColor;
    }
    public abstract void setSubtitleBackgroundColor(int SubtitleBackgroundColor);
    public int getSubtitleBackgroundColor() {
        return mSubtitleBackgroundColor;
    }
    public abstract void setTitleBackgroundColor(int TitleBackgroundColor);
    public int getTitleBackgroundColor() {
        return mTitleBackgroundColor;
    }
    /**
     * Nullable, like every object-typed variable here; the getter hands back whatever was last
     * stored.
     */
    public abstract void setNavigationDispatch(@Nullable com.fenbevio.iskilibrary.model.NavigationDispatch NavigationDispatch);
    @Nullable
    public com.fenbevio.iskilibrary.model.NavigationDispatch getNavigationDispatch() {
        return mNavigationDispatch;
    }
    public abstract void setOnClickListener(@Nullable com.fenbevio.iskilibrary.dispatch.OnClickListener OnClickListener);
    @Nullable
    public com.fenbevio.iskilibrary.dispatch.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }
    public abstract void setSubtitle(@Nullable java.lang.String Subtitle);
    @Nullable
    public java.lang.String getSubtitle() {
        // Null until something assigns mSubtitle.
        return mSubtitle;
    }
    public abstract void setSubtitleSize(int SubtitleSize);
    public int getSubtitleSize() {
        return mSubtitleSize;
    }
    public abstract void setDispatch(@Nullable com.fenbevio.iskilibrary.model.Dispatch Dispatch);
    @Nullable
    public com.fenbevio.iskilibrary.model.Dispatch getDispatch() {
        return mDispatch;
    }
    public abstract void setUrl(@Nullable java.lang.String Url);
    @Nullable
    public java.lang.String getUrl() {
        // Null until something assigns mUrl; no checks are applied to the stored string here.
        return mUrl;
    }
    public abstract void setTitle(@Nullable java.lang.String Title);
    @Nullable
    public java.lang.String getTitle() {
        // Null until something assigns mTitle.
        return mTitle;
    }
    public abstract void setTitleColor(int TitleColor);
    public int getTitleColor() {
        return mTitleColor;
    }
    @NonNull
    public static ListItemWebcamBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot true the new view is also added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemWebcamBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Deprecated variant with an explicit component; the cast narrows the generic result of
        // inflateInternal.
        return (ListItemWebcamBinding)androidx.databinding.ViewDataBinding.<ListItemWebcamBinding>inflateInternal(inflater, com.fenbevio.iskilibrary.R.layout.list_item_webcam, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemWebcamBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemWebcamBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ListItemWebcamBinding)androidx.databinding.ViewDataBinding.<ListItemWebcamBinding>inflateInternal(inflater, com.fenbevio.iskilibrary.R.layout.list_item_webcam, null, false, bindingComponent);
    }
    @NonNull
    public static ListItemWebcamBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemWebcamBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The view should be the root of a list_item_webcam layout.
        return (ListItemWebcamBinding)bind(bindingComponent, view, com.fenbevio.iskilibrary.R.layout.list_item_webcam);
    }
}
