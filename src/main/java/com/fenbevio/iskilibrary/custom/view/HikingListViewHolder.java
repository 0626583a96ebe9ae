package com.fenbevio.iskilibrary.custom.view;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.databinding.ListItemHikingListBinding;

/**
 * View holder keeping the data binding of the hiking list row so the adapter can set its variables
 * when binding.
 */
public class HikingListViewHolder extends RecyclerView.ViewHolder {

    private ListItemHikingListBinding listItemHikingListBinding;

    /**
     * Constructor.
     *
     * @param listItemHikingListBinding a {@link ListItemHikingListBinding} object
     */
    public HikingListViewHolder(ListItemHikingListBinding listItemHikingListBinding) {

        super(listItemHikingListBinding.getRoot());
        this.listItemHikingListBinding = listItemHikingListBinding;
    }

    public ListItemHikingListBinding getListItemHikingListBinding() {

        return listItemHikingListBinding;
    }
}
