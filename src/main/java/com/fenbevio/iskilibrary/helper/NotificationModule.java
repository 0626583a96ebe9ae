/*
 * Shared notification constants: a string channel ID per feature and an integer notification ID
 * per feature, numbered 0 to 8.
 */
package com.fenbevio.iskilibrary.helper;

public class NotificationModule {
    public static final String CHANNEL_ID_SMARTPHONE_TICKET = "smartphone ticket",
            CHANNEL_ID_JOKERCARD = "jokercard",
            CHANNEL_ID_AUDIO = "audio",
            CHANNEL_ID_TRACKING = "tracking",
            CHANNEL_ID_CHECKPOINTS = "checkpoints",
            CHANNEL_ID_FIREBASE = "firebase",
            CHANNEL_ID_DIGICARD = "digicard",
            CHANNEL_ID_SALECARD = "salecard";

    /**
     * Each notification ID is distinct, so posting with one ID replaces only an earlier
     * notification that used that same ID.
     */
    public static final int NOTIFICATION_ID_FIREBASE = 0;
    public static final int NOTIFICATION_ID_TRACKING = 1;
    public static final int NOTIFICATION_ID_AUDIO = 2;
    public static final int NOTIFICATION_ID_PERMANENT_CHECKPOINTS = 3;
    public static final int NOTIFICATION_ID_SMARTPHONE_TICKET = 4;
    public static final int NOTIFICATION_ID_JOKERCARD = 5;
    public static final int NOTIFICATION_ID_DIGICARD = 6;
    public static final int NOTIFICATION_ID_SALECARD = 7;
    public static final int NOTIFICATION_ID_TRACKING_REMINDER_NOTIFICATIONS = 8;
}
