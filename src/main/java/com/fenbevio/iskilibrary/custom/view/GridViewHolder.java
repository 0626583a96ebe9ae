package com.fenbevio.iskilibrary.custom.view;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.databinding.ListItemGridBinding;

/**
 * View holder keeping the data binding of the grid row so the adapter can set its variables when
 * binding.
 */
public class GridViewHolder extends RecyclerView.ViewHolder {

    private ListItemGridBinding listItemGridBinding;

    /**
     * Constructor.
     *
     * @param listItemGridBinding a {@link ListItemGridBinding} object
     */
    public GridViewHolder(ListItemGridBinding listItemGridBinding) {

        super(listItemGridBinding.getRoot());
        this.listItemGridBinding = listItemGridBinding;
    }

    public ListItemGridBinding getListItemGridBinding() {

        return listItemGridBinding;
    }
}
