/*
 * Holds a full snapshot of a tracking session: the current and previous location, the running
 * distance, altitude, speed and step figures, the recorded path with its times, and session
 * settings such as the URL, track type, checkpoints, pins, notifications and logs. All 31 fields
 * are set in the one constructor and exposed only through getters, with no setters. The lists and
 * arrays are kept by reference, so their contents can still change through whoever else holds
 * them.
 */
package com.fenbevio.iskilibrary.tracking.model;

import com.google.android.gms.maps.model.LatLng;
import com.fenbevio.iskilibrary.model.ItemCheckpoint;
import com.fenbevio.iskilibrary.start.model.ItemTrackingNotification;

import java.util.List;

public class TrackingServiceState {
    /**
     * Location here is the type from this same package, because nothing imports another Location;
     * it is not android.location.Location.
     */
    private Location location;
    private Location locationPrevious;
    /**
     * These distance totals share the names and float types of Track's distance fields, so a
     * summary can be built from them directly.
     */
    private float distanceTotal;
    private float distanceUp;
    private float distanceDown;
    /**
     * altitudeCurrent is the latest reading, while altitudeUp, altitudeDown and altitudeMax are
     * running totals and a peak.
     */
    private double altitudeCurrent;
    private double altitudeUp;
    private double altitudeDown;
    private double altitudeMax;
    private float speedCurrent;
    private float speedAverage;
    private float speedMax;
    /**
     * speedSum and speedCount are stored alongside speedAverage, and nothing here derives one from
     * another. Callers must keep them consistent: a sum of 30 with a count of 6 matches an average
     * of 5.
     */
    private float speedSum;
    /**
     * The count is a float, like the sum, so dividing the two needs no cast.
     */
    private float speedCount;
    private int stepsTotal;
    /**
     * The raw starting step count is kept beside stepsTotal; this class does not compute either
     * from the other.
     */
    private int stepsInitial;
    private long startTime;
    /**
     * locations and times are separate lists, and nothing here checks that they have the same
     * length.
     */
    private List<LatLng> locations;
    private List<String> times;
    private TrackingItem trackingItem;
    private String url;
    private String trackType;
    private String startDate;
    private String checkpointsId;
    private List<ItemCheckpoint> items;
    private String alertSoundDefault;
    /**
     * geometrySets, pinNames and pinIds have the same types as the fields of the same names in
     * Track.
     */
    private String[] geometrySets;
    private String[] pinNames;
    private int[] pinIds;
    private List<ItemTrackingNotification> itemsTrackingNotification;
    /**
     * The session log is held as a single string.
     */
    private String trackingLogs;

    public TrackingServiceState(Location location, Location locationPrevious, float distanceTotal, float distanceUp, float distanceDown, double altitudeCurrent, double altitudeUp, double altitudeDown, double altitudeMax, float speedCurrent, float speedAverage, float speedMax, float speedSum, float speedCount, int stepsTotal, int stepsInitial, long startTime, List<LatLng> locations, List<String> times, TrackingItem trackingItem, String url, String trackType, String startDate, String checkpointsId, List<ItemCheckpoint> items, String alertSoundDefault, String[] geometrySets, String[] pinNames, int[] pinIds, List<ItemTrackingNotification> itemsTrackingNotification, String trackingLogs) {
        this.location = location;
        this.locationPrevious = locationPrevious;
        this.distanceTotal = distanceTotal;
        this.distanceUp = distanceUp;
        this.distanceDown = distanceDown;
        this.altitudeCurrent = altitudeCurrent;
        this.altitudeUp = altitudeUp;
        this.altitudeDown = altitudeDown;
        this.altitudeMax = altitudeMax;
        this.speedCurrent = speedCurrent;
        this.speedAverage = speedAverage;
        this.speedMax = speedMax;
        this.speedSum = speedSum;
        this.speedCount = speedCount;
        this.stepsTotal = stepsTotal;
        this.stepsInitial = stepsInitial;
        this.startTime = startTime;
        this.locations = locations;
        this.times = times;
        this.trackingItem = trackingItem;
        this.url = url;
        this.trackType = trackType;
        this.startDate = startDate;
        this.checkpointsId = checkpointsId;
        this.items = items;
        this.alertSoundDefault = alertSoundDefault;
        this.geometrySets = geometrySets;
        this.pinNames = pinNames;
        this.pinIds = pinIds;
        this.itemsTrackingNotification = itemsTrackingNotification;
        this.trackingLogs = trackingLogs;
    }

    public Location getLocation() {
        return location;
    }

    public Location getLocationPrevious() {
        return locationPrevious;
    }

    public float getDistanceTotal() {
        return distanceTotal;
    }

    public float getDistanceUp() {
        return distanceUp;
    }

    public float getDistanceDown() {
        return distanceDown;
    }

    public double getAltitudeCurrent() {
        return altitudeCurrent;
    }

    public double getAltitudeUp() {
        return altitudeUp;
    }

    public double getAltitudeDown() {
        return altitudeDown;
    }

    public double getAltitudeMax() {
        return altitudeMax;
    }

    public float getSpeedCurrent() {
        return speedCurrent;
    }

    public float getSpeedAverage() {
        return speedAverage;
    }

    public float getSpeedMax() {
        return speedMax;
    }

    public float getSpeedSum() {
        return speedSum;
    }

    public float getSpeedCount() {
        return speedCount;
    }

    public int getStepsTotal() {
        return stepsTotal;
    }

    public int getStepsInitial() {
        return stepsInitial;
    }

    public long getStartTime() {
        return startTime;
    }

    public List<LatLng> getLocations() {
        return locations;
    }

    public List<String> getTimes() {
        return times;
    }

    public TrackingItem getTrackingItem() {
        return trackingItem;
    }

    public String getUrl() {
        return url;
    }

    public String getTrackType() {
        return trackType;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getCheckpointsId() {
        return checkpointsId;
    }

    public List<ItemCheckpoint> getItems() {
        return items;
    }

    public String getAlertSoundDefault() {
        return alertSoundDefault;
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

    public List<ItemTrackingNotification> getItemsTrackingNotification() {
        return itemsTrackingNotification;
    }

    public String getTrackingLogs() {
        return trackingLogs;
    }
}
