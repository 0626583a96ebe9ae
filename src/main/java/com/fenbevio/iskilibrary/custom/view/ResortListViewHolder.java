package com.fenbevio.iskilibrary.custom.view;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.databinding.ListItemResortListBinding;

/**
 * View holder keeping the data binding of the resort list row so the adapter can set its variables
 * when binding.
 */
public class ResortListViewHolder extends RecyclerView.ViewHolder {

    /**
     * Assigned once; the binding and itemView describe the same inflated resort row.
     */
    private ListItemResortListBinding listItemResortListBinding;

    /**
     * Constructor.
     *
     * @param listItemResortListBinding a {@link ListItemResortListBinding} object
     */
    public ResortListViewHolder(ListItemResortListBinding listItemResortListBinding) {

        // The binding's root becomes itemView, so RecyclerView recycles the views this binding
        // updates.
        super(listItemResortListBinding.getRoot());
        this.listItemResortListBinding = listItemResortListBinding;
    }

    /**
     * Returns the same binding every time; callers set variables on it.
     */
    public ListItemResortListBinding getListItemResortListBinding() {

        return listItemResortListBinding;
    }
}
