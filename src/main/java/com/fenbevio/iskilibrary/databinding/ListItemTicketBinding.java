/*
 * Declares the abstract binding for the family park ticket card. Four views are public final
 * fields assigned once by the constructor: the logo icon and the product name, owner and valid-to
 * texts. The ticket sits in a protected field, set through setTicket. Static factories inflate
 * list_item_ticket or wrap an existing view, using the default binding component when none is
 * given.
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
import com.fenbevio.iskilibrary.familyparkwallet.ListItemTicket;

/**
 * Binding for the list_item_ticket layout, the family park ticket card; the public view fields are
 * fixed at construction and the ticket is the only bound variable.
 */
public abstract class ListItemTicketBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final TextView textViewProductName;

  @NonNull
  public final TextView textViewProductOwner;

  /**
   * Shows the valid-to heading and date joined by a space, as the subclass builds the text.
   */
  @NonNull
  public final TextView textViewValidTo;

  /**
   * getTicket returns this field directly, whatever was last set, even before a pass has drawn it.
   */
  @Bindable
  protected ListItemTicket mTicket;

  /**
   * The four views come from the subclass's mapped bindings in this parameter order; the concrete
   * card passes zero for _localFieldCount.
   */
  protected ListItemTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewIcon, TextView textViewProductName, TextView textViewProductOwner,
      TextView textViewValidTo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewIcon = imageViewIcon;
    this.textViewProductName = textViewProductName;
    this.textViewProductOwner = textViewProductOwner;
    this.textViewValidTo = textViewValidTo;
  }

  /**
   * Implementations mark the ticket dirty and request a rebind.
   */
  public abstract void setTicket(@Nullable ListItemTicket ticket);

  @Nullable
  public ListItemTicket getTicket() {
    return mTicket;
  }

  @NonNull
  public static ListItemTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemTicketBinding>inflateInternal(inflater, R.layout.list_item_ticket, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the card is left unattached.
    return ViewDataBinding.<ListItemTicketBinding>inflateInternal(inflater, R.layout.list_item_ticket, null, false, component);
  }

  /**
   * Wraps an already inflated ticket card, using the default component.
   */
  public static ListItemTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view comes from list_item_ticket; a view bound to another layout fails
    // here.
    return (ListItemTicketBinding)bind(component, view, R.layout.list_item_ticket);
  }
}
