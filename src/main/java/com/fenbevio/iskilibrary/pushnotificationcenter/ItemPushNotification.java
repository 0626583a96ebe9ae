package com.fenbevio.iskilibrary.pushnotificationcenter;

import com.fenbevio.iskilibrary.helper.DateModule;
import com.fenbevio.iskilibrary.model.Dispatch;

/**
 * A received push notification as Gson reads it from the server and as it is stored in the
 * "sharedPreferencesPushNotifications" preferences, with its message as key. The date is
 * yyyy-MM-dd'T'HH:mm:ss; the dispatch, if any, is opened when the notification is tapped.
 */
public class ItemPushNotification {
    private String title;
    private String message;
    private String date;
    /**
     * Stored with the item, so the center keeps the read state across restarts; Gson leaves it
     * false when the JSON has no "read".
     */
    private boolean read;
    private Dispatch dispatch;

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getDate() {
        return date;
    }

    /**
     * The date in the device's medium date and time style; an empty string without a date.
     */
    public String getDateFormatted() {
        // Items from the server or a message may lack a date; the row then shows none.
        if (date == null) {
            return "";
        }
        return DateModule.getDateTime(date, DateModule.YYYYMMDDTHHMMSS, DateModule.STYLE_MEDIUM);
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public Dispatch getDispatch() {
        return dispatch;
    }
}
