/*
 * Shows one sale-card ticket in a recycled list: a fixed label, the holder's full name, the
 * accommodation and either the short validity period or an expired marker. Fonts are applied once
 * in the constructor, and bindData fills the views and wires the tap. A tap passes the item's card
 * number to the shared OnClickListener.
 */
package com.fenbevio.iskilibrary.walletoverview.view;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.salecardwallet.ListItemTicket;

public class SalecardTicketViewHolder extends RecyclerView.ViewHolder {

    private View itemView;
    private OnClickListener onClickListener;
    private TextView textViewLabel, textViewName, textViewIssuer, textViewValidityPeriod, textViewExpired;

    /**
     * Either typeface may be null; a null font leaves those views with the font from the layout.
     */
    public SalecardTicketViewHolder(View itemView, OnClickListener onClickListener, Typeface typeface, Typeface typefaceBold) {
        super(itemView);
        this.itemView = itemView;
        this.onClickListener = onClickListener;

        textViewLabel = itemView.findViewById(R.id.textViewLabel);
        textViewName = itemView.findViewById(R.id.textViewName);
        textViewIssuer = itemView.findViewById(R.id.textViewIssuer);
        textViewValidityPeriod = itemView.findViewById(R.id.textViewValidityPeriod);
        textViewExpired = itemView.findViewById(R.id.textViewExpired);

        if(typefaceBold != null) {
            textViewLabel.setTypeface(typefaceBold);
            textViewExpired.setTypeface(typeface);
        }
        if(typeface != null) {
            textViewName.setTypeface(typeface);
            textViewIssuer.setTypeface(typeface);
            textViewValidityPeriod.setTypeface(typeface);
        }

    }

    public void bindData(final ListItemTicket item) {
        // Set on every bind so the listener captures the item now shown, since holders are reused
        // for other rows.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onClickSalecard(item.getCardNumber());
            }
        });
        textViewLabel.setText("Example Region Pass");
        // The name is the first and last name joined by one space.
        textViewName.setText(item.getSalecardTicket().getFirstName() + " " + item.getSalecardTicket().getLastName());
        textViewIssuer.setText(item.getSalecardTicket().getAccommodation());
        // Both branches set both views' visibility, so a reused holder never shows the previous
        // item's validity state.
        if(!item.isExpired()){
            textViewValidityPeriod.setText(item.getValidityPeriodShort());
            textViewExpired.setVisibility(View.GONE);
            textViewValidityPeriod.setVisibility(View.VISIBLE);
        } else {
            textViewValidityPeriod.setVisibility(View.GONE);
            textViewExpired.setVisibility(View.VISIBLE);
        }
    }
}
