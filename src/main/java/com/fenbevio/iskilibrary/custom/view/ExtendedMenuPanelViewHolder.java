package com.fenbevio.iskilibrary.custom.view;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.databinding.ListItemExtendedMenuPanelBinding;

/**
 * View holder keeping the data binding of the extended menu panel row so the adapter can set its
 * variables when binding.
 */
public class ExtendedMenuPanelViewHolder extends RecyclerView.ViewHolder {

    private ListItemExtendedMenuPanelBinding listItemExtendedMenuPanelBinding;

    /**
     * Constructor.
     *
     * @param listItemExtendedMenuPanelBinding a {@link ListItemExtendedMenuPanelBinding} object
     */
    public ExtendedMenuPanelViewHolder(ListItemExtendedMenuPanelBinding listItemExtendedMenuPanelBinding) {

        super(listItemExtendedMenuPanelBinding.getRoot());
        this.listItemExtendedMenuPanelBinding = listItemExtendedMenuPanelBinding;
    }

    public ListItemExtendedMenuPanelBinding getListItemExtendedMenuPanelBinding() {

        return listItemExtendedMenuPanelBinding;
    }
}
