/*
 * Keeps the data binding of one default-layout ticket item. The adapter reaches the item's views
 * and its ticket variable through it, and the holder's item view is the binding's root.
 */
package com.fenbevio.iskilibrary.delphiticketwallet;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.databinding.ListItemTicketDelphiBinding;

/**
 * The view holder for the list displaying the tickets.
 */
public class TicketViewHolder extends RecyclerView.ViewHolder {

    private ListItemTicketDelphiBinding listItemTicketBinding;

    public TicketViewHolder(ListItemTicketDelphiBinding listItemTicketBinding) {
        super(listItemTicketBinding.getRoot());
        this.listItemTicketBinding = listItemTicketBinding;
    }

    public ListItemTicketDelphiBinding getListItemTicketBinding() {
        return listItemTicketBinding;
    }

}
