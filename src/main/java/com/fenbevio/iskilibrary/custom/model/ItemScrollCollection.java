package com.fenbevio.iskilibrary.custom.model;

import java.util.List;

/**
 * Horizontally scrolling row of items of any type, optionally in a custom design.
 */
public class ItemScrollCollection extends Item {
    /**
     * Holds plain Item, so entries may be of any row type, including another scroll collection.
     */
    private List<Item> items;
    private String customDesign;

    public List<Item> getItems() {
        return items;
    }

    public String getCustomDesign() {
        return customDesign;
    }
}
