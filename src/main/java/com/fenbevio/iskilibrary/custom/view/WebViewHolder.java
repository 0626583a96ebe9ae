package com.fenbevio.iskilibrary.custom.view;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.databinding.ListItemWebBinding;

/**
 * View holder keeping the data binding of the web view row so the adapter can set its variables
 * when binding.
 */
public class WebViewHolder extends RecyclerView.ViewHolder {

    private ListItemWebBinding listItemWebBinding;

    /**
     * Constructor.
     *
     * @param listItemWebBinding a {@link ListItemWebBinding} object
     */
    public WebViewHolder(ListItemWebBinding listItemWebBinding) {

        // The binding's root is the row view that RecyclerView recycles; a null binding throws.
        super(listItemWebBinding.getRoot());
        this.listItemWebBinding = listItemWebBinding;
    }

    /**
     * Never reassigned after construction.
     */
    public ListItemWebBinding getListItemWebBinding() {

        return listItemWebBinding;
    }
}
