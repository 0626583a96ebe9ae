/*
 * Declares the abstract binding type for the list_item_weather_feratel layout. It holds the five
 * views that carry ids, keeps the bound ItemWeatherFeratel in mItem and leaves setItem to the
 * subclass that writes the item into the views. The static inflate and bind methods create or
 * attach a binding for that layout, and the overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.custom.model.ItemWeatherFeratel;

public abstract class ListItemWeatherFeratelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewWeatherIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textViewSource;

  @NonNull
  public final TextView textViewTemperature;

  @NonNull
  public final TextView textViewWind;

  @Bindable
  protected ItemWeatherFeratel mItem;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the view arguments
   * are stored exactly as given.
   */
  protected ListItemWeatherFeratelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewWeatherIcon, RecyclerView recyclerView, TextView textViewSource,
      TextView textViewTemperature, TextView textViewWind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewWeatherIcon = imageViewWeatherIcon;
    this.recyclerView = recyclerView;
    this.textViewSource = textViewSource;
    this.textViewTemperature = textViewTemperature;
    this.textViewWind = textViewWind;
  }

  public abstract void setItem(@Nullable ItemWeatherFeratel Item);

  @Nullable
  public ItemWeatherFeratel getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemWeatherFeratelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ListItemWeatherFeratelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ListItemWeatherFeratelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_weather_feratel, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemWeatherFeratelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ListItemWeatherFeratelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ListItemWeatherFeratelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_weather_feratel, null, false, component);
  }

  /**
   * Attaches to an already inflated root of this layout instead of inflating a new one.
   */
  public static ListItemWeatherFeratelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ListItemWeatherFeratelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because bind is given this layout's id.
    return (ListItemWeatherFeratelBinding)bind(component, view, R.layout.list_item_weather_feratel);
  }
}
