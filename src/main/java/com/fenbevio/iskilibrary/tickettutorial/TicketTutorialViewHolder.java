package com.fenbevio.iskilibrary.tickettutorial;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.databinding.ListItemTicketTutorialBinding;

/**
 * Holds the binding of one tutorial page so onBindViewHolder can set the item without looking
 * views up.
 */
public class TicketTutorialViewHolder extends RecyclerView.ViewHolder
{
	/**
	 * Kept so the adapter reaches the page's views without findViewById.
	 */
	private ListItemTicketTutorialBinding listItemTicketTutorialBinding;

	public TicketTutorialViewHolder(ListItemTicketTutorialBinding listItemTicketTutorialBinding)
	{
		// The binding's root becomes itemView, which RecyclerView recycles.
		super(listItemTicketTutorialBinding.getRoot());

		this.listItemTicketTutorialBinding = listItemTicketTutorialBinding;
	}

	public ListItemTicketTutorialBinding getListItemTicketTutorialBinding()
	{
		return listItemTicketTutorialBinding;
	}
}
