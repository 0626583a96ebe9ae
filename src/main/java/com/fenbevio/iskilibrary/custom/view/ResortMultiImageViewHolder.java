package com.fenbevio.iskilibrary.custom.view;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.databinding.ListItemResortMultiImageBinding;

/**
 * View holder keeping the data binding of the resort multi image row so the adapter can set its
 * variables when binding.
 */
public class ResortMultiImageViewHolder extends RecyclerView.ViewHolder {

    /**
     * Kept for the holder's whole life; its root is the itemView RecyclerView recycles.
     */
    private ListItemResortMultiImageBinding listItemResortMultiImageBinding;

    /**
     * Constructor.
     *
     * @param listItemResortMultiImageBinding a {@link ListItemResortMultiImageBinding} object
     */
    public ResortMultiImageViewHolder(ListItemResortMultiImageBinding listItemResortMultiImageBinding) {

        // The binding's root becomes itemView; a null binding throws NullPointerException before
        // anything is stored.
        super(listItemResortMultiImageBinding.getRoot());
        this.listItemResortMultiImageBinding = listItemResortMultiImageBinding;
    }

    /**
     * Returns the constructor's binding, so each bind overwrites the variables of this row.
     */
    public ListItemResortMultiImageBinding getListItemResortMultiImageBinding() {

        return listItemResortMultiImageBinding;
    }
}
