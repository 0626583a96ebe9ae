package com.fenbevio.iskilibrary.pushnotificationsettings;

/**
 * A push notification channel and whether the device is subscribed to it.
 */
public class Channel {
    private int id;
    /**
     * Gson sets this from the server; the settings fragment drops the unsubscribed entries.
     */
    private boolean subscribed;

    /**
     * A channel the user has just subscribed to.
     */
    public Channel(int id) {
        this.id = id;
        this.subscribed = true;
    }

    public int getId() {
        return id;
    }

    public boolean isSubscribed() {
        return subscribed;
    }
}
