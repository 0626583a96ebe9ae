package com.fenbevio.iskilibrary.custom.view;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.databinding.ListItemTrackListBinding;

/**
 * View holder keeping the data binding of the track list row so the adapter can set its variables
 * when binding.
 */
public class TrackListViewHolder extends RecyclerView.ViewHolder {

    private ListItemTrackListBinding listItemTrackListBinding;

    /**
     * Constructor.
     *
     * @param listItemTrackListBinding a {@link ListItemTrackListBinding} object
     */
    public TrackListViewHolder(ListItemTrackListBinding listItemTrackListBinding) {

        // itemView is the binding's root; a null binding throws a NullPointerException before the
        // field is assigned.
        super(listItemTrackListBinding.getRoot());
        this.listItemTrackListBinding = listItemTrackListBinding;
    }

    /**
     * The same object on every call.
     */
    public ListItemTrackListBinding getListItemTrackListBinding() {

        return listItemTrackListBinding;
    }
}
