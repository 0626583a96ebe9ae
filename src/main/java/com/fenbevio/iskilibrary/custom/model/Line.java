package com.fenbevio.iskilibrary.custom.model;

import com.google.gson.annotations.SerializedName;
import com.fenbevio.iskilibrary.helper.HelperModule;

import java.util.ArrayList;
import java.util.List;

/**
 * A line on a map: its points ([longitude, latitude] pairs, or [x, y] pixels on a skimap), colour
 * and width, optional circles at its ends and arrow heads along it. Favourite lines carry the
 * list and item id they are stored under, and searchable lines their keywords.
 */
public class Line {
    /**
     * Each inner list is one point with two entries, longitude first, then latitude (or x, then y
     * on a skimap).
     */
    private List<List<Double>> coordinates;

    @SerializedName("color")
    private String colorOriginal;
    /**
     * Transient cache: Gson skips it, so it is 0 after parsing until getColor fills it.
     */
    private transient int color;

    /**
     * Raw width in points from JSON; getWidth converts it to pixels on first use.
     */
    @SerializedName("width")
    private int widthOriginal;
    private transient int width;

    /**
     * One width in px per zoom step, built on the first getWidth call with zoom levels.
     */
    private transient List<Integer> widths;

    private Arrow lineArrow;
    private Circle startCircle;
    private Circle endCircle;

    private String listId;
    private String itemId;
    private String[] keywords;

    /**
     * Runtime mark only, e.g. "deleted" for a favourite line that was removed.
     */
    private transient String tag;

    public List<List<Double>> getCoordinates() {
        return coordinates;
    }

    /**
     * No colour gives 0 (transparent); the parsed colour is cached.
     */
    public int getColor() {
        if (colorOriginal == null) {
            return 0;
        }
        // 0 doubles as "not parsed", so a colour that parses to 0 is parsed again on every call.
        if (color == 0) {
            color = HelperModule.getColor(colorOriginal);
        }
        return color;
    }

    /**
     * The line's own width in px, converted once; 0 when none was given.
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
     * The width in px at zoom step byZoom. Like Image.getMarkerIcon, the widths for all zoom steps
     * are built on the first call that gives zoom levels, and later calls ignore the argument: a
     * step's line width when it has one, otherwise the line's own width. Before that (or for a map
     * without zoom levels) the line's own width is returned.
     */
    public int getWidth(List<ZoomLevelDimension> zoomLevels, int byZoom) {
        if (widths == null) {
            if (zoomLevels == null) {
                return getWidth();
            }
            // Built once, with one entry per zoom level; e.g. steps with line widths 0 and 2 pt
            // give [own width, px of 2 pt].
            widths = new ArrayList<>();
            for (int i = 0; i < zoomLevels.size(); i++) {
                int lineWidth = zoomLevels.get(i).getLineWidth();
                widths.add(lineWidth != 0 ? HelperModule.getPxFromPt(lineWidth) : getWidth());
            }
        }
        // A negative step or one beyond the built list falls back to the line's own width instead
        // of throwing.
        if (byZoom < 0 || byZoom >= widths.size()) {
            return getWidth();
        }
        return widths.get(byZoom);
    }

    /**
     * The per-zoom widths (null until getWidth was called with zoom levels); a polyline keeps them
     * as its tag to adjust its width when the zoom changes.
     */
    public List<Integer> getWidths() {
        return widths;
    }

    public Arrow getLineArrow() {
        return lineArrow;
    }

    public Circle getStartCircle() {
        return startCircle;
    }

    public Circle getEndCircle() {
        return endCircle;
    }

    public String getListId() {
        return listId;
    }

    public String getItemId() {
        return itemId;
    }

    public String[] getKeywords() {
        return keywords;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
