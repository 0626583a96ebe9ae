package com.fenbevio.iskilibrary.helper;

import android.content.Context;

import com.fenbevio.iskilibrary.storage.SharedPreferencesModule;

import java.text.DecimalFormat;
import java.util.Locale;

/**
 * Formats measurements in the metric or imperial system. The choice comes from the stored
 * preference, or from the locale when no known preference is stored.
 */
public class UnitsModule {
    private static UnitsModule instance = null;
    private String kilometerMile, meterYard, meterFoot, kilometersMilesPerHour, celsiusFahrenheit, millimeterInch, centimeterInch;
    private boolean metric;
    // Rounds the number (for example 1.234 to 1.2)
    private DecimalFormat decimalFormat = new DecimalFormat("0.0");

    /**
     * Returns an instance of UnitsModule
     *
     * @param context context
     * @return UnitsModule instance
     */
    public static synchronized UnitsModule getInstance(Context context) {
        // The first context decides the units, which stay until reset() is called.
        if (instance == null)
            instance = new UnitsModule(context);
        return instance;
    }

    private UnitsModule(Context context) {
        initialize(context);
    }

    /**
     * Initializes the UnitsModule
     *
     * @param context context
     */
    private void initialize(Context context) {
        // the metric or imperial system based on the set unit
        String units = SharedPreferencesModule.getString(context,
                "sharedPreferencesGeneral", "units");
        // Any stored value other than the two known ones falls through to the locale check, the
        // same as no value.
        if (units != null) {
            if (units.compareTo("useMetricUnits") == 0) {
                this.kilometerMile = "km";
                this.meterYard = "m";
                this.meterFoot = "m";
                this.kilometersMilesPerHour = "km/h";
                this.celsiusFahrenheit = "\u00B0C";
                this.millimeterInch = "mm";
                this.centimeterInch = "cm";
                metric = true;
                return;
            } else if (units.compareTo("useImperialUnits") == 0) {
                this.kilometerMile = "mi";
                this.meterYard = "yd";
                this.meterFoot = "ft";
                this.kilometersMilesPerHour = "mph";
                this.celsiusFahrenheit = "\u00B0F";
                this.millimeterInch = "in";
                this.centimeterInch = "in";
                metric = false;
                return;
            }
        }
        // if there is no preference stored, use the country of the default locale
        if (Locale.getDefault().getCountry().compareTo("US") == 0) {
            // Only the US country code gets imperial units by default.
            this.kilometerMile = "mi";
            this.meterYard = "yd";
            this.meterFoot = "ft";
            this.kilometersMilesPerHour = "mph";
            this.celsiusFahrenheit = "\u00B0F";
            this.millimeterInch = "in";
            this.centimeterInch = "in";
            metric = false;
        } else {
            this.kilometerMile = "km";
            this.meterYard = "m";
            this.meterFoot = "m";
            this.kilometersMilesPerHour = "km/h";
            this.celsiusFahrenheit = "\u00B0C";
            this.millimeterInch = "mm";
            this.centimeterInch = "cm";
            metric = true;
        }
    }

    /**
     * Initializes the UnitsModule again
     *
     * @param context context
     */
    public void reset(Context context) {
        // This re-reads the preference. Otherwise the singleton keeps the units chosen when it was
        // created.
        initialize(context);
    }

    /**
     * Returns the distance with the correct unit
     *
     * @param distance distance
     * @return distance with correct unit
     */
    public String getDistance(float distance) {
        // The input is in metres. From 10,000 m it shows whole km (12,345 gives "12 km"), from
        // 1,000 m one decimal (1,500 gives "1.5 km"), and below that whole metres.
        if (metric) {
            if (distance >= 10000)
                return (Math.round(distance / 1000)) + " " + kilometerMile;
            else if (distance >= 1000)
                return decimalFormat.format(distance / 1000) + " " + kilometerMile;
            else
                return (Math.round(distance)) + " " + meterYard;
        } else {
            // 16,094 m is about 10 miles and 1,610 m about 1 mile, matching the metric thresholds.
            // Below 1,610 m it shows yards, so 500 m gives "547 yd".
            if (distance >= 16094)
                return (Math.round(distance * 0.000621371)) + " " + kilometerMile;
            else if (distance >= 1610)
                return decimalFormat.format(distance * 0.000621371) + " " + kilometerMile;
            else
                return (Math.round(distance * 1.09361)) + " " + meterYard;
        }
    }

    /**
     * Returns the altitude
     *
     * @param altitude the altitude
     * @return altitude with correct unit
     */
    public String getAltitude(double altitude) {
        // The input is in metres. Imperial gives whole feet, so 100 m gives "328 ft".
        if (metric)
            return (Math.round(altitude)) + " " + meterFoot;
        else
            return (Math.round(altitude * 3.28084)) + " " + meterFoot;
    }

    /**
     * Returns the speed
     *
     * @param speed the speed
     * @return speed with correct unit
     */
    public String getSpeed(float speed) {
        // The input is in km/h and always gets one decimal. In imperial, 100 km/h gives "62.1
        // mph".
        if (metric)
            return decimalFormat.format(speed) + " " + kilometersMilesPerHour;
        else {
            return decimalFormat.format(speed * 0.621371) + " " + kilometersMilesPerHour;
        }
    }

    /**
     * Returns the wind speed, with one decimal only for values between 0 and 1
     *
     * @param windSpeed the windSpeed
     * @return windSpeed with correct unit
     */
    public String getWindSpeed(float windSpeed) {
        if (metric) {
            // Values are whole numbers except those strictly between 0 and 1. For example, 0.4
            // gives "0.4 km/h" and 3.6 gives "4 km/h".
            if (windSpeed == 0 || windSpeed >= 1f) {
                return (Math.round(windSpeed)) + " " + kilometersMilesPerHour;
            } else {
                return decimalFormat.format(windSpeed) + " " + kilometersMilesPerHour;
            }
        } else {
            double withoutDecimal = windSpeed * 0.621371;
            if (withoutDecimal == 0 || withoutDecimal >= 1.0) {
                return (Math.round(withoutDecimal)) + " " + kilometersMilesPerHour;
            } else {
                return decimalFormat.format(withoutDecimal) + " " + kilometersMilesPerHour;
            }
        }
    }

    /**
     * Returns the temperature
     *
     * @param temperature temperature
     * @return temperature with correct unit
     */
    public String getTemperature(int temperature) {
        // The input is in °C. Only the product is rounded before adding 32, so 21 gives
        // round(37.8) + 32 = 70 °F.
        if (metric)
            return temperature + " " + celsiusFahrenheit;
        else {
            return (Math.round((temperature * 1.8)) + 32) + " " + celsiusFahrenheit;
        }
    }

    /**
     * Returns the temperature
     *
     * @param temperature temperature
     * @return temperature without unit
     */
    public String getTemperatureWithoutUnit(int temperature) {
        if (metric)
            return temperature + "";
        else {
            return Math.round((temperature * 1.8)) + 32 + "";
        }
    }

    /**
     * Returns the temperature
     *
     * @param temperature temperature
     * @return temperature with only the degree sign
     */
    public String getTemperatureWithOnlyDegreeSign(int temperature) {
        if (metric)
            return temperature + "\u00B0";
        else {
            return (Math.round((temperature * 1.8)) + 32) + "\u00B0";
        }
    }

    /**
     * Returns two temperatures
     *
     * @param temperature1 temperature1
     * @param temperature2 temperature2
     * @return temperature1/temperature2 with correct unit
     */
    public String getTemperature(int temperature1, int temperature2) {
        if (metric)
            return temperature1 + " / " + temperature2 + " " + celsiusFahrenheit;
        else {
            return (Math.round((temperature1 * 1.8)) + 32) + " / " + (Math.round((temperature2 * 1.8)) + 32) + " " + celsiusFahrenheit;
        }
    }

    /**
     * Returns two temperatures
     *
     * @param temperature1 temperature1
     * @param temperature2 temperature2
     * @return temperature1/temperature2 with only the degree sign
     */
    public String getTemperatureWithOnlyDegreeSign(int temperature1, int temperature2) {
        if (metric)
            return temperature1 + "\u00B0/" + temperature2 + "\u00B0";
        else {
            return (Math.round((temperature1 * 1.8)) + 32) + "\u00B0/" + (Math.round((temperature2 * 1.8)) + 32) + "\u00B0";
        }
    }

    /**
     * Returns the amount of precipitation
     *
     * @param amount amount in mm
     * @param type   type of precipitation, "rain" or another type
     * @return the amount of precipitation
     */
    public String getPrecipitationAmount(int amount, String type) {
        // The input is in mm. Metric rain stays in mm, while other types become cm, so 25 gives
        // 2.5, which rounds to "3 cm". Imperial converts to inches, so 5 mm gives "0.2 in".
        if (metric) {
            if (type.compareToIgnoreCase("rain") == 0)
                return amount + " " + millimeterInch;
            else {
                double withoutDecimal = amount / 10.0f;
                if (withoutDecimal == 0 || withoutDecimal >= 1f) {
                    return (Math.round(withoutDecimal)) + " " + centimeterInch;
                } else {
                    return decimalFormat.format(withoutDecimal) + " " + centimeterInch;
                }
            }
        } else {
            double withoutDecimal = amount * 0.0393700787;
            if (type.compareToIgnoreCase("rain") == 0) {
                if (withoutDecimal == 0 || withoutDecimal >= 1f) {
                    return (Math.round(withoutDecimal)) + " " + millimeterInch;
                } else {
                    return decimalFormat.format(withoutDecimal) + " " + millimeterInch;
                }
            } else {
                if (withoutDecimal == 0 || withoutDecimal >= 1f) {
                    return (Math.round(withoutDecimal)) + " " + centimeterInch;
                } else {
                    return decimalFormat.format(withoutDecimal) + " " + centimeterInch;
                }
            }
        }
    }

    /**
     * Returns the depth of the snow
     *
     * @param depth depth in cm
     * @return the depth of the snow
     */
    public String getSnowDepth(int depth) {
        if (metric)
            return depth + " " + centimeterInch;
        else {
            // The input is in cm. For example, 2 cm gives "0.8 in" and 30 cm gives "12 in". Only
            // values between 0 and 1 inch keep a decimal.
            double withoutDecimal = depth * 0.393700787;
            if (withoutDecimal == 0 || withoutDecimal >= 1f) {
                return (Math.round(withoutDecimal)) + " " + centimeterInch;
            } else {
                return decimalFormat.format(withoutDecimal) + " " + centimeterInch;
            }
        }
    }

    /**
     * Returns the depth of the snow without a unit
     *
     * @param depth depth in cm
     * @return the depth of the snow without a unit
     */
    public String getSnowDepthWithoutUnit(int depth) {
        if (metric)
            return "" + depth;
        else {
            double withoutDecimal = depth * 0.393700787;
            if (withoutDecimal == 0 || withoutDecimal >= 1f) {
                return "" + (Math.round(withoutDecimal));
            } else {
                return "" + decimalFormat.format(withoutDecimal);
            }
        }
    }

    /**
     * Returns the depth of the snow
     *
     * @param depth1 minimum depth in cm
     * @param depth2 maximum depth in cm
     * @return the depth of the snow
     */
    public String getSnowDepth(int depth1, int depth2) {
        if (metric)
            return depth1 + "-" + depth2 + " " + centimeterInch;
        else {
            double withoutDecimal1 = depth1 * 0.393700787;
            double withoutDecimal2 = depth2 * 0.393700787;
            // Both ends are whole numbers only when each is 0 or at least 1 inch. If only the
            // minimum is below 1, it keeps its decimal, so 2 and 30 cm give "0.8-12 in".
            if ((withoutDecimal1 == 0 || withoutDecimal1 >= 1) && (withoutDecimal2 == 0 || withoutDecimal2 >= 1f)) {
                return (Math.round(withoutDecimal1)) + "-" + (Math.round(withoutDecimal2)) + " " + centimeterInch;
            } else if (withoutDecimal2 >= 1f) {
                return decimalFormat.format(withoutDecimal1) + "-" + (Math.round(withoutDecimal2)) + " " + centimeterInch;
            } else {
                return decimalFormat.format(withoutDecimal1) + "-" + decimalFormat.format(withoutDecimal2) + " " + centimeterInch;
            }
        }
    }

    public boolean isMetric() {
        return metric;
    }

    public String getCelsiusFahrenheit() {
        return celsiusFahrenheit;
    }

    public String getCentimeterInch() {
        return centimeterInch;
    }
}
