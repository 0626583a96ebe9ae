/*
 * Holds a pop-over's id, its items and its height, which getHeight converts from points to pixels
 * on first use.
 */
package com.fenbevio.iskilibrary.custom.model;

import com.google.gson.annotations.SerializedName;
import com.fenbevio.iskilibrary.helper.HelperModule;

import java.util.List;

/**
 * Panel shown once over a screen; its id tells whether it was shown before.
 */
public class PopOver {
    private String id;
    private List<Item> items;

    @SerializedName("height")
    private int heightOriginal;
    private transient int height;

    public String getId() {
        return id;
    }

    public List<Item> getItems() {
        return items;
    }

    /**
     * Returns 0 when no height was given, without caching. A conversion that yields 0 is redone on
     * every call, because 0 also marks "not yet converted".
     */
    public int getHeight() {
        if (heightOriginal == 0) {
            return 0;
        }
        if (height == 0) {
            height = HelperModule.getPxFromPt(heightOriginal);
        }
        return height;
    }
}
