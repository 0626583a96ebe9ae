/*
 * Binds each ListItemTicket to a data-bound card view and hands the fragment's OnClickListener to
 * each binding, which is how taps inside a card reach the fragment. When a font name is given, the
 * constructor loads a regular typeface from it and a bold one from the name plus "Bold". setFont
 * applies them to the card's text views on every bind.
 */
package com.fenbevio.iskilibrary.digicardwallet;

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
import com.fenbevio.iskilibrary.databinding.ListItemTicketDigicardBinding;
import com.fenbevio.iskilibrary.helper.HelperModule;

import java.util.List;

/**
 * Adapter for the digicard cards. Every item uses the same layout and TicketViewHolder, so
 * onBindViewHolder's cast always holds.
 */
public class ListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
	/**
	 * Held as passed in, without a copy, so getItemCount always reads the caller's current size.
	 */
	private List<ListItemTicket> tickets;
	private OnClickListener onClickListener;
	private Typeface typeface, typefaceBold;

	public ListAdapter(List<ListItemTicket> tickets, String font, OnClickListener onClickListener, Context context)
	{
		this.tickets = tickets;
		this.onClickListener = onClickListener;

		if (font != null)
		{
			// Either lookup may give null, and setFont checks each one separately; a font without
			// a Bold variant still gets its regular face.
			typeface = HelperModule.getTypeface(context, font);
			typefaceBold = HelperModule.getTypeface(context, font + "Bold");
		}
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
	{
		ListItemTicketDigicardBinding listItemTicketBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_ticket_digicard, parent, false);

		return new TicketViewHolder(listItemTicketBinding);
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
	{
		TicketViewHolder ticketViewHolder = (TicketViewHolder) holder;

		// Runs on every bind, though the typefaces never change after construction.
		setFont(ticketViewHolder.getListItemTicketBinding().getRoot());

		ticketViewHolder.getListItemTicketBinding().setTicket(tickets.get(position));
		// The listener is set on the binding, so the layout's click handlers call it with the
		// card's data.
		ticketViewHolder.getListItemTicketBinding().setOnClickListener(onClickListener);
	}

	@Override
	public int getItemCount()
	{
		return tickets.size();
	}

	/**
	 * Every id looked up here must exist in list_item_ticket_digicard, or setTypeface throws on a
	 * null view.
	 */
	private void setFont(View view)
	{
		if (typeface != null)
		{
			((TextView) view.findViewById(R.id.textViewShare)).setTypeface(typeface);
			((TextView) view.findViewById(R.id.textViewCategory)).setTypeface(typeface);
			((TextView) view.findViewById(R.id.textViewValidityPeriod)).setTypeface(typeface);
			((TextView) view.findViewById(R.id.textViewBirthDate)).setTypeface(typeface);
			((TextView) view.findViewById(R.id.textViewQrCodeNumber)).setTypeface(typeface);
			((TextView) view.findViewById(R.id.textViewRegistrationFormNumber)).setTypeface(typeface);
			((TextView) view.findViewById(R.id.textViewCardPin)).setTypeface(typeface);
			((TextView) view.findViewById(R.id.textViewValidityState)).setTypeface(typeface);
		}

		if (typefaceBold != null)
		{
			((TextView) view.findViewById(R.id.textViewLabel)).setTypeface(typefaceBold);
			((TextView) view.findViewById(R.id.textViewName)).setTypeface(typefaceBold);
		}
	}
}
