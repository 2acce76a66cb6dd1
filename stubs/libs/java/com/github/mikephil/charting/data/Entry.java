/* Stand-in for MPAndroidChart 3.1.0 (com.github.PhilJay:MPAndroidChart, not served by any registry here):
 * only the members that the app calls (app/ui/chart/, chart/highlight/, the consumption chart data), keeping
 * what it is given; a renderer, so it draws plain bars at most. */
package com.github.mikephil.charting.data;

/** One point: x and y. */
public class Entry {
    private float x;
    private float y;

    public Entry() { }

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() { return x; }
    public void setX(float x) { this.x = x; }
    public float getY() { return y; }
    public void setY(float y) { this.y = y; }

    @Override
    public String toString() {
        return "Entry, x: " + x + " y: " + y;
    }
}
