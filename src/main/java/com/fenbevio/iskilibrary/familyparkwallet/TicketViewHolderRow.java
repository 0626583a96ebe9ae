/*
 * Keeps a row's data binding together with its view, so ListAdapterRow can set the ticket, the
 * delete visibility and the listener on bind without looking up views.
 */
package com.fenbevio.iskilibrary.familyparkwallet;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.databinding.ListItemTicketRowBinding;

public class TicketViewHolderRow extends RecyclerView.ViewHolder
{
	private ListItemTicketRowBinding listItemTicketRowBinding;

	public TicketViewHolderRow(ListItemTicketRowBinding listItemTicketRowBinding)
	{
		super(listItemTicketRowBinding.getRoot());

		this.listItemTicketRowBinding = listItemTicketRowBinding;
	}

	public ListItemTicketRowBinding getListItemTicketRowBinding()
	{
		return listItemTicketRowBinding;
	}
}
