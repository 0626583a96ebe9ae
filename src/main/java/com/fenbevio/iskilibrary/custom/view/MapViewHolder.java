package com.fenbevio.iskilibrary.custom.view;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.databinding.ListItemMapBinding;

/**
 * View holder keeping the data binding of the map row so the adapter can set its variables when
 * binding.
 */
public class MapViewHolder extends RecyclerView.ViewHolder {

    /**
     * Same binding instance for the holder's whole life; its root is the itemView.
     */
    private ListItemMapBinding listItemMapBinding;

    /**
     * Constructor.
     *
     * @param listItemMapBinding a {@link ListItemMapBinding} object
     */
    public MapViewHolder(ListItemMapBinding listItemMapBinding) {

        // The root must be the inflated row, since RecyclerView lays out and recycles itemView.
        super(listItemMapBinding.getRoot());
        this.listItemMapBinding = listItemMapBinding;
    }

    /**
     * The adapter sets variables on this same instance for every bind.
     */
    public ListItemMapBinding getListItemMapBinding() {

        return listItemMapBinding;
    }
}
