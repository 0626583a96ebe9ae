/*
 * Binds one Delphi ticket list row. It keeps the QR ImageView and nine text views of the
 * list_item_ticket_delphi layout, five of them label slots, together with the ticket they show,
 * and leaves setTicket and the copying of values to a subclass. Instances come from the static
 * inflate methods, which inflate that layout, or from bind, which wraps a view already inflated
 * from it. Overloads without a component forward DataBindingUtil.getDefaultComponent().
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

import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.delphiticketwallet.ListItemTicket;

public abstract class ListItemTicketDelphiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewQrCode;

  /**
   * textViewLabel0 to textViewLabel4 show the ticket's labels by position, label0 taking element
   * 0. The subclass leaves the text null for any slot beyond the list size.
   */
  @NonNull
  public final TextView textViewLabel0;

  @NonNull
  public final TextView textViewLabel1;

  @NonNull
  public final TextView textViewLabel2;

  @NonNull
  public final TextView textViewLabel3;

  @NonNull
  public final TextView textViewLabel4;

  @NonNull
  public final TextView textViewQrCode;

  @NonNull
  public final TextView textViewSubtitle;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewValidityPeriod;

  /**
   * Ticket shown by the row. It is stored by the subclass's setTicket and returned unchanged by
   * getTicket, and it is null until set.
   */
  @Bindable
  protected ListItemTicket mTicket;

  /**
   * Views arrive already located in the inflated layout and are only stored here; the field count
   * passed by the subclass is 0.
   */
  protected ListItemTicketDelphiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewQrCode, TextView textViewLabel0, TextView textViewLabel1,
      TextView textViewLabel2, TextView textViewLabel3, TextView textViewLabel4,
      TextView textViewQrCode, TextView textViewSubtitle, TextView textViewTitle,
      TextView textViewValidityPeriod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewQrCode = imageViewQrCode;
    this.textViewLabel0 = textViewLabel0;
    this.textViewLabel1 = textViewLabel1;
    this.textViewLabel2 = textViewLabel2;
    this.textViewLabel3 = textViewLabel3;
    this.textViewLabel4 = textViewLabel4;
    this.textViewQrCode = textViewQrCode;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
    this.textViewValidityPeriod = textViewValidityPeriod;
  }

  public abstract void setTicket(@Nullable ListItemTicket ticket);

  @Nullable
  public ListItemTicket getTicket() {
    return mTicket;
  }

  @NonNull
  public static ListItemTicketDelphiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTicketDelphiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the Delphi layout under the given parent and returns its binding
    // typed as this class.
    return ViewDataBinding.<ListItemTicketDelphiBinding>inflateInternal(inflater, R.layout.list_item_ticket_delphi, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemTicketDelphiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTicketDelphiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false creates the row detached from any view group.
    return ViewDataBinding.<ListItemTicketDelphiBinding>inflateInternal(inflater, R.layout.list_item_ticket_delphi, null, false, component);
  }

  public static ListItemTicketDelphiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemTicketDelphiBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemTicketDelphiBinding)bind(component, view, R.layout.list_item_ticket_delphi);
  }
}
