/*
 * Keeps a ticket item binding next to its row view, so an adapter can reach the item's bound views
 * when it binds a position.
 */
package com.fenbevio.iskilibrary.delphiticketwallet;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.databinding.ListItemTicketDelphiStuhleckBinding;

/**
 * The view holder of the alternative ticket layout used when appId is 2353.
 */
public class TicketViewHolderStuhleck extends RecyclerView.ViewHolder {

    private ListItemTicketDelphiStuhleckBinding listItemTicketBinding;

    public TicketViewHolderStuhleck(ListItemTicketDelphiStuhleckBinding listItemTicketBinding) {
        // The holder's itemView is the binding's root.
        super(listItemTicketBinding.getRoot());
        this.listItemTicketBinding = listItemTicketBinding;
    }

    public ListItemTicketDelphiStuhleckBinding getListItemTicketBinding() {
        return listItemTicketBinding;
    }

}
