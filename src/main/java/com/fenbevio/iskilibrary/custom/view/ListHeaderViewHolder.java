package com.fenbevio.iskilibrary.custom.view;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.databinding.ListItemListHeaderBinding;

/**
 * View holder keeping the data binding of the list header row so the adapter can set its variables
 * when binding.
 */
public class ListHeaderViewHolder extends RecyclerView.ViewHolder {

    /**
     * Set once in the constructor and never replaced, so the holder always works on the binding
     * whose root it wraps.
     */
    private ListItemListHeaderBinding listItemListHeaderBinding;

    /**
     * Constructor.
     *
     * @param listItemListHeaderBinding a {@link ListItemListHeaderBinding} object
     */
    public ListHeaderViewHolder(ListItemListHeaderBinding listItemListHeaderBinding) {

        // The binding's root becomes this holder's itemView, so the RecyclerView recycles exactly
        // the views this binding updates.
        super(listItemListHeaderBinding.getRoot());
        this.listItemListHeaderBinding = listItemListHeaderBinding;
    }

    /**
     * Returns the very binding given to the constructor, not a copy.
     */
    public ListItemListHeaderBinding getListItemListHeaderBinding() {

        return listItemListHeaderBinding;
    }
}
