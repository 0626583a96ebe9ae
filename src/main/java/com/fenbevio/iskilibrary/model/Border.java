package com.fenbevio.iskilibrary.model;

import com.google.gson.annotations.SerializedName;
import com.fenbevio.iskilibrary.helper.HelperModule;

/**
 * Gson model of a shape's outline: width in pt and colour. An "activeBorder" is only drawn while
 * it is active; the screen switches it on and off.
 */
public class Border {
    private int width;

    @SerializedName("color")
    private String colorOriginal;
    /**
     * Same cache as in AnimatedCircle: transient, with 0 meaning not parsed yet, so a transparent
     * colour is parsed on each call.
     */
    private transient int color;

    private boolean active;

    public int getWidth() {
        return width;
    }

    /**
     * No colour gives 0 (transparent). The parsed colour is cached.
     */
    public int getColor() {
        if (colorOriginal == null)
            return 0;
        if (color == 0)
            color = HelperModule.getColor(colorOriginal);
        return color;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
