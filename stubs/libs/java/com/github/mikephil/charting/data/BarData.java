/* Stand-in for MPAndroidChart 3.1.0 (com.github.PhilJay:MPAndroidChart, not served by any registry here):
 * only the members that the app calls (app/ui/chart/, chart/highlight/, the consumption chart data), keeping
 * what it is given; a renderer, so it draws plain bars at most. */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import java.util.List;

/** Bar data sets plus the bar width; groupBars lays the sets' bars side by side. */
public class BarData extends ChartData<IBarDataSet> {
    private float mBarWidth = 0.85f;

    public BarData() { super(); }
    public BarData(IBarDataSet... dataSets) { super(dataSets); }
    public BarData(List<IBarDataSet> dataSets) { super(dataSets); }

    public float getBarWidth() { return mBarWidth; }
    public void setBarWidth(float barWidth) { mBarWidth = barWidth; }

    /** Width of one group: each set's bar plus its space, and the space between groups. */
    public float getGroupWidth(float groupSpace, float barSpace) {
        return getDataSetCount() * (mBarWidth + barSpace) + groupSpace;
    }

    /**
     * Moves the i-th entry of every set into group i, starting at fromX: half a group space, then
     * for each set half a bar space and half a bar width on either side of the bar's centre.
     */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        // One set or none returns unchanged, where the library throws a RuntimeException.
        if (getDataSetCount() <= 1) return;
        int maxEntries = 0;
        for (IBarDataSet set : mDataSets) maxEntries = Math.max(maxEntries, set.getEntryCount());
        float halfBar = mBarWidth / 2f, halfSpace = barSpace / 2f, halfGroup = groupSpace / 2f;
        float interval = getGroupWidth(groupSpace, barSpace);
        for (int i = 0; i < maxEntries; i++) {
            float start = fromX;
            fromX += halfGroup;
            for (IBarDataSet set : mDataSets) {
                fromX += halfSpace + halfBar;
                if (i < set.getEntryCount()) {
                    BarEntry entry = set.getEntryForIndex(i);
                    if (entry != null) entry.setX(fromX);
                }
                fromX += halfBar + halfSpace;
            }
            fromX += halfGroup;
            fromX += interval - (fromX - start);
        }
        notifyDataChanged();
    }
}
