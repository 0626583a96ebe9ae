/*
 * Shows family park tickets as cards in a RecyclerView. onCreateViewHolder inflates the card
 * layout through data binding and wraps it in a TicketViewHolder. onBindViewHolder applies the
 * optional fonts and gives the binding the ticket at that position. The adapter keeps the caller's
 * list rather than a copy, so the caller must notify the adapter after changing it.
 */
package com.fenbevio.iskilibrary.familyparkwallet;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.databinding.ListItemTicketBinding;
import com.fenbevio.iskilibrary.helper.HelperModule;

import java.util.List;

/**
 * Adapter for the family park ticket cards. Every item uses the same layout and TicketViewHolder, so
 * onBindViewHolder's cast always holds.
 */
public class ListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
	private List<ListItemTicket> tickets;
	private Typeface typeface, typefaceBold;

	public ListAdapter(List<ListItemTicket> tickets, String font, Context context)
	{
		this.tickets = tickets;

		// Without a font both typefaces stay null, and setFont leaves the layout's own fonts in
		// place.
		if (font != null)
		{
			typeface = HelperModule.getTypeface(context, font);
			// The bold face is looked up by appending "Bold" to the name, so font "Sans" also
			// loads "SansBold".
			typefaceBold = HelperModule.getTypeface(context, font + "Bold");
		}
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
	{
		// attachToParent is false because RecyclerView adds the row view to the parent itself.
		ListItemTicketBinding listItemTicketBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_ticket, parent, false);

		return new TicketViewHolder(listItemTicketBinding);
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
	{
		TicketViewHolder ticketViewHolder = (TicketViewHolder) holder;

		setFont(ticketViewHolder.getListItemTicketBinding().getRoot());

		// The binding gets the ListItemTicket itself, whose getters cache the formatted date and
		// images, so rebinding the same ticket while scrolling reuses them.
		ticketViewHolder.getListItemTicketBinding().setTicket(tickets.get(position));
	}

	@Override
	public int getItemCount()
	{
		return tickets.size();
	}

	/**
	 * Every id looked up here must exist in list_item_ticket, or setTypeface throws on a
	 * null view.
	 */
	private void setFont(View view)
	{
		if (typeface != null)
		{
			((TextView) view.findViewById(R.id.textViewProductOwner)).setTypeface(typeface);
			((TextView) view.findViewById(R.id.textViewValidTo)).setTypeface(typeface);
		}

		if (typefaceBold != null)
		{
			((TextView) view.findViewById(R.id.textViewProductName)).setTypeface(typefaceBold);
		}
	}
}
