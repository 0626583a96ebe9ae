package com.fenbevio.iskilibrary.custom.model;

/**
 * Web view row (or page); with authentication the login data are sent along.
 */
public class ItemWeb extends Item {
    private String url;
    /**
     * Defaults to false when absent from the JSON, so login data are sent only when it is set.
     */
    private boolean authentication;

    public String getUrl() {
        return url;
    }

    public boolean getAuthentication() {
        return authentication;
    }
}
