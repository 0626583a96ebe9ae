/*
 * Holds two ColorPair values, one for the selected state and one for the unselected state.
 */
package com.fenbevio.iskilibrary.custom.model;

public class Color {

    private ColorPair selected;
    private ColorPair unselected;

    public ColorPair getSelected() {
        return selected;
    }

    public ColorPair getUnselected() {
        return unselected;
    }
}
