/*
 * Finds the bar entry nearest a touch. getHighlight turns the touch into an x value through
 * chart.k0.P. buildHighlights then makes one Highlight for each entry at that x in every data set
 * with highlighting enabled. getClosestHighlight keeps the candidates on the axis whose pixelY
 * lies nearest the touch and picks the one with the smallest getDistance under the chart's maximum
 * highlight distance. Subclasses change the data source, the entry lookup and the distance through
 * getChartData, buildHighlights and getDistance.
 */
package chart.highlight;

import chart.data.BarData;
import chart.data.BarDataSet;
import chart.data.ChartData;
import chart.data.Entry;

import chart.datasets.DataSet;

import chart.utils.PointD;

import com.github.mikephil.charting.charts.HorizontalBarChart;

import java.util.ArrayList;
import java.util.Iterator;

public class BarHighlighter implements Highlighter {
    public final HorizontalBarChart chart;
    /**
     * Scratch list that each getClosestHighlight call clears and refills, so it only holds the
     * candidates of the latest call.
     */
    public final ArrayList highlights = new ArrayList();

    public BarHighlighter(HorizontalBarChart horizontalBarChart) {
        this.chart = horizontalBarChart;
    }

    /**
     * Smallest |pixelY - f| among highlights whose stackIndex equals i, or Float.MAX_VALUE when
     * none match; for example, pixelY 40 and 55 on axis 1 with f = 50 give 5.
     */
    public static float findMinDistance(ArrayList arrayList, float f, int i) {
        float f2 = Float.MAX_VALUE;
        for (int i2 = 0; i2 < arrayList.size(); i2++) {
            Highlight highlight = (Highlight) arrayList.get(i2);
            if (highlight.stackIndex == i) {
                float abs = Math.abs(highlight.pixelY - f);
                if (abs < f2) {
                    f2 = abs;
                }
            }
        }
        return f2;
    }

    @Override // chart.highlight.Highlighter
    public Highlight getHighlight(float f, float f2) {
        PointD valuesByTouchPoint = this.chart.k0.P(f, f2);
        float f3 = (float) valuesByTouchPoint.x;
        // Only x is kept, so the point goes to PointD.recycle before the search and is not read
        // again.
        PointD.recycle(valuesByTouchPoint);
        return getClosestHighlight(f3, f, f2);
    }

    public ArrayList buildHighlights(DataSet dataSet, int i, float f) {
        Entry entry;
        ArrayList arrayList = new ArrayList();
        BarDataSet barDataSet = (BarDataSet) dataSet;
        ArrayList entriesForXValue = barDataSet.getEntriesForXValue(f);
        // With no entry exactly at f, fall back to the entry getEntryForValues picks for f and
        // take every entry at its x; if that also finds nothing, the result is empty.
        if (entriesForXValue.size() == 0 && (entry = barDataSet.getEntryForValues(f, Float.NaN)) != null) {
            entriesForXValue = barDataSet.getEntriesForXValue(entry.x);
        }
        if (entriesForXValue.size() != 0) {
            Iterator it = entriesForXValue.iterator();
            while (it.hasNext()) {
                Entry entry2 = (Entry) it.next();
                PointD pixelForValues = this.chart.f(barDataSet.axis).M(entry2.x, entry2.getY());
                arrayList.add(new Highlight(entry2.x, entry2.getY(), (float) pixelForValues.x, (float) pixelForValues.y, i, barDataSet.axis));
            }
        }
        return arrayList;
    }

    public BarData getChartData() {
        return this.chart.getData();
    }

    public float getDistance(float f, float f2, float f3, float f4) {
        // Straight-line pixel distance: a touch at (10, 20) and a bar at (13, 24) give 5.
        return (float) Math.hypot(f - f3, f2 - f4);
    }

    public final Highlight getClosestHighlight(float f, float f2, float f3) {
        int i = 1;
        this.highlights.clear();
        ChartData chartData = getChartData();
        if (chartData != null) {
            int dataSetCount = chartData.getDataSetCount();
            for (int i2 = 0; i2 < dataSetCount; i2++) {
                DataSet dataSetByIndex = chartData.getDataSetByIndex(i2);
                if (((BarDataSet) dataSetByIndex).highlightEnabled) {
                    this.highlights.addAll(buildHighlights(dataSetByIndex, i2, f));
                }
            }
        }
        ArrayList arrayList = this.highlights;
        // No candidates, including when the chart data is null, means no highlight.
        if (arrayList.isEmpty()) {
            return null;
        }
        // use the axis (1 or 2) whose highlights lie closest to the touch
        if (!(findMinDistance(arrayList, f3, 1) < findMinDistance(arrayList, f3, 2))) {
            // Ties go to axis 2, and so does the case where neither axis has candidates, since
            // both minimums are then Float.MAX_VALUE.
            i = 2;
        }
        Highlight highlight = null;
        // Starts as the cap and shrinks to the best distance so far. Only strictly smaller
        // distances win, so on a tie the earlier candidate stays and nothing beyond the cap is
        // returned.
        float maxHighlightDistance = this.chart.getMaxHighlightDistance();
        for (int i3 = 0; i3 < arrayList.size(); i3++) {
            Highlight highlight2 = (Highlight) arrayList.get(i3);
            if (highlight2.stackIndex == i) {
                float distance = getDistance(f2, f3, highlight2.pixelX, highlight2.pixelY);
                if (distance < maxHighlightDistance) {
                    highlight = highlight2;
                    maxHighlightDistance = distance;
                }
            }
        }
        return highlight;
    }
}
