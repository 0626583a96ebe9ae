/*
 * Binds a TrackingImage model to the frame_layout_tracking_image layout and exposes its two
 * ImageViews, the image and its checkmark, as public final fields. The constructor receives those
 * views from the concrete subclass and stores them before any binding can run. The TrackingImage
 * is held in a protected @Bindable field that only the implementation of the abstract setter
 * writes; getTrackingImage just returns it. The static inflate and bind methods build the binding
 * from this layout id.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for frame_layout_tracking_image: a tracking image with its checkmark.
 */
public abstract class FrameLayoutTrackingImageBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView imageView;
    /**
     * Both view fields are final and non-null, so they stay valid for the binding's whole life and
     * need no null checks.
     */
    @NonNull
    public final android.widget.ImageView imageViewCheckmark;
    // variables
    @Bindable
    protected com.fenbevio.iskilibrary.tracking.model.TrackingImage mTrackingImage;

    /**
     * The two ImageViews follow the root and the field count in the order the subclass supplies
     * them; swapping them would wire the checkmark as the main image.
     */
    protected FrameLayoutTrackingImageBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull android.widget.ImageView imageView
        , @NonNull android.widget.ImageView imageViewCheckmark
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.imageViewCheckmark = imageViewCheckmark;
    }
    /**
     * Accepts null; getTrackingImage returns whatever the implementing subclass last stored.
     */
    public abstract void setTrackingImage(@Nullable com.fenbevio.iskilibrary.tracking.model.TrackingImage TrackingImage);
    @Nullable
    public com.fenbevio.iskilibrary.tracking.model.TrackingImage getTrackingImage() {
        return mTrackingImage;
    }
    @NonNull
    public static FrameLayoutTrackingImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This deprecated overload attaches to root only if attachToRoot is true, and it uses the
     * supplied component instead of the default.
     */
    @NonNull
    @Deprecated
    public static FrameLayoutTrackingImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FrameLayoutTrackingImageBinding)androidx.databinding.ViewDataBinding.<FrameLayoutTrackingImageBinding>inflateInternal(inflater, com.fenbevio.iskilibrary.R.layout.frame_layout_tracking_image, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FrameLayoutTrackingImageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FrameLayoutTrackingImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FrameLayoutTrackingImageBinding)androidx.databinding.ViewDataBinding.<FrameLayoutTrackingImageBinding>inflateInternal(inflater, com.fenbevio.iskilibrary.R.layout.frame_layout_tracking_image, null, false, bindingComponent);
    }
    /**
     * Use this on a view inflated from frame_layout_tracking_image; the returned binding's
     * imageView and imageViewCheckmark then refer to views inside it.
     */
    @NonNull
    public static FrameLayoutTrackingImageBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FrameLayoutTrackingImageBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (FrameLayoutTrackingImageBinding)bind(bindingComponent, view, com.fenbevio.iskilibrary.R.layout.frame_layout_tracking_image);
    }
}
