package com.fenbevio.iskilibrary.pushnotificationsettings;

/**
 * Told by the push channel list when the user switches a channel on or off.
 */
public interface OnCheckedChangeListener {
    /**
     * subscribed is the switch's new state, not yet confirmed by the server.
     */
    void onCheckedChanged(ItemPushNotificationSettings item, boolean subscribed);
}
