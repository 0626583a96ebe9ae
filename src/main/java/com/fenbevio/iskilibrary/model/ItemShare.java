package com.fenbevio.iskilibrary.model;

/**
 * Gson model of one part of a share: type "text" (text), "url" (url) or "image" (url, or name of
 * an image resource).
 */
public class ItemShare {
    private String type;
    private String text;
    private String url;
    /**
     * Only meaningful for type "image"; null for text and url parts.
     */
    private String name;

    public String getType() {
        return type;
    }

    public String getText() {
        return text;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }
}
