// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: only
// the members that HelperModule.styleChart and ValueFormatter call.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;

import com.github.mikephil.charting.data.LineData;

/**
 * Line chart: a line through the values, with a dot on each.
 */
public class LineChart extends Chart<LineData> {
    public LineChart(Context context) {
        super(context);
    }

    @Override
    protected void drawValue(Canvas canvas, float x, float y, float zero, float slot, float lastX, float lastY) {
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        if (!Float.isNaN(lastX))
            canvas.drawLine(lastX, lastY, x, y, paint);
        canvas.drawCircle(x, y, 4 * getResources().getDisplayMetrics().density, paint);
    }
}
