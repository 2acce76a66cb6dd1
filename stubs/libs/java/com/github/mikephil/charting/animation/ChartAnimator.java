/* Stand-in for MPAndroidChart 3.1.0 (com.github.PhilJay:MPAndroidChart, not served by any registry here):
 * only the members that the app calls (app/ui/chart/, chart/highlight/, the consumption chart data), keeping
 * what it is given; a renderer, so it draws plain bars at most. */
package com.github.mikephil.charting.animation;

/** Animation phases. The stand-in does not animate: every animation ends at once (phase 1). */
public class ChartAnimator {
    protected float mPhaseX = 1f;
    protected float mPhaseY = 1f;

    public void animateY(int durationMillis) {
        mPhaseY = 1f;
    }

    public float getPhaseX() { return mPhaseX; }
    public float getPhaseY() { return mPhaseY; }
}
