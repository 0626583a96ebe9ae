package com.fenbevio.iskilibrary.custom.view;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.databinding.ListItemWebcamScrollCollectionBinding;

/**
 * View holder keeping the data binding of the webcam scroll collection row so the adapter can set
 * its variables when binding.
 */
public class WebcamScrollCollectionViewHolder extends RecyclerView.ViewHolder {

    private ListItemWebcamScrollCollectionBinding listItemWebcamScrollCollectionBinding;

    /**
     * Constructor.
     *
     * @param listItemWebcamScrollCollectionBinding a {@link ListItemWebcamScrollCollectionBinding} object
     */
    public WebcamScrollCollectionViewHolder(ListItemWebcamScrollCollectionBinding listItemWebcamScrollCollectionBinding) {

        // itemView is the binding's root; the binding is kept so each rebind sets variables on it
        // rather than searching the row for views.
        super(listItemWebcamScrollCollectionBinding.getRoot());
        this.listItemWebcamScrollCollectionBinding = listItemWebcamScrollCollectionBinding;
    }

    /**
     * One binding per holder for its whole life.
     */
    public ListItemWebcamScrollCollectionBinding getListItemWebcamScrollCollectionBinding() {

        return listItemWebcamScrollCollectionBinding;
    }
}
