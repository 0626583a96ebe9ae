package com.fenbevio.iskilibrary.custom.model;

import java.util.List;

/**
 * Grid of track detail cells: one list of cells per column.
 */
public class ItemGrid extends Item {
    /**
     * The outer index is the column, the inner index the cell within that column.
     */
    private List<List<ItemTrackDetailGridItem>> items;

    public List<List<ItemTrackDetailGridItem>> getItems() {
        return items;
    }
}
