package com.fenbevio.iskilibrary.start.model;

import com.fenbevio.iskilibrary.model.Dispatch;

/**
 * What the start screen does after opening the home screen, passed as JSON in the extra
 * "startupBehavior" (for example from a notification): either select the tab at tabPosition
 * (tabContent) or open the dispatch on top of the home screen.
 */
public class StartupBehavior {

    private boolean tabContent;
    /**
     * Used only when tabContent is true. Otherwise dispatch is opened instead.
     */
    private int tabPosition;
    private Dispatch dispatch;

    /**
     * When Gson parses the extra it fills the fields directly. This constructor serves code that
     * builds the behavior itself.
     */
    public StartupBehavior(boolean tabContent, int tabPosition, Dispatch dispatch) {
        this.tabContent = tabContent;
        this.tabPosition = tabPosition;
        this.dispatch = dispatch;
    }

    public boolean isTabContent() {
        return tabContent;
    }

    public int getTabPosition() {
        return tabPosition;
    }

    public Dispatch getDispatch() {
        return dispatch;
    }

    /**
     * The only mutable field, so the dispatch can be swapped after parsing.
     */
    public void setDispatch(Dispatch dispatch) {
        this.dispatch = dispatch;
    }
}
