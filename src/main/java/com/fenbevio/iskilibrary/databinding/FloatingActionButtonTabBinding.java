/*
 * Declares the typed binding for the floating_action_button_tab layout: one button reference, five
 * bindable inputs kept in protected fields, and static factories that inflate or bind the layout.
 * The setters are abstract so the concrete subclass can mark a dirty bit and schedule a rebind
 * when an input changes. The getters just return the stored field, which is 0 or null until it is
 * set.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.model.Image;

/**
 * Binding for the floating_action_button_tab layout: a round button drawn over the tab at
 * position, tabWidth wide, with a circle of size px in backgroundColor showing image.
 */
public abstract class FloatingActionButtonTabBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton floatingActionButton;

  @Bindable
  protected int mSize;

  @Bindable
  protected int mTabWidth;

  @Bindable
  protected int mPosition;

  @Bindable
  protected int mBackgroundColor;

  @Bindable
  protected Image mImage;

  /**
   * _localFieldCount is how many observable fields the subclass watches;
   * FloatingActionButtonTabBindingImpl passes 0.
   */
  protected FloatingActionButtonTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton floatingActionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floatingActionButton = floatingActionButton;
  }

  public abstract void setSize(int size);

  public int getSize() {
    return mSize;
  }

  public abstract void setTabWidth(int tabWidth);

  public int getTabWidth() {
    return mTabWidth;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  public abstract void setBackgroundColor(int backgroundColor);

  public int getBackgroundColor() {
    return mBackgroundColor;
  }

  public abstract void setImage(@Nullable Image image);

  @Nullable
  public Image getImage() {
    return mImage;
  }

  @NonNull
  public static FloatingActionButtonTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns the component set through DataBindingUtil, or null when none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FloatingActionButtonTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so this only builds a binding for floating_action_button_tab.
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<FloatingActionButtonTabBinding>inflateInternal(inflater, R.layout.floating_action_button_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FloatingActionButtonTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FloatingActionButtonTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root gets no layout params from inflation.
    return ViewDataBinding.<FloatingActionButtonTabBinding>inflateInternal(inflater, R.layout.floating_action_button_tab, null, false, component);
  }

  @NonNull
  public static FloatingActionButtonTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FloatingActionButtonTabBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated floating_action_button_tab for the cast to hold.
    return (FloatingActionButtonTabBinding)bind(component, view, R.layout.floating_action_button_tab);
  }
}
