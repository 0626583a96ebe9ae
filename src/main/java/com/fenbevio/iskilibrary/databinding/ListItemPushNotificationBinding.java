/*
 * Holds the four views of one push notification row, found by inflating or binding
 * list_item_push_notification, and the item those views show. The static inflate and bind
 * overloads all end in ViewDataBinding.inflateInternal or bind with that layout id, and the
 * shorter ones supply DataBindingUtil's default component. setItem is left to the subclass, which
 * stores the item and schedules the views' update.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.pushnotificationcenter.ItemPushNotification;

/**
 * Binding for list_item_push_notification, one row of the push notification center: title,
 * message, date and the unread dot of one ItemPushNotification.
 */
public abstract class ListItemPushNotificationBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewMessage;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final View viewUnread;

  /**
   * Read by getItem; only the subclass's setItem writes it.
   */
  @Bindable
  protected ItemPushNotification mItem;

  /**
   * The views arrive already found; the subclass passes them in the order date, message, title,
   * unread dot.
   */
  protected ListItemPushNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textViewDate, TextView textViewMessage,
      TextView textViewTitle, View viewUnread) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewDate = textViewDate;
    this.textViewMessage = textViewMessage;
    this.textViewTitle = textViewTitle;
    this.viewUnread = viewUnread;
  }

  /**
   * Implementations store the item and request a rebind; they do not write the views directly.
   */
  public abstract void setItem(@Nullable ItemPushNotification item);

  @Nullable
  public ItemPushNotification getItem() {
    return mItem;
  }

  /**
   * root supplies the row's layout parameters, and attachToRoot decides whether the row is also
   * added to root.
   */
  @NonNull
  public static ListItemPushNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemPushNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemPushNotificationBinding>inflateInternal(inflater, R.layout.list_item_push_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemPushNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemPushNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the row gets no layout parameters from a root and is left detached for the caller
    // to add.
    return ViewDataBinding.<ListItemPushNotificationBinding>inflateInternal(inflater, R.layout.list_item_push_notification, null, false, component);
  }

  @NonNull
  public static ListItemPushNotificationBinding bind(@NonNull View view) {
    // The default component is whatever was set through DataBindingUtil, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemPushNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of a list_item_push_notification layout.
    return (ListItemPushNotificationBinding)bind(component, view, R.layout.list_item_push_notification);
  }
}
