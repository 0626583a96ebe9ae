package com.fenbevio.iskilibrary.custom.view;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.databinding.ListItemWebcamHeadingBinding;

/**
 * View holder keeping the data binding of the webcam heading row so the adapter can set its
 * variables when binding.
 */
public class WebcamHeadingViewHolder extends RecyclerView.ViewHolder {

    private ListItemWebcamHeadingBinding listItemWebcamHeadingBinding;

    /**
     * Constructor.
     *
     * @param listItemWebcamHeadingBinding a {@link ListItemWebcamHeadingBinding} object
     */
    public WebcamHeadingViewHolder(ListItemWebcamHeadingBinding listItemWebcamHeadingBinding) {

        // The heading row's view is the binding's root, which ties holder and binding together;
        // null input throws before the field is set.
        super(listItemWebcamHeadingBinding.getRoot());
        this.listItemWebcamHeadingBinding = listItemWebcamHeadingBinding;
    }

    /**
     * Always the same binding.
     */
    public ListItemWebcamHeadingBinding getListItemWebcamHeadingBinding() {

        return listItemWebcamHeadingBinding;
    }
}
