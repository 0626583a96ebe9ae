// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: only
// the members that HelperModule.styleChart and ValueFormatter call.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

/**
 * The x axis: how its labels are written.
 */
public class XAxis {
    private IAxisValueFormatter valueFormatter;

    public void setValueFormatter(IAxisValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    /**
     * Null until set here; MPAndroidChart falls back to a default formatter.
     */
    public IAxisValueFormatter getValueFormatter() {
        return valueFormatter;
    }
}
