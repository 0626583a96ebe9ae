/*
 * Row holder for the default club card layout; it keeps the data binding so ListAdapter can set
 * fonts and bind a ticket without repeated view lookups.
 */
package com.fenbevio.iskilibrary.clubcardwallet;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.databinding.ListItemTicketClubcardBinding;

public class TicketViewHolder extends RecyclerView.ViewHolder
{
	private ListItemTicketClubcardBinding listItemTicketBinding;
	
	public TicketViewHolder(ListItemTicketClubcardBinding listItemTicketBinding)
	{
		super(listItemTicketBinding.getRoot());
		
		this.listItemTicketBinding = listItemTicketBinding;
	}

	public ListItemTicketClubcardBinding getListItemTicketBinding()
	{
		return listItemTicketBinding;
	}
}
