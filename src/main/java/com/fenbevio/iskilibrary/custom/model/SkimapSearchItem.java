package com.fenbevio.iskilibrary.custom.model;

/**
 * One entry of the skimap search: a keyword of a map item, and that item.
 */
public class SkimapSearchItem {
    private String keyword;
    private MapItem mapItem;

    /**
     * Pairs one keyword with its item; one map item may back several entries.
     */
    public SkimapSearchItem(String keyword, MapItem mapItem) {
        this.keyword = keyword;
        this.mapItem = mapItem;
    }

    public String getKeyword() {
        return keyword;
    }

    public MapItem getMapItem() {
        return mapItem;
    }
}
