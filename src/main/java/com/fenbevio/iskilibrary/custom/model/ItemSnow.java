/*
 * Holds a snow row with a left and a right label, adding no behaviour to Item.
 */
package com.fenbevio.iskilibrary.custom.model;

import com.fenbevio.iskilibrary.model.Label;

public class ItemSnow extends Item {
    private Label labelLeft;
    private Label labelRight;

    public Label getLabelLeft() {
        return labelLeft;
    }

    public Label getLabelRight() {
        return labelRight;
    }
}
