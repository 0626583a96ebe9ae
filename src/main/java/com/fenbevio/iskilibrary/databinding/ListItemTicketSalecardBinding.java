/*
 * Declares the binding type for the list_item_ticket_salecard layout. It holds final references to
 * the layout's linear layouts and text views, plus two bindable variables, an OnClickListener and
 * a ListItemTicket, whose setters are left to a subclass. The static inflate and bind methods pass
 * the layout id to ViewDataBinding and cast the result to this type. The overloads without a
 * component fill it in from DataBindingUtil.getDefaultComponent().
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.salecardwallet.ListItemTicket;
import com.fenbevio.iskilibrary.salecardwallet.OnClickListener;

/**
 * Each view field is assigned once in the constructor, so views can be reached directly without
 * findViewById.
 */
public abstract class ListItemTicketSalecardBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout linearLayoutGuestMobilityTicket;
    @NonNull
    public final LinearLayout linearLayoutSalecard;
    @NonNull
    public final LinearLayout linearLayoutShare;
    @NonNull
    public final LinearLayout linearLayoutShareGmt;
    @NonNull
    public final TextView textViewAccommodation;
    @NonNull
    public final TextView textViewBirthDateGmt;
    @NonNull
    public final TextView textViewCardNumber;
    @NonNull
    public final TextView textViewCardNumberLabel;
    @NonNull
    public final TextView textViewLabel;
    @NonNull
    public final TextView textViewNameCategory;
    @NonNull
    public final TextView textViewNameGmt;
    @NonNull
    public final TextView textViewShare;
    @NonNull
    public final TextView textViewShareGmt;
    @NonNull
    public final TextView textViewTicketIdGmt;
    @NonNull
    public final TextView textViewTicketIdLabelGmt;
    @NonNull
    public final TextView textViewValidityPeriod;
    @NonNull
    public final TextView textViewValidityPeriodGmt;
    @NonNull
    public final TextView textViewValidityState;
    @Nullable
    @Bindable
    protected OnClickListener mOnClickListener;
    /**
     * Written by the subclass setter and returned by getTicket. It may be null until a ticket is
     * set.
     */
    @Nullable
    @Bindable
    protected ListItemTicket mTicket;

    /**
     * _localFieldCount is passed unchanged to ViewDataBinding and sets how many observable
     * variables the subclass can register. The view arguments must arrive in the declared order,
     * because each one is stored in the field of the same name.
     */
    protected ListItemTicketSalecardBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout linearLayoutGuestMobilityTicket,
            LinearLayout linearLayoutSalecard, LinearLayout linearLayoutShare, LinearLayout linearLayoutShareGmt,
            TextView textViewAccommodation, TextView textViewBirthDateGmt, TextView textViewCardNumber,
            TextView textViewCardNumberLabel, TextView textViewLabel, TextView textViewNameCategory,
            TextView textViewNameGmt, TextView textViewShare, TextView textViewShareGmt,
            TextView textViewTicketIdGmt, TextView textViewTicketIdLabelGmt,
            TextView textViewValidityPeriod, TextView textViewValidityPeriodGmt,
            TextView textViewValidityState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayoutGuestMobilityTicket = linearLayoutGuestMobilityTicket;
        this.linearLayoutSalecard = linearLayoutSalecard;
        this.linearLayoutShare = linearLayoutShare;
        this.linearLayoutShareGmt = linearLayoutShareGmt;
        this.textViewAccommodation = textViewAccommodation;
        this.textViewBirthDateGmt = textViewBirthDateGmt;
        this.textViewCardNumber = textViewCardNumber;
        this.textViewCardNumberLabel = textViewCardNumberLabel;
        this.textViewLabel = textViewLabel;
        this.textViewNameCategory = textViewNameCategory;
        this.textViewNameGmt = textViewNameGmt;
        this.textViewShare = textViewShare;
        this.textViewShareGmt = textViewShareGmt;
        this.textViewTicketIdGmt = textViewTicketIdGmt;
        this.textViewTicketIdLabelGmt = textViewTicketIdLabelGmt;
        this.textViewValidityPeriod = textViewValidityPeriod;
        this.textViewValidityPeriodGmt = textViewValidityPeriodGmt;
        this.textViewValidityState = textViewValidityState;
    }

    /**
     * A subclass stores the listener in mOnClickListener and schedules a rebind.
     */
    public abstract void setOnClickListener(@Nullable OnClickListener OnClickListener);

    @Nullable
    public ListItemTicket getTicket() {
        return mTicket;
    }

    /**
     * A subclass stores the ticket in mTicket and schedules a rebind.
     */
    public abstract void setTicket(@Nullable ListItemTicket Ticket);

    @Nullable
    public OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    /**
     * root and attachToRoot behave as they do in LayoutInflater.inflate. When attachToRoot is
     * true, the inflated tree is added to root.
     */
    @NonNull
    public static ListItemTicketSalecardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemTicketSalecardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by id and returns the binding that data binding
        // builds for it. The cast assumes that binding is this type.
        return (ListItemTicketSalecardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_ticket_salecard, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemTicketSalecardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemTicketSalecardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ListItemTicketSalecardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_ticket_salecard, null, false, component);
    }

    /**
     * For a view already inflated from list_item_ticket_salecard, for example a recycled row.
     */
    public static ListItemTicketSalecardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemTicketSalecardBinding bind(@NonNull View view,
            @Nullable Object component) {
        // ViewDataBinding's static bind builds the binding for an existing view from the given
        // layout id.
        return (ListItemTicketSalecardBinding)bind(component, view, R.layout.list_item_ticket_salecard);
    }
}
