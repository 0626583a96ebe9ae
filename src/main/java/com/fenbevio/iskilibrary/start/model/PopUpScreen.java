package com.fenbevio.iskilibrary.start.model;

import com.fenbevio.iskilibrary.model.Dispatch;

/**
 * A screen shown once, time seconds after the first start that received it.
 */
public class PopUpScreen {

    /**
     * Delay in seconds, counted from the first configuration that contained the pop-up.
     */
    private int time;
    private Dispatch dispatch;

    /**
     * 0 when the JSON has no time key, because Gson leaves a missing int at 0.
     */
    public int getTime() {
        return time;
    }

    public Dispatch getDispatch() {
        return dispatch;
    }
}
