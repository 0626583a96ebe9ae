package com.fenbevio.iskilibrary.custom.model;

import com.fenbevio.iskilibrary.model.Image;
import com.fenbevio.iskilibrary.model.Label;

/**
 * The start and the finish box of the p2p search, each with a label, an image and the colour of
 * its map marker.
 */
public class ItemP2pStartFinishContainer extends Item {
    /**
     * Each of these fields is null when missing from the JSON; nothing here supplies defaults.
     */
    private Label labelStart;
    private Label labelFinish;
    private Image imageStart;
    private Image imageFinish;
    /**
     * The colours stay raw strings; unlike other models, nothing here parses or caches them.
     */
    private String p2pMarkerColorStart;
    private String p2pMarkerColorFinish;

    public Label getLabelStart() {
        return labelStart;
    }

    public Label getLabelFinish() {
        return labelFinish;
    }

    public Image getImageStart() {
        return imageStart;
    }

    public Image getImageFinish() {
        return imageFinish;
    }

    public String getP2pMarkerColorStart() {
        return p2pMarkerColorStart;
    }

    public String getP2pMarkerColorFinish() {
        return p2pMarkerColorFinish;
    }
}
