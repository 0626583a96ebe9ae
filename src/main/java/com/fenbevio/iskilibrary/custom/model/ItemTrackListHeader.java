/*
 * Holds a track-list header: a grid of labels and images read through plain getters, plus a top
 * background colour. The colour arrives as a string and becomes an int only when it is first asked
 * for. Gson fills backgroundColorTopOriginal from the JSON key backgroundColorTop, and skips the
 * transient int field, which serves as the cache for the converted value.
 */
package com.fenbevio.iskilibrary.custom.model;

import com.google.gson.annotations.SerializedName;
import com.fenbevio.iskilibrary.helper.HelperModule;
import com.fenbevio.iskilibrary.model.Image;
import com.fenbevio.iskilibrary.model.Label;

public class ItemTrackListHeader extends Item {
    private Label labelTopLeft, labelTopRight, labelBottomLeft, labelBottomCenter, labelBottomRight, labelCenterLeft, labelCenterRight, labelTopCenterLeft;
    private Image imageBottomLeft, imageBottomCenter, imageBottomRight, imageCenterLeft, imageCenterRight;
    private transient int backgroundColorTop;
    @SerializedName("backgroundColorTop")
    private String backgroundColorTopOriginal;

    public Label getLabelTopLeft() {
        return labelTopLeft;
    }

    public Label getLabelTopCenterLeft() {
        return labelTopCenterLeft;
    }

    public Label getLabelTopRight() {
        return labelTopRight;
    }

    /**
     * Returns 0 when no colour string came with the data. Because 0 also marks the cache as empty,
     * a string that HelperModule.getColor turns into 0 is converted again on every call.
     */
    public int getBackgroundColorTop() {
        if (backgroundColorTopOriginal == null)
            return 0;

        if (backgroundColorTop == 0)
            backgroundColorTop = (HelperModule.getColor(backgroundColorTopOriginal));

        return backgroundColorTop;
    }

    public Image getImageCenterLeft() {
        return imageCenterLeft;
    }

    public Label getLabelCenterLeft() {
        return labelCenterLeft;
    }

    public Image getImageCenterRight() {
        return imageCenterRight;
    }

    public Label getLabelCenterRight() {
        return labelCenterRight;
    }

    public Image getImageBottomLeft() {
        return imageBottomLeft;
    }

    public Label getLabelBottomLeft() {
        return labelBottomLeft;
    }

    public Image getImageBottomCenter() {
        return imageBottomCenter;
    }

    public Label getLabelBottomCenter() {
        return labelBottomCenter;
    }

    public Image getImageBottomRight() {
        return imageBottomRight;
    }

    public Label getLabelBottomRight() {
        return labelBottomRight;
    }
}
