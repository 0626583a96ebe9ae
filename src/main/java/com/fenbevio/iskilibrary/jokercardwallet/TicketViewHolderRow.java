/*
 * Wraps the data-binding object of one ticket row layout as a RecyclerView view holder, so an
 * adapter can fetch the binding later and fill its views.
 */
package com.fenbevio.iskilibrary.jokercardwallet;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.databinding.ListItemTicketRowJokercardBinding;

public class TicketViewHolderRow extends RecyclerView.ViewHolder
{
	private ListItemTicketRowJokercardBinding listItemTicketRowBinding;

	public TicketViewHolderRow(ListItemTicketRowJokercardBinding listItemTicketRowBinding)
	{
		// The binding's root becomes the holder's item view.
		super(listItemTicketRowBinding.getRoot());

		this.listItemTicketRowBinding = listItemTicketRowBinding;
	}

	public ListItemTicketRowJokercardBinding getListItemTicketRowBinding()
	{
		return listItemTicketRowBinding;
	}
}
