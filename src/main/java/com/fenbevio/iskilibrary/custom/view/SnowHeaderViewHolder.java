package com.fenbevio.iskilibrary.custom.view;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.databinding.ListItemSnowHeaderBinding;

/**
 * View holder keeping the data binding of the snow header row so the adapter can set its variables
 * when binding.
 */
public class SnowHeaderViewHolder extends RecyclerView.ViewHolder {

    /**
     * Assigned once; the binding and itemView describe the same header row.
     */
    private ListItemSnowHeaderBinding listItemSnowHeaderBinding;

    /**
     * Constructor.
     *
     * @param listItemSnowHeaderBinding a {@link ListItemSnowHeaderBinding} object
     */
    public SnowHeaderViewHolder(ListItemSnowHeaderBinding listItemSnowHeaderBinding) {

        // The binding's root becomes itemView, so RecyclerView recycles the views this binding
        // updates.
        super(listItemSnowHeaderBinding.getRoot());
        this.listItemSnowHeaderBinding = listItemSnowHeaderBinding;
    }

    /**
     * Returns the same binding every time; callers set variables on it.
     */
    public ListItemSnowHeaderBinding getListItemSnowHeaderBinding() {

        return listItemSnowHeaderBinding;
    }
}
