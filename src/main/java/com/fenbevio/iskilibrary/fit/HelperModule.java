package com.fenbevio.iskilibrary.fit;

import java.util.HashMap;
import java.util.Locale;

/**
 * Maps Google Fit activity names (FitnessActivities, e.g. "skiing.downhill") to the activity names
 * that the app's configuration uses for its workout types (WorkoutActivityImport.activityTypes).
 */
public class HelperModule {
    private static HelperModule instance;

    private final HashMap<String, String> activityMapping;

    /**
     * Synchronized, so concurrent first calls still create a single instance.
     */
    public static synchronized HelperModule getInstance() {
        if (instance == null)
            instance = new HelperModule();

        return instance;
    }

    private HelperModule() {
        // All keys must be lower case, because the lookup lowercases its input; a key with
        // capitals would never match.
        activityMapping = new HashMap<>();
        activityMapping.put("skiing", "skiing");
        activityMapping.put("skiing.downhill", "skiing");
        activityMapping.put("skiing.back_country", "skiTouring");
        activityMapping.put("skiing.cross_country", "crossCountrySkiing");
        activityMapping.put("skiing.kite", "skiing");
        activityMapping.put("skiing.roller", "skiing");
        activityMapping.put("snowboarding", "snowboarding");
        activityMapping.put("snowshoeing", "snowshoeing");
        activityMapping.put("sledding", "sledding");
        activityMapping.put("hiking", "hiking");
        activityMapping.put("walking", "walking");
        activityMapping.put("walking.nordic", "walking");
        activityMapping.put("walking.fitness", "walking");
        activityMapping.put("running", "running");
        activityMapping.put("running.jogging", "running");
        activityMapping.put("running.sand", "running");
        activityMapping.put("biking", "biking");
        activityMapping.put("biking.mountain", "mountainBiking");
        activityMapping.put("biking.road", "biking");
        activityMapping.put("mountain_biking", "mountainBiking");
    }

    /**
     * Returns the app's name of a Google Fit activity. An activity without a mapping keeps its
     * Google Fit name, so a configuration may also name those directly.
     */
    public String getFenbevioActivity(String fitActivity) {
        // Null gives "" rather than null, so callers can compare the result directly.
        if (fitActivity == null)
            return "";

        // Locale.ROOT keeps lowercasing independent of the device locale.
        String activity = activityMapping.get(fitActivity.toLowerCase(Locale.ROOT));

        // An unmapped name is returned in its original case, e.g. "Skiing.Downhill" gives
        // "skiing", but "Swimming" stays "Swimming".
        return activity != null ? activity : fitActivity;
    }
}
