package com.fenbevio.iskilibrary.custom.viewmodel;

import android.view.View;

import com.fenbevio.iskilibrary.custom.model.Pin;

/**
 * A pin of the pin selection list tapped, with its row.
 */
public interface PinSelectionOnClickListener {
    /**
     * The row view is passed along with its pin.
     */
    void onClick(Pin pin, View view);
}
