package com.fenbevio.iskilibrary.pushnotificationsettings;

/**
 * One push channel of the settings screen as the dispatch lists it in its "items": the channel id
 * and the texts shown for it. Whether the device is subscribed is taken from the server's
 * {@link ResponseData}.
 */
public class ItemPushNotificationSettings {
    private int id;
    private String title;
    private String description;
    /**
     * transient: Gson neither reads nor writes it, so the items extra cannot set it; it is filled
     * from the server's channels.
     */
    private transient boolean subscribed;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public boolean isSubscribed() {
        return subscribed;
    }

    public void setSubscribed(boolean subscribed) {
        this.subscribed = subscribed;
    }
}
