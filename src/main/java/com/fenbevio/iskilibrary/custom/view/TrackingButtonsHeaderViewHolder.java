/*
 * Keeps the generated data binding of one tracking buttons header row next to the RecyclerView row
 * it inflates, so the adapter can reach the binding when it binds that row.
 */
package com.fenbevio.iskilibrary.custom.view;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.databinding.ListItemTrackingButtonsHeaderBinding;

public class TrackingButtonsHeaderViewHolder extends RecyclerView.ViewHolder {

    private ListItemTrackingButtonsHeaderBinding listItemTrackingButtonsHeaderBinding;

    /**
     * Constructor.
     *
     * @param listItemTrackingButtonsHeaderBinding a {@link ListItemTrackingButtonsHeaderBinding} object
     */
    public TrackingButtonsHeaderViewHolder(ListItemTrackingButtonsHeaderBinding listItemTrackingButtonsHeaderBinding) {

        // The binding's root view becomes this holder's itemView, the view RecyclerView places and
        // recycles.
        super(listItemTrackingButtonsHeaderBinding.getRoot());
        this.listItemTrackingButtonsHeaderBinding = listItemTrackingButtonsHeaderBinding;
    }

    public ListItemTrackingButtonsHeaderBinding getListItemTrackingButtonsHeaderBinding() {

        return listItemTrackingButtonsHeaderBinding;
    }
}
