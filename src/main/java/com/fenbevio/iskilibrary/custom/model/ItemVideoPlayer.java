package com.fenbevio.iskilibrary.custom.model;

/**
 * Video row; without a url it takes no space.
 */
public class ItemVideoPlayer extends Item {
    /**
     * The only content field; null when the JSON gives no url.
     */
    private String url;

    public String getUrl() {
        return url;
    }
}
