/*
 * Displays joker card tickets in a RecyclerView, using one of two card layouts for each row
 * depending on the ticket's type. getItemViewType maps each ticket to a view type.
 * onCreateViewHolder inflates the matching data-binding layout and wraps it in its holder.
 * onBindViewHolder applies the optional custom fonts and hands the ticket and the share-click
 * listener to that binding. The ticket list, the listener and the two typefaces are set once in
 * the constructor and shared by all rows.
 */
package com.fenbevio.iskilibrary.jokercardwallet;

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
import com.fenbevio.iskilibrary.databinding.ListItemTicketJokercardBinding;
import com.fenbevio.iskilibrary.databinding.ListItemTicketJokercardTeamBinding;
import com.fenbevio.iskilibrary.helper.HelperModule;

import java.util.List;

/**
 * Adapter for the joker cards; tickets of type 6 are team cards and get their own layout, all
 * others the joker card layout.
 */
public class ListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
	/**
	 * Ticket type value compared with ListItemTicket.getType; it is not itself a view type.
	 */
	private static final int TYPE_TEAM_CARD = 6;
	/**
	 * View type ids returned by getItemViewType and read back in onCreateViewHolder; they only
	 * need to differ from each other.
	 */
	private static final int VIEW_TYPE_JOKERCARD = 0;
	private static final int VIEW_TYPE_TEAM_CARD = 1;

	/**
	 * Stored as the caller's own list object, so any change to it shows only after the adapter is
	 * notified.
	 */
	private List<ListItemTicket> tickets;
	private OnClickListener onClickListener;
	/**
	 * Both stay null when no font name is given, so setFont changes nothing and the layout's own
	 * fonts remain.
	 */
	private Typeface typeface, typefaceBold;

	public ListAdapter(List<ListItemTicket> tickets, String font, OnClickListener onClickListener, Context context)
	{
		this.tickets = tickets;
		this.onClickListener = onClickListener;

		if (font != null)
		{
			typeface = HelperModule.getTypeface(context, font);
			// The bold face is looked up under the base name with "Bold" appended, so a font name
			// "Sans" also loads "SansBold".
			typefaceBold = HelperModule.getTypeface(context, font + "Bold");
		}
	}

	@Override
	public int getItemViewType(int position)
	{
		// A ticket of type 6 gives view type 1; any other type, for example 2, gives view type 0.
		return tickets.get(position).getType() == TYPE_TEAM_CARD ? VIEW_TYPE_TEAM_CARD : VIEW_TYPE_JOKERCARD;
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
	{
		// Both methods choose by the same view type, so the holder cast in onBindViewHolder holds.
		if (viewType == VIEW_TYPE_TEAM_CARD)
		{
			// attachToRoot is false because RecyclerView attaches the item view to the parent
			// itself.
			ListItemTicketJokercardTeamBinding listItemTicketBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_ticket_jokercard_team, parent, false);
			return new TicketViewHolderTeam(listItemTicketBinding);
		}
		else
		{
			ListItemTicketJokercardBinding listItemTicketBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_ticket_jokercard, parent, false);
			return new TicketViewHolder(listItemTicketBinding);
		}
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
	{
		// Any holder that is not a team holder is cast to TicketViewHolder, which holds because
		// onCreateViewHolder creates only these two kinds.
		if (holder instanceof TicketViewHolderTeam)
		{
			TicketViewHolderTeam ticketViewHolder = (TicketViewHolderTeam) holder;

			// Fonts are applied on every bind because a recycled view keeps whatever typeface it
			// had before.
			setFont(ticketViewHolder.getListItemTicketBinding().getRoot());

			// The layout's binding expressions read the ticket and listener set here, so both must
			// be set on every bind.
			ticketViewHolder.getListItemTicketBinding().setTicket(tickets.get(position));
			ticketViewHolder.getListItemTicketBinding().setOnClickListener(onClickListener);
		}
		else
		{
			TicketViewHolder ticketViewHolder = (TicketViewHolder) holder;

			setFont(ticketViewHolder.getListItemTicketBinding().getRoot());

			ticketViewHolder.getListItemTicketBinding().setTicket(tickets.get(position));
			ticketViewHolder.getListItemTicketBinding().setOnClickListener(onClickListener);
		}
	}

	@Override
	public int getItemCount()
	{
		return tickets.size();
	}

	/**
	 * Both card layouts must contain every id looked up here, or setTypeface throws on a null
	 * view.
	 */
	private void setFont(View view)
	{
		// The regular face goes to the detail texts and the bold face to the label and name below;
		// each group is skipped if its face failed to load.
		if (typeface != null)
		{
			((TextView) view.findViewById(R.id.textViewShare)).setTypeface(typeface);
			((TextView) view.findViewById(R.id.textViewValidityPeriod)).setTypeface(typeface);
			((TextView) view.findViewById(R.id.textViewIssuer)).setTypeface(typeface);
			((TextView) view.findViewById(R.id.textViewQrCodeNumber)).setTypeface(typeface);
			((TextView) view.findViewById(R.id.textViewSerialNumber)).setTypeface(typeface);
			((TextView) view.findViewById(R.id.textViewValidityState)).setTypeface(typeface);
		}

		if (typefaceBold != null)
		{
			((TextView) view.findViewById(R.id.textViewLabel)).setTypeface(typefaceBold);
			((TextView) view.findViewById(R.id.textViewName)).setTypeface(typefaceBold);
		}
	}
}
