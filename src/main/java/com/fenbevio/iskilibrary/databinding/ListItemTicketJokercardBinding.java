/*
 * Keeps nine views of the list_item_ticket_jokercard layout and two bindable variables; a subclass
 * supplies the setters and the rebinding. An instance comes either from inflate, which builds the
 * views from the layout, or from bind, which wraps views that already exist. Each path ends in a
 * library call whose result is cast to this type. The overloads without a component use the
 * default component from DataBindingUtil, and the ones that take a component are deprecated.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for list_item_ticket_jokercard: the share row and the ticket texts, and the ticket
 * and click listener variables. The setters are abstract; the getters return the stored fields.
 */
public abstract class ListItemTicketJokercardBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.LinearLayout linearLayoutShare;
    @NonNull
    public final android.widget.TextView textViewIssuer;
    @NonNull
    public final android.widget.TextView textViewLabel;
    @NonNull
    public final android.widget.TextView textViewName;
    @NonNull
    public final android.widget.TextView textViewQrCodeNumber;
    @NonNull
    public final android.widget.TextView textViewSerialNumber;
    @NonNull
    public final android.widget.TextView textViewShare;
    @NonNull
    public final android.widget.TextView textViewValidityPeriod;
    @NonNull
    public final android.widget.TextView textViewValidityState;
    // variables
    @Bindable
    protected com.fenbevio.iskilibrary.jokercardwallet.OnClickListener mOnClickListener;
    /**
     * Written by the subclass's setTicket; getTicket returns it as stored, and it is null until a
     * ticket is set.
     */
    @Bindable
    protected com.fenbevio.iskilibrary.jokercardwallet.ListItemTicket mTicket;

    protected ListItemTicketJokercardBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull android.widget.LinearLayout linearLayoutShare
        , @NonNull android.widget.TextView textViewIssuer
        , @NonNull android.widget.TextView textViewLabel
        , @NonNull android.widget.TextView textViewName
        , @NonNull android.widget.TextView textViewQrCodeNumber
        , @NonNull android.widget.TextView textViewSerialNumber
        , @NonNull android.widget.TextView textViewShare
        , @NonNull android.widget.TextView textViewValidityPeriod
        , @NonNull android.widget.TextView textViewValidityState
        ) {
        // _localFieldCount is the number of observable fields the subclass watches and is passed
        // to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayoutShare = linearLayoutShare;
        this.textViewIssuer = textViewIssuer;
        this.textViewLabel = textViewLabel;
        this.textViewName = textViewName;
        this.textViewQrCodeNumber = textViewQrCodeNumber;
        this.textViewSerialNumber = textViewSerialNumber;
        this.textViewShare = textViewShare;
        this.textViewValidityPeriod = textViewValidityPeriod;
        this.textViewValidityState = textViewValidityState;
    }
    /**
     * Abstract so that storing a new value can also mark it dirty and request a rebind in the
     * subclass; the getters need no subclass code.
     */
    public abstract void setOnClickListener(@Nullable com.fenbevio.iskilibrary.jokercardwallet.OnClickListener OnClickListener);
    @Nullable
    public com.fenbevio.iskilibrary.jokercardwallet.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }
    public abstract void setTicket(@Nullable com.fenbevio.iskilibrary.jokercardwallet.ListItemTicket Ticket);
    @Nullable
    public com.fenbevio.iskilibrary.jokercardwallet.ListItemTicket getTicket() {
        return mTicket;
    }
    @NonNull
    public static ListItemTicketJokercardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the default component filled in.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemTicketJokercardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false the parent only supplies layout parameters and the returned root
        // is not added to it.
        return (ListItemTicketJokercardBinding)androidx.databinding.ViewDataBinding.<ListItemTicketJokercardBinding>inflateInternal(inflater, com.fenbevio.iskilibrary.R.layout.list_item_ticket_jokercard, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemTicketJokercardBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemTicketJokercardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the layout's root takes no layout parameters from one and is not
        // attached.
        return (ListItemTicketJokercardBinding)androidx.databinding.ViewDataBinding.<ListItemTicketJokercardBinding>inflateInternal(inflater, com.fenbevio.iskilibrary.R.layout.list_item_ticket_jokercard, null, false, bindingComponent);
    }
    @NonNull
    public static ListItemTicketJokercardBinding bind(@NonNull android.view.View view) {
        // Wraps an existing view with the default component instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemTicketJokercardBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The view should be the root of a list_item_ticket_jokercard layout.
        return (ListItemTicketJokercardBinding)bind(bindingComponent, view, com.fenbevio.iskilibrary.R.layout.list_item_ticket_jokercard);
    }
}
