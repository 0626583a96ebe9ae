package com.fenbevio.iskilibrary.custom.model;

import java.util.List;

/**
 * Menu of navigation sections; each section learns its index, which its dispatches carry.
 */
public class ItemNavigationSelectionMenu extends Item {
    private List<MenuSection> items;

    /**
     * The sections, each told its position on every read.
     */
    public List<MenuSection> getItems() {
        // Positions are rewritten on each read, so they follow the list order even after the list
        // changes.
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                items.get(i).setSectionPosition(i);
            }
        }
        return items;
    }
}
