package com.fenbevio.iskilibrary.camera.model;

import com.fenbevio.iskilibrary.model.Image;

import java.util.List;

/**
 * Gson model of the camera screen: the frames the user can choose from (one thumbnail each), the
 * image of the share button and the text shared with a taken picture.
 */
public class CameraModel {
    /**
     * Gson leaves fields absent from the JSON null, so items may be null.
     */
    private List<Item> items;
    private Image imageButtonShare;
    private String textToShare;

    public List<Item> getItems() {
        return items;
    }

    public Image getImageButtonShare() {
        return imageButtonShare;
    }

    public String getTextToShare() {
        return textToShare;
    }
}
