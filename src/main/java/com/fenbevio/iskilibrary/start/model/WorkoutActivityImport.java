package com.fenbevio.iskilibrary.start.model;

import java.util.List;

/**
 * Settings of the workout import: only sessions of the listed activity types are offered.
 */
public class WorkoutActivityImport {

    private List<ActivityType> activityTypes;

    /**
     * Null when the JSON has no activityTypes key, because Gson leaves absent fields unset.
     */
    public List<ActivityType> getActivityTypes() {
        return activityTypes;
    }
}
