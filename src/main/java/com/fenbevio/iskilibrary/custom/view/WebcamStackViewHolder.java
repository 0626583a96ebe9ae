package com.fenbevio.iskilibrary.custom.view;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.databinding.ListItemWebcamStackBinding;

/**
 * View holder keeping the data binding of the webcam stack row so the adapter can set its
 * variables when binding.
 */
public class WebcamStackViewHolder extends RecyclerView.ViewHolder {

    private ListItemWebcamStackBinding listItemWebcamStackBinding;

    /**
     * Constructor.
     *
     * @param listItemWebcamStackBinding a {@link ListItemWebcamStackBinding} object
     */
    public WebcamStackViewHolder(ListItemWebcamStackBinding listItemWebcamStackBinding) {

        // The binding's root becomes itemView; a null binding throws a NullPointerException before
        // the field is stored.
        super(listItemWebcamStackBinding.getRoot());
        this.listItemWebcamStackBinding = listItemWebcamStackBinding;
    }

    /**
     * Reused unchanged across recycles.
     */
    public ListItemWebcamStackBinding getListItemWebcamStackBinding() {

        return listItemWebcamStackBinding;
    }
}
