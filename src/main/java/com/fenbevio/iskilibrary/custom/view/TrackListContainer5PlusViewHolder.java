package com.fenbevio.iskilibrary.custom.view;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.databinding.ListItemTrackListContainer5PlusBinding;

/**
 * View holder keeping the data binding of the track list container row with more than five tracks
 * so the adapter can set its variables when binding.
 */
public class TrackListContainer5PlusViewHolder extends RecyclerView.ViewHolder {

    private ListItemTrackListContainer5PlusBinding listItemTrackListContainer5PlusBinding;

    /**
     * Constructor.
     *
     * @param listItemTrackListContainer5PlusBinding a {@link ListItemTrackListContainer5PlusBinding} object
     */
    public TrackListContainer5PlusViewHolder(ListItemTrackListContainer5PlusBinding listItemTrackListContainer5PlusBinding) {

        // itemView is the binding's root, so the adapter updates this row only through the binding
        // returned below; null input throws a NullPointerException.
        super(listItemTrackListContainer5PlusBinding.getRoot());
        this.listItemTrackListContainer5PlusBinding = listItemTrackListContainer5PlusBinding;
    }

    /**
     * One binding per holder, kept across recycling.
     */
    public ListItemTrackListContainer5PlusBinding getListItemTrackListContainer5PlusBinding() {

        return listItemTrackListContainer5PlusBinding;
    }
}
