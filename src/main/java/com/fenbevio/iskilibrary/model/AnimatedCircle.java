package com.fenbevio.iskilibrary.model;

import com.google.gson.annotations.SerializedName;
import com.fenbevio.iskilibrary.helper.HelperModule;

/**
 * The ring that AnimatedCircleView draws around a selected image. A width or height of 0 means
 * the size of the view is used.
 */
public class AnimatedCircle {
    private int width;
    private int height;

    @SerializedName("color")
    private String colorOriginal;
    /**
     * Transient, so Gson neither reads nor writes it; 0 marks it as not parsed yet.
     */
    private transient int color;

    private int strokeWidth;

    /**
     * @param colorOriginal the colour as given in JSON, e.g. "#FF0000"
     * @param strokeWidth   the line width in px
     */
    public AnimatedCircle(int width, int height, String colorOriginal, int strokeWidth) {
        this.width = width;
        this.height = height;
        this.colorOriginal = colorOriginal;
        this.strokeWidth = strokeWidth;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /**
     * No colour gives 0 (transparent). The parsed colour is cached.
     */
    public int getColor() {
        if (colorOriginal == null)
            return 0;
        // Because 0 also means "not cached", a colour that parses to 0 (fully transparent) is
        // parsed again on every call.
        if (color == 0)
            color = HelperModule.getColor(colorOriginal);
        return color;
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }
}
