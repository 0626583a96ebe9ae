package com.fenbevio.iskilibrary.tracking.model;

/**
 * The running totals of the track being recorded, as the tracking screen shows them: distances in
 * metres, altitudes in metres, speeds in km/h and the steps counted since the start. The tracking
 * service updates it with every accepted fix and step reading; a new item holds zeros.
 */
public class TrackingItem {
    /**
     * Distances are floats, like android.location.Location.distanceTo results.
     */
    private float distanceTotal;
    private float distanceUp;
    private float distanceDown;
    /**
     * Altitudes are doubles, matching Location.getAltitude.
     */
    private double altitudeCurrent;
    private double altitudeUp;
    private double altitudeDown;
    /**
     * Speeds here are km/h while Location.speed is m/s, so values are multiplied by 3.6. For
     * example, 5 m/s gives 18 km/h.
     */
    private float speedCurrent;
    private float speedAverage;
    private float speedMax;
    /**
     * Steps counted since the start of this track, not the sensor's total since boot.
     */
    private int stepsTotal;

    public float getDistanceTotal() {
        return distanceTotal;
    }

    /**
     * Setters replace the value. The caller does all accumulation.
     */
    public void setDistanceTotal(float distanceTotal) {
        this.distanceTotal = distanceTotal;
    }

    public float getDistanceUp() {
        return distanceUp;
    }

    public void setDistanceUp(float distanceUp) {
        this.distanceUp = distanceUp;
    }

    public float getDistanceDown() {
        return distanceDown;
    }

    public void setDistanceDown(float distanceDown) {
        this.distanceDown = distanceDown;
    }

    public double getAltitudeCurrent() {
        return altitudeCurrent;
    }

    public void setAltitudeCurrent(double altitudeCurrent) {
        this.altitudeCurrent = altitudeCurrent;
    }

    public double getAltitudeUp() {
        return altitudeUp;
    }

    public void setAltitudeUp(double altitudeUp) {
        this.altitudeUp = altitudeUp;
    }

    public double getAltitudeDown() {
        return altitudeDown;
    }

    public void setAltitudeDown(double altitudeDown) {
        this.altitudeDown = altitudeDown;
    }

    public float getSpeedCurrent() {
        return speedCurrent;
    }

    public void setSpeedCurrent(float speedCurrent) {
        this.speedCurrent = speedCurrent;
    }

    public float getSpeedAverage() {
        return speedAverage;
    }

    public void setSpeedAverage(float speedAverage) {
        this.speedAverage = speedAverage;
    }

    public float getSpeedMax() {
        return speedMax;
    }

    public void setSpeedMax(float speedMax) {
        this.speedMax = speedMax;
    }

    public int getStepsTotal() {
        return stepsTotal;
    }

    public void setStepsTotal(int stepsTotal) {
        this.stepsTotal = stepsTotal;
    }
}
