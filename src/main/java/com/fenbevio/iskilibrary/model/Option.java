package com.fenbevio.iskilibrary.model;

/**
 * Gson model of one choice of the user interface style dialog: the shown text and the style
 * ("light", "dark" or "system") it selects.
 */
public class Option {
    private String text;
    /**
     * Taken as the JSON gives it; it is not checked against the three styles.
     */
    private String style;

    public String getText() {
        return text;
    }

    public String getStyle() {
        return style;
    }
}
