/*
 * Pairs a list of Chip entries with one shared Style object.
 */
package com.fenbevio.iskilibrary.custom.model;

import java.util.List;

public class ChipGroup {

    private List<Chip> chips;
    private Style style;

    public List<Chip> getChips() {
        return chips;
    }

    public Style getStyle() {
        return style;
    }
}
