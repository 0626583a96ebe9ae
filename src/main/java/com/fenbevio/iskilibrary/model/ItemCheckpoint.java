package com.fenbevio.iskilibrary.model;

import java.util.List;

/**
 * Gson model of a checkpoint: its id (also the id of its notification), the position and the
 * radius in metres within which it counts as reached, the notification title, the dispatch that a
 * tap on the notification opens, an optional sound file, and alternatives that replace title and
 * dispatch depending on the checkpoints visited before.
 */
public class ItemCheckpoint {
    /**
     * Two checkpoints with the same id share one notification, and the later one replaces the
     * earlier.
     */
    private int id;
    private String title;
    private Location location;
    private int radius;
    private String alertSound;
    private Dispatch dispatch;
    private List<AlternativeCheckpoint> alternatives;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The position as a platform location, so that distances to fixes can be measured; null when
     * the checkpoint has none.
     */
    public android.location.Location getLocation() {
        if (location == null) {
            return null;
        }
        // A new object on every call, so callers may change it without affecting the checkpoint.
        // It carries only latitude and longitude.
        android.location.Location androidLocation = new android.location.Location("");
        androidLocation.setLatitude(location.getLatitude());
        androidLocation.setLongitude(location.getLongitude());
        return androidLocation;
    }

    public int getRadius() {
        return radius;
    }

    public String getAlertSound() {
        return alertSound;
    }

    public Dispatch getDispatch() {
        return dispatch;
    }

    public List<AlternativeCheckpoint> getAlternatives() {
        return alternatives;
    }
}
