/*
 * Holds the summary of one recorded track: distances, altitude gain and loss, highest point,
 * speeds, step count, duration and start date, plus its track and type strings, geometry sets and
 * pins. Every value except images is set once through the constructor and read back through
 * getters. images is the only field with a setter and stays null until setImages is called. Arrays
 * and the images list are stored and returned by reference, so a caller that changes them changes
 * this object.
 */
package com.fenbevio.iskilibrary.tracking.model;

import java.util.List;

public class Track {
    /**
     * Not part of the constructor; it is filled in afterwards through setImages.
     */
    private List<String> images;
    private float distance;
    private float distance_up;
    private float distance_down;
    /**
     * The altitude figures and highest_point are doubles, while the distance and speed figures are
     * floats.
     */
    private double altitude_up;
    private double altitude_down;
    private double highest_point;
    private float speed_avg;
    private float speed_max;
    private int steps_total;
    private long duration;
    private String startdate;
    private String track;
    private String type;
    private String[] geometrySets;
    /**
     * pinNames and pinIds arrive as separate arrays, and the constructor does not check that their
     * lengths match.
     */
    private String[] pinNames;
    private int[] pinIds;

    public Track(float distance, float distance_up, float distance_down, double altitude_up, double altitude_down, double highest_point, float speed_avg, float speed_max, int steps_total, long duration, String startdate, String track, String type, String[] geometrySets, String[] pinNames, int[] pinIds) {
        this.distance = distance;
        this.distance_up = distance_up;
        this.distance_down = distance_down;
        this.altitude_up = altitude_up;
        this.altitude_down = altitude_down;
        this.highest_point = highest_point;
        this.speed_avg = speed_avg;
        this.speed_max = speed_max;
        this.steps_total = steps_total;
        this.duration = duration;
        this.startdate = startdate;
        this.track = track;
        this.type = type;
        this.geometrySets = geometrySets;
        this.pinNames = pinNames;
        this.pinIds = pinIds;
    }

    public float getDistance() {
        return distance;
    }

    public float getDistance_up() {
        return distance_up;
    }

    public float getDistance_down() {
        return distance_down;
    }

    public double getAltitude_up() {
        return altitude_up;
    }

    public double getAltitude_down() {
        return altitude_down;
    }

    public double getHighest_point() {
        return highest_point;
    }

    public float getSpeed_avg() {
        return speed_avg;
    }

    public float getSpeed_max() {
        return speed_max;
    }

    public int getSteps_total() {
        return steps_total;
    }

    public long getDuration() {
        return duration;
    }

    public String getStartdate() {
        return startdate;
    }

    public String getTrack() {
        return track;
    }

    public String getType() {
        return type;
    }

    public String[] getGeometrySets() {
        return geometrySets;
    }

    public String[] getPinNames() {
        return pinNames;
    }

    public int[] getPinIds() {
        return pinIds;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public List<String> getImages() {
        return images;
    }
}
