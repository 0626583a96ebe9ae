/*
 * Binds ticket items to compact data-bound rows with a delete button for the wallet list screen.
 * All rows share one observable visibility value, so flipping it toggles the delete button on
 * every bound row at once, and a single row listener receives the tapped item. As in the card
 * adapter, typefaces are resolved once in the constructor and applied again on each bind.
 */
package com.fenbevio.iskilibrary.salecardwallet;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.databinding.ListItemTicketRowSalecardBinding;
import com.fenbevio.iskilibrary.helper.HelperModule;

import java.util.List;

public class ListAdapterRow extends RecyclerView.Adapter<TicketViewHolderRow> {
    private List<ListItemTicket> tickets;
    private Typeface typeface;
    private Typeface typefaceBold;
    /**
     * Owned by the caller: this adapter only passes it into each binding and never changes it.
     */
    private ObservableInt deleteButtonVisibility;
    private OnClickListenerRow onClickListenerRow;

    public ListAdapterRow(List<ListItemTicket> tickets, String font, Context context, ObservableInt deleteButtonVisibility, OnClickListenerRow onClickListenerRow) {
        this.tickets = tickets;

        if(font != null){
            typeface = HelperModule.getTypeface(context, font);
            typefaceBold = HelperModule.getTypeface(context, font + "Bold");
        }

        this.deleteButtonVisibility = deleteButtonVisibility;
        this.onClickListenerRow = onClickListenerRow;
    }

    @Override
    public TicketViewHolderRow onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final ListItemTicketRowSalecardBinding listItemTicketRowSalecardBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.list_item_ticket_row_salecard,
                parent,
                false
        );

        return new TicketViewHolderRow(listItemTicketRowSalecardBinding);
    }

    @Override
    public void onBindViewHolder(final TicketViewHolderRow holder, final int position) {
        // Fonts are set before the row's data so that recycled rows keep the custom faces.
        setFont(holder.getListItemTicketRowBinding().getRoot());

        holder.getListItemTicketRowBinding().setTicket(this.tickets.get(position));
        holder.getListItemTicketRowBinding().setDeleteButtonVisibility(this.deleteButtonVisibility);
        holder.getListItemTicketRowBinding().setOnClickListenerRow(this.onClickListenerRow);
    }

    @Override
    public int getItemCount() {
        return tickets.size();
    }

    /**
     * The regular face goes to the validity texts and the bold face to labels and names, each only
     * when it resolved. All six ids must be present in the row layout.
     */
    private void setFont(View view){
        if(typeface != null){
            TextView textViewValidityPeriod = view.findViewById(R.id.textViewValidityPeriod);
            textViewValidityPeriod.setTypeface(typeface);

            TextView textViewValidityPeriodGmt = view.findViewById(R.id.textViewValidityPeriodGmt);
            textViewValidityPeriodGmt.setTypeface(typeface);
        }

        if(typefaceBold != null){
            TextView textViewLabel = view.findViewById(R.id.textViewLabel);
            textViewLabel.setTypeface(typefaceBold);

            TextView textViewName = view.findViewById(R.id.textViewName);
            textViewName.setTypeface(typefaceBold);

            TextView textViewLabelGmt = view.findViewById(R.id.textViewLabelGmt);
            textViewLabelGmt.setTypeface(typefaceBold);

            TextView textViewNameGmt = view.findViewById(R.id.textViewNameGmt);
            textViewNameGmt.setTypeface(typefaceBold);
        }
    }
}
