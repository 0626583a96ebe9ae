/*
 * Keeps four views of the list_item_ticket_row layout and three bindable variables for a family
 * park ticket row: a row listener, the ticket and the delete button visibility. A subclass
 * supplies the setters and the rebinding. inflate builds the views from the layout, and bind wraps
 * an existing root view; both cast the library's result to this type. Overloads without a
 * component use DataBindingUtil's default component.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for list_item_ticket_row: the icon and the product texts of a family park ticket
 * row, and the row listener, ticket and delete button visibility variables. The setters are
 * abstract; the getters return the stored fields.
 */
public abstract class ListItemTicketRowBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView imageViewIcon;
    @NonNull
    public final android.widget.TextView textViewProductName;
    @NonNull
    public final android.widget.TextView textViewProductOwner;
    @NonNull
    public final android.widget.TextView textViewValidTo;
    // variables
    @Bindable
    protected com.fenbevio.iskilibrary.familyparkwallet.OnClickListenerRow mOnClickListenerRow;
    @Bindable
    protected com.fenbevio.iskilibrary.familyparkwallet.ListItemTicket mTicket;
    /**
     * An ObservableInt is a holder whose int can change after it is set; the getter returns the
     * holder, not its value, and null until one is given.
     */
    @Bindable
    protected androidx.databinding.ObservableInt mDeleteButtonVisibility;

    protected ListItemTicketRowBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull android.widget.ImageView imageViewIcon
        , @NonNull android.widget.TextView textViewProductName
        , @NonNull android.widget.TextView textViewProductOwner
        , @NonNull android.widget.TextView textViewValidTo
        ) {
        // Passes the observable field count on to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewIcon = imageViewIcon;
        this.textViewProductName = textViewProductName;
        this.textViewProductOwner = textViewProductOwner;
        this.textViewValidTo = textViewValidTo;
    }
    /**
     * Each setter is abstract so the subclass can flag its change and request a rebind as it
     * stores the value.
     */
    public abstract void setOnClickListenerRow(@Nullable com.fenbevio.iskilibrary.familyparkwallet.OnClickListenerRow OnClickListenerRow);
    @Nullable
    public com.fenbevio.iskilibrary.familyparkwallet.OnClickListenerRow getOnClickListenerRow() {
        return mOnClickListenerRow;
    }
    public abstract void setTicket(@Nullable com.fenbevio.iskilibrary.familyparkwallet.ListItemTicket Ticket);
    @Nullable
    public com.fenbevio.iskilibrary.familyparkwallet.ListItemTicket getTicket() {
        return mTicket;
    }
    public abstract void setDeleteButtonVisibility(@Nullable androidx.databinding.ObservableInt DeleteButtonVisibility);
    @Nullable
    public androidx.databinding.ObservableInt getDeleteButtonVisibility() {
        return mDeleteButtonVisibility;
    }
    @NonNull
    public static ListItemTicketRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component and otherwise behaves like the four-argument form.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemTicketRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot false means the parent gives only layout parameters and the returned root
        // stays detached.
        return (ListItemTicketRowBinding)androidx.databinding.ViewDataBinding.<ListItemTicketRowBinding>inflateInternal(inflater, com.fenbevio.iskilibrary.R.layout.list_item_ticket_row, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemTicketRowBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemTicketRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root is neither attached nor given a parent's layout
        // parameters.
        return (ListItemTicketRowBinding)androidx.databinding.ViewDataBinding.<ListItemTicketRowBinding>inflateInternal(inflater, com.fenbevio.iskilibrary.R.layout.list_item_ticket_row, null, false, bindingComponent);
    }
    @NonNull
    public static ListItemTicketRowBinding bind(@NonNull android.view.View view) {
        // Wraps an already inflated root with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemTicketRowBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The view should be the root of a list_item_ticket_row layout.
        return (ListItemTicketRowBinding)bind(bindingComponent, view, com.fenbevio.iskilibrary.R.layout.list_item_ticket_row);
    }
}
