/*
 * Horizontal list adapter for the mobile flow tickets of one wallet overview row, created on every
 * bind of MobileFlowScrollCollectionViewHolder. Each item is a Ticket from the overview model. It
 * is shown in one ticket layout through a MobileFlowTicketViewHolder that gets the row's click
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
import com.fenbevio.iskilibrary.walletoverview.model.Ticket;

import java.util.List;

public class ListAdapterMobileFlowScrollCollection extends RecyclerView.Adapter<MobileFlowTicketViewHolder> {

    /**
     * Unlike the sibling adapters, the items are the overview model's Ticket class, not a
     * wallet-specific ListItemTicket.
     */
    private List<Ticket> items;
    private OnClickListener onClickListener;
    private Typeface typeface;
    private Typeface typefaceBold;

    public ListAdapterMobileFlowScrollCollection(List<Ticket> items, OnClickListener onClickListener, Typeface typeface, Typeface typefaceBold) {
        this.items = items;
        this.onClickListener = onClickListener;
        this.typeface = typeface;
        this.typefaceBold = typefaceBold;
    }

    /**
     * viewType is ignored, as all items share one layout.
     */
    @NonNull
    @Override
    public MobileFlowTicketViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_mobile_flow_ticket, parent, false);
        return new MobileFlowTicketViewHolder(view, onClickListener, typeface, typefaceBold);
    }

    @Override
    public void onBindViewHolder(@NonNull MobileFlowTicketViewHolder holder, int position) {
        holder.bindData(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}
