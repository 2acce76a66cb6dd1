/*
 * Narrows the bar highlighter. Candidates come from the chart's bar data and distance is only the
 * horizontal pixel gap. On a stacked data set the base result is dropped unless an entry exists at
 * the touched values.
 */
package chart.highlight;

import chart.data.BarData;
import chart.data.BarDataSet;
import chart.data.BarEntry;

import chart.utils.PointD;

import com.github.mikephil.charting.charts.HorizontalBarChart;

public class StackedBarHighlighter extends BarHighlighter {
    public StackedBarHighlighter(HorizontalBarChart horizontalBarChart) {
        super(horizontalBarChart);
    }

    @Override // chart.highlight.BarHighlighter, chart.highlight.Highlighter
    public Highlight getHighlight(float f, float f2) {
        Highlight highlight = super.getHighlight(f, f2);
        if (highlight == null) {
            return null;
        }
        PointD valuesByTouchPoint = this.chart.k0.P(f, f2);
        BarData barData = this.chart.getBarData();
        BarDataSet barDataSet = (BarDataSet) barData.getDataSetByIndex(highlight.dataSetIndex);
        if (!barDataSet.isStacked()) {
            PointD.recycle(valuesByTouchPoint);
            return highlight;
        } else if (((BarEntry) barDataSet.getEntryForValues((float) valuesByTouchPoint.x, (float) valuesByTouchPoint.y)) == null) {
            return null;
        } else {
            return highlight;
        }
    }

    @Override // chart.highlight.BarHighlighter
    public final BarData getChartData() {
        return this.chart.getBarData();
    }

    @Override // chart.highlight.BarHighlighter
    public float getDistance(float f, float f2, float f3, float f4) {
        // Horizontal gap only: a touch x of 30 against pixelX 42 gives 12.
        return Math.abs(f - f3);
    }
}
