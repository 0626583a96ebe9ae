/*
 * Holds a weather row of four labels and three images, all returned unchanged by getters. Nothing
 * is defaulted or computed, so any slot absent from the data is null.
 */
package com.fenbevio.iskilibrary.custom.model;

import com.fenbevio.iskilibrary.model.Image;
import com.fenbevio.iskilibrary.model.Label;

public class ItemWeather extends Item {
    private Label labelLeft, labelRight, labelCenterLeft, labelCenterRight;
    private Image imageLeft, imageSmallRight, imageSmallCenterRight;

    public Image getImageLeft() {
        return imageLeft;
    }

    public Label getLabelLeft() {
        return labelLeft;
    }

    public Label getLabelCenterLeft() {
        return labelCenterLeft;
    }

    public Image getImageSmallCenterRight() {
        return imageSmallCenterRight;
    }

    public Label getLabelCenterRight() {
        return labelCenterRight;
    }

    public Image getImageSmallRight() {
        return imageSmallRight;
    }

    public Label getLabelRight() {
        return labelRight;
    }
}
