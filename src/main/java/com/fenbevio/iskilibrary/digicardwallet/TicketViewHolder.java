package com.fenbevio.iskilibrary.digicardwallet;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.databinding.ListItemTicketDigicardBinding;

/**
 * Holds the digicard card binding so onBindViewHolder can set the ticket without looking views
 * up.
 */
public class TicketViewHolder extends RecyclerView.ViewHolder
{
	private ListItemTicketDigicardBinding listItemTicketBinding;

	/**
	 * The item view is the binding's root, so the binding and the view are recycled together.
	 */
	public TicketViewHolder(ListItemTicketDigicardBinding listItemTicketBinding)
	{
		super(listItemTicketBinding.getRoot());

		this.listItemTicketBinding = listItemTicketBinding;
	}

	public ListItemTicketDigicardBinding getListItemTicketBinding()
	{
		return listItemTicketBinding;
	}
}
