package com.fenbevio.iskilibrary.custom.model;

import com.fenbevio.iskilibrary.model.Button;
import com.fenbevio.iskilibrary.model.Image;
import com.fenbevio.iskilibrary.model.Insets;

import java.util.List;

/**
 * Row of up to five buttons laid out along an axis ("horizontal" or vertical), over an optional
 * background image and within optional insets.
 */
public class ItemButtons extends Item {
    private List<Button> items;
    private String axis;
    private String distribution;
    private Image imageBackground;
    private Insets insets;

    public List<Button> getItems() {
        return items;
    }

    public String getAxis() {
        return axis;
    }

    public String getDistribution() {
        return distribution;
    }

    public Image getImageBackground() {
        return imageBackground;
    }

    /**
     * The insets in px as {left, top, right, bottom}; null without insets.
     */
    public int[] getMargins() {
        // Gives null, not an all-zero array, when the JSON has no insets, so callers can tell "no
        // insets" from zero insets.
        if (insets == null) {
            return null;
        }
        return insets.getPaddings();
    }
}
