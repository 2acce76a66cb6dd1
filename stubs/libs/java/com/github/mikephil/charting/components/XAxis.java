/* Stand-in for MPAndroidChart 3.1.0 (com.github.PhilJay:MPAndroidChart, not served by any registry here):
 * only the members that the app calls (app/ui/chart/, chart/highlight/, the consumption chart data), keeping
 * what it is given; a renderer, so it draws plain bars at most. */
package com.github.mikephil.charting.components;

/** The x axis and where its labels sit. */
public class XAxis extends AxisBase {
    public enum XAxisPosition { TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE }

    private XAxisPosition mPosition = XAxisPosition.TOP;

    public XAxisPosition getPosition() { return mPosition; }
    public void setPosition(XAxisPosition position) { mPosition = position; }
}
