/*
 * Holds a header laid out as a label grid. The top and centre rows have three labels each. Two
 * bottom columns each pair an image with an upper and a lower label. Insets sit alongside. Every
 * getter returns its field unchanged.
 */
package com.fenbevio.iskilibrary.custom.model;

import com.fenbevio.iskilibrary.model.Image;
import com.fenbevio.iskilibrary.model.Insets;
import com.fenbevio.iskilibrary.model.Label;

public class ItemWeatherPdsHeader extends Item {
    private Image imageBottomLeft, imageBottomRight;
    private Label labelTopLeft, labelTopCenter, labelTopRight, labelCenterLeft, labelCenterCenter, labelCenterRight,
            labelBottomLeftTop, labelBottomLeftBottom, labelBottomRightTop, labelBottomRightBottom;
    /**
     * Insets come with the data like the labels. Nothing here applies them or sets a default, so
     * they may be null.
     */
    private Insets insets;

    public Label getLabelTopLeft() {
        return labelTopLeft;
    }

    public Label getLabelTopCenter() {
        return labelTopCenter;
    }

    public Label getLabelTopRight() {
        return labelTopRight;
    }

    public Label getLabelCenterLeft() {
        return labelCenterLeft;
    }

    public Label getLabelCenterCenter() {
        return labelCenterCenter;
    }

    public Label getLabelCenterRight() {
        return labelCenterRight;
    }

    public Image getImageBottomLeft() {
        return imageBottomLeft;
    }

    public Label getLabelBottomLeftTop() {
        return labelBottomLeftTop;
    }

    public Label getLabelBottomLeftBottom() {
        return labelBottomLeftBottom;
    }

    public Image getImageBottomRight() {
        return imageBottomRight;
    }

    public Label getLabelBottomRightTop() {
        return labelBottomRightTop;
    }

    public Label getLabelBottomRightBottom() {
        return labelBottomRightBottom;
    }

    public Insets getInsets() {
        return insets;
    }
}
