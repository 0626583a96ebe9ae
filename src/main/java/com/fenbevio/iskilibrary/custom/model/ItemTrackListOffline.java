package com.fenbevio.iskilibrary.custom.model;

/**
 * Page item that lists the tracks recorded on the device; a tapped track opens with the given
 * dispatch type and url.
 */
public class ItemTrackListOffline extends Item {
    /**
     * Both fields apply to every listed track; each is null when the JSON omits it.
     */
    private String trackDetailType;
    private String trackDetailUrl;

    public String getTrackDetailType() {
        return trackDetailType;
    }

    public String getTrackDetailUrl() {
        return trackDetailUrl;
    }
}
