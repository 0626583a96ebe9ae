package com.fenbevio.iskilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.R;

/**
 * Binding for the dialog_fragment_tracking_image layout: a title, the grid of track photos and the
 * "Done" button. It has no variables; fields are set once in the constructor.
 */
public abstract class DialogFragmentTrackingImageBinding extends ViewDataBinding {
  /**
   * All three views are looked up by id once and never rebound.
   */
  @NonNull
  public final Button buttonDone;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textViewTitle;

  /**
   * _localFieldCount is the number of observed fields. The Impl passes 0.
   */
  protected DialogFragmentTrackingImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonDone, RecyclerView recyclerView, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDone = buttonDone;
    this.recyclerView = recyclerView;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static DialogFragmentTrackingImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentTrackingImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed Object here. It is passed on unchanged to inflateInternal with this
    // layout's id.
    return ViewDataBinding.<DialogFragmentTrackingImageBinding>inflateInternal(inflater, R.layout.dialog_fragment_tracking_image, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentTrackingImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentTrackingImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view itself.
    return ViewDataBinding.<DialogFragmentTrackingImageBinding>inflateInternal(inflater, R.layout.dialog_fragment_tracking_image, null, false, component);
  }

  public static DialogFragmentTrackingImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogFragmentTrackingImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of dialog_fragment_tracking_image. The result is cast to this
    // type.
    return (DialogFragmentTrackingImageBinding)bind(component, view, R.layout.dialog_fragment_tracking_image);
  }
}
