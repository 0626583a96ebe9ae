/*
 * Holds the views of the light tracking-buttons header layout and the three values bound to it,
 * and offers static factories that inflate list_item_tracking_buttons_light_header or wrap a view
 * already built from it. Its fields match the tracking-buttons header, except that the track-type
 * text is a plain TextView rather than a nested label binding. The constructor only stores the
 * views it is handed, and a subclass must supply the three setters. Callers inflate or bind first,
 * then set the item and the listeners.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.custom.model.ItemTrackingButtonsLightHeader;
import com.fenbevio.iskilibrary.custom.viewmodel.CustomViewModelListener;
import com.fenbevio.iskilibrary.dispatch.OnClickListener;

public abstract class ListItemTrackingButtonsLightHeaderBinding extends ViewDataBinding {
  /**
   * The three buttons and the image are nested bindings for included layouts, so their content is
   * set through those bindings rather than on views directly.
   */
  @NonNull
  public final FrameLayoutButtonBinding buttonCamera;

  @NonNull
  public final FrameLayoutButtonBinding buttonStartTracking;

  @NonNull
  public final FrameLayoutButtonBinding buttonStopTracking;

  @NonNull
  public final FrameLayout frameLayoutTrackTypes;

  @NonNull
  public final ImageViewImageBinding imageViewTrackTypes;

  @NonNull
  public final LinearLayout linearLayoutTop;

  /**
   * Unlike the other header, this is a plain view, so there is no nested binding to pass a label
   * to.
   */
  @NonNull
  public final TextView textViewTrackTypes;

  /**
   * These fields hold the last values given to the setters, and the getters return them unchanged,
   * so each is null until its setter runs.
   */
  @Bindable
  protected ItemTrackingButtonsLightHeader mItem;

  @Bindable
  protected CustomViewModelListener mCustomViewModelListener;

  @Bindable
  protected OnClickListener mOnClickListener;

  protected ListItemTrackingButtonsLightHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayoutButtonBinding buttonCamera,
      FrameLayoutButtonBinding buttonStartTracking, FrameLayoutButtonBinding buttonStopTracking,
      FrameLayout frameLayoutTrackTypes, ImageViewImageBinding imageViewTrackTypes,
      LinearLayout linearLayoutTop, TextView textViewTrackTypes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCamera = buttonCamera;
    this.buttonStartTracking = buttonStartTracking;
    this.buttonStopTracking = buttonStopTracking;
    this.frameLayoutTrackTypes = frameLayoutTrackTypes;
    this.imageViewTrackTypes = imageViewTrackTypes;
    this.linearLayoutTop = linearLayoutTop;
    this.textViewTrackTypes = textViewTrackTypes;
  }

  /**
   * Declared abstract, so how the item reaches the views depends entirely on the subclass that
   * implements it.
   */
  public abstract void setItem(@Nullable ItemTrackingButtonsLightHeader item);

  @Nullable
  public ItemTrackingButtonsLightHeader getItem() {
    return mItem;
  }

  public abstract void setCustomViewModelListener(
      @Nullable CustomViewModelListener customViewModelListener);

  @Nullable
  public CustomViewModelListener getCustomViewModelListener() {
    return mCustomViewModelListener;
  }

  public abstract void setOnClickListener(@Nullable OnClickListener onClickListener);

  @Nullable
  public OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ListItemTrackingButtonsLightHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component to the overload below, which inflates the light header
    // layout into root or, when attachToRoot is false, leaves it detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTrackingButtonsLightHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemTrackingButtonsLightHeaderBinding>inflateInternal(inflater, R.layout.list_item_tracking_buttons_light_header, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemTrackingButtonsLightHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTrackingButtonsLightHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemTrackingButtonsLightHeaderBinding>inflateInternal(inflater, R.layout.list_item_tracking_buttons_light_header, null, false, component);
  }

  public static ListItemTrackingButtonsLightHeaderBinding bind(@NonNull View view) {
    // For a view already inflated from the light header layout, wraps it in a binding using the
    // default component instead of inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemTrackingButtonsLightHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemTrackingButtonsLightHeaderBinding)bind(component, view, R.layout.list_item_tracking_buttons_light_header);
  }
}
