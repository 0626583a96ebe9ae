package com.fenbevio.iskilibrary.custom.view;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.databinding.ListItemTrackListContainer2Binding;

/**
 * View holder keeping the data binding of the track list container row with two tracks so the
 * adapter can set its variables when binding.
 */
public class TrackListContainer2ViewHolder extends RecyclerView.ViewHolder {

    /**
     * Assigned once; the binding and itemView describe the same two-track row.
     */
    private ListItemTrackListContainer2Binding listItemTrackListContainer2Binding;

    /**
     * Constructor.
     *
     * @param listItemTrackListContainer2Binding a {@link ListItemTrackListContainer2Binding} object
     */
    public TrackListContainer2ViewHolder(ListItemTrackListContainer2Binding listItemTrackListContainer2Binding) {

        // The binding's root becomes itemView, so RecyclerView recycles the views this binding
        // updates.
        super(listItemTrackListContainer2Binding.getRoot());
        this.listItemTrackListContainer2Binding = listItemTrackListContainer2Binding;
    }

    /**
     * Returns the same binding instance on every call; callers set variables on it.
     */
    public ListItemTrackListContainer2Binding getListItemTrackListContainer2Binding() {

        return listItemTrackListContainer2Binding;
    }
}
