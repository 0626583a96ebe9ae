/*
 * One tracking notification entry: a title, an int time and a Dispatch, readable only through
 * getters.
 */
package com.fenbevio.iskilibrary.start.model;

import com.fenbevio.iskilibrary.model.Dispatch;

public class ItemTrackingNotification {

    private Dispatch dispatch;
    private int time;
    private String title;

    public Dispatch getDispatch() {
        return dispatch;
    }

    public int getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }
}
