package com.fenbevio.iskilibrary.custom.view;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.databinding.ListItemTrackListContainer1Binding;

/**
 * View holder keeping the data binding of the track list container row with one track so the
 * adapter can set its variables when binding.
 */
public class TrackListContainer1ViewHolder extends RecyclerView.ViewHolder {

    /**
     * Assigned once; the binding and itemView describe the same one-track row.
     */
    private ListItemTrackListContainer1Binding listItemTrackListContainer1Binding;

    /**
     * Constructor.
     *
     * @param listItemTrackListContainer1Binding a {@link ListItemTrackListContainer1Binding} object
     */
    public TrackListContainer1ViewHolder(ListItemTrackListContainer1Binding listItemTrackListContainer1Binding) {

        // The binding's root becomes itemView, so RecyclerView recycles the views this binding
        // updates.
        super(listItemTrackListContainer1Binding.getRoot());
        this.listItemTrackListContainer1Binding = listItemTrackListContainer1Binding;
    }

    /**
     * Returns the same binding instance on every call; callers set variables on it.
     */
    public ListItemTrackListContainer1Binding getListItemTrackListContainer1Binding() {

        return listItemTrackListContainer1Binding;
    }
}
