/*
 * A plain JSON model that pairs an image with a label, both returned unchanged.
 */
package com.fenbevio.iskilibrary.custom.model;

import com.fenbevio.iskilibrary.model.Image;
import com.fenbevio.iskilibrary.model.Label;

public class P2pItem {
    private Image image;
    private Label label;

    public Image getImage() {
        return image;
    }

    public Label getLabel() {
        return label;
    }
}
