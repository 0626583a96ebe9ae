/*
 * Holds a snow header: a top label with an image at top right, a button made of an image, a title,
 * a subtitle and its own Dispatch, plus title, centre-bottom and bottom labels. The class only
 * exposes these fields, so any handling of the button dispatch happens in the code that calls
 * getDispatchButton.
 */
package com.fenbevio.iskilibrary.custom.model;

import com.fenbevio.iskilibrary.model.Dispatch;
import com.fenbevio.iskilibrary.model.Image;
import com.fenbevio.iskilibrary.model.Label;

public class ItemSnowHeader extends Item {
    private Label labelTop;
    private Image imageTopRight;
    private Image imageButton;
    private Label labelButtonTitle;
    private Label labelButtonSubtitle;
    /**
     * Kept apart from any dispatch held by Item, and returned as is with no fallback filling it.
     */
    private Dispatch dispatchButton;
    private Label labelTitle;
    private Label labelCenterBottom;
    private Label labelBottom;

    public Label getLabelTop() {
        return this.labelTop;
    }

    public Image getImageTopRight() {
        return this.imageTopRight;
    }

    public Image getImageButton() {
        return this.imageButton;
    }

    public Label getLabelButtonTitle() {
        return this.labelButtonTitle;
    }

    public Label getLabelButtonSubtitle() {
        return this.labelButtonSubtitle;
    }

    public Dispatch getDispatchButton() {
        return this.dispatchButton;
    }

    public Label getLabelTitle() {
        return this.labelTitle;
    }

    public Label getLabelCenterBottom() {
        return this.labelCenterBottom;
    }

    public Label getLabelBottom() {
        return this.labelBottom;
    }
}
