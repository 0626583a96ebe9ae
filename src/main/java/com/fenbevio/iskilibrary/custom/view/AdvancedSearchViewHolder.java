package com.fenbevio.iskilibrary.custom.view;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.databinding.ListItemAdvancedSearchBinding;

/**
 * View holder keeping the data binding of the advanced search row (one selector per search
 * parameter) so the adapter can set its variables when binding.
 */
public class AdvancedSearchViewHolder extends RecyclerView.ViewHolder {

    private ListItemAdvancedSearchBinding listItemAdvancedSearchBinding;

    /**
     * Constructor.
     *
     * @param listItemAdvancedSearchBinding a {@link ListItemAdvancedSearchBinding} object
     */
    public AdvancedSearchViewHolder(ListItemAdvancedSearchBinding listItemAdvancedSearchBinding) {

        // The binding's root becomes itemView, so variables set on the binding change the row that
        // is shown.
        super(listItemAdvancedSearchBinding.getRoot());
        this.listItemAdvancedSearchBinding = listItemAdvancedSearchBinding;
    }

    /**
     * The same binding for the holder's whole life; because holders are reused across positions,
     * the adapter sets its variables again on each bind.
     */
    public ListItemAdvancedSearchBinding getListItemAdvancedSearchBinding() {

        return listItemAdvancedSearchBinding;
    }
}
