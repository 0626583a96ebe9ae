/*
 * Groups a list of track-list rows under a left and a right label, and reports an item type string
 * that encodes how many rows it holds.
 */
package com.fenbevio.iskilibrary.custom.model;

import com.fenbevio.iskilibrary.model.Label;

import java.util.List;

public class ItemTrackListContainer extends Item {
    private Label labelLeft, labelRight;
    private List<ItemTrackList> items;

    public Label getLabelLeft() {
        return labelLeft;
    }

    public Label getLabelRight() {
        return labelRight;
    }

    public List<ItemTrackList> getItems() {
        return items;
    }

    @Override
    public String getItemType() {
        // Stays 1 when items is null, because size() then throws and the catch keeps this default.
        int numberOfItems = 1;
        try {
            numberOfItems = items.size();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        // Counts above 5 collapse into one name. For example, 3 rows give trackListContainer3, 0
        // rows give trackListContainer0 and 8 rows give trackListContainer5Plus.
        return "trackListContainer" + (numberOfItems <= 5 ? String.valueOf(numberOfItems) : "5Plus");
    }
}
