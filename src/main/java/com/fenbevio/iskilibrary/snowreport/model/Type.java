package com.fenbevio.iskilibrary.snowreport.model;

import com.fenbevio.iskilibrary.R;

/**
 * The kinds of rows in the snow report list. Each kind carries the layout it is shown with; the
 * adapter uses that layout id as the view type.
 */
public enum Type {
    /**
     * The layout ids double as view types, so each constant needs its own layout. Two kinds
     * sharing a layout would be taken for one view type.
     */
    BANNER(R.layout.list_item_banner),
    SNOW(R.layout.list_item_snow_snow_report),
    AVALANCHE_DANGER(R.layout.list_item_avalanche_danger),
    SNOW_FORECAST_HOURS(R.layout.list_item_snow_forecast_hours),
    SNOW_FORECAST_DAYS(R.layout.list_item_snow_forecast_days);

    private final int resourceId;

    Type(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getResourceId() {
        return resourceId;
    }
}
