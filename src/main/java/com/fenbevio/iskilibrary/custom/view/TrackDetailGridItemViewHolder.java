package com.fenbevio.iskilibrary.custom.view;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.databinding.ListItemTrackDetailGridItemBinding;

/**
 * View holder keeping the data binding of the track detail grid cell (GridAdapter) so the adapter
 * can set its variables when binding.
 */
public class TrackDetailGridItemViewHolder extends RecyclerView.ViewHolder {

    /**
     * Kept for the holder's whole life; its root is the grid cell's itemView.
     */
    private ListItemTrackDetailGridItemBinding listItemTrackDetailGridItemBinding;

    /**
     * Constructor.
     *
     * @param listItemTrackDetailGridItemBinding a {@link ListItemTrackDetailGridItemBinding} object
     */
    public TrackDetailGridItemViewHolder(ListItemTrackDetailGridItemBinding listItemTrackDetailGridItemBinding) {

        // The binding's root becomes itemView; a null binding throws NullPointerException before
        // anything is stored.
        super(listItemTrackDetailGridItemBinding.getRoot());
        this.listItemTrackDetailGridItemBinding = listItemTrackDetailGridItemBinding;
    }

    /**
     * Returns the constructor's binding, so variables set on it show in this cell.
     */
    public ListItemTrackDetailGridItemBinding getListItemTrackDetailGridItemBinding() {

        return listItemTrackDetailGridItemBinding;
    }
}
