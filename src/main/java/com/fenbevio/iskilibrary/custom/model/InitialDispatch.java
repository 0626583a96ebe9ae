package com.fenbevio.iskilibrary.custom.model;

import com.fenbevio.iskilibrary.model.Dispatch;
import com.fenbevio.iskilibrary.model.NavigationDispatch;

/**
 * A dispatch that the screen runs as soon as it is shown.
 */
public class InitialDispatch {
    /**
     * Either field may be null; Gson fills only those present in the JSON.
     */
    private Dispatch dispatch;
    private NavigationDispatch navigationDispatch;

    public Dispatch getDispatch() {
        return dispatch;
    }

    public NavigationDispatch getNavigationDispatch() {
        return navigationDispatch;
    }
}
