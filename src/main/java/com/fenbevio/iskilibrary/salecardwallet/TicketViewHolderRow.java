/*
 * RecyclerView holder for a ticket row layout: the binding's root is passed up as the item view,
 * and the binding is stored so an adapter can set its views without lookups.
 */
package com.fenbevio.iskilibrary.salecardwallet;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.databinding.ListItemTicketRowSalecardBinding;

public class TicketViewHolderRow extends RecyclerView.ViewHolder {
  private ListItemTicketRowSalecardBinding listItemTicketRowBinding;

  public TicketViewHolderRow(ListItemTicketRowSalecardBinding listItemTicketRowBinding) {
    super(listItemTicketRowBinding.getRoot());
    this.listItemTicketRowBinding = listItemTicketRowBinding;
  }

  public ListItemTicketRowSalecardBinding getListItemTicketRowBinding() {
    return listItemTicketRowBinding;
  }
}
