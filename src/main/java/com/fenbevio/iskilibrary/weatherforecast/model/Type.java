package com.fenbevio.iskilibrary.weatherforecast.model;

import com.fenbevio.iskilibrary.R;

/**
 * The kinds of rows in the weather forecast list. Each kind carries the layout it is shown with;
 * the adapter uses that layout id as the view type.
 */
public enum Type {
    DAY(R.layout.list_item_day),
    DAY_LARGE(R.layout.list_item_day_large),
    HEADING(R.layout.list_item_heading),
    DIAGRAM(R.layout.list_item_diagram),
    HOUR(R.layout.list_item_hour),
    HEADING_HOURS(R.layout.list_item_heading_hours),
    BANNER(R.layout.list_item_banner),
    WARNING(R.layout.list_item_warning);

    /**
     * Two kinds sharing one layout would share one view type, so each layout here must stay
     * distinct.
     */
    private final int resourceId;

    Type(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getResourceId() {
        return resourceId;
    }
}
