// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: only
// the members that HelperModule.styleChart and ValueFormatter call.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.XAxis;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Labels the x positions 0, 1, 2, ... with the given texts in order.
 */
public class IndexAxisValueFormatter implements IAxisValueFormatter {
    private final List<String> values;

    public IndexAxisValueFormatter(Collection<String> values) {
        this.values = new ArrayList<>(values);
    }

    @Override
    public String getFormattedValue(float value, XAxis axis) {
        // 0.6 rounds to label 1 here; MPAndroidChart gives "" for values that are not whole.
        int index = Math.round(value);
        return index >= 0 && index < values.size() ? values.get(index) : "";
    }
}
