/*
 * Overrides nothing: every drawing step is HorizontalBarChartRenderer's own, built from the chart
 * data provider, animator and view port handler passed straight to it.
 */
package renderer;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.renderer.HorizontalBarChartRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * The renderer of the consumption charts: horizontal bars, laid out in groups by the chart.
 */
public final class GroupedBarRenderer extends HorizontalBarChartRenderer {
    public GroupedBarRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }
}
