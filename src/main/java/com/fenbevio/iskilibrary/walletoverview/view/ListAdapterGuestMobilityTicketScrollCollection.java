/*
 * Horizontal list adapter for the guest mobility tickets in one wallet overview row. It inflates
 * one ticket layout per item and binds the ticket at each position. Every holder receives the
 * parent row's click listener and typefaces.
 */
package com.fenbevio.iskilibrary.walletoverview.view;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.salecardwallet.ListItemTicket;

import java.util.List;

public class ListAdapterGuestMobilityTicketScrollCollection extends RecyclerView.Adapter<GuestMobilityTicketViewHolder> {

    /**
     * Holds tickets of the salecard wallet's ListItemTicket class, the same class the salecard
     * list uses.
     */
    private List<ListItemTicket> items;
    private OnClickListener onClickListener;
    private Typeface typeface;
    private Typeface typefaceBold;

    public ListAdapterGuestMobilityTicketScrollCollection(List<ListItemTicket> items, OnClickListener onClickListener, Typeface typeface, Typeface typefaceBold) {
        this.items = items;
        this.onClickListener = onClickListener;
        this.typeface = typeface;
        this.typefaceBold = typefaceBold;
    }

    /**
     * Every item shares one layout, so viewType is not used.
     */
    @NonNull
    @Override
    public GuestMobilityTicketViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_guest_mobility_ticket, parent, false);
        return new GuestMobilityTicketViewHolder(view, onClickListener, typeface, typefaceBold);
    }

    @Override
    public void onBindViewHolder(@NonNull GuestMobilityTicketViewHolder holder, int position) {
        holder.bindData(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}
