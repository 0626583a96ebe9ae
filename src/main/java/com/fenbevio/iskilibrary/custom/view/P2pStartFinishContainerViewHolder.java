package com.fenbevio.iskilibrary.custom.view;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.databinding.ListItemP2pStartFinishContainerBinding;

/**
 * View holder keeping the data binding of the point-to-point start/finish row so the adapter can
 * set its variables when binding.
 */
public class P2pStartFinishContainerViewHolder extends RecyclerView.ViewHolder {

    /**
     * Kept for the holder's whole life; its root is the itemView the RecyclerView recycles.
     */
    private ListItemP2pStartFinishContainerBinding listItemP2pStartFinishContainerBinding;

    /**
     * Constructor.
     *
     * @param listItemP2pStartFinishContainerBinding a {@link ListItemP2pStartFinishContainerBinding} object
     */
    public P2pStartFinishContainerViewHolder(ListItemP2pStartFinishContainerBinding listItemP2pStartFinishContainerBinding) {

        // The binding's root becomes itemView; a null binding throws NullPointerException before
        // anything is stored.
        super(listItemP2pStartFinishContainerBinding.getRoot());
        this.listItemP2pStartFinishContainerBinding = listItemP2pStartFinishContainerBinding;
    }

    /**
     * Returns the constructor's binding, so variables set on it show in this row.
     */
    public ListItemP2pStartFinishContainerBinding getListItemP2pStartFinishContainerBinding() {

        return listItemP2pStartFinishContainerBinding;
    }
}
