package com.fenbevio.iskilibrary.custom.model;

import com.google.gson.annotations.SerializedName;
import com.fenbevio.iskilibrary.helper.HelperModule;

/**
 * Divider between the rows of a list: its thickness and style ("none" hides it).
 */
public class Separator {
    @SerializedName("size")
    private int sizeOriginal;
    private transient int size;
    /**
     * Not converted; "none" hides the divider whatever its size.
     */
    private String style;

    /**
     * The thickness in px, converted once from the points in JSON.
     */
    public int getSize() {
        if (sizeOriginal == 0) {
            return 0;
        }
        // 0 marks "not converted", so a size that converts to 0 px is converted again on each
        // call.
        if (size == 0) {
            size = HelperModule.getPxFromPt(sizeOriginal);
        }
        return size;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }
}
