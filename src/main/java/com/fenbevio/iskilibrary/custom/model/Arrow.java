package com.fenbevio.iskilibrary.custom.model;

import com.google.gson.annotations.SerializedName;
import com.fenbevio.iskilibrary.helper.HelperModule;

/**
 * Arrow heads along a map line: drawn at every frequency-th point of the line, with their fill and
 * stroke colour.
 */
public class Arrow {
    private int frequency;

    @SerializedName("fillColor")
    private String fillColorOriginal;
    private transient int fillColor;

    @SerializedName("strokeColor")
    private String strokeColorOriginal;
    private transient int strokeColor;

    /**
     * Every how many points an arrow is drawn; the callers take it modulo, so it must not be 0.
     */
    public int getFrequency() {
        return frequency;
    }

    public int getFillColor() {
        // An absent colour gives 0, which is transparent.
        if (fillColorOriginal == null) {
            return 0;
        }
        // 0 doubles as "not parsed yet", so a colour that parses to 0 is parsed again on every
        // call.
        if (fillColor == 0) {
            fillColor = HelperModule.getColor(fillColorOriginal);
        }
        return fillColor;
    }

    public int getStrokeColor() {
        if (strokeColorOriginal == null) {
            return 0;
        }
        if (strokeColor == 0) {
            strokeColor = HelperModule.getColor(strokeColorOriginal);
        }
        return strokeColor;
    }
}
