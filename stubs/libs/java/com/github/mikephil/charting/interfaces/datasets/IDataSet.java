/* Stand-in for MPAndroidChart 3.1.0 (com.github.PhilJay:MPAndroidChart, not served by any registry here):
 * only the members that the app calls (app/ui/chart/, chart/highlight/, the consumption chart data), keeping
 * what it is given; a renderer, so it draws plain bars at most. */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import java.util.List;

/** What charts and highlighters read from a data set. */
public interface IDataSet<T extends Entry> {
    float getXMin();
    float getXMax();
    float getYMin();
    float getYMax();
    void calcMinMax();
    int getEntryCount();
    T getEntryForIndex(int index);
    List<T> getEntriesForXValue(float xValue);
    T getEntryForXValue(float xValue, float closestToY);
    String getLabel();
    int getColor();
    int getColor(int index);
    boolean isHighlightEnabled();
    YAxis.AxisDependency getAxisDependency();
}
