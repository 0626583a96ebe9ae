package com.fenbevio.iskilibrary.custom.model;

import com.fenbevio.iskilibrary.model.DataFavorite;

/**
 * The favourite toggle of a map screen: the list the favourite is stored in, and the look of the
 * toggle in both states.
 */
public class MapFavorite {
    private String listId;
    /**
     * One look per state: dataIsFavorite applies when the favourite is stored, dataNotFavorite
     * otherwise.
     */
    private DataFavorite dataIsFavorite;
    private DataFavorite dataNotFavorite;

    public String getListId() {
        return listId;
    }

    public DataFavorite getDataIsFavorite() {
        return dataIsFavorite;
    }

    public DataFavorite getDataNotFavorite() {
        return dataNotFavorite;
    }
}
