package com.fenbevio.iskilibrary.custom.view;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.databinding.ListItemImageBinding;

/**
 * View holder keeping the data binding of the image row so the adapter can set its variables when
 * binding.
 */
public class ImageViewHolder extends RecyclerView.ViewHolder {

    private ListItemImageBinding listItemImageBinding;

    /**
     * Constructor.
     *
     * @param listItemImageBinding a {@link ListItemImageBinding} object
     */
    public ImageViewHolder(ListItemImageBinding listItemImageBinding) {

        super(listItemImageBinding.getRoot());
        this.listItemImageBinding = listItemImageBinding;
    }

    public ListItemImageBinding getListItemImageBinding() {

        return listItemImageBinding;
    }
}
