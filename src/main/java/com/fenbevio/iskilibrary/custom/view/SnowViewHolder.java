package com.fenbevio.iskilibrary.custom.view;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.databinding.ListItemSnowBinding;

/**
 * View holder keeping the data binding of the snow row so the adapter can set its variables when
 * binding.
 */
public class SnowViewHolder extends RecyclerView.ViewHolder {

    /**
     * Kept for the holder's whole life; its root is the itemView.
     */
    private ListItemSnowBinding listItemSnowBinding;

    /**
     * Constructor.
     *
     * @param listItemSnowBinding a {@link ListItemSnowBinding} object
     */
    public SnowViewHolder(ListItemSnowBinding listItemSnowBinding) {

        // The binding's root becomes itemView; a null binding fails here.
        super(listItemSnowBinding.getRoot());
        this.listItemSnowBinding = listItemSnowBinding;
    }

    /**
     * Returns the constructor's binding, not a copy.
     */
    public ListItemSnowBinding getListItemSnowBinding() {

        return listItemSnowBinding;
    }
}
