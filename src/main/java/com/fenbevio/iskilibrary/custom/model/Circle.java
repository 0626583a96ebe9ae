package com.fenbevio.iskilibrary.custom.model;

import com.google.gson.annotations.SerializedName;
import com.fenbevio.iskilibrary.helper.HelperModule;

/**
 * Circle drawn at the start or end of a map line, with its fill and stroke colour.
 */
public class Circle {
    @SerializedName("fillColor")
    private String fillColorOriginal;
    private transient int fillColor;

    @SerializedName("strokeColor")
    private String strokeColorOriginal;
    private transient int strokeColor;

    /**
     * No colour gives 0 (transparent); the parsed colour is cached.
     */
    public int getFillColor() {
        if (fillColorOriginal == null) {
            return 0;
        }
        // A colour that parses to 0 is never cached, since 0 marks "not parsed".
        if (fillColor == 0) {
            fillColor = HelperModule.getColor(fillColorOriginal);
        }
        return fillColor;
    }

    /**
     * Same rule as the fill colour: null gives 0, otherwise parsed once.
     */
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
