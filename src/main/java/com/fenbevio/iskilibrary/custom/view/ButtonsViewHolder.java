package com.fenbevio.iskilibrary.custom.view;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.databinding.ListItemButtonsBinding;

/**
 * View holder keeping the data binding of the buttons row so the adapter can set its variables
 * when binding.
 */
public class ButtonsViewHolder extends RecyclerView.ViewHolder {

    private ListItemButtonsBinding listItemButtonsBinding;

    /**
     * Constructor.
     *
     * @param listItemButtonsBinding a {@link ListItemButtonsBinding} object
     */
    public ButtonsViewHolder(ListItemButtonsBinding listItemButtonsBinding) {

        // The binding's root becomes itemView, so the binding's variables drive this row.
        super(listItemButtonsBinding.getRoot());
        this.listItemButtonsBinding = listItemButtonsBinding;
    }

    /**
     * The same binding for the holder's whole life; because holders are reused, the adapter sets
     * every variable again on each bind.
     */
    public ListItemButtonsBinding getListItemButtonsBinding() {

        return listItemButtonsBinding;
    }
}
