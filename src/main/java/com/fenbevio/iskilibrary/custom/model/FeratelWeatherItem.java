/*
 * Formats one weather forecast entry for display: an icon resource or URL, temperature, wind and a
 * date label. Each getter caches its result in a transient field, and unit formatting goes through
 * one static UnitsModule shared by all instances.
 */
package com.fenbevio.iskilibrary.custom.model;

import com.fenbevio.iskilibrary.helper.DateModule;
import com.fenbevio.iskilibrary.helper.HelperModule;
import com.fenbevio.iskilibrary.helper.UnitsModule;
import com.fenbevio.iskilibrary.weatherforecast.model.Icon;
import com.fenbevio.iskilibrary.weatherforecast.model.Temperature;

public class FeratelWeatherItem {

    /**
     * Shared by every instance and read by the temperature and wind getters without a null check,
     * so setUnitsModule must run before either getter.
     */
    private static UnitsModule unitsModule;

    private String time;
    private String date;
    private Icon weatherIcon;
    private Temperature temperature;
    private Wind wind;
    private transient int weatherIconResourceId;
    private transient String weatherIconUrl;
    private transient String temperatureDisplayValue;
    private transient String windDisplayValue;
    private transient String dateTime;

    public static UnitsModule getUnitsModule() {
        return unitsModule;
    }

    public static void setUnitsModule(UnitsModule unitsModule) {
        FeratelWeatherItem.unitsModule = unitsModule;
    }

    public int getWeatherIconResourceId() {
        if (weatherIcon == null || weatherIcon.getName() == null) {
            return -1;
        }
        if (weatherIconResourceId != 0) {
            return weatherIconResourceId;
        }
        weatherIconResourceId = HelperModule.getResourceId(weatherIcon.getName());
        return weatherIconResourceId;
    }

    public String getWeatherIconUrl() {
        if (weatherIcon == null) {
            return null;
        }
        if (weatherIconUrl != null) {
            return weatherIconUrl;
        }
        weatherIconUrl = weatherIcon.getUrl();
        return weatherIconUrl;
    }

    public String getTemperatureDisplayValue() {
        if (temperature == null) {
            return "";
        }
        if (temperatureDisplayValue != null) {
            return temperatureDisplayValue;
        }
        // Min and max both 0 is read as no range, so the current value is shown instead. For
        // example, min 0, max 0, current 4 formats only 4, while min 2, max 9 formats the pair.
        if (temperature.getMin() == 0 && temperature.getMax() == 0) {
            temperatureDisplayValue = unitsModule.getTemperatureWithOnlyDegreeSign(temperature.getCurrent());
        }
        else {
            temperatureDisplayValue = unitsModule.getTemperatureWithOnlyDegreeSign(temperature.getMin(), temperature.getMax());
        }
        return temperatureDisplayValue;
    }

    public String getWindDisplayValue() {
        // Zero speed returns empty text before the cache is read; a direction, when present, goes
        // on its own line above the formatted speed.
        if (wind == null || wind.getSpeed() == 0) {
            return "";
        }
        if (windDisplayValue != null) {
            return windDisplayValue;
        }
        windDisplayValue = unitsModule.getWindSpeed(wind.getSpeed());
        if (wind.getDirection() != null) {
            windDisplayValue = wind.getDirection() + "\n" + windDisplayValue;
        }
        return windDisplayValue;
    }

    public String getDateTime() {
        if (dateTime != null) {
            return dateTime;
        }
        // Time takes priority over date. A date must follow yyyy-MM-dd, with characters 8–9 as the
        // day and 5–6 as the month, giving the weekday followed by day.month. With neither set,
        // null is returned and recomputed on the next call.
        if (time != null) {
            dateTime = time;
        }
        else if (date != null) {
            dateTime = DateModule.getWeekday(date, "yyyy-MM-dd");
            dateTime += " " + date.substring(8, 10) + "." + date.substring(5, 7) + ".";
        }
        return dateTime;
    }
}
