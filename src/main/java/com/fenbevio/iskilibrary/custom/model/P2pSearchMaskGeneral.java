package com.fenbevio.iskilibrary.custom.model;

import java.util.List;

/**
 * General settings of the p2p search mask: the placeholder texts of the waypoint boxes, one
 * marker colour per possible waypoint, and whether the user location may be the start.
 */
public class P2pSearchMaskGeneral {
    private P2pSearchMaskGeneralTextBoxTexts textBoxTexts;
    private List<String> markerColors;
    /**
     * False when absent from the JSON, so the user location is offered as start only when this is
     * enabled.
     */
    private boolean enableUserLocationStart;

    public P2pSearchMaskGeneralTextBoxTexts getTextBoxTexts() {
        return textBoxTexts;
    }

    public List<String> getMarkerColors() {
        return markerColors;
    }

    public boolean getEnableUserLocationStart() {
        return enableUserLocationStart;
    }
}
