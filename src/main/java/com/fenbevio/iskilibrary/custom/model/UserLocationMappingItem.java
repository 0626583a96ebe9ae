package com.fenbevio.iskilibrary.custom.model;

/**
 * A geographic area (latitude and longitude bounds) of a skimap. As a mapping entry it also names
 * the skimap pixel (x, y) a user inside that area is shown at; as the covered area it holds the
 * bounds of the whole skimap.
 */
public class UserLocationMappingItem {
    private double minLatitude;
    private double maxLatitude;
    private double minLongitude;
    private double maxLongitude;
    /**
     * Pixel in the skimap image; only a mapping entry uses it, while the covered area uses only
     * the bounds.
     */
    private int x;
    private int y;

    public double getMinLatitude() {
        return minLatitude;
    }

    public double getMaxLatitude() {
        return maxLatitude;
    }

    public double getMinLongitude() {
        return minLongitude;
    }

    public double getMaxLongitude() {
        return maxLongitude;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }
}
