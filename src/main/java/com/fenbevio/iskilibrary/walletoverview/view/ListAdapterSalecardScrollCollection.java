/*
 * Horizontal list adapter for the salecard tickets of one wallet overview row. It inflates one
 * ticket layout per item and binds each to the ticket at its position. The row's click listener
 * and typefaces are passed to every SalecardTicketViewHolder.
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

public class ListAdapterSalecardScrollCollection extends RecyclerView.Adapter<SalecardTicketViewHolder> {

    /**
     * Same ticket class as the guest mobility list, shown here with a different layout and holder.
     */
    private List<ListItemTicket> items;
    private OnClickListener onClickListener;
    private Typeface typeface;
    private Typeface typefaceBold;

    public ListAdapterSalecardScrollCollection(List<ListItemTicket> items, OnClickListener onClickListener, Typeface typeface, Typeface typefaceBold) {
        this.items = items;
        this.onClickListener = onClickListener;
        this.typeface = typeface;
        this.typefaceBold = typefaceBold;
    }

    /**
     * Every item uses the same layout, so viewType is not consulted.
     */
    @NonNull
    @Override
    public SalecardTicketViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_salecard_ticket, parent, false);
        return new SalecardTicketViewHolder(view, onClickListener, typeface, typefaceBold);
    }

    @Override
    public void onBindViewHolder(@NonNull SalecardTicketViewHolder holder, int position) {
        holder.bindData(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}
