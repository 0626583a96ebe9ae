package com.fenbevio.iskilibrary.custom.model;

import com.google.gson.annotations.SerializedName;
import com.fenbevio.iskilibrary.helper.HelperModule;

import java.util.List;

/**
 * Chart row: one value per label, drawn in one colour; values are shown with the given decimal
 * places, multiplier and unit suffix (see helper.ValueFormatter).
 */
public class ItemChart extends Item {
    private String chartType;
    private List<String> labels;
    private List<Float> values;

    @SerializedName("color")
    private String colorOriginal;
    /**
     * Transient, so Gson neither reads nor writes it; it starts at 0 and serves as the cache.
     */
    private transient int color;

    private int decimalPlaces;
    private String suffix;
    private float multiplier;

    public String getChartType() {
        return chartType;
    }

    public List<String> getLabels() {
        return labels;
    }

    public List<Float> getValues() {
        return values;
    }

    /**
     * No colour gives 0; the parsed colour is cached.
     */
    public int getColor() {
        if (colorOriginal == null) {
            return 0;
        }
        // 0 also means "not parsed yet", so a colour that parses to 0 is parsed again on every
        // call.
        if (color == 0) {
            color = HelperModule.getColor(colorOriginal);
        }
        return color;
    }

    public int getDecimalPlaces() {
        return decimalPlaces;
    }

    public String getSuffix() {
        return suffix;
    }

    public float getMultiplier() {
        return multiplier;
    }
}
