/*
 * Keeps foreground and background colors as JSON strings and converts each to an int through
 * HelperModule.getColor on first use.
 */
package com.fenbevio.iskilibrary.custom.model;

import com.google.gson.annotations.SerializedName;
import com.fenbevio.iskilibrary.helper.HelperModule;

public class ColorPair {

    @SerializedName("foreground")
    private String foregroundOriginal;
    private transient int foreground;
    @SerializedName("background")
    private String backgroundOriginal;
    private transient int background;

    /**
     * A missing string yields 0. The converted value is cached with 0 as the not-yet-computed
     * marker, so a conversion that yields 0 repeats each call; getBackground follows the same
     * rule.
     */
    public int getForeground() {
        if (foregroundOriginal == null) {
            return 0;
        }
        if (foreground == 0) {
            foreground = HelperModule.getColor(foregroundOriginal);
        }
        return foreground;
    }

    public int getBackground() {
        if (backgroundOriginal == null) {
            return 0;
        }
        if (background == 0) {
            background = HelperModule.getColor(backgroundOriginal);
        }
        return background;
    }
}
