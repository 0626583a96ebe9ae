/*
 * A plain JSON model that pairs a colour with a label, both returned unchanged.
 */
package com.fenbevio.iskilibrary.custom.model;

public class Style {
    private Color color;
    private Label label;

    public Color getColor() {
        return color;
    }

    public Label getLabel() {
        return label;
    }
}
