/*
 * Declares the abstract binding for the club card ticket row. Four text views (club id, label,
 * name and registration date) are public final fields assigned once by the constructor. The ticket
 * is held in a protected field for setTicket. Its type comes from the clubcard wallet package, not
 * the family park one, although both share the simple name ListItemTicket. Static factories
 * inflate list_item_ticket_clubcard or wrap an existing view, using the default binding component
 * when none is given.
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
import com.fenbevio.iskilibrary.clubcardwallet.ListItemTicket;

/**
 * Binding for the list_item_ticket_clubcard layout; the public view fields are fixed at
 * construction and the ticket is the only bound variable.
 */
public abstract class ListItemTicketClubcardBinding extends ViewDataBinding {
  /**
   * Assigned in constructor parameter order (club id, label, name, registration date), so a
   * subclass must pass the views in that order.
   */
  @NonNull
  public final TextView textViewClubId;

  @NonNull
  public final TextView textViewLabel;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewRegistrationDate;

  /**
   * getTicket returns this field directly: the last value set, whether or not a binding pass has
   * run.
   */
  @Bindable
  protected ListItemTicket mTicket;

  /**
   * Keeps the four views; _localFieldCount is the number of observable fields the concrete binding
   * watches.
   */
  protected ListItemTicketClubcardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textViewClubId, TextView textViewLabel, TextView textViewName,
      TextView textViewRegistrationDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewClubId = textViewClubId;
    this.textViewLabel = textViewLabel;
    this.textViewName = textViewName;
    this.textViewRegistrationDate = textViewRegistrationDate;
  }

  /**
   * Abstract here; the concrete binding for this layout does the storing and the rebinding.
   */
  public abstract void setTicket(@Nullable ListItemTicket ticket);

  @Nullable
  public ListItemTicket getTicket() {
    return mTicket;
  }

  @NonNull
  public static ListItemTicketClubcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTicketClubcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemTicketClubcardBinding>inflateInternal(inflater, R.layout.list_item_ticket_clubcard, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemTicketClubcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTicketClubcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and leaves the row unattached.
    return ViewDataBinding.<ListItemTicketClubcardBinding>inflateInternal(inflater, R.layout.list_item_ticket_clubcard, null, false, component);
  }

  /**
   * The view must be the root of list_item_ticket_clubcard, otherwise the cast of the
   * bound result fails.
   */
  public static ListItemTicketClubcardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The one-argument bind reaches this form with the default component; the layout id is what ties
   * the view to this binding class.
   */
  @Deprecated
  public static ListItemTicketClubcardBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemTicketClubcardBinding)bind(component, view, R.layout.list_item_ticket_clubcard);
  }
}
