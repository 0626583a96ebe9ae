package com.fenbevio.iskilibrary.custom.view;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.databinding.ListItemScrollCollectionBinding;

/**
 * View holder keeping the data binding of the horizontal scroll collection row so the adapter can
 * set its variables when binding.
 */
public class ScrollCollectionViewHolder extends RecyclerView.ViewHolder {

    /**
     * Assigned once; the binding and itemView share one inflated collection row.
     */
    private ListItemScrollCollectionBinding listItemScrollCollectionBinding;

    /**
     * Constructor.
     *
     * @param listItemScrollCollectionBinding a {@link ListItemScrollCollectionBinding} object
     */
    public ScrollCollectionViewHolder(ListItemScrollCollectionBinding listItemScrollCollectionBinding) {

        // The binding's root becomes itemView, so recycling reuses the views this binding updates.
        super(listItemScrollCollectionBinding.getRoot());
        this.listItemScrollCollectionBinding = listItemScrollCollectionBinding;
    }

    /**
     * The same binding instance on every call; callers set variables on it directly.
     */
    public ListItemScrollCollectionBinding getListItemScrollCollectionBinding() {

        return listItemScrollCollectionBinding;
    }
}
