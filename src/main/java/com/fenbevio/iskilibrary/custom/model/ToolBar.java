/*
 * Holds toolbar settings that Gson fills from JSON. The colors arrive as strings under the keys
 * backgroundColor, color and selectedColor. Each color getter converts its string with
 * HelperModule.getColor on first use and keeps the int in a transient field, which Gson skips. The
 * items and the chip group are returned as they were read.
 */
package com.fenbevio.iskilibrary.custom.model;

import com.google.gson.annotations.SerializedName;
import com.fenbevio.iskilibrary.helper.HelperModule;

import java.util.List;

public class ToolBar {
    @SerializedName("backgroundColor")
    private String backgroundColorOriginal;
    private transient int backgroundColor;
    private String color;
    private transient int foregroundColor;
    @SerializedName("selectedColor")
    private String selectedColorOriginal;
    private transient int selectedColor;
    private List<ToolBarItem> items;
    private ChipGroup chipGroup;

    public int getBackgroundColor() {
        // Returns 0 when the JSON gave no color. A converted result of 0 looks like an empty
        // cache, so it is converted again on every call. The two getters below follow the same
        // steps.
        if(backgroundColorOriginal == null) {
            return 0;
        }
        if(backgroundColor == 0) {
            backgroundColor = HelperModule.getColor(backgroundColorOriginal);
        }
        return backgroundColor;
    }

    public int getForegroundColor() {
        if(color == null) {
            return 0;
        }
        if(foregroundColor == 0) {
            foregroundColor = HelperModule.getColor(color);
        }
        return foregroundColor;
    }

    public int getSelectedColor() {
        if(selectedColorOriginal == null) {
            return 0;
        }
        if(selectedColor == 0) {
            selectedColor = HelperModule.getColor(selectedColorOriginal);
        }
        return selectedColor;
    }

    public List<ToolBarItem> getItems() {
        return items;
    }

    public ChipGroup getChipGroup() {
        return chipGroup;
    }
}
