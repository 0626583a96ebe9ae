/*
 * Chart value formatter that multiplies each value by a fixed factor, prints it with at most the
 * given number of decimals, then appends a space and the suffix.
 */
package com.fenbevio.iskilibrary.helper;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

public class ValueFormatter implements IValueFormatter {

    private DecimalFormat decimalFormat;
    private float multiplier;
    private String suffix;

    public ValueFormatter(int decimalPlaces, String suffix, float multiplier) {
        // Zero or negative decimal counts become 1, giving at least "#.#"; a count of 2 builds
        // "#.##", so 3.14159 prints as 3.14.
        if (decimalPlaces <= 0)
            decimalPlaces = 1;
        StringBuilder stringBuilder = new StringBuilder("#.");
        for (int i = 0; i < decimalPlaces; i++) {
            stringBuilder.append("#");
        }
        decimalFormat = new DecimalFormat(stringBuilder.toString());

        if (suffix != null)
            this.suffix = " " + suffix;
        else
            this.suffix = "";

        // Only positive multipliers are kept; zero or negative ones fall back to 1.
        if (multiplier > 0)
            this.multiplier = multiplier;
        else
            this.multiplier = 1;
    }

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        return decimalFormat.format(value * multiplier) + suffix;
    }
}
