package com.fenbevio.iskilibrary.custom.view;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.databinding.ListItemMultilineBinding;

/**
 * View holder keeping the data binding of the multiline row (its drag handle and root are used
 * while reordering) so the adapter can set its variables when binding.
 */
public class MultilineViewHolder extends RecyclerView.ViewHolder {

    /**
     * Holds the binding for as long as the holder exists, including while its row is being
     * dragged.
     */
    private ListItemMultilineBinding listItemMultilineBinding;

    /**
     * Constructor.
     *
     * @param listItemMultilineBinding a {@link ListItemMultilineBinding} object
     */
    public MultilineViewHolder(ListItemMultilineBinding listItemMultilineBinding) {

        // The binding's root is itemView, which the reorder code moves; the handle lives inside
        // it.
        super(listItemMultilineBinding.getRoot());
        this.listItemMultilineBinding = listItemMultilineBinding;
    }

    /**
     * Returns the constructor's binding, so changes made through it show in this row.
     */
    public ListItemMultilineBinding getListItemMultilineBinding() {

        return listItemMultilineBinding;
    }
}
