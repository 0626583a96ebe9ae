package com.fenbevio.iskilibrary.custom.model;

import com.fenbevio.iskilibrary.model.Label;

/**
 * Heading of the p2p search; its label holds the texts asking for the start and for the finish.
 */
public class ItemP2pTextHeading extends Item {
    /**
     * Null when the JSON has no label; there is no fallback text here.
     */
    private Label label;

    public Label getLabel() {
        return label;
    }
}
