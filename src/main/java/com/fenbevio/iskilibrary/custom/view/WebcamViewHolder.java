package com.fenbevio.iskilibrary.custom.view;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.databinding.ListItemWebcamBinding;

/**
 * View holder keeping the data binding of the webcam row so the adapter can set its variables when
 * binding.
 */
public class WebcamViewHolder extends RecyclerView.ViewHolder {

    private ListItemWebcamBinding listItemWebcamBinding;

    /**
     * Constructor.
     *
     * @param listItemWebcamBinding a {@link ListItemWebcamBinding} object
     */
    public WebcamViewHolder(ListItemWebcamBinding listItemWebcamBinding) {

        // itemView is the binding's root, so changing the binding's variables changes this row.
        super(listItemWebcamBinding.getRoot());
        this.listItemWebcamBinding = listItemWebcamBinding;
    }

    /**
     * Never null after construction.
     */
    public ListItemWebcamBinding getListItemWebcamBinding() {

        return listItemWebcamBinding;
    }
}
