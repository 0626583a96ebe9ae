package com.fenbevio.iskilibrary.familyparkwallet;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.databinding.ListItemTicketBinding;

/**
 * Holds the family park ticket card binding so onBindViewHolder can set the ticket without looking views
 * up.
 */
public class TicketViewHolder extends RecyclerView.ViewHolder
{
	private ListItemTicketBinding listItemTicketBinding;

	public TicketViewHolder(ListItemTicketBinding listItemTicketBinding)
	{
		// The binding's root becomes itemView, so holder and binding always share one view.
		super(listItemTicketBinding.getRoot());

		this.listItemTicketBinding = listItemTicketBinding;
	}

	public ListItemTicketBinding getListItemTicketBinding()
	{
		return listItemTicketBinding;
	}
}
