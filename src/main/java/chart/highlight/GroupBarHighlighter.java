/*
 * Variant of the stacked highlighter that swaps x and y throughout. getHighlight passes its two
 * coordinates to chart.k0.P in reverse order and searches by the resulting y value.
 * buildHighlights places each entry by (y, x), and getDistance compares only the vertical pixel
 * gap. A hit on a stacked data set is kept only when an entry exists at the touched values.
 */
package chart.highlight;

import chart.data.BarDataSet;
import chart.data.BarEntry;
import chart.data.ChartData;
import chart.data.Entry;

import chart.datasets.DataSet;

import chart.utils.PointD;

import com.github.mikephil.charting.charts.HorizontalBarChart;

import java.util.ArrayList;
import java.util.Iterator;

public final class GroupBarHighlighter extends StackedBarHighlighter {
    public GroupBarHighlighter(HorizontalBarChart horizontalBarChart) {
        super(horizontalBarChart);
    }

    @Override // chart.highlight.StackedBarHighlighter, chart.highlight.BarHighlighter, chart.highlight.Highlighter
    public final Highlight getHighlight(float f, float f2) {
        ChartData barData = this.chart.getBarData();
        // The arguments go in the reverse order from the base class. The returned y becomes the
        // search value, and the first touch coordinate is what gets measured against each
        // highlight's pixelY.
        PointD valuesByTouchPoint = this.chart.k0.P(f2, f);
        Highlight closestHighlight = getClosestHighlight((float) valuesByTouchPoint.y, f2, f);
        if (closestHighlight == null) {
            return null;
        }
        BarDataSet barDataSet = (BarDataSet) barData.getDataSetByIndex(closestHighlight.dataSetIndex);
        if (barDataSet.isStacked()) {
            // A stacked set needs an entry at the touched (y, x) values; otherwise the touch
            // highlights nothing.
            if (((BarEntry) barDataSet.getEntryForValues((float) valuesByTouchPoint.y, (float) valuesByTouchPoint.x)) == null) {
                return null;
            }
            return closestHighlight;
        }
        PointD.recycle(valuesByTouchPoint);
        return closestHighlight;
    }

    @Override // chart.highlight.BarHighlighter
    public final ArrayList buildHighlights(DataSet dataSet, int i, float f) {
        Entry entry;
        ArrayList arrayList = new ArrayList();
        BarDataSet barDataSet = (BarDataSet) dataSet;
        ArrayList entriesForXValue = barDataSet.getEntriesForXValue(f);
        if (entriesForXValue.size() == 0 && (entry = barDataSet.getEntryForValues(f, Float.NaN)) != null) {
            entriesForXValue = barDataSet.getEntriesForXValue(entry.x);
        }
        if (entriesForXValue.size() != 0) {
            Iterator it = entriesForXValue.iterator();
            while (it.hasNext()) {
                Entry entry2 = (Entry) it.next();
                // horizontal chart: value on the x axis, position on the y axis
                PointD pixelForValues = this.chart.f(barDataSet.axis).M(entry2.getY(), entry2.x);
                arrayList.add(new Highlight(entry2.x, entry2.getY(), (float) pixelForValues.x, (float) pixelForValues.y, i, barDataSet.axis));
            }
        }
        return arrayList;
    }

    @Override // chart.highlight.StackedBarHighlighter, chart.highlight.BarHighlighter
    public final float getDistance(float f, float f2, float f3, float f4) {
        // Only the vertical gap counts: a touch coordinate of 100 against pixelY 92 gives 8,
        // whatever pixelX is.
        return Math.abs(f2 - f4);
    }
}
