// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: only
// the members this app calls, drawn with plain Canvas calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.IValueFormatter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The data sets of a chart, and the range of all their values.
 */
public abstract class ChartData<T extends DataSet<? extends Entry>> {
    protected List<T> mDataSets;

    @SafeVarargs
    public ChartData(T... dataSets) {
        mDataSets = new ArrayList<>(Arrays.asList(dataSets));
    }

    public ChartData(List<T> dataSets) {
        mDataSets = dataSets == null ? new ArrayList<T>() : dataSets;
    }

    public List<T> getDataSets() {
        return mDataSets;
    }

    public int getDataSetCount() {
        return mDataSets.size();
    }

    public T getDataSetByIndex(int index) {
        return mDataSets.get(index);
    }

    public void addDataSet(T dataSet) {
        mDataSets.add(dataSet);
    }

    public int getEntryCount() {
        int count = 0;
        for (T dataSet : mDataSets) {
            count += dataSet.getEntryCount();
        }
        return count;
    }

    public void setValueFormatter(IValueFormatter formatter) {
        for (T dataSet : mDataSets) {
            dataSet.setValueFormatter(formatter);
        }
    }

    public void setValueTextColor(int color) {
        for (T dataSet : mDataSets) {
            dataSet.setValueTextColor(color);
        }
    }

    public void setValueTextSize(float size) {
        for (T dataSet : mDataSets) {
            dataSet.setValueTextSize(size);
        }
    }

    public void setDrawValues(boolean enabled) {
        for (T dataSet : mDataSets) {
            dataSet.setDrawValues(enabled);
        }
    }

    public float getYMin() {
        float min = Float.MAX_VALUE;
        for (T dataSet : mDataSets) {
            if (dataSet.getEntryCount() > 0) {
                min = Math.min(min, dataSet.getYMin());
            }
        }
        return min;
    }

    public float getYMax() {
        float max = -Float.MAX_VALUE;
        for (T dataSet : mDataSets) {
            if (dataSet.getEntryCount() > 0) {
                max = Math.max(max, dataSet.getYMax());
            }
        }
        return max;
    }

    public float getXMin() {
        float min = Float.MAX_VALUE;
        for (T dataSet : mDataSets) {
            if (dataSet.getEntryCount() > 0) {
                min = Math.min(min, dataSet.getXMin());
            }
        }
        return min;
    }

    public float getXMax() {
        float max = -Float.MAX_VALUE;
        for (T dataSet : mDataSets) {
            if (dataSet.getEntryCount() > 0) {
                max = Math.max(max, dataSet.getXMax());
            }
        }
        return max;
    }
}
