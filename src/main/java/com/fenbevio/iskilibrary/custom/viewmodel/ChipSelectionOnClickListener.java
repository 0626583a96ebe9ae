package com.fenbevio.iskilibrary.custom.viewmodel;

import android.view.View;

import com.fenbevio.iskilibrary.custom.model.Chip;

/**
 * Callback for a chip tap, receiving the chip and the view that was clicked.
 */
public interface ChipSelectionOnClickListener {

    /**
     * Notifies when item is clicked.
     *
     * @param chip a {@link Chip} object
     * @param view a {@link View} object
     */
    void onClick(Chip chip, View view);
}
