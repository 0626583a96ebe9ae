/*
 * Renders one club card entry with a fixed "Club Card" label, the holder's name and the
 * registration date. Both typefaces are supplied already resolved. A tap anywhere on the row sends
 * the card's club id to the shared listener.
 */
package com.fenbevio.iskilibrary.walletoverview.view;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.clubcardwallet.ListItemTicket;

public class ClubcardViewHolderStuhleck extends RecyclerView.ViewHolder {
    private View itemView;
    private OnClickListener onClickListener;
    private TextView textViewLabel;
    private TextView textViewName;
    private TextView textViewRegistrationDate;

    public ClubcardViewHolderStuhleck(View itemView, OnClickListener onClickListener, Typeface typeface, Typeface typefaceBold) {
        super(itemView);
        this.itemView = itemView;
        this.onClickListener = onClickListener;

        textViewLabel = itemView.findViewById(R.id.textViewLabel);
        textViewName = itemView.findViewById(R.id.textViewName);
        textViewRegistrationDate = itemView.findViewById(R.id.textViewRegistrationDate);

        // Each typeface is applied only when non-null, so the layout font remains otherwise. The
        // label is bold, and name and date are regular.
        if (typefaceBold != null) {
            textViewLabel.setTypeface(typefaceBold);
        }

        if (typeface != null) {
            textViewName.setTypeface(typeface);
            textViewRegistrationDate.setTypeface(typeface);
        }
    }

    public void bindData(ListItemTicket listItem) {
        // The listener is replaced on each bind and captures the bound item, so a reused row
        // reports the club id of its current card. That id is read from getCard() at tap time.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onClickClubcard(listItem.getCard().getClubId());
            }
        });

        textViewLabel.setText("Club Card");
        textViewName.setText(listItem.getName());
        textViewRegistrationDate.setText(listItem.getRegistrationDate());
    }
}
