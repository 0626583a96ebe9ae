/*
 * Pairs a Label with a position and a text; all three are set once in the constructor and only
 * read afterwards.
 */
package com.fenbevio.iskilibrary.custom.model;

import com.fenbevio.iskilibrary.model.Label;

public class ChangingLabel {

    private Label label;
    private int position;
    private String text;

    public ChangingLabel(Label label, int position, String text) {
        this.label = label;
        this.position = position;
        this.text = text;
    }

    public Label getLabel() {
        return label;
    }

    public int getPosition() {
        return position;
    }

    public String getText() {
        return text;
    }
}
