package com.fenbevio.iskilibrary.custom.view;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.databinding.ListItemChecklistCounterBinding;

/**
 * View holder keeping the data binding of the checklist counter row so the adapter can set its
 * variables when binding.
 */
public class ChecklistCounterViewHolder extends RecyclerView.ViewHolder {

    private ListItemChecklistCounterBinding listItemChecklistCounterBinding;

    /**
     * Constructor.
     *
     * @param listItemChecklistCounterBinding a {@link ListItemChecklistCounterBinding} object
     */
    public ChecklistCounterViewHolder(ListItemChecklistCounterBinding listItemChecklistCounterBinding) {

        super(listItemChecklistCounterBinding.getRoot());
        this.listItemChecklistCounterBinding = listItemChecklistCounterBinding;
    }

    public ListItemChecklistCounterBinding getListItemChecklistCounterBinding() {

        return listItemChecklistCounterBinding;
    }
}
