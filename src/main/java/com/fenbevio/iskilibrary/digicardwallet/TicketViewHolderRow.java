/*
 * Holds one inflated digicard ticket row's binding, so the adapter can set the row's data without
 * looking views up.
 */
package com.fenbevio.iskilibrary.digicardwallet;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.databinding.ListItemTicketRowDigicardBinding;

public class TicketViewHolderRow extends RecyclerView.ViewHolder
{
	private ListItemTicketRowDigicardBinding listItemTicketRowBinding;

	public TicketViewHolderRow(ListItemTicketRowDigicardBinding listItemTicketRowBinding)
	{
		super(listItemTicketRowBinding.getRoot());

		this.listItemTicketRowBinding = listItemTicketRowBinding;
	}

	public ListItemTicketRowDigicardBinding getListItemTicketRowBinding()
	{
		return listItemTicketRowBinding;
	}
}
