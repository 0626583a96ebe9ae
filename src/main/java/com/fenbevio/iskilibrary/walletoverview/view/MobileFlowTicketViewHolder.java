/*
 * Shows one mobile-flow ticket as a card in a recycled list, with its product name, valid area and
 * either a validity range or an expired marker. The constructor looks up the views and applies the
 * fonts once, and bindData fills them for each ticket the list hands over. A click passes the
 * ticket's psnr to the shared OnClickListener.
 */
package com.fenbevio.iskilibrary.walletoverview.view;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.helper.DateModule;
import com.fenbevio.iskilibrary.walletoverview.model.Ticket;

public class MobileFlowTicketViewHolder extends RecyclerView.ViewHolder {

    /**
     * Kept because the click listener is attached to the root view again on every bind.
     */
    private View itemView;
    private OnClickListener onClickListener;
    private TextView textViewProductName, textViewValidAreaName, textViewValidityPeriod, textViewExpired;
    private CardView cardView;

    /**
     * Either typeface may be null; the views then keep the font set in the layout, and the regular
     * and bold fonts are checked separately.
     */
    public MobileFlowTicketViewHolder(View itemView, OnClickListener onClickListener, Typeface typeface, Typeface typefaceBold) {
        super(itemView);
        this.itemView = itemView;
        this.onClickListener = onClickListener;
        cardView = itemView.findViewById(R.id.cardView);
        textViewProductName = itemView.findViewById(R.id.textViewProductName);
        textViewValidAreaName = itemView.findViewById(R.id.textViewValidAreaName);
        textViewValidityPeriod = itemView.findViewById(R.id.textViewValidityPeriod);
        textViewExpired = itemView.findViewById(R.id.textViewExpired);
        if(typefaceBold != null) {
            textViewProductName.setTypeface(typefaceBold);
            textViewExpired.setTypeface(typefaceBold);
        }
        if(typeface != null) {
            textViewValidAreaName.setTypeface(typeface);
            textViewValidityPeriod.setTypeface(typeface);
        }
    }

    public void bindData(final Ticket item) {
        cardView.setBackgroundResource(R.drawable.card_view_background);
        textViewProductName.setText(item.getProductName());
        textViewValidAreaName.setText(item.getValidAreaName());
        // A ticket counts as valid only while validTo is strictly later than now, so one whose
        // validTo equals the current millisecond is shown as expired.
        if(item.getValidTo().getTime() > System.currentTimeMillis()){
            textViewValidityPeriod.setText(DateModule.getDate(item.getValidFrom(), DateModule.STYLE_SHORT)
                    + " - " + DateModule.getDate(item.getValidTo(), DateModule.STYLE_SHORT));
            // Both branches set the visibility of both views, so a recycled holder never keeps the
            // state of the ticket it showed before.
            textViewExpired.setVisibility(View.GONE);
            textViewValidityPeriod.setVisibility(View.VISIBLE);
        } else {
            // The old date text is left in place here, but the view is hidden.
            textViewValidityPeriod.setVisibility(View.GONE);
            textViewExpired.setVisibility(View.VISIBLE);
        }

        // Replaced on every bind so the listener captures the ticket now shown, not one from an
        // earlier bind of this recycled holder.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListener.onClickMobileFlow(item.getPsnr());
            }
        });

    }
}
