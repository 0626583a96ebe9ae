/*
 * Layout model for a hiking list entry: a top image and image–label pairs placed by position (top
 * left, center left, and four bottom slots from left to right), plus a title label and a bottom
 * label. Apart from getters, its only logic is distance placeholder substitution.
 */
package com.fenbevio.iskilibrary.custom.model;

import com.fenbevio.iskilibrary.model.Image;
import com.fenbevio.iskilibrary.model.Label;

public class ItemHikingList extends Item {

    private Image imageTop;
    private Image imageTopLeft;
    private Label labelTitle;
    private Image imageCenterLeft;
    private Label labelCenter;
    private Image imageBottomLeft;
    private Label labelBottomLeft;
    private Image imageBottomCenterLeft;
    private Label labelBottomCenterLeft;
    private Image imageBottomCenterRight;
    private Label labelBottomCenterRight;
    private Image imageBottomRight;
    private Label labelBottomRight;
    private Label labelBottom;

    public Image getImageTop() {
        return imageTop;
    }

    public Image getImageTopLeft() {
        return imageTopLeft;
    }

    public Label getLabelTitle() {
        return labelTitle;
    }

    public Image getImageCenterLeft() {
        return imageCenterLeft;
    }

    public Label getLabelCenter() {
        return labelCenter;
    }

    public Image getImageBottomLeft() {
        return imageBottomLeft;
    }

    public Label getLabelBottomLeft() {
        return labelBottomLeft;
    }

    public Image getImageBottomCenterLeft() {
        return imageBottomCenterLeft;
    }

    public Label getLabelBottomCenterLeft() {
        return labelBottomCenterLeft;
    }

    public Image getImageBottomCenterRight() {
        return imageBottomCenterRight;
    }

    public Label getLabelBottomCenterRight() {
        return labelBottomCenterRight;
    }

    public Image getImageBottomRight() {
        return imageBottomRight;
    }

    public Label getLabelBottomRight() {
        return labelBottomRight;
    }

    public Label getLabelBottom() {
        return labelBottom;
    }

    /**
     * Only the bottom-right label takes a distance: its original text has every IM_DISTANCE
     * replaced with value, e.g. "IM_DISTANCE away" with "3 km" becomes "3 km away". replaceAll
     * treats value as a regex replacement, so $ or \ in it are special. A missing label or
     * original text leaves everything unchanged.
     */
    @Override
    public void replaceImDistance(String value) {
        if (labelBottomRight != null) {
            String textOriginal = labelBottomRight.getTextOriginal();
            if (textOriginal != null) {
                labelBottomRight.setText(textOriginal.replaceAll("IM_DISTANCE", value));
            }
        }
    }
}
