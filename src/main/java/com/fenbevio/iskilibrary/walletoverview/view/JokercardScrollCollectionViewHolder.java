/*
 * Shows one wallet overview row holding a title and a horizontal, scrollable list of joker card
 * tickets. When the list has no tickets, a tappable card takes its place. The constructor looks up
 * the views and loads the typefaces once per holder. bindData then fills the row for each item it
 * is given, building a new inner adapter that carries the same click listener and typefaces to
 * every ticket view holder.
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
import com.fenbevio.iskilibrary.walletoverview.model.ListItemJokercardScrollCollection;

public class JokercardScrollCollectionViewHolder extends RecyclerView.ViewHolder {

    private TextView textViewTitle;
    private RecyclerView recyclerView;
    private TextView textViewLabel;
    private CardView cardView;

    /**
     * Shared with the inner ticket adapter, so taps on tickets and taps on the empty card reach
     * the same listener.
     */
    private OnClickListener onClickListener;
    private Typeface typeface;
    private Typeface typefaceBold;

    public JokercardScrollCollectionViewHolder(@NonNull View itemView, OnClickListener onClickListener, String font) {
        super(itemView);
        this.onClickListener = onClickListener;
        textViewTitle = itemView.findViewById(R.id.textViewTitle);
        recyclerView = itemView.findViewById(R.id.recyclerView);
        textViewLabel = itemView.findViewById(R.id.textViewLabel);
        cardView = itemView.findViewById(R.id.cardView);

        // With a null font both typefaces stay null, so the title and label keep the typeface from
        // the layout and the inner adapter receives nulls.
        if (font != null) {
            this.typeface = HelperModule.getTypeface(itemView.getContext(), font);
            // The bold face is loaded under the font name with "Bold" appended, e.g. a font "Sans"
            // gives "SansBold".
            this.typefaceBold = HelperModule.getTypeface(itemView.getContext(), font + "Bold");
        }

        if (typefaceBold != null) {
            textViewTitle.setTypeface(typefaceBold);
            textViewLabel.setTypeface(typefaceBold);
        }

    }

    public void bindData(ListItemJokercardScrollCollection item) {
        textViewTitle.setText(item.getTitle());

        // A new layout manager and adapter are set on every bind, because a recycled holder must
        // drop the tickets of the row it showed before.
        LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(new ListAdapterJokercardScrollCollection(item.getItems(), onClickListener, typeface, typefaceBold));

        // The card is shown for an empty list and hidden otherwise, so a recycled row that once
        // had an empty list does not keep it.
        if (item.getItems().size() == 0) {
            textViewLabel.setText(item.getEmptyWalletText());
            cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Null takes the place of a ticket barcode, since the empty card stands for no
                    // ticket.
                    onClickListener.onClickJokercard(null);
                }
            });
            cardView.setVisibility(View.VISIBLE);
        } else {
            cardView.setVisibility(View.GONE);
        }

    }

}
