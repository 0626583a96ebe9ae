/*
 * Horizontal list adapter for the joker card tickets of one wallet overview row, built anew by
 * JokercardScrollCollectionViewHolder on every bind. It inflates one ticket tile per item and
 * binds the ticket at each position. Every JokercardTicketViewHolder receives the row's click
 * listener and typefaces.
 */
package com.fenbevio.iskilibrary.walletoverview.view;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.jokercardwallet.ListItemTicket;

import java.util.List;

public class ListAdapterJokercardScrollCollection extends RecyclerView.Adapter<JokercardTicketViewHolder> {

    /**
     * When this list is empty the adapter shows nothing, and the parent row shows its own card
     * instead.
     */
    private List<ListItemTicket> items;
    private OnClickListener onClickListener;
    private Typeface typeface;
    private Typeface typefaceBold;

    public ListAdapterJokercardScrollCollection(List<ListItemTicket> items, OnClickListener onClickListener, Typeface typeface, Typeface typefaceBold) {
        this.items = items;
        this.onClickListener = onClickListener;
        this.typeface = typeface;
        this.typefaceBold = typefaceBold;
    }

    /**
     * Only one layout is used, so viewType is ignored.
     */
    @NonNull
    @Override
    public JokercardTicketViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_jokercard_ticket, parent, false);
        return new JokercardTicketViewHolder(view, onClickListener, typeface, typefaceBold);
    }

    @Override
    public void onBindViewHolder(@NonNull JokercardTicketViewHolder holder, int position) {
        holder.bindData(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}
