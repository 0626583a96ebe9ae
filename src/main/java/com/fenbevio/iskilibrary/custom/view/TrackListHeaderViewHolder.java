package com.fenbevio.iskilibrary.custom.view;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.databinding.ListItemTrackListHeaderBinding;

/**
 * View holder keeping the data binding of the track list header row so the adapter can set its
 * variables when binding.
 */
public class TrackListHeaderViewHolder extends RecyclerView.ViewHolder {

    private ListItemTrackListHeaderBinding listItemTrackListHeaderBinding;

    /**
     * Constructor.
     *
     * @param listItemTrackListHeaderBinding a {@link ListItemTrackListHeaderBinding} object
     */
    public TrackListHeaderViewHolder(ListItemTrackListHeaderBinding listItemTrackListHeaderBinding) {

        // The binding's root becomes itemView; the binding is kept so rebinding sets variables
        // instead of looking up views again.
        super(listItemTrackListHeaderBinding.getRoot());
        this.listItemTrackListHeaderBinding = listItemTrackListHeaderBinding;
    }

    /**
     * Never null once constructed.
     */
    public ListItemTrackListHeaderBinding getListItemTrackListHeaderBinding() {

        return listItemTrackListHeaderBinding;
    }
}
