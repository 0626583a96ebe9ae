package com.fenbevio.iskilibrary.jokercardwallet;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.databinding.ListItemTicketJokercardBinding;

/**
 * Holds the joker card binding so onBindViewHolder can set the ticket without looking views up.
 */
public class TicketViewHolder extends RecyclerView.ViewHolder
{
	/**
	 * Assigned once in the constructor; a holder stays paired with this binding for its whole
	 * life.
	 */
	private ListItemTicketJokercardBinding listItemTicketBinding;

	public TicketViewHolder(ListItemTicketJokercardBinding listItemTicketBinding)
	{
		// The binding's root becomes itemView, so the recycled view and this binding always belong
		// together.
		super(listItemTicketBinding.getRoot());

		this.listItemTicketBinding = listItemTicketBinding;
	}

	public ListItemTicketJokercardBinding getListItemTicketBinding()
	{
		return listItemTicketBinding;
	}
}
