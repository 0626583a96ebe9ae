/*
 * Holds a list row with three stacked labels on the left, a centre label with a sub-label, and an
 * image with a sub-label on the right. It adds no behaviour to Item, and with no setters its
 * fields stay null until deserialization fills them.
 */
package com.fenbevio.iskilibrary.custom.model;

import com.fenbevio.iskilibrary.model.Image;
import com.fenbevio.iskilibrary.model.Label;

public class ItemInsettedTrackList extends Item {
    private Label labelTopLeft;
    private Label labelCenterLeft;
    private Label labelBottomLeft;

    private Label labelCenter;
    private Label subLabelCenter;

    /**
     * Despite its name this slot is an Image, not a Label, and getLabelRight returns it typed as
     * an Image.
     */
    private Image labelRight;
    private Label subLabelRight;

    public Label getLabelTopLeft() {
        return labelTopLeft;
    }

    public Label getLabelCenterLeft() {
        return labelCenterLeft;
    }

    public Label getLabelBottomLeft() {
        return labelBottomLeft;
    }

    public Label getLabelCenter() {
        return labelCenter;
    }

    public Label getSubLabelCenter() {
        return subLabelCenter;
    }

    public Image getLabelRight() {
        return labelRight;
    }

    public Label getSubLabelRight() {
        return subLabelRight;
    }
}
