/*
 * Binds ListItemTicket objects to RecyclerView rows, choosing one of two row layouts from the
 * integer resource appId and applying optional custom typefaces. The same appId test in
 * onCreateViewHolder and onBindViewHolder must agree, because binding casts each holder to the
 * class that was created for it. The list is kept by reference, so getItemCount reflects the
 * fragment's list as passed in.
 */
package com.fenbevio.iskilibrary.clubcardwallet;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.databinding.ListItemTicketClubcardBinding;
import com.fenbevio.iskilibrary.databinding.ListItemTicketClubcardStuhleckBinding;
import com.fenbevio.iskilibrary.helper.HelperModule;

import java.util.List;

public class ListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
	private List<ListItemTicket> tickets;
	private Typeface typeface, typefaceBold;
	private int appId;

	public ListAdapter(List<ListItemTicket> tickets, String font, Context context)
	{
		this.tickets = tickets;

		// With no font name both typefaces stay null and setFont leaves the layouts' own fonts.
		if (font != null)
		{
			typeface = HelperModule.getTypeface(context, font);
			// The bold face is looked up by appending "Bold" to the name, and setFont checks the
			// two faces separately, so one can be applied without the other.
			typefaceBold = HelperModule.getTypeface(context, font + "Bold");
		}

		// Read once per adapter, so every row of this adapter uses the same layout.
		appId = context.getResources().getInteger(R.integer.appId);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		// Only an appId of exactly 2353 selects the stuhleck layout; every other value gets the
		// default club card layout.
		if(appId == 2353)
		{
			ListItemTicketClubcardStuhleckBinding listItemTicketClubcardStuhleckBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_ticket_clubcard_stuhleck, parent, false);
			return new TicketViewHolderStuhleck(listItemTicketClubcardStuhleckBinding);
		}
		else
		{
			ListItemTicketClubcardBinding listItemTicketClubcardBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_ticket_clubcard, parent, false);
			return new TicketViewHolder(listItemTicketClubcardBinding);
		}
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
	{
		if(appId == 2353)
		{
			TicketViewHolderStuhleck ticketViewHolder = (TicketViewHolderStuhleck) holder;

			// Typefaces are applied on every bind, before the ticket is set on the binding's
			// ticket variable.
			setFont(ticketViewHolder.getListItemTicketBinding().getRoot());

			ticketViewHolder.getListItemTicketBinding().setTicket(tickets.get(position));
		}
		else
		{
			TicketViewHolder ticketViewHolder = (TicketViewHolder) holder;

			setFont(ticketViewHolder.getListItemTicketBinding().getRoot());

			ticketViewHolder.getListItemTicketBinding().setTicket(tickets.get(position));
		}
	}

	@Override
	public int getItemCount()
	{
		return this.tickets.size();
	}

	/**
	 * Both row layouts must contain all four IDs; a missing one gives a null view and the cast
	 * call throws NullPointerException.
	 */
	private void setFont(View listItemTicketRoot)
	{
		if(typeface != null)
		{
			((TextView) listItemTicketRoot.findViewById(R.id.textViewRegistrationDate)).setTypeface(typeface);
			((TextView) listItemTicketRoot.findViewById(R.id.textViewClubId)).setTypeface(typeface);
		}

		if(typefaceBold != null)
		{
			((TextView) listItemTicketRoot.findViewById(R.id.textViewLabel)).setTypeface(typefaceBold);
			((TextView) listItemTicketRoot.findViewById(R.id.textViewName)).setTypeface(typefaceBold);
		}
	}
}
