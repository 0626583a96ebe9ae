package com.fenbevio.iskilibrary.model;

/**
 * Gson model of how a favourite (or push channel subscription) toggle looks in one of its two
 * states.
 */
public class DataFavorite {
    /**
     * The image for this state; null when the JSON gives none.
     */
    private Image image;

    public Image getImage() {
        return image;
    }
}
