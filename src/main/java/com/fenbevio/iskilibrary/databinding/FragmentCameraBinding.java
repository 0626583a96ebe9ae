/*
 * Holds typed references to the views of the fragment_camera layout and to the CameraViewModel it
 * binds, and offers static factories that inflate that layout or attach to an already inflated
 * view. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads. Those overloads call ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_camera. FragmentCameraBindingImpl fills the final fields through the protected
 * constructor and implements setCameraViewModel, which stores the value in mCameraViewModel for
 * getCameraViewModel to return.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.camera.viewmodel.CameraViewModel;

public abstract class FragmentCameraBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayoutButtonFlash;

  @NonNull
  public final FrameLayout frameLayoutButtonShare;

  @NonNull
  public final FrameLayout frameLayoutButtonSwitchCamera;

  @NonNull
  public final FrameLayout frameLayoutButtonTakePicture;

  @NonNull
  public final FrameLayout frameLayoutCameraPreview;

  @NonNull
  public final FrameLayout frameLayoutFlash;

  @NonNull
  public final FrameLayout frameLayoutImages;

  @NonNull
  public final FrameLayout frameLayoutShare;

  @NonNull
  public final FrameLayout frameLayoutSwitchCamera;

  @NonNull
  public final ImageView imageViewFlash;

  /**
   * An included layout's binding rather than a plain view, so the image inside is reached through
   * this object; imageViewOverlay and imageViewShare work the same way.
   */
  @NonNull
  public final ImageViewImageBinding imageViewForehead;

  @NonNull
  public final ImageViewImageBinding imageViewOverlay;

  @NonNull
  public final ImageView imageViewPreview;

  @NonNull
  public final ImageViewImageBinding imageViewShare;

  /**
   * Binding of an included text_view_label layout; labelTitle below is a second instance of the
   * same layout.
   */
  @NonNull
  public final TextViewLabelBinding labelSubtitle;

  @NonNull
  public final TextViewLabelBinding labelTitle;

  @NonNull
  public final LinearLayout linearLayoutThumbnails;

  /**
   * Binding of the included view_loading layout, whose visibility the subclass drives from the
   * view model.
   */
  @NonNull
  public final ViewLoadingBinding viewLoading;

  /**
   * Null until setCameraViewModel runs, because the constructor never sets it; it is protected so
   * the subclass setter can write it.
   */
  @Bindable
  protected CameraViewModel mCameraViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to keep for
   * updateRegistration; FragmentCameraBindingImpl passes 9, matching local field ids 0 to 8 in its
   * onFieldChange.
   */
  protected FragmentCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayoutButtonFlash, FrameLayout frameLayoutButtonShare,
      FrameLayout frameLayoutButtonSwitchCamera, FrameLayout frameLayoutButtonTakePicture,
      FrameLayout frameLayoutCameraPreview, FrameLayout frameLayoutFlash,
      FrameLayout frameLayoutImages, FrameLayout frameLayoutShare,
      FrameLayout frameLayoutSwitchCamera, ImageView imageViewFlash,
      ImageViewImageBinding imageViewForehead, ImageViewImageBinding imageViewOverlay,
      ImageView imageViewPreview, ImageViewImageBinding imageViewShare,
      TextViewLabelBinding labelSubtitle, TextViewLabelBinding labelTitle,
      LinearLayout linearLayoutThumbnails, ViewLoadingBinding viewLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayoutButtonFlash = frameLayoutButtonFlash;
    this.frameLayoutButtonShare = frameLayoutButtonShare;
    this.frameLayoutButtonSwitchCamera = frameLayoutButtonSwitchCamera;
    this.frameLayoutButtonTakePicture = frameLayoutButtonTakePicture;
    this.frameLayoutCameraPreview = frameLayoutCameraPreview;
    this.frameLayoutFlash = frameLayoutFlash;
    this.frameLayoutImages = frameLayoutImages;
    this.frameLayoutShare = frameLayoutShare;
    this.frameLayoutSwitchCamera = frameLayoutSwitchCamera;
    this.imageViewFlash = imageViewFlash;
    this.imageViewForehead = imageViewForehead;
    this.imageViewOverlay = imageViewOverlay;
    this.imageViewPreview = imageViewPreview;
    this.imageViewShare = imageViewShare;
    this.labelSubtitle = labelSubtitle;
    this.labelTitle = labelTitle;
    this.linearLayoutThumbnails = linearLayoutThumbnails;
    this.viewLoading = viewLoading;
  }

  /**
   * Null is accepted; with no model the subclass binds null ObservableInt values to the includes
   * and visibility 0 to the content frame.
   */
  public abstract void setCameraViewModel(@Nullable CameraViewModel cameraViewModel);

  @Nullable
  public CameraViewModel getCameraViewModel() {
    return mCameraViewModel;
  }

  /**
   * Per LayoutInflater rules, root supplies layout params and becomes the parent only when
   * attachToRoot is true; a null root with attachToRoot false gives a detached tree.
   */
  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component may be null and is passed unchanged to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCameraBinding>inflateInternal(inflater, R.layout.fragment_camera, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCameraBinding>inflateInternal(inflater, R.layout.fragment_camera, null, false, component);
  }

  /**
   * Attaches to a view tree already inflated from fragment_camera instead of creating a new one.
   */
  @NonNull
  public static FragmentCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCameraBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCameraBinding)bind(component, view, R.layout.fragment_camera);
  }
}
