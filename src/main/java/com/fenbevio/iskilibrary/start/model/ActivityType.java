package com.fenbevio.iskilibrary.start.model;

import com.fenbevio.iskilibrary.helper.HelperModule;

/**
 * One activity type of the workout import: its name as the fit helper names activities, and the
 * icon shown for it.
 */
public class ActivityType {

    private String activityName;
    private String icon;
    /**
     * Resolved from icon on first use; 0 means not yet resolved.
     */
    private transient int resourceId;

    public String getActivityName() {
        return activityName;
    }

    /**
     * Returns -1 when no icon is set.
     */
    public int getResourceId() {
        if (icon == null) {
            return -1;
        }
        // 0 means not yet resolved, so an icon name that resolves to 0 is looked up again on every
        // call.
        if (resourceId == 0) {
            resourceId = HelperModule.getResourceId(icon);
        }
        return resourceId;
    }
}
