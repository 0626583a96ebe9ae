package com.fenbevio.iskilibrary.custom.model;

/**
 * Page item that shows a skimap: a picture from the assets (named by the map) tiled over an empty
 * Google map, with the map's items and lines.
 */
public class ItemSkimap extends Item {
    /**
     * The package's own Map model; it names the asset picture that is tiled.
     */
    private Map map;

    public Map getMap() {
        return map;
    }
}
