package com.fenbevio.iskilibrary.deprecated.manager;

import android.content.Context;

import com.fenbevio.iskilibrary.helper.UnitsModule;

/**
 * The older units helper of the AR screen. Metric or imperial follows {@link UnitsModule}, so the
 * AR screen uses the same units setting as the rest of the app.
 */
public class UnitsManager {
    private static UnitsManager instance = null;
    private UnitsModule unitsModule;

    /**
     * Synchronized so two threads cannot build two instances. The first caller's context wins;
     * later contexts are ignored.
     */
    public static synchronized UnitsManager getInstance(Context context) {
        if (instance == null)
            instance = new UnitsManager(context);
        return instance;
    }

    private UnitsManager(Context context) {
        // The application context keeps the singleton from holding an activity.
        unitsModule = UnitsModule.getInstance(context.getApplicationContext());
    }

    /**
     * The altitude in the unit of getMeterFoot: metres as given, or feet.
     *
     * @param altitude altitude in metres
     * @return altitude in metres or feet, rounded
     */
    public int getAltitude(int altitude) {
        // Rounds to the nearest foot, e.g. 1000 m gives 3281 ft.
        if (unitsModule.isMetric())
            return altitude;
        else
            return (int) Math.round(altitude * 3.28084);
    }

    /**
     * @return "m" or "ft"
     */
    public String getMeterFoot() {
        return unitsModule.isMetric() ? "m" : "ft";
    }

    /**
     * The distance with its unit, e.g. "850 m", "1.2 km" or "0.7 mi".
     *
     * @param distance distance in metres
     */
    public String getDistance(float distance) {
        return unitsModule.getDistance(distance);
    }
}
