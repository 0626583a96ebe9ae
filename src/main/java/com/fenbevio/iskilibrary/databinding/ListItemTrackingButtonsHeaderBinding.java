/*
 * Holds the views of the tracking-buttons header layout and the three values bound to it, and
 * offers static factories that either inflate that layout or wrap a view already built from it.
 * The constructor only stores the views it is handed. ListItemTrackingButtonsHeaderBindingImpl
 * locates those views, implements the three abstract setters and turns the stored values into view
 * state. Callers inflate or bind first, then set the item, the listeners and any lifecycle owner
 * on the returned object.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.custom.model.ItemTrackingButtonsHeader;
import com.fenbevio.iskilibrary.custom.viewmodel.CustomViewModelListener;
import com.fenbevio.iskilibrary.dispatch.OnClickListener;

public abstract class ListItemTrackingButtonsHeaderBinding extends ViewDataBinding {
  /**
   * The three buttons, the image and the label are nested bindings for included layouts, so their
   * content is set through those bindings, while frameLayoutTrackTypes and linearLayoutTop are
   * plain views.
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

  @NonNull
  public final TextViewLabelBinding textViewTrackTypes;

  /**
   * These fields hold the last values given to the setters, and the getters return them unchanged,
   * so each is null until its setter runs.
   */
  @Bindable
  protected ItemTrackingButtonsHeader mItem;

  @Bindable
  protected CustomViewModelListener mCustomViewModelListener;

  @Bindable
  protected OnClickListener mOnClickListener;

  protected ListItemTrackingButtonsHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayoutButtonBinding buttonCamera,
      FrameLayoutButtonBinding buttonStartTracking, FrameLayoutButtonBinding buttonStopTracking,
      FrameLayout frameLayoutTrackTypes, ImageViewImageBinding imageViewTrackTypes,
      LinearLayout linearLayoutTop, TextViewLabelBinding textViewTrackTypes) {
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
   * In ListItemTrackingButtonsHeaderBindingImpl each setter stores the value and requests a
   * rebind, so the views change on the next binding pass rather than during the call.
   */
  public abstract void setItem(@Nullable ItemTrackingButtonsHeader item);

  @Nullable
  public ItemTrackingButtonsHeader getItem() {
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
  public static ListItemTrackingButtonsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component to the overload below, which inflates the header layout
    // into root or, when attachToRoot is false, leaves it detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTrackingButtonsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemTrackingButtonsHeaderBinding>inflateInternal(inflater, R.layout.list_item_tracking_buttons_header, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemTrackingButtonsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTrackingButtonsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemTrackingButtonsHeaderBinding>inflateInternal(inflater, R.layout.list_item_tracking_buttons_header, null, false, component);
  }

  public static ListItemTrackingButtonsHeaderBinding bind(@NonNull View view) {
    // For a view already inflated from the header layout, wraps it in a binding using the default
    // component instead of inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemTrackingButtonsHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemTrackingButtonsHeaderBinding)bind(component, view, R.layout.list_item_tracking_buttons_header);
  }
}
