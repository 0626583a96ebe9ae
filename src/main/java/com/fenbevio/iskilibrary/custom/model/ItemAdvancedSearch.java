package com.fenbevio.iskilibrary.custom.model;

import java.util.List;

/**
 * Advanced search row: the selectors (spinners, switches, date pickers) whose values become the
 * search parameters.
 */
public class ItemAdvancedSearch extends Item {
    /**
     * Null when the JSON gives no selectors, since Gson leaves absent fields null.
     */
    private List<Selector> items;

    public List<Selector> getItems() {
        return items;
    }
}
