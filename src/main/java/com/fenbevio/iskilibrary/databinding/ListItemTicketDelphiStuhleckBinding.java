/*
 * Binds one Delphi ticket row drawn with the list_item_ticket_delphi_stuhleck layout. It holds the
 * QR ImageView, five label views and the QR text, title, subtitle and validity views, plus the
 * ticket they show. A subclass supplies setTicket and the step that copies ticket values into
 * these views. Instances come from inflate, which inflates this layout, or from bind, which wraps
 * a view already inflated from it. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ListItemTicketDelphiStuhleckBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewQrCode;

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
   * Ticket shown by the row. It is written by the subclass's setTicket, returned by getTicket and
   * null until then.
   */
  @Bindable
  protected ListItemTicket mTicket;

  /**
   * Only stores views that were already found in the inflated layout; it looks nothing up itself.
   */
  protected ListItemTicketDelphiStuhleckBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageViewQrCode, TextView textViewLabel0,
      TextView textViewLabel1, TextView textViewLabel2, TextView textViewLabel3,
      TextView textViewLabel4, TextView textViewQrCode, TextView textViewSubtitle,
      TextView textViewTitle, TextView textViewValidityPeriod) {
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

  /**
   * Left abstract so the concrete binding decides how a new ticket marks the row for rebinding.
   */
  public abstract void setTicket(@Nullable ListItemTicket ticket);

  @Nullable
  public ListItemTicket getTicket() {
    return mTicket;
  }

  @NonNull
  public static ListItemTicketDelphiStuhleckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTicketDelphiStuhleckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes this layout's id, so the returned binding is tied to list_item_ticket_delphi_stuhleck
    // and not to the list_item_ticket_delphi layout.
    return ViewDataBinding.<ListItemTicketDelphiStuhleckBinding>inflateInternal(inflater, R.layout.list_item_ticket_delphi_stuhleck, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemTicketDelphiStuhleckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTicketDelphiStuhleckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new row detached from any view group.
    return ViewDataBinding.<ListItemTicketDelphiStuhleckBinding>inflateInternal(inflater, R.layout.list_item_ticket_delphi_stuhleck, null, false, component);
  }

  public static ListItemTicketDelphiStuhleckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemTicketDelphiStuhleckBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to have been inflated from this same layout.
    return (ListItemTicketDelphiStuhleckBinding)bind(component, view, R.layout.list_item_ticket_delphi_stuhleck);
  }
}
