/*
 * Declares the binding for item_push_notification_settings: three final views (the subscribed
 * switch and the description and title TextViews) and one @Bindable ItemPushNotificationSettings
 * variable. ItemPushNotificationSettingsBindingImpl passes the views to the constructor and
 * implements setItem, and getItem returns the stored item. The static inflate and bind methods
 * create the binding from R.layout.item_push_notification_settings.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.pushnotificationsettings.ItemPushNotificationSettings;

/**
 * Binding for item_push_notification_settings, one push channel of the settings: its title,
 * description and the switch showing whether the device is subscribed.
 */
public abstract class ItemPushNotificationSettingsBinding extends ViewDataBinding {
  /**
   * The switch only shows item.isSubscribed through the Impl's executeBindings; nothing in the
   * binding writes its checked state back to the item.
   */
  @NonNull
  public final SwitchCompat switchSubscribed;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewTitle;

  @Bindable
  protected ItemPushNotificationSettings mItem;

  /**
   * The switch comes before the two TextViews; the Impl passes bindings[3], bindings[2] and
   * bindings[1] in that order.
   */
  protected ItemPushNotificationSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchCompat switchSubscribed, TextView textViewDescription,
      TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchSubscribed = switchSubscribed;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
  }

  /**
   * The Impl stores the item, marks flag 0x1 dirty, notifies BR.item and requests a rebind.
   */
  public abstract void setItem(@Nullable ItemPushNotificationSettings item);

  @Nullable
  public ItemPushNotificationSettings getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPushNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal's result is returned without a cast, because the type argument already fixes
   * the return type.
   */
  @Deprecated
  @NonNull
  public static ItemPushNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPushNotificationSettingsBinding>inflateInternal(inflater, R.layout.item_push_notification_settings, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, using the default component.
   */
  @NonNull
  public static ItemPushNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPushNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPushNotificationSettingsBinding>inflateInternal(inflater, R.layout.item_push_notification_settings, null, false, component);
  }

  /**
   * Creates the binding for an existing item_push_notification_settings view.
   */
  @NonNull
  public static ItemPushNotificationSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPushNotificationSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemPushNotificationSettingsBinding)bind(component, view, R.layout.item_push_notification_settings);
  }
}
