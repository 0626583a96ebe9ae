/*
 * Renders a single ticket row with a bold title, a subtitle and a short validity period. The
 * typefaces come in already resolved. Tapping the row reports the ticket's id through
 * onClickDelphi on the shared listener.
 */
package com.fenbevio.iskilibrary.walletoverview.view;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.delphiticketwallet.ListItemTicket;

public class DelphiTicketViewHolderStuhleck extends RecyclerView.ViewHolder {
    private View itemView;
    private OnClickListener onClickListener;
    private TextView textViewTitle;
    private TextView textViewSubtitle;
    private TextView textViewValidityPeriod;

    public DelphiTicketViewHolderStuhleck(View itemView, OnClickListener onClickListener, Typeface typeface, Typeface typefaceBold) {
        super(itemView);
        this.itemView = itemView;
        this.onClickListener = onClickListener;

        textViewTitle = itemView.findViewById(R.id.textViewTitle);
        textViewSubtitle = itemView.findViewById(R.id.textViewSubtitle);
        textViewValidityPeriod = itemView.findViewById(R.id.textViewValidityPeriod);

        // A typeface is set only when it is non-null; otherwise the view keeps its layout font.
        if (typefaceBold != null) {
            textViewTitle.setTypeface(typefaceBold);
        }

        if (typeface != null) {
            textViewSubtitle.setTypeface(typeface);
            textViewValidityPeriod.setTypeface(typeface);
        }
    }

    public void bindData(ListItemTicket listItem) {
        // The listener is replaced on every bind and captures the current item. The ticket id is
        // read via getTicket() at tap time, so a recycled row reports its present ticket.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onClickDelphi(listItem.getTicket().getId());
            }
        });

        // Null values become "" instead of leaving the view untouched, so a reused row shows no
        // text left from its previous ticket. For example, a ticket without a title shows an empty
        // title.
        if (listItem.getTitle() != null) {
            textViewTitle.setText(listItem.getTitle());
        } else {
            textViewTitle.setText("");
        }

        if (listItem.getSubtitle() != null) {
            textViewSubtitle.setText(listItem.getSubtitle());
        } else {
            textViewSubtitle.setText("");
        }

        // The short validity period follows the same null-to-empty rule.
        if (listItem.getValidityPeriodShort() != null) {
            textViewValidityPeriod.setText(listItem.getValidityPeriodShort());
        } else {
            textViewValidityPeriod.setText("");
        }
    }
}
