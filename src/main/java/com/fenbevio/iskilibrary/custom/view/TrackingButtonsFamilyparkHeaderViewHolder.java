/*
 * Wraps the data binding of a tracking buttons header row in a RecyclerView view holder.
 * RecyclerView recycles the holder together with its root view, while callers reach the row's
 * bound views through the stored binding.
 */
package com.fenbevio.iskilibrary.custom.view;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.databinding.ListItemTrackingButtonsFamilyparkHeaderBinding;

public class TrackingButtonsFamilyparkHeaderViewHolder extends RecyclerView.ViewHolder {

    private ListItemTrackingButtonsFamilyparkHeaderBinding listItemTrackingButtonsFamilyparkHeaderBinding;

    /**
     * Constructor.
     *
     * @param listItemTrackingButtonsFamilyparkHeaderBinding a {@link ListItemTrackingButtonsFamilyparkHeaderBinding} object
     */
    public TrackingButtonsFamilyparkHeaderViewHolder(ListItemTrackingButtonsFamilyparkHeaderBinding listItemTrackingButtonsFamilyparkHeaderBinding) {

        // The binding's root becomes itemView, which ties this holder to exactly that inflated
        // layout.
        super(listItemTrackingButtonsFamilyparkHeaderBinding.getRoot());
        this.listItemTrackingButtonsFamilyparkHeaderBinding = listItemTrackingButtonsFamilyparkHeaderBinding;
    }

    public ListItemTrackingButtonsFamilyparkHeaderBinding getListItemTrackingButtonsFamilyparkHeaderBinding() {

        return listItemTrackingButtonsFamilyparkHeaderBinding;
    }
}
