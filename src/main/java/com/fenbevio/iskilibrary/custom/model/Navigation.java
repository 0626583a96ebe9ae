/*
 * Holds what a screen shows around its content, as parsed from JSON. Each getter returns its field
 * unchanged, with no defaults or conversion, so a part missing from the data stays null, or false
 * for the hidden flag.
 */
package com.fenbevio.iskilibrary.custom.model;

import com.fenbevio.iskilibrary.model.Button;

import java.util.List;

/**
 * The navigation around a screen's content: navigation bar, tool bars, side panels, badges and
 * the bars at the bottom.
 */
public class Navigation {
    private NavigationBar navigationBar;
    /**
     * Separate from navigationBar itself; false when the flag is absent.
     */
    private boolean navigationBarHidden;
    private ToolBar toolBarTop;
    private ToolBar toolBarBottom;
    private SidePanel sidePanelLeft;
    private SidePanel sidePanelRight;
    private List<Button> badges;
    /**
     * The bottom bar reuses the multiline row model, and the bottom scroll collection reuses the
     * horizontally scrolling row model.
     */
    private NotificationBar notificationBarBottom;
    private ItemScrollCollection scrollCollectionBottom;

    public NavigationBar getNavigationBar() {
        return navigationBar;
    }

    public boolean getNavigationBarHidden() {
        return navigationBarHidden;
    }

    public ToolBar getToolBarTop() {
        return toolBarTop;
    }

    public ToolBar getToolBarBottom() {
        return toolBarBottom;
    }

    public SidePanel getSidePanelLeft() {
        return sidePanelLeft;
    }

    public SidePanel getSidePanelRight() {
        return sidePanelRight;
    }

    public List<Button> getBadges() {
        return badges;
    }

    public NotificationBar getNotificationBarBottom() {
        return notificationBarBottom;
    }

    public ItemScrollCollection getScrollCollectionBottom() {
        return scrollCollectionBottom;
    }
}
