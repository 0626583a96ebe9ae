/*
 * RecyclerView holder for one ticket row: the binding's root becomes the item view, and the
 * binding is kept so an adapter can fill its views directly.
 */
package com.fenbevio.iskilibrary.salecardwallet;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.databinding.ListItemTicketSalecardBinding;

public class TicketViewHolder extends RecyclerView.ViewHolder {
  private ListItemTicketSalecardBinding listItemTicketBinding;

  public TicketViewHolder(ListItemTicketSalecardBinding listItemTicketBinding) {
    super(listItemTicketBinding.getRoot());
    this.listItemTicketBinding = listItemTicketBinding;
  }

  public ListItemTicketSalecardBinding getListItemTicketBinding() {
    return listItemTicketBinding;
  }
}
