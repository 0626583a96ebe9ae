package com.fenbevio.iskilibrary.custom.model;

import com.fenbevio.iskilibrary.model.Image;

/**
 * What a screen (or a side or slide-in panel) shows: a list, a map, pages, or a web view, over an
 * optional background image.
 */
public class Structure {
    /**
     * This List is the package's own model, not java.util.List; Map is likewise the package's own.
     */
    private List list;
    private Header header;
    private Map map;
    private Pages pages;
    private String webViewUrl;
    private Image imageBackground;

    public List getList() {
        return list;
    }

    public Header getHeader() {
        return header;
    }

    public Map getMap() {
        return map;
    }

    /**
     * Replaces the map, e.g. with the map of a map item shown full screen.
     */
    public void setMap(Map map) {
        // The new map replaces the old one outright; nothing of the old map is kept.
        this.map = map;
    }

    public Pages getPages() {
        return pages;
    }

    public String getWebViewUrl() {
        return webViewUrl;
    }

    public Image getImageBackground() {
        return imageBackground;
    }
}
