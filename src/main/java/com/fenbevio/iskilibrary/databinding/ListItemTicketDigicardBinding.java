/*
 * Declares the view fields and two bindable variables of the share-enabled ticket item layout,
 * plus the static entry points that inflate that layout or attach to an already inflated view.
 * Every inflate and bind overload ends in the library's inflateInternal or bind with the same
 * layout id and casts the result to this type. The concrete subclass supplies the setters and all
 * binding logic.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.digicardwallet.ListItemTicket;
import com.fenbevio.iskilibrary.digicardwallet.OnClickListener;

public abstract class ListItemTicketDigicardBinding extends ViewDataBinding {
    /**
     * Each view reference is final and is assigned once in the constructor from the slot the
     * subclass resolves for it.
     */
    @NonNull
    public final LinearLayout linearLayoutShare;
    @NonNull
    public final TextView textViewBirthDate;
    @NonNull
    public final TextView textViewCardPin;
    @NonNull
    public final TextView textViewCategory;
    @NonNull
    public final TextView textViewLabel;
    @NonNull
    public final TextView textViewName;
    @NonNull
    public final TextView textViewQrCodeNumber;
    @NonNull
    public final TextView textViewRegistrationFormNumber;
    @NonNull
    public final TextView textViewShare;
    @NonNull
    public final TextView textViewValidityPeriod;
    @NonNull
    public final TextView textViewValidityState;
    // variables
    @Bindable
    protected OnClickListener mOnClickListener;
    /**
     * Both variables are protected so the subclass setters can write them. The getters below only
     * read them back and return null until a setter has run.
     */
    @Bindable
    protected ListItemTicket mTicket;
    /**
     * The subclass must pass the views in this exact parameter order, because each argument is
     * stored into the field of the same position.
     */
    protected ListItemTicketDigicardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout linearLayoutShare
        , TextView textViewBirthDate
        , TextView textViewCardPin
        , TextView textViewCategory
        , TextView textViewLabel
        , TextView textViewName
        , TextView textViewQrCodeNumber
        , TextView textViewRegistrationFormNumber
        , TextView textViewShare
        , TextView textViewValidityPeriod
        , TextView textViewValidityState
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayoutShare = linearLayoutShare;
        this.textViewBirthDate = textViewBirthDate;
        this.textViewCardPin = textViewCardPin;
        this.textViewCategory = textViewCategory;
        this.textViewLabel = textViewLabel;
        this.textViewName = textViewName;
        this.textViewQrCodeNumber = textViewQrCodeNumber;
        this.textViewRegistrationFormNumber = textViewRegistrationFormNumber;
        this.textViewShare = textViewShare;
        this.textViewValidityPeriod = textViewValidityPeriod;
        this.textViewValidityState = textViewValidityState;
    }
    /**
     * The implementing class stores the listener and requests a rebind; a matching setter exists
     * for the ticket.
     */
    public abstract void setOnClickListener(@Nullable OnClickListener OnClickListener);
    @Nullable
    public OnClickListener getOnClickListener() {
        return mOnClickListener;
    }
    public abstract void setTicket(@Nullable ListItemTicket Ticket);
    @Nullable
    public ListItemTicket getTicket() {
        return mTicket;
    }
    /**
     * Fills in the default binding component so callers need not pass one.
     */
    @NonNull
    public static ListItemTicketDigicardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Follows LayoutInflater rules: the view is added to root only when attachToRoot is true, and
     * otherwise root only supplies layout parameters.
     */
    @NonNull
    @Deprecated
    public static ListItemTicketDigicardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ListItemTicketDigicardBinding)inflateInternal(inflater, R.layout.list_item_ticket_digicard, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemTicketDigicardBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, so the result is not attached and takes no layout parameters from
     * a container.
     */
    @NonNull
    @Deprecated
    public static ListItemTicketDigicardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ListItemTicketDigicardBinding)inflateInternal(inflater, R.layout.list_item_ticket_digicard, null, false, component);
    }
    /**
     * Attaches to a view already inflated from this layout, using the default binding component.
     */
    public static ListItemTicketDigicardBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemTicketDigicardBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ListItemTicketDigicardBinding)bind(component, view, R.layout.list_item_ticket_digicard);
    }
}
