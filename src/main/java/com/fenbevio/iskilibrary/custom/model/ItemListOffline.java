package com.fenbevio.iskilibrary.custom.model;

/**
 * Page item that shows the favourites stored offline under a list id.
 */
public class ItemListOffline extends Item {
    /**
     * Key of the stored favourites list this item shows; null when the JSON gives none.
     */
    private String listId;

    public String getListId() {
        return listId;
    }
}
