package com.fenbevio.iskilibrary.custom.view;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.databinding.ListItemWebcamLargeBinding;

/**
 * View holder keeping the data binding of the large webcam row so the adapter can set its
 * variables when binding.
 */
public class WebcamLargeViewHolder extends RecyclerView.ViewHolder {

    private ListItemWebcamLargeBinding listItemWebcamLargeBinding;

    /**
     * Constructor.
     *
     * @param listItemWebcamLargeBinding a {@link ListItemWebcamLargeBinding} object
     */
    public WebcamLargeViewHolder(ListItemWebcamLargeBinding listItemWebcamLargeBinding) {

        // Passes the binding's root as itemView, so the holder shows exactly that inflated tree; a
        // null binding throws here.
        super(listItemWebcamLargeBinding.getRoot());
        this.listItemWebcamLargeBinding = listItemWebcamLargeBinding;
    }

    /**
     * Returns the stored binding, never null.
     */
    public ListItemWebcamLargeBinding getListItemWebcamLargeBinding() {

        return listItemWebcamLargeBinding;
    }
}
