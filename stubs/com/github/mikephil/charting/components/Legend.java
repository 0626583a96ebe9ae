// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: only
// the members this app calls, drawn with plain Canvas calls.
package com.github.mikephil.charting.components;

/**
 * Colour square and label of each data set, drawn under the chart.
 */
public class Legend extends ComponentBase {
}
