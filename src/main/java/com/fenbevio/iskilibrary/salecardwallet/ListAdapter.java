/*
 * Binds a list of ticket items to data-bound card layouts in a RecyclerView, one view holder per
 * item, and can apply a custom regular and bold typeface to the card's text views. The constructor
 * resolves the typefaces once. Each bind applies them again, then hands the item and the shared
 * click listener to the binding, which drives the layout's own views and share actions. The list
 * is held by reference, so a caller that changes it must notify the adapter.
 */
package com.fenbevio.iskilibrary.salecardwallet;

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
import com.fenbevio.iskilibrary.databinding.ListItemTicketSalecardBinding;
import com.fenbevio.iskilibrary.helper.HelperModule;

import java.util.List;

public class ListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<ListItemTicket> tickets;
    private OnClickListener onClickListener;
    private Typeface typeface;
    private Typeface typefaceBold;

    public ListAdapter(List<ListItemTicket> tickets, String font, OnClickListener onClickListener, Context context) {
        this.tickets = tickets;
        this.onClickListener = onClickListener;

        // With a null font both typefaces stay null and setFont leaves the layout's fonts
        // untouched. Otherwise the bold face is looked up by appending Bold to the name, so
        // "MyFont" becomes "MyFontBold".
        if(font != null){
            typeface = HelperModule.getTypeface(context, font);
            typefaceBold = HelperModule.getTypeface(context, font + "Bold");
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListItemTicketSalecardBinding listItemTicketBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.list_item_ticket_salecard,
                parent,
                false
        );

        return new TicketViewHolder(listItemTicketBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates TicketViewHolder.
        TicketViewHolder ticketViewHolder = (TicketViewHolder) holder;

        // Fonts are set on every bind, recycled holders included, before the new ticket is
        // attached.
        setFont(ticketViewHolder.getListItemTicketBinding().getRoot());

        ticketViewHolder.getListItemTicketBinding().setTicket(this.tickets.get(position));
        ticketViewHolder.getListItemTicketBinding().setOnClickListener(this.onClickListener);
    }

    @Override
    public int getItemCount() {
        return tickets.size();
    }

    /**
     * Applies the regular face to the descriptive and label texts and the bold face to the name
     * and the emphasized period. Each half runs only if its typeface resolved, so one face can be
     * applied without the other. Every listed id must exist in the card layout, or findViewById
     * returns null and setTypeface throws.
     */
    private void setFont(View view){
        if(typeface != null){
            TextView textViewShare = view.findViewById(R.id.textViewShare);
            textViewShare.setTypeface(typeface);

            TextView textViewValidityPeriod = view.findViewById(R.id.textViewValidityPeriod);
            textViewValidityPeriod.setTypeface(typeface);

            TextView textViewLabel = view.findViewById(R.id.textViewLabel);
            textViewLabel.setTypeface(typeface);

            TextView textViewAccommodation = view.findViewById(R.id.textViewAccommodation);
            textViewAccommodation.setTypeface(typeface);

            TextView textViewCardNumber = view.findViewById(R.id.textViewCardNumber);
            textViewCardNumber.setTypeface(typeface);

            TextView textViewCardNumberLabel = view.findViewById(R.id.textViewCardNumberLabel);
            textViewCardNumberLabel.setTypeface(typeface);

            TextView textViewShareGmt = view.findViewById(R.id.textViewShareGmt);
            textViewShareGmt.setTypeface(typeface);

            TextView textViewBirthDateGmt = view.findViewById(R.id.textViewBirthDateGmt);
            textViewBirthDateGmt.setTypeface(typeface);

            TextView textViewTicketIdGmt = view.findViewById(R.id.textViewTicketIdGmt);
            textViewTicketIdGmt.setTypeface(typeface);

            TextView textViewTicketIdLabelGmt = view.findViewById(R.id.textViewTicketIdLabelGmt);
            textViewTicketIdLabelGmt.setTypeface(typeface);
        }

        if(typefaceBold != null){
            TextView textViewNameCategory = view.findViewById(R.id.textViewNameCategory);
            textViewNameCategory.setTypeface(typefaceBold);

            TextView textViewNameGmt = view.findViewById(R.id.textViewNameGmt);
            textViewNameGmt.setTypeface(typefaceBold);

            TextView textViewValidityPeriodGmt = view.findViewById(R.id.textViewValidityPeriodGmt);
            textViewValidityPeriodGmt.setTypeface(typefaceBold);
        }
    }
}
