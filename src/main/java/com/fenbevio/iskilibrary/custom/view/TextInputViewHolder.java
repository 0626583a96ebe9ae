package com.fenbevio.iskilibrary.custom.view;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.databinding.ListItemTextInputBinding;

/**
 * View holder keeping the data binding of the text input row so the adapter can set its variables
 * when binding.
 */
public class TextInputViewHolder extends RecyclerView.ViewHolder {

    /**
     * Kept for the holder's whole life; its root is the itemView RecyclerView recycles.
     */
    private ListItemTextInputBinding listItemTextInputBinding;

    /**
     * Constructor.
     *
     * @param listItemTextInputBinding a {@link ListItemTextInputBinding} object
     */
    public TextInputViewHolder(ListItemTextInputBinding listItemTextInputBinding) {

        // The binding's root becomes itemView; a null binding fails here with
        // NullPointerException.
        super(listItemTextInputBinding.getRoot());
        this.listItemTextInputBinding = listItemTextInputBinding;
    }

    /**
     * Returns the constructor's binding, so each bind updates this row's input.
     */
    public ListItemTextInputBinding getListItemTextInputBinding() {

        return listItemTextInputBinding;
    }
}
