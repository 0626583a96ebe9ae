/*
 * Declares the typed view handle for the fragment_push_notification_settings layout, along with
 * static factories that inflate it or attach to an inflated copy. Both routes go through
 * ViewDataBinding, which builds the concrete subclass. That subclass's constructor then fills the
 * five public final view fields. Without an explicit binding component, the default one held by
 * DataBindingUtil is passed along.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.R;

/**
 * Binding for fragment_push_notification_settings, : view references only, with no variables or
 * expressions.
 */
public abstract class FragmentPushNotificationSettingsBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor. Like the other view fields, it is final and marked non-null,
   * so callers can read it without a null check.
   */
  @NonNull
  public final FrameLayout frameLayoutLoading;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The text view this layout holds for an error message, stored alongside the other views at
   * construction.
   */
  @NonNull
  public final TextView textViewError;

  /**
   * Copies each view argument into the field of the same name. _localFieldCount tells
   * ViewDataBinding how many observable fields the subclass watches.
   */
  protected FragmentPushNotificationSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayoutLoading, ImageView imageView,
      ProgressBar progressBar, RecyclerView recyclerView, TextView textViewError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayoutLoading = frameLayoutLoading;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.textViewError = textViewError;
  }

  /**
   * If attachToRoot is true, the inflated tree becomes a child of root. Otherwise root only lends
   * it layout parameters.
   */
  @NonNull
  public static FragmentPushNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPushNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPushNotificationSettingsBinding>inflateInternal(inflater, R.layout.fragment_push_notification_settings, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no container layout parameters until it is placed in
   * one.
   */
  @NonNull
  public static FragmentPushNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPushNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPushNotificationSettingsBinding>inflateInternal(inflater, R.layout.fragment_push_notification_settings, null, false, component);
  }

  /**
   * Wraps an existing view tree. The view is expected to be the root of this layout, matched by
   * R.layout.fragment_push_notification_settings.
   */
  @NonNull
  public static FragmentPushNotificationSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPushNotificationSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPushNotificationSettingsBinding)bind(component, view, R.layout.fragment_push_notification_settings);
  }
}
