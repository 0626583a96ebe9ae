// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: only
// the members this app calls, drawn with plain Canvas calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

/**
 * Bar chart: each value a bar from 0 to the value, as wide as the data's bar width (in x units),
 * with the value's label above it (below it for a negative value).
 */
public class BarChart extends BarLineChartBase<BarData> {
    private final Paint mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected float getXExtension() {
        return mData == null ? 0.5f : mData.getBarWidth() / 2f;
    }

    @Override
    protected boolean isZeroBased() {
        return true;
    }

    @Override
    protected void drawValues(Canvas canvas) {
        float halfWidth = mData.getBarWidth() / 2f;
        float base = getPixelY(Math.max(mYMin, Math.min(mYMax, 0f)));
        mBarPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            BarDataSet dataSet = mData.getDataSetByIndex(i);
            for (int j = 0; j < dataSet.getEntryCount(); j++) {
                BarEntry entry = dataSet.getEntryForIndex(j);
                float left = getPixelX(entry.getX() - halfWidth);
                float right = getPixelX(entry.getX() + halfWidth);
                float top = getPixelY(entry.getY());
                mBarPaint.setColor(dataSet.getColor(j));
                canvas.drawRect(left, Math.min(top, base), right, Math.max(top, base), mBarPaint);
                if (dataSet.isDrawValuesEnabled()) {
                    boolean negative = entry.getY() < 0;
                    drawValueLabel(canvas, dataSet, i, entry, (left + right) / 2f, top, negative);
                }
            }
        }
    }
}
