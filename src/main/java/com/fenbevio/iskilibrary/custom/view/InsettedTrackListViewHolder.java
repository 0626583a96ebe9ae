package com.fenbevio.iskilibrary.custom.view;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.databinding.ListItemInsettedTrackListBinding;

/**
 * View holder keeping the data binding of the insetted track list row so the adapter can set its
 * variables when binding.
 */
public class InsettedTrackListViewHolder extends RecyclerView.ViewHolder {

    private ListItemInsettedTrackListBinding listItemInsettedTrackListBinding;

    /**
     * Constructor.
     *
     * @param listItemInsettedTrackListBinding a {@link ListItemInsettedTrackListBinding} object
     */
    public InsettedTrackListViewHolder(ListItemInsettedTrackListBinding listItemInsettedTrackListBinding) {

        super(listItemInsettedTrackListBinding.getRoot());
        this.listItemInsettedTrackListBinding = listItemInsettedTrackListBinding;
    }

    public ListItemInsettedTrackListBinding getListItemInsettedTrackListBinding() {

        return listItemInsettedTrackListBinding;
    }
}
