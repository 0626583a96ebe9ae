package com.fenbevio.iskilibrary.custom.view;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.databinding.ListItemTrackListContainer3Binding;

/**
 * View holder keeping the data binding of the track list container row with three tracks so the
 * adapter can set its variables when binding.
 */
public class TrackListContainer3ViewHolder extends RecyclerView.ViewHolder {

    private ListItemTrackListContainer3Binding listItemTrackListContainer3Binding;

    /**
     * Constructor.
     *
     * @param listItemTrackListContainer3Binding a {@link ListItemTrackListContainer3Binding} object
     */
    public TrackListContainer3ViewHolder(ListItemTrackListContainer3Binding listItemTrackListContainer3Binding) {

        // The binding's root becomes itemView, so holder and binding share one row view; a null
        // binding fails here with a NullPointerException.
        super(listItemTrackListContainer3Binding.getRoot());
        this.listItemTrackListContainer3Binding = listItemTrackListContainer3Binding;
    }

    /**
     * Set once; the same binding serves every rebind.
     */
    public ListItemTrackListContainer3Binding getListItemTrackListContainer3Binding() {

        return listItemTrackListContainer3Binding;
    }
}
