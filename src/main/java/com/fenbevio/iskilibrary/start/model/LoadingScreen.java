package com.fenbevio.iskilibrary.start.model;

import com.fenbevio.iskilibrary.model.Image;

import java.util.List;

/**
 * Images shown one after another on the start screen while the app starts. minDisplayTime is in
 * seconds and is shared equally by all images; 0 or no items skips the loading screen.
 */
public class LoadingScreen {

    private List<Image> items;
    /**
     * Shared equally, so 6 seconds and 3 images keep each image on screen for 2 seconds.
     */
    private float minDisplayTime;

    public List<Image> getItems() {
        return items;
    }

    public float getMinDisplayTime() {
        return minDisplayTime;
    }
}
