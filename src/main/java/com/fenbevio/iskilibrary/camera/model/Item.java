package com.fenbevio.iskilibrary.camera.model;

import com.fenbevio.iskilibrary.model.Image;
import com.fenbevio.iskilibrary.model.Label;

/**
 * Gson model of one frame of the camera screen: its thumbnail in the chooser, and the layers laid
 * over the camera picture and burned into the taken photo, each optional: an overlay covering the
 * whole picture, a forehead image near the top and a title and subtitle at the bottom.
 */
public class Item {
    /**
     * Every layer may be absent, so any getter can return null.
     */
    private Image thumbnail;
    private Image overlay;
    private Image forehead;
    private Label labelTitle;
    private Label labelSubtitle;

    public Image getThumbnail() {
        return thumbnail;
    }

    public Image getOverlay() {
        return overlay;
    }

    public Image getForehead() {
        return forehead;
    }

    public Label getLabelTitle() {
        return labelTitle;
    }

    public Label getLabelSubtitle() {
        return labelSubtitle;
    }
}
