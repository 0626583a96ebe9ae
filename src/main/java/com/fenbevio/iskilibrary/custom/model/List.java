package com.fenbevio.iskilibrary.custom.model;

import com.google.gson.annotations.SerializedName;
import com.fenbevio.iskilibrary.helper.AppMode;
import com.fenbevio.iskilibrary.helper.HelperModule;

/**
 * A list of items with an optional header and footer block and a separator between rows. Its
 * users write it fully qualified, as it shares its name with java.util.List.
 */
public class List {
    /**
     * Null when the JSON has no "items"; callers check before iterating.
     */
    private java.util.List<Item> items;
    private Header header;
    private Footer footer;
    private Separator separator;

    @SerializedName("backgroundColor")
    private String backgroundColorOriginal;
    private transient int backgroundColor;

    public java.util.List<Item> getItems() {
        return items;
    }

    public void setItems(java.util.List<Item> items) {
        this.items = items;
    }

    public Header getHeader() {
        return header;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    public Footer getFooter() {
        return footer;
    }

    public Separator getSeparator() {
        return separator;
    }

    public void setSeparator(Separator separator) {
        this.separator = separator;
    }

    /**
     * An enabled app mode takes precedence (NO_OVERRIDE means it has no colour for this value); otherwise
     * the parsed colour is cached. No colour gives 0, which the screen reads as "use the default".
     */
    public int getBackgroundColor() {
        if (backgroundColorOriginal == null) {
            return 0;
        }
        // Checked before the cache on every call, so a change of app mode shows without resetting
        // backgroundColor.
        if (AppMode.getInstance().isEnabled()) {
            int appModeColor = AppMode.getInstance().getBackgroundColor(backgroundColorOriginal);
            if (appModeColor != AppMode.NO_OVERRIDE) {
                return appModeColor;
            }
        }
        // A colour that converts to 0 is not cached and is converted again on each read.
        if (backgroundColor == 0) {
            backgroundColor = HelperModule.getColor(backgroundColorOriginal);
        }
        return backgroundColor;
    }
}
