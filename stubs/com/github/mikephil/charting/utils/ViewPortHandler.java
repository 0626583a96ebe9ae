// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: only
// the members that HelperModule.styleChart and ValueFormatter call.
package com.github.mikephil.charting.utils;

/**
 * The chart's drawing area, handed to value formatters; they don't read it here.
 */
public class ViewPortHandler {
}
