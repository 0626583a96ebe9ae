/*
 * Shows one wallet overview row with a title and a horizontal list of mobile flow tickets. When
 * there are no tickets, a tappable card with the empty wallet text is shown instead. The
 * constructor finds the views and loads the typefaces once. bindData rebuilds the inner list for
 * each item it binds, passing the click listener and typefaces to every ticket holder, and
 * switches the card on or off.
 */
package com.fenbevio.iskilibrary.walletoverview.view;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.helper.HelperModule;
import com.fenbevio.iskilibrary.walletoverview.model.ListItemMobileFlowScrollCollection;

public class MobileFlowScrollCollectionViewHolder extends RecyclerView.ViewHolder {

    private TextView textViewTitle;
    private RecyclerView recyclerView;
    private TextView textViewLabel;
    private CardView cardView;

    /**
     * Shared by the inner adapter and the empty card, so all taps in the row go to one listener.
     */
    private OnClickListener onClickListener;
    private Typeface typeface;
    private Typeface typefaceBold;

    public MobileFlowScrollCollectionViewHolder(@NonNull View itemView, OnClickListener onClickListener, String font) {
        super(itemView);
        this.onClickListener = onClickListener;
        textViewTitle = itemView.findViewById(R.id.textViewTitle);
        recyclerView = itemView.findViewById(R.id.recyclerView);
        textViewLabel = itemView.findViewById(R.id.textViewLabel);
        cardView = itemView.findViewById(R.id.cardView);

        // A null font leaves both typefaces null, so the layout typefaces stay and the inner
        // adapter receives nulls.
        if (font != null) {
            this.typeface = HelperModule.getTypeface(itemView.getContext(), font);
            // The bold face is looked up under the font name plus "Bold", e.g. "Sans" gives
            // "SansBold".
            this.typefaceBold = HelperModule.getTypeface(itemView.getContext(), font + "Bold");
        }

        if (typefaceBold != null) {
            textViewTitle.setTypeface(typefaceBold);
            textViewLabel.setTypeface(typefaceBold);
        }

    }

    public void bindData(ListItemMobileFlowScrollCollection item) {
        textViewTitle.setText(item.getTitle());

        // A new layout manager and adapter on every bind drop the tickets of whatever row this
        // recycled holder showed before.
        LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(new ListAdapterMobileFlowScrollCollection(item.getItems(), onClickListener, typeface, typefaceBold));

        // The card is shown for an empty list and hidden otherwise, so a recycled row that once had
        // an empty list does not keep it.
        if (item.getItems().size() == 0) {
            textViewLabel.setText(item.getEmptyWalletText());
            cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Null takes the place of a ticket, since the empty card stands for no ticket.
                    onClickListener.onClickMobileFlow(null);
                }
            });
            // Unlike the joker card row, this card gets its background set on every bind with an
            // empty list.
            cardView.setBackgroundResource(R.drawable.card_view_background);
            cardView.setVisibility(View.VISIBLE);
        } else {
            cardView.setVisibility(View.GONE);
        }

    }

}
