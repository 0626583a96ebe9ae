package com.fenbevio.iskilibrary.custom.viewmodel;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row's drag handle pressed: the row is to be dragged to a new place.
 */
public interface StartDragListener {
    /**
     * Takes the holder of the row whose drag handle was pressed.
     */
    void requestDrag(RecyclerView.ViewHolder viewHolder);
}
