package com.fenbevio.iskilibrary.deprecated.ar;

import android.content.Context;
import android.graphics.Color;
import android.location.Location;

import com.fenbevio.iskilibrary.deprecated.manager.UnitsManager;

/**
 * A point of interest of the AR screen. Its direction (bearing from north in degrees), distance
 * and elevation angle are relative to the user and computed by setDirection; until then they are
 * 0. A latitude and longitude of -1 mark a POI without a map position.
 */
public class POI {
    /**
     * Used by every POI for its distance text; set by initialize.
     */
    private static UnitsManager unitsManager;

    private double latitude;
    private double longitude;
    private double altitude;
    private String title;
    private String description;
    private int icon;
    private int color;
    private String state;
    private String number;

    private float direction;
    private float distance;
    private float elevationAngle;

    /**
     * Must run before POIs are built.
     */
    public static void initialize(Context context) {
        unitsManager = UnitsManager.getInstance(context);
    }

    /**
     * @param altitude       altitude in metres
     * @param altitudeOffset added to the altitude, so the POI is drawn above its summit
     * @param icon           drawable resource id, 0 for none
     * @param color          colour as "#RRGGBB" or "#AARRGGBB" (the "#" may be left out); an
     *                       empty string gives white. An invalid colour throws.
     * @param state          "1" open, "0" closed, "" unknown
     */
    public POI(double latitude, double longitude, double altitude, float altitudeOffset, String title, String description, int icon, String color, String state, String number) {
        this.latitude = latitude;
        this.longitude = longitude;
        // The offset is added once here; getAltitude returns the sum, e.g. 2000 + 50 gives 2050.
        this.altitude = altitude + altitudeOffset;
        this.title = title;
        this.description = description;
        this.icon = icon;
        if (color == null || color.length() == 0) {
            this.color = Color.WHITE;
        } else {
            // "FF0000" becomes "#FF0000" before parsing.
            this.color = Color.parseColor(color.startsWith("#") ? color : "#" + color);
        }
        this.state = state;
        this.number = number;
    }

    /**
     * Computes direction, distance and elevation angle as seen from the given location.
     */
    public void setDirection(Location location) {
        // A null location keeps the values from the last call.
        if (location == null) {
            return;
        }
        float[] result = new float[2];
        // result[0] gets the distance in metres, result[1] the initial bearing in degrees.
        Location.distanceBetween(location.getLatitude(), location.getLongitude(), latitude, longitude, result);
        distance = result[0];
        // The initial bearing is -180..180; it is kept as 0..360 like the compass azimuth.
        direction = (result[1] + 360) % 360;
        // atan2 needs no division by distance, so a POI at distance 0 still gets an angle. 100 m
        // higher at 100 m gives 45°.
        elevationAngle = (float) Math.toDegrees(Math.atan2(altitude - location.getAltitude(), distance));
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getAltitude() {
        return altitude;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public int getIcon() {
        return icon;
    }

    public int getColor() {
        return color;
    }

    public String getState() {
        return state;
    }

    public String getNumber() {
        return number;
    }

    public float getDirection() {
        return direction;
    }

    public float getDistanceFloat() {
        return distance;
    }

    /**
     * The distance with its unit, e.g. "850 m" or "1.2 km".
     */
    public String getDistance() {
        // Needs initialize to have run, since unitsManager is static and null before.
        return unitsManager.getDistance(distance);
    }

    public float getElevationAngle() {
        return elevationAngle;
    }
}
