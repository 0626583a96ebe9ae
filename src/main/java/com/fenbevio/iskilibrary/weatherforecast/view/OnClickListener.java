package com.fenbevio.iskilibrary.weatherforecast.view;

import com.fenbevio.iskilibrary.model.Dispatch;
import com.fenbevio.iskilibrary.weatherforecast.model.ListItem;

import java.util.List;

/**
 * Told by the weather forecast rows when a banner with a dispatch or a day with hours is tapped.
 */
public interface OnClickListener {
    /**
     * Gets the tapped banner's dispatch; WeatherForecastActivity opens DispatchModule's intent for
     * it, if there is one.
     */
    void onClick(Dispatch dispatch);

    /**
     * @param hours the hours of the tapped day
     * @param date  the tapped day's date as shown in its row
     */
    void onClick(List<ListItem> hours, String date);
}
