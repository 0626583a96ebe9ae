package com.fenbevio.iskilibrary.custom.model;

import java.util.List;

/**
 * Items shown one page at a time, paged forward and back.
 */
public class Pages {
    /**
     * Each item is one page, and the list order is the paging order.
     */
    private List<Item> items;

    public List<Item> getItems() {
        return items;
    }
}
