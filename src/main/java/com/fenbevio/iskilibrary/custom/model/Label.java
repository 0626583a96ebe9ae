/*
 * Reads a text style from data and turns it into an Android typeface and size, filling in
 * defaults. The size is 14 when none is given, and the style is 0 unless the style string equals
 * bold in any letter case.
 */
package com.fenbevio.iskilibrary.custom.model;

import android.content.Context;
import android.graphics.Typeface;

import com.google.gson.annotations.SerializedName;
import com.fenbevio.iskilibrary.helper.HelperModule;

public class Label {
    private transient Typeface typeface;
    private transient int style;
    private int size;
    private String font;
    @SerializedName("style")
    private String styleOriginal;

    public Typeface getTypeface(Context context) {
        if(font == null)
            return null;
        if (typeface == null) {
            // A bold style loads the font name with Bold appended, so font Sans becomes SansBold.
            // The typeface is cached on first load, so a context passed in a later call is not
            // used.
            if (getStyle() != Typeface.BOLD) {
                typeface = HelperModule.getTypeface(context, font);
            } else {
                typeface = HelperModule.getTypeface(context, font + "Bold");
            }
        }
        return typeface;
    }

    public int getSize() {
        if (size == 0)
            size = 14;
        return size;
    }

    public int getStyle() {
        if (styleOriginal == null)
            return 0;
        if (style == 0){
            if (styleOriginal.compareToIgnoreCase("bold") == 0)
                style = Typeface.BOLD;
        }
        return style;
    }
}
