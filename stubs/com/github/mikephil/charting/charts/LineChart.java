// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: only
// the members this app calls, drawn with plain Canvas calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

/**
 * Line chart: each data set a line through its values in x order, a circle on each value and the
 * value's label above it.
 */
public class LineChart extends BarLineChartBase<LineData> {
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void drawValues(Canvas canvas) {
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            LineDataSet dataSet = mData.getDataSetByIndex(i);
            if (dataSet.getEntryCount() == 0) {
                continue;
            }
            Path path = new Path();
            for (int j = 0; j < dataSet.getEntryCount(); j++) {
                Entry entry = dataSet.getEntryForIndex(j);
                float x = getPixelX(entry.getX());
                float y = getPixelY(entry.getY());
                if (j == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            mLinePaint.setStyle(Paint.Style.STROKE);
            mLinePaint.setStrokeWidth(dp(dataSet.getLineWidth()));
            mLinePaint.setColor(dataSet.getColor());
            canvas.drawPath(path, mLinePaint);

            for (int j = 0; j < dataSet.getEntryCount(); j++) {
                Entry entry = dataSet.getEntryForIndex(j);
                float x = getPixelX(entry.getX());
                float y = getPixelY(entry.getY());
                float radius = dataSet.isDrawCirclesEnabled() ? dp(dataSet.getCircleRadius()) : 0;
                if (radius > 0) {
                    mLinePaint.setStyle(Paint.Style.FILL);
                    mLinePaint.setColor(dataSet.getCircleColor());
                    canvas.drawCircle(x, y, radius, mLinePaint);
                }
                if (dataSet.isDrawValuesEnabled()) {
                    drawValueLabel(canvas, dataSet, i, entry, x, y - radius, false);
                }
            }
        }
    }
}
