// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: only
// the members this app calls, drawn with plain Canvas calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;

import java.text.DecimalFormat;

/**
 * A chart with x and y axes: works out the value range, the drawing area inside the axis labels,
 * the legend and the description, draws grid lines, axis lines and labels around the values that
 * the subclass draws (drawValues), and the value labels.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends DataSet<? extends Entry>>> extends Chart<T> {
    protected YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected boolean mDrawGridBackground;
    protected int mGridBackgroundColor = 0xFFF0F0F0;
    protected boolean mScaleEnabled = true;
    protected boolean mPinchZoom;

    // value range shown and drawing area
    protected float mXMin;
    protected float mXMax;
    protected float mYMin;
    protected float mYMax;

    protected final Paint mGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setGridBackgroundColor(int color) {
        mGridBackgroundColor = color;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoom = enabled;
    }

    /**
     * Half the width (in x units) that the values take on each side of their x position.
     */
    protected float getXExtension() {
        return 0f;
    }

    /**
     * Whether the y range always holds 0 (bars start at 0).
     */
    protected boolean isZeroBased() {
        return false;
    }

    protected float getPixelX(float x) {
        return mViewPortHandler.contentLeft() + (x - mXMin) / (mXMax - mXMin) * mViewPortHandler.contentWidth();
    }

    protected float getPixelY(float y) {
        return mViewPortHandler.contentBottom() - (y - mYMin) / (mYMax - mYMin) * mViewPortHandler.contentHeight();
    }

    @Override
    protected void drawChart(Canvas canvas) {
        calculateRange();

        // space for labels around the drawing area
        float maxValueTextSize = 0;
        for (DataSet<? extends Entry> dataSet : mData.getDataSets()) {
            if (dataSet.isDrawValuesEnabled()) {
                maxValueTextSize = Math.max(maxValueTextSize, dataSet.getValueTextSize());
            }
        }
        float offsetTop = dp(maxValueTextSize * 1.4f + 4);
        float offsetBottom = dp(4);
        boolean xLabelsBottom = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled() && mXAxis.getPosition() != XAxis.XAxisPosition.TOP && mXAxis.getPosition() != XAxis.XAxisPosition.TOP_INSIDE;
        boolean xLabelsTop = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled() && (mXAxis.getPosition() == XAxis.XAxisPosition.TOP || mXAxis.getPosition() == XAxis.XAxisPosition.BOTH_SIDED);
        if (xLabelsBottom) {
            offsetBottom += dp(mXAxis.getTextSize() * 1.4f + 2);
        }
        if (xLabelsTop) {
            offsetTop += dp(mXAxis.getTextSize() * 1.4f + 2);
        }
        if (mLegend.isEnabled() && hasLegendEntries()) {
            offsetBottom += dp(mLegend.getTextSize() * 1.4f + 6);
        }
        // labels centred on the first and last x position need half their width beside the area
        float halfLabel = getWidestLabel() / 2f;
        float offsetLeft = Math.max(dp(8) + getYLabelsWidth(mAxisLeft), halfLabel);
        float offsetRight = Math.max(dp(8) + getYLabelsWidth(mAxisRight), halfLabel);
        mViewPortHandler.restrainViewPort(offsetLeft, offsetTop, offsetRight, offsetBottom);
        if (mViewPortHandler.contentWidth() <= 0 || mViewPortHandler.contentHeight() <= 0) {
            return;
        }

        if (mDrawGridBackground) {
            mGridPaint.setStyle(Paint.Style.FILL);
            mGridPaint.setColor(mGridBackgroundColor);
            canvas.drawRect(mViewPortHandler.getContentRect(), mGridPaint);
        }
        drawYAxis(canvas, mAxisLeft, true);
        drawYAxis(canvas, mAxisRight, false);
        drawXAxis(canvas, xLabelsBottom, xLabelsTop);

        drawValues(canvas);

        if (mLegend.isEnabled()) {
            drawLegend(canvas);
        }
        if (mDescription.isEnabled() && mDescription.getText() != null && mDescription.getText().length() > 0) {
            mTextPaint.setColor(mDescription.getTextColor());
            mTextPaint.setTextSize(dp(mDescription.getTextSize()));
            mTextPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(mDescription.getText(), getWidth() - dp(4), getHeight() - dp(4), mTextPaint);
        }
    }

    private void calculateRange() {
        mXMin = mData.getXMin() - getXExtension();
        mXMax = mData.getXMax() + getXExtension();
        if (mXMax - mXMin <= 0) {
            mXMin -= 0.5f;
            mXMax += 0.5f;
        }
        float yMin = mData.getYMin();
        float yMax = mData.getYMax();
        if (isZeroBased()) {
            yMin = Math.min(0, yMin);
            yMax = Math.max(0, yMax);
        }
        float range = yMax - yMin;
        if (range <= 0) {
            range = Math.abs(yMax) > 0 ? Math.abs(yMax) : 1;
        }
        // 10 % room above and below the values, not below 0 for bars
        mYMin = isZeroBased() && yMin >= 0 ? yMin : yMin - range * 0.1f;
        mYMax = isZeroBased() && yMax <= 0 ? yMax : yMax + range * 0.1f;
        YAxis axis = mAxisLeft.isEnabled() ? mAxisLeft : mAxisRight;
        if (axis.isAxisMinCustom()) {
            mYMin = axis.getAxisMinimum();
        }
        if (axis.isAxisMaxCustom()) {
            mYMax = axis.getAxisMaximum();
        }
        if (mYMax - mYMin <= 0) {
            mYMax = mYMin + 1;
        }
    }

    /**
     * Width of the widest value label and x axis label.
     */
    private float getWidestLabel() {
        float width = 0;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            DataSet<? extends Entry> dataSet = mData.getDataSetByIndex(i);
            if (!dataSet.isDrawValuesEnabled()) {
                continue;
            }
            mValuePaint.setTextSize(dp(dataSet.getValueTextSize()));
            IValueFormatter formatter = dataSet.getValueFormatter();
            for (int j = 0; j < dataSet.getEntryCount(); j++) {
                Entry entry = dataSet.getEntryForIndex(j);
                String text = formatter.getFormattedValue(entry.getY(), entry, i, mViewPortHandler);
                if (text != null) {
                    width = Math.max(width, mValuePaint.measureText(text));
                }
            }
        }
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            mTextPaint.setTextSize(dp(mXAxis.getTextSize()));
            IAxisValueFormatter formatter = mXAxis.getValueFormatter();
            float step = Math.max(1f, mXAxis.getGranularity());
            for (float x = (float) Math.ceil(mXMin); x <= mXMax; x += step) {
                String label = formatter != null ? formatter.getFormattedValue(x, mXAxis) : new DecimalFormat("#.#").format(x);
                if (label != null) {
                    width = Math.max(width, mTextPaint.measureText(label));
                }
            }
        }
        return width;
    }

    private boolean hasLegendEntries() {
        for (DataSet<? extends Entry> dataSet : mData.getDataSets()) {
            if (dataSet.getLabel() != null && dataSet.getLabel().length() > 0) {
                return true;
            }
        }
        return false;
    }

    private String getYLabel(YAxis axis, float value) {
        IAxisValueFormatter formatter = axis.getValueFormatter();
        if (formatter != null) {
            return formatter.getFormattedValue(value, axis);
        }
        return new DecimalFormat("#.#").format(value);
    }

    private float getYLabelsWidth(YAxis axis) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) {
            return 0;
        }
        mTextPaint.setTextSize(dp(axis.getTextSize()));
        float width = 0;
        for (int i = 0; i <= 4; i++) {
            width = Math.max(width, mTextPaint.measureText(getYLabel(axis, mYMin + (mYMax - mYMin) * i / 4f)));
        }
        return width + dp(4);
    }

    private void drawYAxis(Canvas canvas, YAxis axis, boolean left) {
        if (!axis.isEnabled()) {
            return;
        }
        mGridPaint.setStyle(Paint.Style.STROKE);
        mGridPaint.setStrokeWidth(dp(1));
        mTextPaint.setColor(axis.getTextColor());
        mTextPaint.setTextSize(dp(axis.getTextSize()));
        mTextPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        for (int i = 0; i <= 4; i++) {
            float value = mYMin + (mYMax - mYMin) * i / 4f;
            float y = getPixelY(value);
            if (axis.isDrawGridLinesEnabled()) {
                mGridPaint.setColor(axis.getGridColor());
                canvas.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mGridPaint);
            }
            if (axis.isDrawLabelsEnabled()) {
                float x = left ? mViewPortHandler.contentLeft() - dp(4) : mViewPortHandler.contentRight() + dp(4);
                canvas.drawText(getYLabel(axis, value), x, y + mTextPaint.getTextSize() / 3f, mTextPaint);
            }
        }
        if (axis.isDrawAxisLineEnabled()) {
            mGridPaint.setColor(axis.getAxisLineColor());
            float x = left ? mViewPortHandler.contentLeft() : mViewPortHandler.contentRight();
            canvas.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mGridPaint);
        }
    }

    private void drawXAxis(Canvas canvas, boolean labelsBottom, boolean labelsTop) {
        if (!mXAxis.isEnabled()) {
            return;
        }
        mGridPaint.setStyle(Paint.Style.STROKE);
        mGridPaint.setStrokeWidth(dp(1));
        mTextPaint.setColor(mXAxis.getTextColor());
        mTextPaint.setTextSize(dp(mXAxis.getTextSize()));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        float step = Math.max(1f, mXAxis.getGranularity());
        for (float x = (float) Math.ceil(mXMin); x <= mXMax; x += step) {
            float px = getPixelX(x);
            if (mXAxis.isDrawGridLinesEnabled()) {
                mGridPaint.setColor(mXAxis.getGridColor());
                canvas.drawLine(px, mViewPortHandler.contentTop(), px, mViewPortHandler.contentBottom(), mGridPaint);
            }
            String label;
            IAxisValueFormatter formatter = mXAxis.getValueFormatter();
            if (formatter != null) {
                label = formatter.getFormattedValue(x, mXAxis);
            } else {
                label = new DecimalFormat("#.#").format(x);
            }
            if (label == null || label.length() == 0) {
                continue;
            }
            if (labelsBottom) {
                canvas.drawText(label, px, mViewPortHandler.contentBottom() + dp(2) + mTextPaint.getTextSize(), mTextPaint);
            }
            if (labelsTop) {
                canvas.drawText(label, px, mViewPortHandler.contentTop() - dp(2), mTextPaint);
            }
        }
        if (mXAxis.isDrawAxisLineEnabled()) {
            mGridPaint.setColor(mXAxis.getAxisLineColor());
            float y = mXAxis.getPosition() == XAxis.XAxisPosition.TOP ? mViewPortHandler.contentTop() : mViewPortHandler.contentBottom();
            canvas.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mGridPaint);
        }
    }

    private void drawLegend(Canvas canvas) {
        float x = mViewPortHandler.contentLeft();
        float size = dp(mLegend.getTextSize());
        float y = getHeight() - dp(4);
        mTextPaint.setColor(mLegend.getTextColor());
        mTextPaint.setTextSize(size);
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        mGridPaint.setStyle(Paint.Style.FILL);
        for (DataSet<? extends Entry> dataSet : mData.getDataSets()) {
            String label = dataSet.getLabel();
            if (label == null || label.length() == 0) {
                continue;
            }
            mGridPaint.setColor(dataSet.getColor());
            canvas.drawRect(x, y - size, x + size, y, mGridPaint);
            x += size + dp(4);
            canvas.drawText(label, x, y, mTextPaint);
            x += mTextPaint.measureText(label) + dp(8);
        }
    }

    /**
     * Draws the label of a value centred at x, above y (below it when below is true).
     */
    protected void drawValueLabel(Canvas canvas, DataSet<? extends Entry> dataSet, int dataSetIndex, Entry entry, float x, float y, boolean below) {
        IValueFormatter formatter = dataSet.getValueFormatter();
        String text = formatter.getFormattedValue(entry.getY(), entry, dataSetIndex, mViewPortHandler);
        if (text == null || text.length() == 0) {
            return;
        }
        mValuePaint.setColor(dataSet.getValueTextColor());
        mValuePaint.setTextSize(dp(dataSet.getValueTextSize()));
        mValuePaint.setTextAlign(Paint.Align.CENTER);
        float baseline = below ? y + dp(3) + mValuePaint.getTextSize() : y - dp(4);
        canvas.drawText(text, x, baseline, mValuePaint);
    }

    /**
     * Draws the data sets' values inside the drawing area.
     */
    protected abstract void drawValues(Canvas canvas);
}
