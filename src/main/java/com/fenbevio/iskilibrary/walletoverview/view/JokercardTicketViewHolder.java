/*
 * Fills one joker card ticket tile inside the horizontal list and reports taps on it with the
 * ticket's barcode. The constructor applies the typefaces chosen by the parent row once. For each
 * ticket, bindData sets the texts and the label, and chooses which of the validity and expired
 * views is shown.
 */
package com.fenbevio.iskilibrary.walletoverview.view;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.jokercardwallet.ListItemTicket;

public class JokercardTicketViewHolder extends RecyclerView.ViewHolder {

    /**
     * Kept so bindData can attach a click listener to the whole tile.
     */
    private View itemView;
    private TextView textViewLabel;
    private TextView textViewName;
    private TextView textViewIssuer;
    private TextView textViewValidityPeriod;
    private TextView textViewExpired;

    private OnClickListener onClickListener;

    public JokercardTicketViewHolder(@NonNull View itemView, OnClickListener onClickListener, Typeface typeface, Typeface typefaceBold) {
        super(itemView);
        this.itemView = itemView;
        this.onClickListener = onClickListener;

        textViewLabel = itemView.findViewById(R.id.textViewLabel);
        textViewName = itemView.findViewById(R.id.textViewName);
        textViewIssuer = itemView.findViewById(R.id.textViewIssuer);
        textViewValidityPeriod = itemView.findViewById(R.id.textViewValidityPeriod);
        textViewExpired = itemView.findViewById(R.id.textViewExpired);

        if (typefaceBold != null) {
            textViewLabel.setTypeface(typefaceBold);
            textViewName.setTypeface(typefaceBold);
            textViewExpired.setTypeface(typeface);
        }

        // A null typeface leaves the issuer and validity texts in the layout's typeface.
        if (typeface != null) {
            textViewIssuer.setTypeface(typeface);
            textViewValidityPeriod.setTypeface(typeface);
        }
    }

    public void bindData(ListItemTicket item) {

        // The listener is replaced on every bind and captures this item, so after recycling a tap
        // reports the barcode of the ticket now shown.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListener.onClickJokercard(item.getBarcode());
            }
        });

        textViewName.setText(item.getName());
        // Type 6 gets the label "TEAM CARD" and no issuer, while any other type, e.g. 2, gets
        // "JOKER CARD" and its issuer. INVISIBLE hides the issuer but keeps its space in the
        // layout.
        if (item.getType() != 6) {
            textViewLabel.setText("JOKER CARD");
            textViewIssuer.setText(item.getIssuer());
            // Set back to visible because a recycled tile may have hidden it for a type 6 ticket.
            textViewIssuer.setVisibility(View.VISIBLE);
        } else {
            textViewLabel.setText("TEAM CARD");
            textViewIssuer.setVisibility(View.INVISIBLE);
        }

        // Both views are set in each branch so a recycled tile never shows both. For example, an
        // expired ticket hides the validity text and shows the expired view. The validity text is
        // set only for tickets that are not expired.
        if (!item.isExpired()) {
            textViewValidityPeriod.setText(item.getValidityPeriodShort());
            textViewExpired.setVisibility(View.GONE);
            textViewValidityPeriod.setVisibility(View.VISIBLE);
        } else {
            textViewValidityPeriod.setVisibility(View.GONE);
            textViewExpired.setVisibility(View.VISIBLE);
        }

    }
}
