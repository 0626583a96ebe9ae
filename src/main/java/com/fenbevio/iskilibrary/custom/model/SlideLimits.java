package com.fenbevio.iskilibrary.custom.model;

/**
 * The upper and lower stop of a slide-in panel, as fractions of the screen height (e.g. 0.8 and
 * 0.4).
 */
public class SlideLimits {
    /**
     * Fractions of the screen height, not pixels; absent values default to 0.
     */
    private float top;
    private float bottom;

    public float getTop() {
        return top;
    }

    public float getBottom() {
        return bottom;
    }
}
