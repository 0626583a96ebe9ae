// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: only
// the members that HelperModule.styleChart and ValueFormatter call.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.XAxis;

public interface IAxisValueFormatter {
    String getFormattedValue(float value, XAxis axis);
}
