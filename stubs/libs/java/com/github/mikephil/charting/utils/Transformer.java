/* Stand-in for MPAndroidChart 3.1.0 (com.github.PhilJay:MPAndroidChart, not served by any registry here):
 * only the members that the app calls (app/ui/chart/, chart/highlight/, the consumption chart data), keeping
 * what it is given; a renderer, so it draws plain bars at most. */
package com.github.mikephil.charting.utils;

/**
 * Maps chart values to pixels of the content rectangle and back, linearly: the first value runs
 * left to right, the second bottom to top (a horizontal bar chart passes (y, x)).
 */
public class Transformer {
    protected final ViewPortHandler mViewPortHandler;
    private float mMinH;
    private float mRangeH = 1f;
    private float mMinV;
    private float mRangeV = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        this.mViewPortHandler = viewPortHandler;
    }

    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        mMinH = xChartMin;
        mRangeH = deltaX == 0f ? 1f : deltaX;
        mMinV = yChartMin;
        mRangeV = deltaY == 0f ? 1f : deltaY;
    }

    public MPPointD getPixelForValues(float x, float y) {
        ViewPortHandler v = mViewPortHandler;
        double px = v.contentLeft() + (x - mMinH) / mRangeH * v.contentWidth();
        double py = v.contentBottom() - (y - mMinV) / mRangeV * v.contentHeight();
        return MPPointD.getInstance(px, py);
    }

    public MPPointD getValuesByTouchPoint(float x, float y) {
        ViewPortHandler v = mViewPortHandler;
        double w = v.contentWidth() == 0f ? 1f : v.contentWidth();
        double h = v.contentHeight() == 0f ? 1f : v.contentHeight();
        double vx = mMinH + (x - v.contentLeft()) / w * mRangeH;
        double vy = mMinV + (v.contentBottom() - y) / h * mRangeV;
        return MPPointD.getInstance(vx, vy);
    }
}
