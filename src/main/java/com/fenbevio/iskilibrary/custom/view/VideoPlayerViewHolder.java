package com.fenbevio.iskilibrary.custom.view;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.databinding.ListItemVideoPlayerBinding;

/**
 * View holder keeping the data binding of the video player row so the adapter can set its
 * variables when binding.
 */
public class VideoPlayerViewHolder extends RecyclerView.ViewHolder {

    private ListItemVideoPlayerBinding listItemVideoPlayerBinding;

    /**
     * Constructor.
     *
     * @param listItemVideoPlayerBinding a {@link ListItemVideoPlayerBinding} object
     */
    public VideoPlayerViewHolder(ListItemVideoPlayerBinding listItemVideoPlayerBinding) {

        // itemView is the binding's root, so holder and binding cover the same row; a null binding
        // throws here.
        super(listItemVideoPlayerBinding.getRoot());
        this.listItemVideoPlayerBinding = listItemVideoPlayerBinding;
    }

    /**
     * Always the binding given at construction.
     */
    public ListItemVideoPlayerBinding getListItemVideoPlayerBinding() {

        return listItemVideoPlayerBinding;
    }
}
