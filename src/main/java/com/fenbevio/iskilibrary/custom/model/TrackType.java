/*
 * Gson-style model for one track type: its type string plus the icon and label that display it.
 */
package com.fenbevio.iskilibrary.custom.model;

import com.fenbevio.iskilibrary.model.Image;
import com.fenbevio.iskilibrary.model.Label;

public class TrackType {
    private String trackType;
    private Image icon;
    private Label label;

    public Image getIcon() {
        return icon;
    }

    public Label getLabel() {
        return label;
    }

    public String getTrackType() {
        return trackType;
    }
}
