package com.fenbevio.iskilibrary.custom.view;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.databinding.ListItemP2pTextHeadingBinding;

/**
 * View holder keeping the data binding of the point-to-point heading row so the adapter can set
 * its variables when binding.
 */
public class P2pTextHeadingViewHolder extends RecyclerView.ViewHolder {

    /**
     * Assigned once; the binding and itemView share one inflated heading row.
     */
    private ListItemP2pTextHeadingBinding listItemP2pTextHeadingBinding;

    /**
     * Constructor.
     *
     * @param listItemP2pTextHeadingBinding a {@link ListItemP2pTextHeadingBinding} object
     */
    public P2pTextHeadingViewHolder(ListItemP2pTextHeadingBinding listItemP2pTextHeadingBinding) {

        // The binding's root becomes itemView, so recycling reuses the views this binding updates.
        super(listItemP2pTextHeadingBinding.getRoot());
        this.listItemP2pTextHeadingBinding = listItemP2pTextHeadingBinding;
    }

    /**
     * The same binding instance on every call, ready for new variables on each bind.
     */
    public ListItemP2pTextHeadingBinding getListItemP2pTextHeadingBinding() {

        return listItemP2pTextHeadingBinding;
    }
}
