/*
 * Declares the typed binding for the large webcam list item layout: it holds each bindable value
 * (image set, title and subtitle text with their colours and sizes, video URL, play flag, image
 * URL, dispatch targets and click listener) in a protected field with a getter, and leaves every
 * setter abstract. Callers obtain an instance through the static inflate or bind factories for
 * R.layout.list_item_webcam_large, then push values through the setters. The concrete subclass
 * stores those values in these fields and refreshes the views. The image view is the only view
 * exposed as a public field.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.dispatch.OnClickListener;
import com.fenbevio.iskilibrary.model.Dispatch;
import com.fenbevio.iskilibrary.model.Image;
import com.fenbevio.iskilibrary.model.NavigationDispatch;

public abstract class ListItemWebcamLargeBinding extends ViewDataBinding {
    @Bindable
    protected Image mImage;
    /**
     * The field holds an observable rather than a plain boolean. The subclass registers it, so a
     * later set() on the same object refreshes the video view without another setPlay call.
     */
    @Bindable
    protected ObservableBoolean mPlay;
    @Bindable
    protected OnClickListener mOnClickListener;
    @Bindable
    protected String mSubtitle;
    @Bindable
    protected Dispatch mDispatch;
    @Bindable
    protected int mSubtitleSize;
    @Bindable
    protected int mTitleColor;
    @Bindable
    protected int mTitleSize;
    @Bindable
    protected String mVideoUrl;
    @Bindable
    protected int mSubtitleColor;
    @Bindable
    protected String mUrl;
    @Bindable
    protected String mTitle;
    @Bindable
    protected int mTitleBackgroundColor;
    @Bindable
    protected NavigationDispatch mNavigationDispatch;
    @Bindable
    protected int mSubtitleBackgroundColor;
    /**
     * Taken from view slot 2 of the mapped layout by the subclass; it is the target of the URL
     * image load.
     */
    public final ImageView imageView;
    /**
     * _localFieldCount is the number of observable slots the binding can track; the subclass
     * passes 1, used for the play flag.
     */
    protected ListItemWebcamLargeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
    /**
     * The implementations store the value, mark its dirty bit and request a rebind, so several
     * setters called in a row are applied together in one later pass.
     */
    public abstract void setImage(Image image);
    public abstract void setPlay(ObservableBoolean play);
    public abstract void setOnClickListener(OnClickListener onClickListener);
    public abstract void setSubtitle(String subtitle);
    public abstract void setDispatch(Dispatch dispatch);
    public abstract void setSubtitleSize(int subtitleSize);
    public abstract void setTitleColor(int titleColor);
    public abstract void setTitleSize(int titleSize);
    public abstract void setVideoUrl(String videoUrl);
    public abstract void setSubtitleColor(int subtitleColor);
    public abstract void setUrl(String url);
    public abstract void setTitle(String title);
    public abstract void setTitleBackgroundColor(int titleBackgroundColor);
    public abstract void setNavigationDispatch(NavigationDispatch navigationDispatch);
    public abstract void setSubtitleBackgroundColor(int subtitleBackgroundColor);
    /**
     * Getters only return the stored field and never read the views; they return null or 0 until
     * the matching setter runs.
     */
    public Image getImage() {
        return mImage;
    }
    public ObservableBoolean getPlay() {
        return mPlay;
    }
    public OnClickListener getOnClickListener() {
        return mOnClickListener;
    }
    public String getSubtitle() {
        return mSubtitle;
    }
    public Dispatch getDispatch() {
        return mDispatch;
    }
    public int getSubtitleSize() {
        return mSubtitleSize;
    }
    public int getTitleColor() {
        return mTitleColor;
    }
    public int getTitleSize() {
        return mTitleSize;
    }
    public String getVideoUrl() {
        return mVideoUrl;
    }
    public int getSubtitleColor() {
        return mSubtitleColor;
    }
    public String getUrl() {
        return mUrl;
    }
    public String getTitle() {
        return mTitle;
    }
    public int getTitleBackgroundColor() {
        return mTitleBackgroundColor;
    }
    public NavigationDispatch getNavigationDispatch() {
        return mNavigationDispatch;
    }
    public int getSubtitleBackgroundColor() {
        return mSubtitleBackgroundColor;
    }
    /**
     * Uses the process-wide default binding component, so callers need not supply one.
     */
    @NonNull
    public static ListItemWebcamLargeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemWebcamLargeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because the layout id passed here is the one this binding type is
        // registered for.
        return (ListItemWebcamLargeBinding)inflateInternal(inflater, R.layout.list_item_webcam_large, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent, so the root is not attached and any layout parameters that depend
     * on a parent are not applied yet.
     */
    @NonNull
    public static ListItemWebcamLargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemWebcamLargeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (ListItemWebcamLargeBinding)inflateInternal(inflater, R.layout.list_item_webcam_large, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from this layout, for example one reused by a list adapter,
     * instead of inflating a new one.
     */
    public static ListItemWebcamLargeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemWebcamLargeBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Fails if the view was not inflated from list_item_webcam_large, since the layout id is
        // checked against the view's binding tag.
        return (ListItemWebcamLargeBinding)bind(bindingComponent, view, R.layout.list_item_webcam_large);
    }
}
