package com.fenbevio.iskilibrary.model;

/**
 * Gson model of a position: latitude and longitude in degrees, or x and y in pixels on a skimap
 * image.
 */
public class Location {
    /**
     * Gson fills these from the JSON. Positions that come as pixels leave latitude and longitude
     * at 0.0.
     */
    private double latitude;
    private double longitude;
    /**
     * Only Gson sets x and y, because they have no setter. A Location built by hand keeps both at
     * 0.
     */
    private int x;
    private int y;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }
}
