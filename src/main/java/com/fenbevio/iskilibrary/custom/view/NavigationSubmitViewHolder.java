package com.fenbevio.iskilibrary.custom.view;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.databinding.ListItemNavigationSubmitBinding;

/**
 * View holder keeping the data binding of the navigation submit row so the adapter can set its
 * variables when binding.
 */
public class NavigationSubmitViewHolder extends RecyclerView.ViewHolder {

    /**
     * Assigned once; the binding and itemView describe the same inflated submit row.
     */
    private ListItemNavigationSubmitBinding listItemNavigationSubmitBinding;

    /**
     * Constructor.
     *
     * @param listItemNavigationSubmitBinding a {@link ListItemNavigationSubmitBinding} object
     */
    public NavigationSubmitViewHolder(ListItemNavigationSubmitBinding listItemNavigationSubmitBinding) {

        // The binding's root becomes itemView, so RecyclerView recycles the views this binding
        // updates.
        super(listItemNavigationSubmitBinding.getRoot());
        this.listItemNavigationSubmitBinding = listItemNavigationSubmitBinding;
    }

    /**
     * The same binding instance on every call; callers set variables on it directly.
     */
    public ListItemNavigationSubmitBinding getListItemNavigationSubmitBinding() {

        return listItemNavigationSubmitBinding;
    }
}
