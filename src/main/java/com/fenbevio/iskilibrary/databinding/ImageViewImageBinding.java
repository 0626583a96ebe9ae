/*
 * Declares the binding for image_view_image, which exposes an AnimatedCircleView, an ImageView, a
 * bottom label LinearLayout and a notification counter TextView as final fields. Eight bindable
 * variables feed the layout: sizing inputs (container height, default width and height, parent
 * aspect ratio), a count, a CustomViewModelListener, a styling flag and the Image itself. Getters
 * only read the protected fields, and the abstract setters are left to the concrete subclass. The
 * static factories build the binding from R.layout.image_view_image.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for image_view_image: an image with an optional animated circle, corner badges,
 * label overlays and a notification counter, all driven by one Image model.
 */
public abstract class ImageViewImageBinding extends ViewDataBinding {
    // views
    @NonNull
    public final com.fenbevio.iskilibrary.view.AnimatedCircleView animatedCircleView;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.LinearLayout linearLayoutLabelsBottom;
    @NonNull
    public final android.widget.TextView textViewNotificationCounter;
    // variables
    @Bindable
    protected int mContainerHeight;
    /**
     * Primitive variables default to 0, 0f and false until their setters run, so layout
     * expressions see those values on a binding whose variables were never set.
     */
    @Bindable
    protected int mCount;
    @Bindable
    protected com.fenbevio.iskilibrary.custom.viewmodel.CustomViewModelListener mCustomViewModelListener;
    @Bindable
    protected int mDefaultHeight;
    @Bindable
    protected int mDefaultWidth;
    @Bindable
    protected com.fenbevio.iskilibrary.model.Image mImage;
    @Bindable
    protected float mParentAspectRatio;
    @Bindable
    protected boolean mViewIsStyledInCode;

    /**
     * The subclass passes the four views after the root and field count. Each view is stored in
     * its final field before the constructor returns, so every later binding pass can use them.
     */
    protected ImageViewImageBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull com.fenbevio.iskilibrary.view.AnimatedCircleView animatedCircleView
        , @NonNull android.widget.ImageView imageView
        , @NonNull android.widget.LinearLayout linearLayoutLabelsBottom
        , @NonNull android.widget.TextView textViewNotificationCounter
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animatedCircleView = animatedCircleView;
        this.imageView = imageView;
        this.linearLayoutLabelsBottom = linearLayoutLabelsBottom;
        this.textViewNotificationCounter = textViewNotificationCounter;
    }
    /**
     * Eight setter and getter pairs follow; each setter is abstract, and each getter returns the
     * matching protected field unchanged.
     */
    public abstract void setContainerHeight(int ContainerHeight);
    public int getContainerHeight() {
        return mContainerHeight;
    }
    public abstract void setCount(int Count);
    public int getCount() {
        return mCount;
    }
    public abstract void setCustomViewModelListener(@Nullable com.fenbevio.iskilibrary.custom.viewmodel.CustomViewModelListener CustomViewModelListener);
    @Nullable
    public com.fenbevio.iskilibrary.custom.viewmodel.CustomViewModelListener getCustomViewModelListener() {
        return mCustomViewModelListener;
    }
    public abstract void setDefaultHeight(int DefaultHeight);
    public int getDefaultHeight() {
        return mDefaultHeight;
    }
    public abstract void setDefaultWidth(int DefaultWidth);
    public int getDefaultWidth() {
        return mDefaultWidth;
    }
    /**
     * Only the reference-typed variables, the listener and the Image, can be null; the int, float
     * and boolean variables always hold a value.
     */
    public abstract void setImage(@Nullable com.fenbevio.iskilibrary.model.Image Image);
    @Nullable
    public com.fenbevio.iskilibrary.model.Image getImage() {
        return mImage;
    }
    public abstract void setParentAspectRatio(float ParentAspectRatio);
    public float getParentAspectRatio() {
        return mParentAspectRatio;
    }
    public abstract void setViewIsStyledInCode(boolean ViewIsStyledInCode);
    public boolean getViewIsStyledInCode() {
        return mViewIsStyledInCode;
    }
    /**
     * Inflates image_view_image into root with the default binding component, attaching it only
     * when attachToRoot is true.
     */
    @NonNull
    public static ImageViewImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The deprecated form lets the caller choose the binding component passed to inflateInternal.
     */
    @NonNull
    @Deprecated
    public static ImageViewImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ImageViewImageBinding)androidx.databinding.ViewDataBinding.<ImageViewImageBinding>inflateInternal(inflater, com.fenbevio.iskilibrary.R.layout.image_view_image, root, attachToRoot, bindingComponent);
    }
    /**
     * This inflation has no parent, so the returned root gets no layout params from a parent until
     * the caller adds it to one.
     */
    @NonNull
    public static ImageViewImageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ImageViewImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ImageViewImageBinding)androidx.databinding.ViewDataBinding.<ImageViewImageBinding>inflateInternal(inflater, com.fenbevio.iskilibrary.R.layout.image_view_image, null, false, bindingComponent);
    }
    /**
     * Builds the binding around a view previously inflated from image_view_image.
     */
    @NonNull
    public static ImageViewImageBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The deprecated form of bind lets the caller choose the binding component.
     */
    @NonNull
    @Deprecated
    public static ImageViewImageBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ImageViewImageBinding)bind(bindingComponent, view, com.fenbevio.iskilibrary.R.layout.image_view_image);
    }
}
