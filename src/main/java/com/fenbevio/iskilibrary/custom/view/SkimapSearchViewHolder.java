package com.fenbevio.iskilibrary.custom.view;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.databinding.ListItemSkimapSearchBinding;

/**
 * View holder keeping the data binding of the skimap search result row (ListAdapterSkimapSearch)
 * so the adapter can set its variables when binding.
 */
public class SkimapSearchViewHolder extends RecyclerView.ViewHolder {

    /**
     * Kept for the holder's whole life; its root is this holder's itemView.
     */
    private ListItemSkimapSearchBinding listItemSkimapSearchBinding;

    /**
     * Constructor.
     *
     * @param listItemSkimapSearchBinding a {@link ListItemSkimapSearchBinding} object
     */
    public SkimapSearchViewHolder(ListItemSkimapSearchBinding listItemSkimapSearchBinding) {

        // The binding's root becomes itemView; a null binding throws NullPointerException here.
        super(listItemSkimapSearchBinding.getRoot());
        this.listItemSkimapSearchBinding = listItemSkimapSearchBinding;
    }

    /**
     * Returns the constructor's binding, so variables set on it show in this result row.
     */
    public ListItemSkimapSearchBinding getListItemSkimapSearchBinding() {

        return listItemSkimapSearchBinding;
    }
}
