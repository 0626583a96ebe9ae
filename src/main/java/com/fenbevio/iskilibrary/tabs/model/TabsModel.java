package com.fenbevio.iskilibrary.tabs.model;

import com.google.gson.annotations.SerializedName;
import com.fenbevio.iskilibrary.helper.HelperModule;

import java.util.List;

/**
 * The tab bar screen parsed by Gson: one item per tab and the colours of the bar. Each colour is
 * sent as a string and resolved lazily; 0 means none was sent, and the callers then use the
 * colour resources instead.
 */
public class TabsModel {

    /**
     * Gson leaves this null when the JSON has no "items". TabsAdapter.getCount treats null as no
     * pages.
     */
    private List<Item> items;
    /**
     * The custom bar draws each tab with its own selected and unselected colours.
     */
    private boolean customTabBar;
    private boolean disableSwiping;

    /**
     * Each colour has the same pair: the raw string from JSON and a transient int resolved on
     * first use.
     */
    @SerializedName("tabForegroundColor")
    private String tabForegroundColorOriginal;
    private transient int tabForegroundColor;

    @SerializedName("tabBackgroundColor")
    private String tabBackgroundColorOriginal;
    private transient int tabBackgroundColor;

    @SerializedName("tabSelectedColor")
    private String tabSelectedColorOriginal;
    private transient int tabSelectedColor;

    public List<Item> getItems() {
        return items;
    }

    public boolean getCustomTabBar() {
        return customTabBar;
    }

    public boolean getDisableSwiping() {
        return disableSwiping;
    }

    /**
     * All three colour getters work alike. They return 0 without a string, otherwise cache the
     * resolved value; a value that resolves to 0 is resolved again.
     */
    public int getTabForegroundColor() {
        if (tabForegroundColorOriginal == null) {
            return 0;
        }
        if (tabForegroundColor == 0) {
            tabForegroundColor = HelperModule.getColor(tabForegroundColorOriginal);
        }
        return tabForegroundColor;
    }

    public int getTabBackgroundColor() {
        if (tabBackgroundColorOriginal == null) {
            return 0;
        }
        if (tabBackgroundColor == 0) {
            tabBackgroundColor = HelperModule.getColor(tabBackgroundColorOriginal);
        }
        return tabBackgroundColor;
    }

    public int getTabSelectedColor() {
        if (tabSelectedColorOriginal == null) {
            return 0;
        }
        if (tabSelectedColor == 0) {
            tabSelectedColor = HelperModule.getColor(tabSelectedColorOriginal);
        }
        return tabSelectedColor;
    }
}
