/*
 * Declares the binding surface for the tracking-buttons header layout: public references to its
 * two buttons, one image view and three text views, plus the bindable item and listener variables.
 * The static inflate and bind methods build or attach a concrete binding for that one layout
 * resource. The setters are abstract, so the subclass decides how a new value schedules a rebind.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.custom.model.ItemTrackingButtonsFamilyparkHeader;
import com.fenbevio.iskilibrary.custom.viewmodel.CustomViewModelListener;

/**
 * Subclasses supply the setters and the binding logic, while this class keeps the view references
 * and the getters.
 */
public abstract class ListItemTrackingButtonsFamilyparkHeaderBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonRiddles;

  @NonNull
  public final Button buttonStartStop;

  @NonNull
  public final ImageView imageViewFilippo;

  @NonNull
  public final TextView textViewDuration;

  @NonNull
  public final TextView textViewLabel;

  @NonNull
  public final TextView textViewSteps;

  /**
   * Read back by getItem; only the abstract setter assigns it.
   */
  @Bindable
  protected ItemTrackingButtonsFamilyparkHeader mItem;

  /**
   * Read back by getCustomViewModelListener; only its abstract setter assigns it.
   */
  @Bindable
  protected CustomViewModelListener mCustomViewModelListener;

  /**
   * Stores the views the subclass found in the inflated layout; the order of the parameters must
   * match the order of the arguments the subclass passes.
   */
  protected ListItemTrackingButtonsFamilyparkHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonRiddles, Button buttonStartStop, ImageView imageViewFilippo,
      TextView textViewDuration, TextView textViewLabel, TextView textViewSteps) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRiddles = buttonRiddles;
    this.buttonStartStop = buttonStartStop;
    this.imageViewFilippo = imageViewFilippo;
    this.textViewDuration = textViewDuration;
    this.textViewLabel = textViewLabel;
    this.textViewSteps = textViewSteps;
  }

  /**
   * The subclass both stores the value and schedules the rebind.
   */
  public abstract void setItem(@Nullable ItemTrackingButtonsFamilyparkHeader item);

  @Nullable
  public ItemTrackingButtonsFamilyparkHeader getItem() {
    return mItem;
  }

  public abstract void setCustomViewModelListener(
      @Nullable CustomViewModelListener customViewModelListener);

  @Nullable
  public CustomViewModelListener getCustomViewModelListener() {
    return mCustomViewModelListener;
  }

  @NonNull
  public static ListItemTrackingButtonsFamilyparkHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component, which is the usual path for callers.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTrackingButtonsFamilyparkHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Inflates this fixed layout resource and returns its binding, attaching the result to the
    // parent only when attachToParent is true.
    return ViewDataBinding.<ListItemTrackingButtonsFamilyparkHeaderBinding>inflateInternal(inflater, R.layout.list_item_tracking_buttons_familypark_header, parent, attachToParent, component);
  }

  @NonNull
  public static ListItemTrackingButtonsFamilyparkHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTrackingButtonsFamilyparkHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a
    // hierarchy.
    return ViewDataBinding.<ListItemTrackingButtonsFamilyparkHeaderBinding>inflateInternal(inflater, R.layout.list_item_tracking_buttons_familypark_header, null, false, component);
  }

  public static ListItemTrackingButtonsFamilyparkHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemTrackingButtonsFamilyparkHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of binding an already inflated view; the view must come from this same
    // layout resource.
    return (ListItemTrackingButtonsFamilyparkHeaderBinding)bind(component, view, R.layout.list_item_tracking_buttons_familypark_header);
  }
}
