/*
 * Read-only holder for an alert's title, message and showWhen string; the class itself never
 * assigns these fields.
 */
package com.fenbevio.iskilibrary.model;

public class Alert {
    private String title;
    private String message;
    private String showWhen;

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getShowWhen() {
        return showWhen;
    }
}
