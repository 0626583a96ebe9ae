package com.fenbevio.iskilibrary.tracking.model;

/**
 * Plain copy of an android.location.Location fix that Gson can store with the tracking service
 * state: position in degrees, altitude in metres, accuracy in metres, speed in m/s and the fix
 * time in epoch milliseconds.
 */
public class Location {
    private double latitude;
    private double longitude;
    private double altitude;
    private float accuracy;
    private float speed;
    /**
     * Epoch milliseconds.
     */
    private long time;

    /**
     * latitude, longitude and altitude are all doubles, and accuracy and speed are both floats.
     * Swapped arguments still compile, so keep this order.
     */
    public Location(double latitude, double longitude, double altitude, float accuracy, float speed, long time) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;
        this.accuracy = accuracy;
        this.speed = speed;
        this.time = time;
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

    public float getAccuracy() {
        return accuracy;
    }

    public float getSpeed() {
        return speed;
    }

    public long getTime() {
        return time;
    }
}
