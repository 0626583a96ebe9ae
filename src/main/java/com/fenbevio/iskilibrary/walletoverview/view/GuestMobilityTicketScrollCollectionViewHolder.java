/*
 * Binds a wallet section that shows a title over a horizontally scrolling list of guest mobility
 * tickets, or an empty-state card when there are none. The constructor finds the views and
 * resolves a regular and a bold typeface from one font name. Each bindData call installs a new
 * horizontal layout manager and adapter. It passes the items, the shared listener and both
 * typefaces to that adapter, with no context.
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
import com.fenbevio.iskilibrary.walletoverview.model.ListItemGuestMobilityTicketScrollCollection;

public class GuestMobilityTicketScrollCollectionViewHolder extends RecyclerView.ViewHolder {
    private OnClickListener onClickListener;
    private TextView textViewTitle;
    private RecyclerView recyclerView;
    private TextView textViewLabel;
    private Typeface typeface;
    private Typeface typefaceBold;
    private CardView cardView;

    public GuestMobilityTicketScrollCollectionViewHolder(View itemView, OnClickListener onClickListener, String fontName) {
        super(itemView);
        this.onClickListener = onClickListener;
        textViewTitle = itemView.findViewById(R.id.textViewTitle);
        recyclerView = itemView.findViewById(R.id.recyclerView);
        textViewLabel = itemView.findViewById(R.id.textViewLabel);
        cardView = itemView.findViewById(R.id.cardView);

        if (fontName != null) {
            typeface = HelperModule.getTypeface(itemView.getContext(), fontName);
            // The bold face is looked up as fontName plus "Bold", so "Roboto" asks for
            // "RobotoBold". A null fontName leaves both typefaces null.
            typefaceBold = HelperModule.getTypeface(itemView.getContext(), fontName + "Bold");
        }

        // Title and label turn bold only when a bold typeface was resolved. The regular face is
        // only handed to the nested adapter.
        if (typefaceBold != null) {
            textViewTitle.setTypeface(typefaceBold);
            textViewLabel.setTypeface(typefaceBold);
        }
    }

    public void bindData(ListItemGuestMobilityTicketScrollCollection listItem) {
        textViewTitle.setText(listItem.getTitle());

        LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);

        // A fresh adapter on each bind replaces the items of any earlier section. getItems() must
        // not be null, because its size is read below.
        ListAdapterGuestMobilityTicketScrollCollection adapter = new ListAdapterGuestMobilityTicketScrollCollection(listItem.getItems(), onClickListener, typeface, typefaceBold);
        recyclerView.setAdapter(adapter);

        // The empty-state card is made visible for empty lists and hidden otherwise, so a recycled
        // holder never keeps it from an earlier section.
        if (listItem.getItems().size() == 0) {
            textViewLabel.setText(listItem.getEmptyWalletText());
            // Tapping the empty-state card calls onClickGuestMobilityTicket with null in place of
            // a card number.
            cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onClickGuestMobilityTicket(null);
                }
            });

            cardView.setVisibility(View.VISIBLE);
        } else {
            cardView.setVisibility(View.GONE);
        }
    }
}
