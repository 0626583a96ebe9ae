package com.fenbevio.iskilibrary.weatherforecast.model;

/**
 * Gson model of a weather icon: the name of a bundled drawable and/or the URL of an image. Either
 * may be null.
 */
public class Icon {
    /**
     * ListItem tries name as a drawable first and falls back to url.
     */
    private String name;
    private String url;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
