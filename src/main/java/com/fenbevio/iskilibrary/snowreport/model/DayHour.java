package com.fenbevio.iskilibrary.snowreport.model;

/**
 * Gson model for one column of the snow forecast: a day (date as yyyy-MM-dd) or an hour (time
 * such as "14:00") with its fresh snow in cm. The transient fields are filled by the screen before
 * the list is shown.
 */
public class DayHour {
    /**
     * Transient fields are skipped by Gson, so only date, time and freshSnow come from the JSON.
     */
    private String date;
    private String time;
    /**
     * Raw value in cm. The holders show freshSnowFormatted instead and size the bar with size.
     */
    private int freshSnow;

    /**
     * Bar height relative to the highest value of the forecast, in the range 0..1.
     */
    private transient float size;
    /**
     * These stay null until the screen sets them, and the view holders pass them to setText as
     * they are.
     */
    private transient String freshSnowFormatted;
    private transient String dayOfMonth;
    private transient String weekday;

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }

    public int getFreshSnow() {
        return freshSnow;
    }

    public float getSize() {
        return size;
    }

    public void setSize(float size) {
        this.size = size;
    }

    public String getFreshSnowFormatted() {
        return freshSnowFormatted;
    }

    public void setFreshSnowFormatted(String freshSnowFormatted) {
        this.freshSnowFormatted = freshSnowFormatted;
    }

    public String getDayOfMonth() {
        return dayOfMonth;
    }

    public void setDayOfMonth(String dayOfMonth) {
        this.dayOfMonth = dayOfMonth;
    }

    public String getWeekday() {
        return weekday;
    }

    public void setWeekday(String weekday) {
        this.weekday = weekday;
    }
}
