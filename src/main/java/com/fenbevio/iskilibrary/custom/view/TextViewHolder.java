package com.fenbevio.iskilibrary.custom.view;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.databinding.ListItemTextBinding;

/**
 * View holder keeping the data binding of the text row so the adapter can set its variables when
 * binding.
 */
public class TextViewHolder extends RecyclerView.ViewHolder {

    /**
     * Assigned once; the binding and itemView share one view tree.
     */
    private ListItemTextBinding listItemTextBinding;

    /**
     * Constructor.
     *
     * @param listItemTextBinding a {@link ListItemTextBinding} object
     */
    public TextViewHolder(ListItemTextBinding listItemTextBinding) {

        // The binding's root becomes itemView, which RecyclerView recycles.
        super(listItemTextBinding.getRoot());
        this.listItemTextBinding = listItemTextBinding;
    }

    /**
     * Returns the same binding every time, not a copy.
     */
    public ListItemTextBinding getListItemTextBinding() {

        return listItemTextBinding;
    }
}
