package com.fenbevio.iskilibrary.custom.view;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.databinding.ListItemTrackListContainer4Binding;

/**
 * View holder keeping the data binding of the track list container row with four tracks so the
 * adapter can set its variables when binding.
 */
public class TrackListContainer4ViewHolder extends RecyclerView.ViewHolder {

    private ListItemTrackListContainer4Binding listItemTrackListContainer4Binding;

    /**
     * Constructor.
     *
     * @param listItemTrackListContainer4Binding a {@link ListItemTrackListContainer4Binding} object
     */
    public TrackListContainer4ViewHolder(ListItemTrackListContainer4Binding listItemTrackListContainer4Binding) {

        // Hands the inflated root to RecyclerView as itemView; the binding must already be
        // inflated, and a null one throws before anything is stored.
        super(listItemTrackListContainer4Binding.getRoot());
        this.listItemTrackListContainer4Binding = listItemTrackListContainer4Binding;
    }

    /**
     * Never reassigned, so each rebind reuses it.
     */
    public ListItemTrackListContainer4Binding getListItemTrackListContainer4Binding() {

        return listItemTrackListContainer4Binding;
    }
}
