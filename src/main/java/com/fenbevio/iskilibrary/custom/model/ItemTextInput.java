/*
 * Holds a text input row with a label, placeholder text and an input id, all exposed only through
 * getters.
 */
package com.fenbevio.iskilibrary.custom.model;

import com.fenbevio.iskilibrary.model.Label;

public class ItemTextInput extends Item {
    private Label textMain;
    private String placeholder;
    private String inputId;

    public String getPlaceholder() {
        return this.placeholder;
    }

    public Label getTextMain() {
        return this.textMain;
    }

    public String getInputId() {
        return this.inputId;
    }
}
