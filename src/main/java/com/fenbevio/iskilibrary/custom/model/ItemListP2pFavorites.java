package com.fenbevio.iskilibrary.custom.model;

/**
 * Page item that shows the stored p2p route favourites; it has no content of its own.
 */
public class ItemListP2pFavorites extends Item {
}
