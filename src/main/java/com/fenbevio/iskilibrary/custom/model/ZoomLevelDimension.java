package com.fenbevio.iskilibrary.custom.model;

/**
 * Sizes of map content at one zoom step (a map lists them for zoom 8 to 12 and above): the width
 * of markers and the width of lines, both in points.
 */
public class ZoomLevelDimension {
    /**
     * Both widths are in points; an int left unset reads 0.
     */
    private int markerWidth;
    private int lineWidth;

    public int getMarkerWidth() {
        return markerWidth;
    }

    public int getLineWidth() {
        return lineWidth;
    }
}
