package com.fenbevio.iskilibrary.weatherforecast.model;

import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.custom.model.Wind;
import com.fenbevio.iskilibrary.helper.DateModule;
import com.fenbevio.iskilibrary.helper.HelperModule;
import com.fenbevio.iskilibrary.helper.UnitsModule;
import com.fenbevio.iskilibrary.model.Image;

import java.util.List;

/**
 * One row of the weather forecast list. A day or an hour of the forecast is read by Gson into this
 * class; headings, banner, diagram and warning rows are made by the screen. The display strings
 * are derived from the Gson fields with the shared {@link UnitsModule}.
 */
public class ListItem {

    /**
     * Shared by all rows; setUnitsModule must run before any display getter is called.
     */
    private static UnitsModule unitsModule;

    /**
     * The Gson fields come first, then the transient fields the screen sets.
     */
    private String date;
    private String time;
    private Icon weatherIcon;
    private Temperature temperature;
    private Wind wind;
    private float sunshineHours;
    private String sunrise;
    private String sunset;
    private int zeroDegreeLimit;
    private int precipitation;
    private String precipitationType;
    /**
     * The hourly rows of a day, read into this same class.
     */
    private List<ListItem> hours;

    /**
     * Transient, so Gson ignores these fields. The screen sets them on rows it builds itself.
     */
    private transient Type type;
    private transient String heading;
    private transient String warning;
    private transient Image banner;
    private transient Image diagram;
    private transient boolean lastItem;
    /**
     * Caches the result of getDate.
     */
    private transient String dateFormatted;

    public static UnitsModule getUnitsModule() {
        return unitsModule;
    }

    public static void setUnitsModule(UnitsModule unitsModule) {
        ListItem.unitsModule = unitsModule;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    /**
     * The date as weekday and day.month., e.g. "Friday 15.03." for "2024-03-15"; an already
     * formatted date (the heading of an hour list) is returned as given.
     */
    public String getDate() {
        if (dateFormatted != null) {
            return dateFormatted;
        }
        // A null date gives "" and is not cached, so later calls check it again.
        if (date == null) {
            return "";
        }
        // The length check guards the substrings. Shorter values are shown unchanged. For example,
        // "2024-03-15" yields day "15" and month "03".
        if (date.length() >= 10) {
            dateFormatted = DateModule.getWeekday(date, "yyyy-MM-dd") + " " + date.substring(8, 10) + "." + date.substring(5, 7) + ".";
        } else {
            dateFormatted = date;
        }
        return dateFormatted;
    }

    public String getTime() {
        return time;
    }

    /**
     * The bundled drawable of the weather icon, or -1 when the icon has no name or no drawable of
     * that name exists (then the URL is used).
     */
    public int getWeatherIcon() {
        if (weatherIcon == null || weatherIcon.getName() == null) {
            return -1;
        }
        // getResourceId returns 0 for an unknown name, so it is mapped to -1 here.
        int resourceId = HelperModule.getResourceId(weatherIcon.getName());
        return resourceId != 0 ? resourceId : -1;
    }

    public String getWeatherIconUrl() {
        if (weatherIcon == null) {
            return null;
        }
        return weatherIcon.getUrl();
    }

    /**
     * Min and max with degree signs ("-5°/2°"); the current value when both are 0, as hours carry
     * only that.
     */
    public String getTemperature() {
        if (temperature == null) {
            return "";
        }
        // A day whose min and max are both exactly 0 also shows its current value.
        if (temperature.getMin() == 0 && temperature.getMax() == 0) {
            return unitsModule.getTemperatureWithOnlyDegreeSign(temperature.getCurrent());
        }
        return unitsModule.getTemperatureWithOnlyDegreeSign(temperature.getMin(), temperature.getMax());
    }

    public String getTemperatureCurrent() {
        if (temperature == null) {
            return "";
        }
        return unitsModule.getTemperatureWithoutUnit(temperature.getCurrent());
    }

    public String getTemperatureUnit() {
        // Like every display getter, this throws a NullPointerException if setUnitsModule has not
        // run.
        return unitsModule.getCelsiusFahrenheit();
    }

    public String getTemperatureWindChill() {
        if (temperature == null) {
            return "";
        }
        return unitsModule.getTemperatureWithOnlyDegreeSign(temperature.getWindChill());
    }

    public String getTemperatureMax() {
        if (temperature == null) {
            return "";
        }
        return unitsModule.getTemperatureWithOnlyDegreeSign(temperature.getMax());
    }

    public String getTemperatureMin() {
        if (temperature == null) {
            return "";
        }
        return unitsModule.getTemperatureWithOnlyDegreeSign(temperature.getMin());
    }

    /**
     * Direction and speed, e.g. "NW 12 km/h"; an empty string without wind.
     */
    public String getWindSpeed() {
        if (wind == null) {
            return "";
        }
        String windSpeed = unitsModule.getWindSpeed(wind.getSpeed());
        // Without a direction only the speed is shown, e.g. "12 km/h".
        if (wind.getDirection() != null) {
            windSpeed = wind.getDirection() + " " + windSpeed;
        }
        return windSpeed;
    }

    public String getSunshineHours() {
        // Rounds half up, so 4.5 gives "5 h" and 4.4 gives "4 h". A missing value shows "0 h".
        return Math.round(sunshineHours) + " h";
    }

    public String getSunrise() {
        return sunrise != null ? sunrise : "";
    }

    public String getSunset() {
        return sunset != null ? sunset : "";
    }

    public String getZeroDegreeLimit() {
        // A missing value reads as 0 and is still formatted.
        return unitsModule.getAltitude(zeroDegreeLimit);
    }

    /**
     * The snow drawable for snow, the rain drawable for any other precipitation type.
     */
    public int getPrecipitationIcon() {
        // Matching ignores case, so "Snow" and "SNOW" also count as snow.
        if (precipitationType != null && precipitationType.compareToIgnoreCase("snow") == 0) {
            return R.drawable.weather_precipitation_snow;
        }
        return R.drawable.weather_precipitation_rain;
    }

    /**
     * The amount with unit: rain in mm (or in), snow converted to cm (or in).
     */
    public String getPrecipitation() {
        // A missing type is formatted as rain.
        return unitsModule.getPrecipitationAmount(precipitation, precipitationType != null ? precipitationType : "rain");
    }

    public List<ListItem> getHours() {
        return hours;
    }

    public String getHeading() {
        return heading;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public String getWarning() {
        return warning;
    }

    public void setWarning(String warning) {
        this.warning = warning;
    }

    public Image getBanner() {
        return banner;
    }

    public void setBanner(Image banner) {
        this.banner = banner;
    }

    public Image getDiagram() {
        return diagram;
    }

    public void setDiagram(Image diagram) {
        this.diagram = diagram;
    }

    public boolean isLastItem() {
        return lastItem;
    }

    public void setLastItem(boolean lastItem) {
        this.lastItem = lastItem;
    }
}
