package com.fenbevio.iskilibrary.jokercardwallet;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.databinding.ListItemTicketJokercardTeamBinding;

/**
 * Holds the binding of the team card layout, used for tickets of type 6.
 */
public class TicketViewHolderTeam extends RecyclerView.ViewHolder
{
	/**
	 * Fixed at construction, so a recycled team holder still holds the team layout binding.
	 */
	private ListItemTicketJokercardTeamBinding listItemTicketBinding;

	public TicketViewHolderTeam(ListItemTicketJokercardTeamBinding listItemTicketBinding)
	{
		// The root of the team binding is the itemView that RecyclerView measures and recycles.
		super(listItemTicketBinding.getRoot());

		this.listItemTicketBinding = listItemTicketBinding;
	}

	public ListItemTicketJokercardTeamBinding getListItemTicketBinding()
	{
		return listItemTicketBinding;
	}
}
