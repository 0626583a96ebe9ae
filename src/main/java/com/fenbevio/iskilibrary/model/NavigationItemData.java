package com.fenbevio.iskilibrary.model;

/**
 * Gson model of one navigator route section: altitude difference and length in metres, and the
 * number of lifts and slopes. HelperModule.getNavigationItemDataTotal sums these up.
 */
public class NavigationItemData {
    private int altitude;
    private int length;
    private int lifts;
    private int slopes;

    /**
     * Gson uses this one and fills only the fields present in the JSON. The others stay 0.
     */
    public NavigationItemData() {
    }

    /**
     * Builds a section from given values, without JSON.
     */
    public NavigationItemData(int altitude, int length, int lifts, int slopes) {
        this.altitude = altitude;
        this.length = length;
        this.lifts = lifts;
        this.slopes = slopes;
    }

    public int getAltitude() {
        return altitude;
    }

    public int getLength() {
        return length;
    }

    public int getLifts() {
        return lifts;
    }

    public int getSlopes() {
        return slopes;
    }
}
