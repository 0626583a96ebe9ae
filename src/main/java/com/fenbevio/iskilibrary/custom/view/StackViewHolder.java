package com.fenbevio.iskilibrary.custom.view;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.databinding.ListItemStackBinding;

/**
 * View holder keeping the data binding of the stack row so the adapter can set its variables when
 * binding.
 */
public class StackViewHolder extends RecyclerView.ViewHolder {

    /**
     * Assigned once; the binding and itemView share one inflated stack row.
     */
    private ListItemStackBinding listItemStackBinding;

    /**
     * Constructor.
     *
     * @param listItemStackBinding a {@link ListItemStackBinding} object
     */
    public StackViewHolder(ListItemStackBinding listItemStackBinding) {

        // The binding's root becomes itemView; a null binding throws NullPointerException.
        super(listItemStackBinding.getRoot());
        this.listItemStackBinding = listItemStackBinding;
    }

    /**
     * Returns the same binding instance on every call.
     */
    public ListItemStackBinding getListItemStackBinding() {

        return listItemStackBinding;
    }
}
