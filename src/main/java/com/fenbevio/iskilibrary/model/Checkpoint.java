package com.fenbevio.iskilibrary.model;

import java.util.List;

/**
 * Gson model of one checkpoint set: the checkpoints that raise a notification when the user comes
 * within their radius while tracking, and the sound file those notifications play unless a
 * checkpoint names its own (null: the system default).
 */
public class Checkpoint {
    private String alertSound;
    /**
     * Null when the set has no "items" in the JSON.
     */
    private List<ItemCheckpoint> items;

    public String getAlertSound() {
        return alertSound;
    }

    public List<ItemCheckpoint> getItems() {
        return items;
    }
}
