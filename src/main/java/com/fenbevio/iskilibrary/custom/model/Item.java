package com.fenbevio.iskilibrary.custom.model;

import com.google.gson.annotations.SerializedName;
import com.fenbevio.iskilibrary.helper.AppMode;
import com.fenbevio.iskilibrary.helper.HelperModule;
import com.fenbevio.iskilibrary.model.Dispatch;
import com.fenbevio.iskilibrary.model.Location;
import com.fenbevio.iskilibrary.model.NavigationDispatch;

/**
 * Base of every list row. The item type names the row's layout (see ListAdapter's view-type
 * mapping) and decides which subclass the deserializer creates. Transient fields are derived
 * lazily from their serialized "...Original" counterparts; 0 means "not computed yet".
 */
public class Item {
    private String itemType;

    protected Dispatch dispatch;
    protected NavigationDispatch navigationDispatch;

    @SerializedName("backgroundColor")
    private String backgroundColorOriginal;
    /**
     * Cache of the parsed colour. A colour that converts to 0 cannot be told from "not computed",
     * so it is converted again on every read.
     */
    private transient int backgroundColor;

    /**
     * Raw height and width in points from JSON; the getters convert them to pixels on first use.
     */
    @SerializedName("height")
    private int heightOriginal;
    /**
     * transient: the pixel value is never written to JSON; only heightOriginal is.
     */
    private transient int height;

    @SerializedName("width")
    private int widthOriginal;
    private transient int width;

    /**
     * Used as read from JSON, with no conversion; 0 when the JSON has none.
     */
    private float aspectRatio;

    private Location location;
    /**
     * Set at runtime only; transient keeps it out of Gson.
     */
    private transient float distance;

    private String categoryId;
    private String favoriteItemId;
    private String[] keywords;

    /**
     * Order and time of a stored favorite; set when rows are built from the saved favorites.
     */
    private transient int position;
    private transient long timestamp;

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public Dispatch getDispatch() {
        return dispatch;
    }

    public void setDispatch(Dispatch dispatch) {
        this.dispatch = dispatch;
    }

    public NavigationDispatch getNavigationDispatch() {
        return navigationDispatch;
    }

    public void setNavigationDispatch(NavigationDispatch navigationDispatch) {
        this.navigationDispatch = navigationDispatch;
    }

    /**
     * An enabled app mode takes precedence (NO_OVERRIDE means it has no colour for this value); otherwise
     * the parsed colour is converted once and cached. No colour gives 0 (transparent).
     */
    public int getBackgroundColor() {
        if (backgroundColorOriginal == null) {
            return 0;
        }
        // The app mode is asked on every call, before the cache, so switching it takes effect
        // without clearing the cached colour.
        if (AppMode.getInstance().isEnabled()) {
            int appModeColor = AppMode.getInstance().getBackgroundColor(backgroundColorOriginal);
            if (appModeColor != AppMode.NO_OVERRIDE) {
                return appModeColor;
            }
        }
        if (backgroundColor == 0) {
            backgroundColor = HelperModule.getColor(backgroundColorOriginal);
        }
        return backgroundColor;
    }

    /**
     * 0 when no height was given; otherwise the height in px, converted once and cached.
     */
    public int getHeight() {
        if (heightOriginal == 0) {
            return 0;
        }
        // As with the colour, a conversion that yields 0 px is repeated on each read.
        if (height == 0) {
            height = HelperModule.getPxFromPt(heightOriginal);
        }
        return height;
    }

    /**
     * Replaces the raw height; the cached pixel value is dropped so the next read converts again.
     */
    public void setHeightOriginal(int heightOriginal) {
        this.heightOriginal = heightOriginal;
        this.height = 0;
    }

    /**
     * 0 when no width was given; otherwise the width in px, converted once and cached.
     */
    public int getWidth() {
        if (widthOriginal == 0) {
            return 0;
        }
        if (width == 0) {
            width = HelperModule.getPxFromPt(widthOriginal);
        }
        return width;
    }

    /**
     * Like setHeightOriginal: the cached pixel width is dropped so the next getWidth converts
     * again.
     */
    public void setWidthOriginal(int widthOriginal) {
        this.widthOriginal = widthOriginal;
        this.width = 0;
    }

    public float getAspectRatio() {
        return aspectRatio;
    }

    public Location getLocation() {
        return location;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getFavoriteItemId() {
        return favoriteItemId;
    }

    public String[] getKeywords() {
        return keywords;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Replaces the "IM_DISTANCE" placeholder in the item's texts. The base item has no texts;
     * subclasses with labels override it.
     */
    public void replaceImDistance(String imDistanceReplacementString) {
    }
}
