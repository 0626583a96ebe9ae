/*
 * Wraps the list of tracking notification entries; getItems returns the stored list, which stays
 * null unless assigned.
 */
package com.fenbevio.iskilibrary.start.model;

import java.util.List;

public class TrackingNotifications {

    private List<ItemTrackingNotification> items;

    public List<ItemTrackingNotification> getItems() {
        return items;
    }
}
