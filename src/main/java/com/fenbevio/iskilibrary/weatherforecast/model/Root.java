package com.fenbevio.iskilibrary.weatherforecast.model;

import com.fenbevio.iskilibrary.model.Image;

import java.util.List;

/**
 * Gson model of the weather forecast answer: a title, an optional banner, warning and diagram
 * image, and the forecast days (the first one is today). Each day may carry its hours.
 */
public class Root {
    private String title;
    private Image banner;
    private String warning;
    private Image diagram;
    /**
     * Null or empty gives no day rows; showUI turns the first entry into today's large row and the
     * rest into DAY rows.
     */
    private List<ListItem> days;

    public String getTitle() {
        return title;
    }

    public Image getBanner() {
        return banner;
    }

    public String getWarning() {
        return warning;
    }

    public Image getDiagram() {
        return diagram;
    }

    public List<ListItem> getDays() {
        return days;
    }
}
