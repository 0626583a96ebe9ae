/*
 * Keeps four views of the list_item_ticket_row_digicard layout and three bindable variables for a
 * digicard ticket row, typed from the digicard wallet package. A subclass supplies the setters and
 * decides how the values reach the views. An instance comes from inflate, which builds the row
 * from the layout, or from bind, which wraps an existing root; each casts the library's result to
 * this type. Overloads without a component use the default component.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for list_item_ticket_row_digicard: the icon and texts of a digicard ticket row, and
 * the row listener, ticket and delete button visibility variables. The setters are abstract; the
 * getters return the stored fields.
 */
public abstract class ListItemTicketRowDigicardBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView imageViewIcon;
    @NonNull
    public final android.widget.TextView textViewLabel;
    @NonNull
    public final android.widget.TextView textViewName;
    @NonNull
    public final android.widget.TextView textViewValidityPeriod;
    // variables
    @Bindable
    protected com.fenbevio.iskilibrary.digicardwallet.OnClickListenerRow mOnClickListenerRow;
    @Bindable
    protected com.fenbevio.iskilibrary.digicardwallet.ListItemTicket mTicket;
    /**
     * The getter returns this holder itself rather than its int value, and gives null until a
     * holder is set.
     */
    @Bindable
    protected androidx.databinding.ObservableInt mDeleteButtonVisibility;

    protected ListItemTicketRowDigicardBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull android.widget.ImageView imageViewIcon
        , @NonNull android.widget.TextView textViewLabel
        , @NonNull android.widget.TextView textViewName
        , @NonNull android.widget.TextView textViewValidityPeriod
        ) {
        // The count of observable fields the subclass tracks goes to ViewDataBinding as is.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewIcon = imageViewIcon;
        this.textViewLabel = textViewLabel;
        this.textViewName = textViewName;
        this.textViewValidityPeriod = textViewValidityPeriod;
    }
    /**
     * Abstract so the subclass can mark the listener dirty and schedule a rebind while storing it.
     */
    public abstract void setOnClickListenerRow(@Nullable com.fenbevio.iskilibrary.digicardwallet.OnClickListenerRow OnClickListenerRow);
    @Nullable
    public com.fenbevio.iskilibrary.digicardwallet.OnClickListenerRow getOnClickListenerRow() {
        return mOnClickListenerRow;
    }
    public abstract void setTicket(@Nullable com.fenbevio.iskilibrary.digicardwallet.ListItemTicket Ticket);
    @Nullable
    public com.fenbevio.iskilibrary.digicardwallet.ListItemTicket getTicket() {
        return mTicket;
    }
    /**
     * A new holder replaces the old one; changes to the int inside the holder are a separate
     * matter for the subclass.
     */
    public abstract void setDeleteButtonVisibility(@Nullable androidx.databinding.ObservableInt DeleteButtonVisibility);
    @Nullable
    public androidx.databinding.ObservableInt getDeleteButtonVisibility() {
        return mDeleteButtonVisibility;
    }
    @NonNull
    public static ListItemTicketRowDigicardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and forwards to the four-argument form.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemTicketRowDigicardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false the root serves only for layout parameters, and the new view is
        // returned without being added.
        return (ListItemTicketRowDigicardBinding)androidx.databinding.ViewDataBinding.<ListItemTicketRowDigicardBinding>inflateInternal(inflater, com.fenbevio.iskilibrary.R.layout.list_item_ticket_row_digicard, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemTicketRowDigicardBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemTicketRowDigicardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is passed, so the root is not attached and gets no layout parameters from a
        // parent.
        return (ListItemTicketRowDigicardBinding)androidx.databinding.ViewDataBinding.<ListItemTicketRowDigicardBinding>inflateInternal(inflater, com.fenbevio.iskilibrary.R.layout.list_item_ticket_row_digicard, null, false, bindingComponent);
    }
    @NonNull
    public static ListItemTicketRowDigicardBinding bind(@NonNull android.view.View view) {
        // Binds an existing root view using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemTicketRowDigicardBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The view should be the root of a list_item_ticket_row_digicard layout.
        return (ListItemTicketRowDigicardBinding)bind(bindingComponent, view, com.fenbevio.iskilibrary.R.layout.list_item_ticket_row_digicard);
    }
}
