/* Stand-in for MPAndroidChart 3.1.0 (com.github.PhilJay:MPAndroidChart, not served by any registry here):
 * only the members that the app calls (app/ui/chart/, chart/highlight/, the consumption chart data), keeping
 * what it is given; a renderer, so it draws plain bars at most. */
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.RectF;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Draws each entry as a plain filled bar in its set's colour; no values, shadows or highlights. */
public class BarChartRenderer extends DataRenderer {
    protected final BarDataProvider mChart;

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        this.mChart = chart;
    }

    @Override public void initBuffers() { }
    /**
     * Value labels are never drawn, where the library draws them when value drawing is enabled.
     */
    @Override public void drawValues(Canvas c) { }
    @Override public void drawExtras(Canvas c) { }

    @Override
    public void drawData(Canvas c) {
        BarData data = mChart.getBarData();
        if (data == null) return;
        float half = data.getBarWidth() / 2f;
        for (int i = 0; i < data.getDataSetCount(); i++) {
            IBarDataSet set = data.getDataSetByIndex(i);
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            for (int j = 0; j < set.getEntryCount(); j++) {
                BarEntry e = set.getEntryForIndex(j);
                mRenderPaint.setColor(set.getColor(j));
                // A stacked entry is one bar of its sum in its entry-index colour, where the
                // library draws a segment per stack value.
                c.drawRect(barRect(trans, e.getX() - half, e.getX() + half, e.getY() * mAnimator.getPhaseY()), mRenderPaint);
            }
        }
    }

    /** Pixel rectangle of a bar from left to right along x and from 0 to y. */
    protected RectF barRect(Transformer trans, float left, float right, float y) {
        return rect(trans.getPixelForValues(left, y), trans.getPixelForValues(right, 0f));
    }

    protected static RectF rect(MPPointD a, MPPointD b) {
        RectF r = new RectF((float) Math.min(a.x, b.x), (float) Math.min(a.y, b.y),
                (float) Math.max(a.x, b.x), (float) Math.max(a.y, b.y));
        MPPointD.recycleInstance(a);
        MPPointD.recycleInstance(b);
        return r;
    }
}
