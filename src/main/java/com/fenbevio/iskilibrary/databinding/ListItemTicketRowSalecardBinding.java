/*
 * Declares the views and bindable variables of the salecard ticket row layout, which a concrete
 * subclass fills in when it binds. It holds final references to ten views, a second group of them
 * with Gmt in their names, along with protected fields for a ticket, a delete-button visibility
 * and a row click listener. Static inflate and bind methods tie this type to
 * R.layout.list_item_ticket_row_salecard; the overloads without a component use DataBindingUtil's
 * default component.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.salecardwallet.ListItemTicket;
import com.fenbevio.iskilibrary.salecardwallet.OnClickListenerRow;

public abstract class ListItemTicketRowSalecardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final ImageView imageViewIconGmt;

  @NonNull
  public final LinearLayout linearLayoutGuestMobilityTicket;

  @NonNull
  public final LinearLayout linearLayoutSalecard;

  @NonNull
  public final TextView textViewLabel;

  @NonNull
  public final TextView textViewLabelGmt;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewNameGmt;

  @NonNull
  public final TextView textViewValidityPeriod;

  @NonNull
  public final TextView textViewValidityPeriodGmt;

  /**
   * Protected so a subclass's binding pass can read the last value set; each getter below returns
   * it, or null before any set.
   */
  @Bindable
  protected ListItemTicket mTicket;

  @Bindable
  protected ObservableInt mDeleteButtonVisibility;

  @Bindable
  protected OnClickListenerRow mOnClickListenerRow;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the views arrive
   * already resolved from the inflated layout.
   */
  protected ListItemTicketRowSalecardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewIcon, ImageView imageViewIconGmt, LinearLayout linearLayoutGuestMobilityTicket,
      LinearLayout linearLayoutSalecard, TextView textViewLabel, TextView textViewLabelGmt, TextView textViewName,
      TextView textViewNameGmt, TextView textViewValidityPeriod, TextView textViewValidityPeriodGmt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewIcon = imageViewIcon;
    this.imageViewIconGmt = imageViewIconGmt;
    this.linearLayoutGuestMobilityTicket = linearLayoutGuestMobilityTicket;
    this.linearLayoutSalecard = linearLayoutSalecard;
    this.textViewLabel = textViewLabel;
    this.textViewLabelGmt = textViewLabelGmt;
    this.textViewName = textViewName;
    this.textViewNameGmt = textViewNameGmt;
    this.textViewValidityPeriod = textViewValidityPeriod;
    this.textViewValidityPeriodGmt = textViewValidityPeriodGmt;
  }

  /**
   * A subclass must store the value, mark its dirty state and request a rebind, or the views will
   * not update.
   */
  public abstract void setTicket(@Nullable ListItemTicket ticket);

  @Nullable
  public ListItemTicket getTicket() {
    return mTicket;
  }

  public abstract void setDeleteButtonVisibility(@Nullable ObservableInt deleteButtonVisibility);

  @Nullable
  public ObservableInt getDeleteButtonVisibility() {
    return mDeleteButtonVisibility;
  }

  public abstract void setOnClickListenerRow(@Nullable OnClickListenerRow onClickListenerRow);

  @Nullable
  public OnClickListenerRow getOnClickListenerRow() {
    return mOnClickListenerRow;
  }

  @NonNull
  public static ListItemTicketRowSalecardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil has been given globally, possibly null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTicketRowSalecardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; root and attachToRoot behave as
    // in LayoutInflater.inflate.
    return ViewDataBinding.<ListItemTicketRowSalecardBinding>inflateInternal(inflater, R.layout.list_item_ticket_row_salecard, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemTicketRowSalecardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTicketRowSalecardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so parent layout params are not applied and the view is not attached.
    return ViewDataBinding.<ListItemTicketRowSalecardBinding>inflateInternal(inflater, R.layout.list_item_ticket_row_salecard, null, false, component);
  }

  public static ListItemTicketRowSalecardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemTicketRowSalecardBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type; the view is expected to be the root of this layout.
    return (ListItemTicketRowSalecardBinding)bind(component, view, R.layout.list_item_ticket_row_salecard);
  }
}
