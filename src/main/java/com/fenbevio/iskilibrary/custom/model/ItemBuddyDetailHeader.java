/*
 * Layout model for a header item: one main image, two small images marked top and bottom, three
 * title labels (top, center, bottom) and two subtitle labels (top, bottom). It adds nothing beyond
 * getters; any other behavior comes from the Item superclass.
 */
package com.fenbevio.iskilibrary.custom.model;

import com.fenbevio.iskilibrary.model.Image;
import com.fenbevio.iskilibrary.model.Label;

public class ItemBuddyDetailHeader extends Item {

    private Image imageMain;
    private Image imageSmallTop;
    private Image imageSmallBottom;
    private Label labelTitleTop;
    private Label labelTitleCenter;
    private Label labelTitleBottom;
    private Label labelSubtitleTop;
    private Label labelSubtitleBottom;

    public Image getImageMain() {
        return imageMain;
    }

    public Image getImageSmallTop() {
        return imageSmallTop;
    }

    public Image getImageSmallBottom() {
        return imageSmallBottom;
    }

    public Label getLabelTitleTop() {
        return labelTitleTop;
    }

    public Label getLabelTitleCenter() {
        return labelTitleCenter;
    }

    public Label getLabelTitleBottom() {
        return labelTitleBottom;
    }

    public Label getLabelSubtitleTop() {
        return labelSubtitleTop;
    }

    public Label getLabelSubtitleBottom() {
        return labelSubtitleBottom;
    }
}
