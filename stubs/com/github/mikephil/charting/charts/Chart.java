// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: only
// the members that HelperModule.styleChart and ValueFormatter call.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * A chart view over its data: each value is drawn by the subclass at its place between the
 * smallest and the largest value, with its label above it and the x axis labels below.
 */
public abstract class Chart<T extends ChartData<? extends DataSet<? extends Entry>>> extends View {
    private T data;
    private final XAxis xAxis = new XAxis();
    private final Description description = new Description();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        super(context);
    }

    public void setData(T data) {
        this.data = data;
        invalidate();
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public Description getDescription() {
        return description;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With no data this stub draws nothing, unlike MPAndroidChart, which shows its no-data
        // text.
        if (data == null)
            return;
        float textSize = 12 * getResources().getDisplayMetrics().density;
        float left = textSize, right = getWidth() - textSize, top = textSize * 2, bottom = getHeight() - textSize * 2;
        float min = 0, max = 0, count = 0;
        for (DataSet<? extends Entry> dataSet : data.getDataSets()) {
            for (Entry entry : dataSet.getValues()) {
                min = Math.min(min, entry.getY());
                max = Math.max(max, entry.getY());
                count = Math.max(count, entry.getX() + 1);
            }
        }
        if (max == min || count == 0 || right <= left || bottom <= top)
            return;
        float slot = (right - left) / count;
        float zero = bottom - (0 - min) / (max - min) * (bottom - top);
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < data.getDataSets().size(); i++) {
            DataSet<? extends Entry> dataSet = data.getDataSets().get(i);
            float lastX = Float.NaN, lastY = Float.NaN;
            for (Entry entry : dataSet.getValues()) {
                float x = left + slot * (entry.getX() + 0.5f);
                float y = bottom - (entry.getY() - min) / (max - min) * (bottom - top);
                paint.setColor(dataSet.getColor());
                drawValue(canvas, x, y, zero, slot, lastX, lastY);
                lastX = x;
                lastY = y;
                paint.setColor(Color.DKGRAY);
                if (dataSet.getValueFormatter() != null)
                    canvas.drawText(dataSet.getValueFormatter().getFormattedValue(entry.getY(), entry, i, viewPortHandler), x, Math.min(y, zero) - textSize / 3, paint);
                if (xAxis.getValueFormatter() != null)
                    canvas.drawText(xAxis.getValueFormatter().getFormattedValue(entry.getX(), xAxis), x, bottom + textSize * 1.5f, paint);
            }
        }
    }

    /**
     * Draws one value at (x, y); zero is the y of the value 0, slot the width each value has, and
     * (lastX, lastY) the previous value of the data set (NaN for the first).
     */
    protected abstract void drawValue(Canvas canvas, float x, float y, float zero, float slot, float lastX, float lastY);
}
