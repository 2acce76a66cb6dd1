/* Stand-in for MPAndroidChart 3.1.0 (com.github.PhilJay:MPAndroidChart, not served by any registry here):
 * only the members that the app calls (app/ui/chart/, chart/highlight/, the consumption chart data), keeping
 * what it is given; a renderer, so it draws plain bars at most. */
package com.github.mikephil.charting.components;

/** The chart's description label. */
public class Description extends ComponentBase {
    private String text = "Description Label";

    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
}
