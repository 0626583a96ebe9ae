/*
 * Declares the typed view handle for the fragment_push_notification_center layout and the static
 * factories that build it. The inflate overloads create the view tree from the layout resource.
 * The bind overloads wrap an existing tree. In both cases ViewDataBinding constructs the concrete
 * subclass, whose constructor fills the five public final view fields. The default component from
 * DataBindingUtil is used whenever the caller supplies none.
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
 * Binding for fragment_push_notification_center, : view references only, with no variables or
 * expressions.
 */
public abstract class FragmentPushNotificationCenterBinding extends ViewDataBinding {
  /**
   * Set once in the constructor. Like every view field here it is final and declared non-null, so
   * reading it needs no null check.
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
   * The text view this layout holds for the empty case, stored like the other views when the
   * binding is constructed.
   */
  @NonNull
  public final TextView textViewEmpty;

  /**
   * Assigns each view argument to the field of the same name. _localFieldCount passes the number
   * of watched observable fields on to ViewDataBinding.
   */
  protected FragmentPushNotificationCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayoutLoading, ImageView imageView,
      ProgressBar progressBar, RecyclerView recyclerView, TextView textViewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayoutLoading = frameLayoutLoading;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.textViewEmpty = textViewEmpty;
  }

  /**
   * root provides layout parameters, and with attachToRoot true it also receives the inflated tree
   * as a child.
   */
  @NonNull
  public static FragmentPushNotificationCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPushNotificationCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPushNotificationCenterBinding>inflateInternal(inflater, R.layout.fragment_push_notification_center, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view carries no container layout parameters until it is
   * added to one.
   */
  @NonNull
  public static FragmentPushNotificationCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPushNotificationCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPushNotificationCenterBinding>inflateInternal(inflater, R.layout.fragment_push_notification_center, null, false, component);
  }

  /**
   * Attaches to views already inflated. The view should be the root of this layout, since the
   * lookup goes by R.layout.fragment_push_notification_center.
   */
  @NonNull
  public static FragmentPushNotificationCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPushNotificationCenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPushNotificationCenterBinding)bind(component, view, R.layout.fragment_push_notification_center);
  }
}
