package com.fenbevio.iskilibrary.custom.model;

import com.google.gson.annotations.SerializedName;
import com.fenbevio.iskilibrary.model.Image;

/**
 * How the Google Fit connection row looks in one state: its height (raw points, handed to the
 * multiline row built from it), left image, label and sublabel.
 */
public class GoogleFitConnectionStatus {
    @SerializedName("height")
    private int heightOriginal;
    private Image imageLeft;
    private String label;
    private String sublabel;

    /**
     * Raw points, not pixels; the row built from it converts them, so converting here as well
     * would scale twice.
     */
    public int getHeightOriginal() {
        return heightOriginal;
    }

    public Image getImageLeft() {
        return imageLeft;
    }

    public String getLabel() {
        return label;
    }

    public String getSublabel() {
        return sublabel;
    }
}
