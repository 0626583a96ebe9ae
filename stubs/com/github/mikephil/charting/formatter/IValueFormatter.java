// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: only
// the members this app calls, drawn with plain Canvas calls.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Turns a drawn value into its label.
 */
public interface IValueFormatter {
    /**
     * @param value          the value to be formatted
     * @param entry          the entry the value belongs to
     * @param dataSetIndex   the index of the data set the entry is in
     * @param viewPortHandler the chart's drawing area
     */
    String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler);
}
