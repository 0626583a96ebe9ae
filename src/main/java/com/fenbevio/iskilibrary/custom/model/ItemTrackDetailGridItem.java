/*
 * Holds one cell of a track detail grid: a headline label and a list of detail labels.
 */
package com.fenbevio.iskilibrary.custom.model;

import com.fenbevio.iskilibrary.model.Label;

import java.util.List;

public class ItemTrackDetailGridItem extends Item {
    private Label headline;
    private List<Label> detailLabels;

    public Label getHeadline() {
        return headline;
    }

    public List<Label> getDetailLabels() {
        return detailLabels;
    }
}
