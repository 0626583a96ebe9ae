package com.fenbevio.iskilibrary.custom.view;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.databinding.ListItemTrackingButtonsLightHeaderBinding;

/**
 * View holder keeping the data binding of the light tracking buttons header row so the adapter can
 * set its variables when binding.
 */
public class TrackingButtonsLightHeaderViewHolder extends RecyclerView.ViewHolder {

    private ListItemTrackingButtonsLightHeaderBinding listItemTrackingButtonsLightHeaderBinding;

    /**
     * Constructor.
     *
     * @param listItemTrackingButtonsLightHeaderBinding a {@link ListItemTrackingButtonsLightHeaderBinding} object
     */
    public TrackingButtonsLightHeaderViewHolder(ListItemTrackingButtonsLightHeaderBinding listItemTrackingButtonsLightHeaderBinding) {

        // RecyclerView sees only the binding's root as itemView; the binding is stored so the
        // adapter can set variables on each bind without finding views again.
        super(listItemTrackingButtonsLightHeaderBinding.getRoot());
        this.listItemTrackingButtonsLightHeaderBinding = listItemTrackingButtonsLightHeaderBinding;
    }

    /**
     * Returns the construction-time binding, never null.
     */
    public ListItemTrackingButtonsLightHeaderBinding getListItemTrackingButtonsLightHeaderBinding() {

        return listItemTrackingButtonsLightHeaderBinding;
    }
}
