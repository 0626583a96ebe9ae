package com.fenbevio.iskilibrary.custom.view;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.databinding.ListItemTrackListContainer5Binding;

/**
 * View holder keeping the data binding of the track list container row with five tracks so the
 * adapter can set its variables when binding.
 */
public class TrackListContainer5ViewHolder extends RecyclerView.ViewHolder {

    private ListItemTrackListContainer5Binding listItemTrackListContainer5Binding;

    /**
     * Constructor.
     *
     * @param listItemTrackListContainer5Binding a {@link ListItemTrackListContainer5Binding} object
     */
    public TrackListContainer5ViewHolder(ListItemTrackListContainer5Binding listItemTrackListContainer5Binding) {

        // The row view passed to RecyclerView is the binding's root, which ties the two together
        // for the holder's life; a null binding throws here.
        super(listItemTrackListContainer5Binding.getRoot());
        this.listItemTrackListContainer5Binding = listItemTrackListContainer5Binding;
    }

    /**
     * Returns the binding given at construction.
     */
    public ListItemTrackListContainer5Binding getListItemTrackListContainer5Binding() {

        return listItemTrackListContainer5Binding;
    }
}
