/*
 * Binds ListItemTicket entries to one of two item layouts, chosen from the appId integer resource:
 * 2353 selects the Stuhleck layout and holder, and any other value selects the default. Creation
 * and binding test the same value, which keeps the holder cast in onBindViewHolder valid. When a
 * font name is given, its regular and bold typefaces are applied to the item's text views on every
 * bind.
 */
package com.fenbevio.iskilibrary.delphiticketwallet;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.databinding.ListItemTicketDelphiBinding;
import com.fenbevio.iskilibrary.databinding.ListItemTicketDelphiStuhleckBinding;
import com.fenbevio.iskilibrary.helper.HelperModule;

import java.util.List;

/**
 * The adapter for the list displaying the tickets.
 */
public class ListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The same list instance the fragment built; the adapter only reads it.
     */
    private List<ListItemTicket> tickets;

    private Typeface typeface;
    private Typeface typefaceBold;

    private int appId;

    public ListAdapter(List<ListItemTicket> tickets, String font, Context context) {
        this.tickets = tickets;
        if (font != null) {
            // The bold face is looked up by adding "Bold" to the font name. A null font leaves
            // both faces null, and the layout fonts stay unchanged.
            typeface = HelperModule.getTypeface(context, font);
            typefaceBold = HelperModule.getTypeface(context, font + "Bold");
        }

        appId = context.getResources().getInteger(R.integer.appId);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Must match the test in onBindViewHolder, because that method casts the holder to the
        // type created here.
        if (appId == 2353) {

            ListItemTicketDelphiStuhleckBinding listItemTicketBinding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_ticket_delphi_stuhleck, parent, false);

            TicketViewHolderStuhleck viewHolder = new TicketViewHolderStuhleck(listItemTicketBinding);
            return viewHolder;

        }
        else {

            ListItemTicketDelphiBinding listItemTicketBinding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_ticket_delphi, parent, false);

            TicketViewHolder viewHolder = new TicketViewHolder(listItemTicketBinding);
            return viewHolder;

        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (appId == 2353) {
            TicketViewHolderStuhleck viewHolder = (TicketViewHolderStuhleck) holder;
            setFont(viewHolder.getListItemTicketBinding().getRoot());
            viewHolder.getListItemTicketBinding().setTicket(tickets.get(position));
        }
        else {
            TicketViewHolder viewHolder = (TicketViewHolder) holder;
            setFont(viewHolder.getListItemTicketBinding().getRoot());
            viewHolder.getListItemTicketBinding().setTicket(tickets.get(position));
        }

    }

    @Override
    public int getItemCount() {
        return tickets.size();
    }

    /**
     * Both item layouts need a TextView for every id used below, since each one is looked up and
     * cast on every bind. The title gets the bold face and the rest get the regular one, each only
     * when it was loaded.
     */
    private void setFont(View view) {

        if (typeface != null) {
        	((TextView) view.findViewById(R.id.textViewSubtitle)).setTypeface(typeface);
        	((TextView) view.findViewById(R.id.textViewValidityPeriod)).setTypeface(typeface);

            ((TextView) view.findViewById(R.id.textViewLabel0)).setTypeface(typeface);
            ((TextView) view.findViewById(R.id.textViewLabel1)).setTypeface(typeface);
            ((TextView) view.findViewById(R.id.textViewLabel2)).setTypeface(typeface);
            ((TextView) view.findViewById(R.id.textViewLabel3)).setTypeface(typeface);
            ((TextView) view.findViewById(R.id.textViewLabel4)).setTypeface(typeface);

            ((TextView) view.findViewById(R.id.textViewQrCode)).setTypeface(typeface);
        }

        if (typefaceBold != null) {
            ((TextView) view.findViewById(R.id.textViewTitle)).setTypeface(typefaceBold);
        }

    }

}
