package com.fenbevio.iskilibrary.custom.model;

import java.util.List;

/**
 * Items shown below the rows of a list.
 */
public class Footer {
    /**
     * Null when the JSON has no footer items.
     */
    private List<Item> items;

    public List<Item> getItems() {
        return items;
    }
}
