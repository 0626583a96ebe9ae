/*
 * Holds a list header with a label on the left and a label plus an image on the right, exposed
 * only through getters.
 */
package com.fenbevio.iskilibrary.custom.model;

import com.fenbevio.iskilibrary.model.Image;
import com.fenbevio.iskilibrary.model.Label;

public class ItemListHeader extends Item {
    private Label labelLeft;
    private Label labelRight;
    private Image imageRight;

    public Label getLabelLeft() {
        return labelLeft;
    }

    public Image getImageRight() {
        return imageRight;
    }

    public Label getLabelRight() {
        return labelRight;
    }
}
