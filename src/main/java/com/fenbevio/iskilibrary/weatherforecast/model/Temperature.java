package com.fenbevio.iskilibrary.weatherforecast.model;

/**
 * Gson model of the temperatures of a forecast entry in degrees Celsius. Missing values read as 0.
 */
public class Temperature {
    /**
     * Gson reads these as int, so a fractional value such as 3.5 fails the whole parse.
     */
    private int current;
    private int min;
    private int max;
    private int windChill;

    public int getCurrent() {
        return current;
    }

    public int getMin() {
        return min;
    }

    public int getMax() {
        return max;
    }

    public int getWindChill() {
        return windChill;
    }
}
