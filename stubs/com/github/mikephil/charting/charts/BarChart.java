// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: only
// the members that HelperModule.styleChart and ValueFormatter call.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;

import com.github.mikephil.charting.data.BarData;

/**
 * Bar chart: each value a bar from 0 to the value.
 */
public class BarChart extends Chart<BarData> {
    public BarChart(Context context) {
        super(context);
    }

    @Override
    protected void drawValue(Canvas canvas, float x, float y, float zero, float slot, float lastX, float lastY) {
        canvas.drawRect(x - slot * 0.35f, Math.min(y, zero), x + slot * 0.35f, Math.max(y, zero), paint);
    }
}
