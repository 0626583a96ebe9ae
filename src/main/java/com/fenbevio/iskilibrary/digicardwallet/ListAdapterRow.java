/*
 * Lists digicard tickets as rows for editing. onCreateViewHolder inflates a data-bound row, and
 * onBindViewHolder hands it the ticket, the caller's shared visibility value and the delete
 * listener. Because every row gets the same ObservableInt, the caller can show or hide all delete
 * icons by setting it once. A font name, when given, is turned into a regular and a bold typeface
 * once in the constructor, and they are applied to each row as it binds.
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
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.databinding.ListItemTicketRowDigicardBinding;
import com.fenbevio.iskilibrary.helper.HelperModule;

import java.util.List;

/**
 * Adapter for the editable digicard list; every row shares one ObservableInt, so switching the
 * edit mode shows or hides all delete icons at once.
 */
public class ListAdapterRow extends RecyclerView.Adapter<TicketViewHolderRow>
{
	/**
	 * Kept by reference, so getItemCount and binding read the caller's list, and removals must be
	 * followed by the matching notify calls.
	 */
	private List<ListItemTicket> tickets;
	private Typeface typeface, typefaceBold;
	private ObservableInt deleteButtonVisibility;
	private OnClickListenerRow onClickListenerRow;

	public ListAdapterRow(List<ListItemTicket> tickets, String font, Context context, ObservableInt deleteButtonVisibility, OnClickListenerRow onClickListenerRow)
	{
		this.tickets = tickets;
		this.deleteButtonVisibility = deleteButtonVisibility;
		this.onClickListenerRow = onClickListenerRow;

		// Without a font both typefaces stay null and setFont leaves the layout's own fonts
		// untouched.
		if (font != null)
		{
			typeface = HelperModule.getTypeface(context, font);
			// The bold face is looked up under the font name plus "Bold", for example "X" becomes
			// "XBold".
			typefaceBold = HelperModule.getTypeface(context, font + "Bold");
		}
	}

	@NonNull
	@Override
	public TicketViewHolderRow onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
	{
		ListItemTicketRowDigicardBinding listItemTicketRowBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_ticket_row_digicard, parent, false);

		return new TicketViewHolderRow(listItemTicketRowBinding);
	}

	@Override
	public void onBindViewHolder(@NonNull TicketViewHolderRow holder, int position)
	{
		// Runs on every bind, because a recycled row must still get the typefaces.
		setFont(holder.getListItemTicketRowBinding().getRoot());

		holder.getListItemTicketRowBinding().setTicket(tickets.get(position));
		// The same instance goes to every row, so one set() call on it updates every bound row.
		holder.getListItemTicketRowBinding().setDeleteButtonVisibility(deleteButtonVisibility);
		holder.getListItemTicketRowBinding().setOnClickListenerRow(onClickListenerRow);
	}

	@Override
	public int getItemCount()
	{
		return tickets.size();
	}

	private void setFont(View view)
	{
		// Each typeface is checked separately, so a missing bold variant still lets the regular
		// face apply to the other two labels.
		if (typeface != null)
		{
			((TextView) view.findViewById(R.id.textViewValidityPeriod)).setTypeface(typeface);
			((TextView) view.findViewById(R.id.textViewLabel)).setTypeface(typeface);
		}

		if (typefaceBold != null)
		{
			((TextView) view.findViewById(R.id.textViewName)).setTypeface(typefaceBold);
		}
	}
}
