/*
 * Keeps a pin selection row's generated data binding with its RecyclerView view holder, so the
 * row's data and views are set through the binding rather than looked up one by one.
 */
package com.fenbevio.iskilibrary.custom.view;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.databinding.ListItemPinSelectionBinding;

public class PinSelectionViewHolder extends RecyclerView.ViewHolder {

    private ListItemPinSelectionBinding listItemPinSelectionBinding;

    /**
     * Constructor.
     *
     * @param listItemPinSelectionBinding a {@link ListItemPinSelectionBinding} object
     */
    public PinSelectionViewHolder(ListItemPinSelectionBinding listItemPinSelectionBinding) {

        // The binding's root view becomes itemView, so the binding must be inflated before this
        // holder is made.
        super(listItemPinSelectionBinding.getRoot());
        this.listItemPinSelectionBinding = listItemPinSelectionBinding;
    }

    public ListItemPinSelectionBinding getListItemPinsSelectionBinding() {

        return listItemPinSelectionBinding;
    }
}
