/*
 * Shows a titled, horizontally scrolling row of sale cards, or a tappable "empty wallet" card when
 * the collection has no items. The constructor resolves the fonts from a base name and keeps them
 * so each bind can hand them to the inner adapter. bindData rebuilds the inner list's layout
 * manager and adapter each time, and the outer card's click reports a null card number.
 */
package com.fenbevio.iskilibrary.walletoverview.view;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.helper.HelperModule;
import com.fenbevio.iskilibrary.walletoverview.model.ListItemSalecardScrollCollection;

public class SalecardScrollCollectionViewHolder extends RecyclerView.ViewHolder {

    private OnClickListener onClickListener;
    private TextView textViewTitle, textViewLabel;
    private RecyclerView recyclerView;
    /**
     * Both stay null when no base font name is given, and they are passed to the inner adapter as
     * they are.
     */
    private Typeface typeface, typefaceBold;
    private CardView cardView;

    public SalecardScrollCollectionViewHolder(View itemView, OnClickListener onClickListener, String baseFontName) {
        super(itemView);
        this.onClickListener = onClickListener;
        textViewTitle = itemView.findViewById(R.id.textViewTitle);
        recyclerView = itemView.findViewById(R.id.recyclerView);
        textViewLabel = itemView.findViewById(R.id.textViewLabel);
        cardView = itemView.findViewById(R.id.cardView);
        if(baseFontName != null){
            typeface= HelperModule.getTypeface(itemView.getContext(), baseFontName);
            // The bold font is found by appending "Bold" to the base name, so a base of "Sans"
            // looks up "SansBold".
            typefaceBold= HelperModule.getTypeface(itemView.getContext(), baseFontName+"Bold");
        }
        if(typefaceBold != null) {
            textViewTitle.setTypeface(typefaceBold);
            textViewLabel.setTypeface(typefaceBold);
        }
    }

    public void bindData(final ListItemSalecardScrollCollection item) {
        textViewTitle.setText(item.getTitle());

        // A new layout manager and adapter are made on every bind, so a recycled holder shows only
        // the current collection's items. getItems() must not be null, because its size is read
        // below.
        LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(new ListAdapterSalecardScrollCollection(item.getItems(), onClickListener, typeface, typefaceBold));


        // if there are no items in this collection, we show to buy text
        if(item.getItems().size() == 0){
            textViewLabel.setText(item.getEmptyWalletText());
            cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null card number marks a tap on the empty-collection card rather than on a
                    // specific sale card.
                    onClickListener.onClickSalecard(null);
                }
            });
            cardView.setVisibility(View.VISIBLE);
        } else {
            // The listener is cleared as well as the card hidden, so a recycled holder that last
            // showed an empty collection does not keep its click.
            cardView.setOnClickListener(null);
            cardView.setVisibility(View.GONE);
        }
    }
}
