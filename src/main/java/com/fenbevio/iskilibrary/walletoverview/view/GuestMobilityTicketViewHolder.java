/*
 * Shows one guest mobility ticket row with a fixed label, the holder's full name and birth date.
 * Below those it shows either the short validity period or an expired marker. The typefaces arrive
 * already resolved. A tap on the row sends the ticket's card number to the shared listener.
 */
package com.fenbevio.iskilibrary.walletoverview.view;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.salecardwallet.ListItemTicket;

public class GuestMobilityTicketViewHolder extends RecyclerView.ViewHolder {
    private View itemView;
    private OnClickListener onClickListener;
    private TextView textViewLabel;
    private TextView textViewName;
    private TextView textViewBirthDate;
    private TextView textViewValidityPeriod;
    private TextView textViewExpired;

    public GuestMobilityTicketViewHolder(View itemView, OnClickListener onClickListener, Typeface typeface, Typeface typefaceBold) {
        super(itemView);
        this.itemView = itemView;
        this.onClickListener = onClickListener;

        textViewLabel = itemView.findViewById(R.id.textViewLabel);
        textViewName = itemView.findViewById(R.id.textViewName);
        textViewBirthDate = itemView.findViewById(R.id.textViewBirthDate);
        textViewValidityPeriod = itemView.findViewById(R.id.textViewValidityPeriod);
        textViewExpired = itemView.findViewById(R.id.textViewExpired);

        if (typefaceBold != null) {
            textViewLabel.setTypeface(typefaceBold);
            textViewExpired.setTypeface(typeface);
        }

        // Name, birth date and validity take the regular face when one is given; otherwise the
        // layout font stays.
        if (typeface != null) {
            textViewName.setTypeface(typeface);
            textViewBirthDate.setTypeface(typeface);
            textViewValidityPeriod.setTypeface(typeface);
        }
    }

    public void bindData(ListItemTicket listItem) {
        // A new listener per bind captures the current item, so a reused row reports the card
        // number of the ticket it now shows.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onClickGuestMobilityTicket(listItem.getCardNumber());
            }
        });

        textViewLabel.setText("Guest Mobility Ticket");
        // The full name is first and last name joined by one space, e.g. "A" and "B" give "A B".
        textViewName.setText(listItem.getSalecardTicket().getFirstName() + " " + listItem.getSalecardTicket().getLastName());
        textViewBirthDate.setText(listItem.getBirthDate());

        // Exactly one of the two views is visible after a bind. A valid ticket shows its validity
        // period and hides the expired marker, and an expired one does the reverse. Both
        // visibilities are set in each branch, so a recycled row cannot show both.
        if (!listItem.isExpired()) {
            textViewValidityPeriod.setText(listItem.getValidityPeriodShort());
            textViewExpired.setVisibility(View.GONE);
            textViewValidityPeriod.setVisibility(View.VISIBLE);
        } else {
            textViewValidityPeriod.setVisibility(View.GONE);
            textViewExpired.setVisibility(View.VISIBLE);
        }
    }
}
