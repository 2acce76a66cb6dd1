/* Stand-in for MPAndroidChart 3.1.0 (com.github.PhilJay:MPAndroidChart, not served by any registry here):
 * only the members that the app calls (app/ui/chart/, chart/highlight/, the consumption chart data), keeping
 * what it is given; a renderer, so it draws plain bars at most. */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The data sets of a chart and their common value range. */
public class ChartData<T extends IDataSet<? extends Entry>> {
    protected List<T> mDataSets;
    protected float mXMin, mXMax, mYMin, mYMax;

    public ChartData() { this(new ArrayList<T>()); }

    @SafeVarargs
    public ChartData(T... dataSets) { this(new ArrayList<>(Arrays.asList(dataSets))); }

    public ChartData(List<T> sets) {
        mDataSets = sets;
        notifyDataChanged();
    }

    /** Recomputes the ranges after the entries changed. */
    public void notifyDataChanged() {
        mXMin = mYMin = Float.MAX_VALUE;
        mXMax = mYMax = -Float.MAX_VALUE;
        for (T set : mDataSets) {
            set.calcMinMax();
            if (set.getEntryCount() == 0) continue;
            mXMin = Math.min(mXMin, set.getXMin());
            mXMax = Math.max(mXMax, set.getXMax());
            mYMin = Math.min(mYMin, set.getYMin());
            mYMax = Math.max(mYMax, set.getYMax());
        }
        // With no entries every range becomes 0, where the library leaves the minimums at
        // Float.MAX_VALUE and the maximums at -Float.MAX_VALUE.
        if (mXMin > mXMax) mXMin = mXMax = mYMin = mYMax = 0f;
    }

    public int getDataSetCount() { return mDataSets == null ? 0 : mDataSets.size(); }
    public T getDataSetByIndex(int index) { return index < 0 || index >= getDataSetCount() ? null : mDataSets.get(index); }
    public List<T> getDataSets() { return mDataSets; }
    public float getXMin() { return mXMin; }
    public float getXMax() { return mXMax; }
    public float getYMin() { return mYMin; }
    public float getYMax() { return mYMax; }

    /** Y range of the sets on one axis; the whole range when no set is on it. */
    public float getYMin(YAxis.AxisDependency axis) { return axisRange(axis)[0]; }
    public float getYMax(YAxis.AxisDependency axis) { return axisRange(axis)[1]; }

    private float[] axisRange(YAxis.AxisDependency axis) {
        float min = Float.MAX_VALUE, max = -Float.MAX_VALUE;
        for (T set : mDataSets) {
            if (set.getAxisDependency() != axis || set.getEntryCount() == 0) continue;
            min = Math.min(min, set.getYMin());
            max = Math.max(max, set.getYMax());
        }
        return min > max ? new float[] {mYMin, mYMax} : new float[] {min, max};
    }

    public int getEntryCount() {
        int count = 0;
        for (T set : mDataSets) count += set.getEntryCount();
        return count;
    }
}
