package com.fenbevio.iskilibrary.custom.model;

/**
 * Map row; its size and colour come from the item, its content from the map.
 */
public class ItemMap extends Item {
    /**
     * This is the package's own Map model, not java.util.Map.
     */
    private Map map;

    public Map getMap() {
        return map;
    }
}
