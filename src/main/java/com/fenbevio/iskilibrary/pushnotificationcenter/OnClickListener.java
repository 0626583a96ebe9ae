package com.fenbevio.iskilibrary.pushnotificationcenter;

/**
 * Told by the push notification list when a notification is tapped.
 */
public interface OnClickListener {
    /**
     * Receives the listed instance itself, so marking it read changes what the row shows.
     */
    void onClick(ItemPushNotification itemPushNotification);
}
