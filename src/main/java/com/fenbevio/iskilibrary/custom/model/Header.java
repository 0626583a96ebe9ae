package com.fenbevio.iskilibrary.custom.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Items shown above the rows of a list; the screen may add rows to it (e.g. the user location row).
 */
public class Header {
    /**
     * Stays null until the JSON or addItem fills it, so getItems can return null.
     */
    private List<Item> items;

    public List<Item> getItems() {
        return items;
    }

    /**
     * Appends an item, creating the list when the JSON had none.
     */
    public void addItem(Item item) {
        if (items == null) {
            items = new ArrayList<>();
        }
        items.add(item);
    }
}
