/*
 * Models a resort list row with a title row of two labels, top and bottom rows of images and
 * labels, and a large image on the right, all read through getters. Only the right title label
 * takes part in distance substitution: replaceImDistance rewrites its text from the original and
 * leaves every other label untouched.
 */
package com.fenbevio.iskilibrary.custom.model;

import com.fenbevio.iskilibrary.model.Image;
import com.fenbevio.iskilibrary.model.Label;

public class ItemResortList extends Item {
    private Image imageTopLeft;
    private Image imageTopCenter;
    private Image imageBottomLeft;
    private Image imageBottomRight;
    private Image imageLargeRight;

    private Label labelTitleLeft;
    private Label labelTitleRight;

    private Label labelTopLeft;
    private Label labelTopCenter;
    private Label labelTopRight;
    private Label labelBottomLeft;
    private Label labelBottomRight;

    public Label getLabelTitleLeft() {
        return labelTitleLeft;
    }

    public Label getLabelTitleRight() {
        return labelTitleRight;
    }

    public Image getImageTopLeft() {
        return imageTopLeft;
    }

    public Label getLabelTopLeft() {
        return labelTopLeft;
    }

    public Image getImageTopCenter() {
        return imageTopCenter;
    }

    public Label getLabelTopCenter() {
        return labelTopCenter;
    }

    public Label getLabelTopRight() {
        return labelTopRight;
    }

    public Image getImageBottomLeft() {
        return imageBottomLeft;
    }

    public Label getLabelBottomLeft() {
        return labelBottomLeft;
    }

    public Image getImageBottomRight() {
        return imageBottomRight;
    }

    public Label getLabelBottomRight() {
        return labelBottomRight;
    }

    public Image getImageLargeRight() {
        return imageLargeRight;
    }

    @Override
    public void replaceImDistance(String imDistanceReplacementString) {
        // Only labelTitleRight is rewritten, and nothing changes when the label or its original
        // text is null. The text is rebuilt from getTextOriginal on each call: original
        // "IM_DISTANCE" with "3 km" gives "3 km", and a later call with "4 km" gives "4 km", not
        // "3 km".
        if (this.labelTitleRight != null) {
            final String textOriginal = this.labelTitleRight.getTextOriginal();
            if (textOriginal != null) {
                this.labelTitleRight.setText(textOriginal.replaceAll("IM_DISTANCE", imDistanceReplacementString));
            }
        }
    }
}
