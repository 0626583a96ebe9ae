/*
 * Row holder for the list_item_ticket_clubcard_stuhleck layout, which ListAdapter creates only
 * when appId equals 2353; it keeps that binding for font setup and ticket binding.
 */
package com.fenbevio.iskilibrary.clubcardwallet;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.databinding.ListItemTicketClubcardStuhleckBinding;

public class TicketViewHolderStuhleck extends RecyclerView.ViewHolder
{
	private ListItemTicketClubcardStuhleckBinding listItemTicketBinding;
	
	public TicketViewHolderStuhleck(ListItemTicketClubcardStuhleckBinding listItemTicketBinding)
	{
		super(listItemTicketBinding.getRoot());
		
		this.listItemTicketBinding = listItemTicketBinding;
	}

	public ListItemTicketClubcardStuhleckBinding getListItemTicketBinding()
	{
		return listItemTicketBinding;
	}
}
