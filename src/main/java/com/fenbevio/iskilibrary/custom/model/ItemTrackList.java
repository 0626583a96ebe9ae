/*
 * Holds the content of one track-list row: six images and six labels, each placed by position.
 * Every getter returns the stored reference as it is, with no default or check. So a slot that the
 * data leaves out is null, and callers must test each one before they bind it.
 */
package com.fenbevio.iskilibrary.custom.model;

import com.fenbevio.iskilibrary.model.Image;
import com.fenbevio.iskilibrary.model.Label;

public class ItemTrackList extends Item {
    private Image imageLeft, imageCenter, imageRight, imageSingleLeft, imageSingleRight, imageTopLeft;
    private Label labelTitleLeft, labelSubtitleLeft, labelLeft, labelCenter, labelRight, labelTitleRight;

    public Image getImageTopLeft() {
        return imageTopLeft;
    }

    public Label getLabelTitleLeft() {
        return labelTitleLeft;
    }

    public Label getLabelTitleRight() {
        return labelTitleRight;
    }

    public Label getLabelSubtitleLeft() {
        return labelSubtitleLeft;
    }

    public Image getImageSingleLeft() {
        return imageSingleLeft;
    }

    public Image getImageSingleRight() {
        return imageSingleRight;
    }

    public Image getImageLeft() {
        return imageLeft;
    }

    public Label getLabelLeft() {
        return labelLeft;
    }

    public Image getImageCenter() {
        return imageCenter;
    }

    public Label getLabelCenter() {
        return labelCenter;
    }

    public Image getImageRight() {
        return imageRight;
    }

    public Label getLabelRight() {
        return labelRight;
    }
}
