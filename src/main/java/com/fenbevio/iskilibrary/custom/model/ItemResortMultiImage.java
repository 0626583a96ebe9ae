/*
 * Models a resort card with a coloured top band of labels and an image, a lower section of images
 * and labels, and an image on the right. The top band's color is parsed lazily from its JSON
 * string and cached. The lower section's visibility is worked out once from which lower fields are
 * present. replaceImDistance rewrites only the top-right label.
 */
package com.fenbevio.iskilibrary.custom.model;

import android.view.View;

import com.google.gson.annotations.SerializedName;
import com.fenbevio.iskilibrary.helper.HelperModule;
import com.fenbevio.iskilibrary.model.Image;
import com.fenbevio.iskilibrary.model.Label;

import java.util.List;

public class ItemResortMultiImage extends Item {
    private Label labelTopLeft;
    private Label labelTopRight;
    /**
     * Raw color string from the JSON key backgroundColorTop; the transient int below caches its
     * parsed value.
     */
    @SerializedName("backgroundColorTop")
    private String backgroundColorTopOriginal;
    private transient int backgroundColorTop;
    private Image imageTop;

    private List<Image> images;
    private Label labelCenterLeft;
    private Label labelCenterRight;
    private Label labelBottomRight;
    private Image imageBottomRight;
    /**
     * -1 marks the value as not yet computed; getLowerSectionVisibility replaces it with View.GONE
     * or View.VISIBLE on its first call.
     */
    private transient int lowerSectionVisibility = -1;

    private Image imageRight;

    public Image getImageTop() {
        return imageTop;
    }

    public Label getLabelTopLeft() {
        return labelTopLeft;
    }

    public Label getLabelTopRight() {
        return labelTopRight;
    }

    public int getBackgroundColorTop() {
        // A missing color string gives 0. A parsed result of 0 also counts as not cached, so such
        // a color is parsed again on every call.
        if (backgroundColorTopOriginal == null) return 0;
        if (backgroundColorTop == 0) {
            backgroundColorTop = HelperModule.getColor(backgroundColorTopOriginal);
        }
        return backgroundColorTop;
    }

    public Label getLabelCenterLeft() {
        return labelCenterLeft;
    }

    public Label getLabelCenterRight() {
        return labelCenterRight;
    }

    public List<Image> getImages() {
        return images;
    }

    public Image getImageBottomRight() {
        return imageBottomRight;
    }

    public Label getLabelBottomRight() {
        return labelBottomRight;
    }

    public Image getImageRight() {
        return imageRight;
    }

    public int getLowerSectionVisibility() {
        if (lowerSectionVisibility == -1) {
            // GONE only when all six lower fields are null; any one of them, for example just
            // imageRight, makes the section VISIBLE. The top labels and imageTop play no part. The
            // result is cached, so it is computed only once.
            lowerSectionVisibility = (this.labelCenterLeft == null && this.labelCenterRight == null
                    && this.images == null && this.getLabelBottomRight() == null
                    && this.imageBottomRight == null && this.imageRight == null) ? View.GONE : View.VISIBLE;
        }
        return lowerSectionVisibility;
    }

    @Override
    public void replaceImDistance(String imDistanceReplacementString) {
        // Only the top-right label takes the distance, rebuilt from its original text so repeated
        // calls do not compound.
        if (this.labelTopRight != null) {
            final String textOriginal = this.labelTopRight.getTextOriginal();
            if (textOriginal != null) {
                this.labelTopRight.setText(textOriginal.replaceAll("IM_DISTANCE", imDistanceReplacementString));
            }
        }
    }
}
