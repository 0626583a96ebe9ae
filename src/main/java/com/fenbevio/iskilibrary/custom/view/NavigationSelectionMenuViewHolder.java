package com.fenbevio.iskilibrary.custom.view;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.databinding.ListItemNavigationSelectionMenuBinding;

/**
 * View holder keeping the data binding of the navigation selection menu row so the adapter can set
 * its variables when binding.
 */
public class NavigationSelectionMenuViewHolder extends RecyclerView.ViewHolder {

    /**
     * Kept for the holder's whole life; the binding and itemView share one view tree.
     */
    private ListItemNavigationSelectionMenuBinding listItemNavigationSelectionMenuBinding;

    /**
     * Constructor.
     *
     * @param listItemNavigationSelectionMenuBinding a {@link ListItemNavigationSelectionMenuBinding} object
     */
    public NavigationSelectionMenuViewHolder(ListItemNavigationSelectionMenuBinding listItemNavigationSelectionMenuBinding) {

        // The binding's root becomes itemView; a null binding throws NullPointerException here.
        super(listItemNavigationSelectionMenuBinding.getRoot());
        this.listItemNavigationSelectionMenuBinding = listItemNavigationSelectionMenuBinding;
    }

    /**
     * Returns the same binding every time, so variables set on it apply to this row.
     */
    public ListItemNavigationSelectionMenuBinding getListItemNavigationSelectionMenuBinding() {

        return listItemNavigationSelectionMenuBinding;
    }
}
