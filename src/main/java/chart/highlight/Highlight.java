/*
 * Immutable record of one highlight candidate: the entry's x and y values, its pixel position, the
 * index of its data set, and the axis value the highlighters here pass in as stackIndex.
 */
package chart.highlight;

public final class Highlight {
    public final int dataSetIndex;
    public final float pixelX;
    public final float pixelY;
    public final int stackIndex;
    public final float x;
    public final float y;

    public Highlight(float f, float f2, float f3, float f4, int i, int i2) {
        this.x = f;
        this.y = f2;
        this.pixelX = f3;
        this.pixelY = f4;
        this.dataSetIndex = i;
        this.stackIndex = i2;
    }

    public final boolean equalsHighlight(Highlight highlight) {
        // Matches on data set index and x only; y, the pixels and stackIndex are ignored.
        return highlight != null && this.dataSetIndex == highlight.dataSetIndex && this.x == highlight.x;
    }

    @Override
    public final String toString() {
        return "Highlight, x: " + this.x + ", y: " + this.y + ", dataSetIndex: " + this.dataSetIndex + ", stackIndex (only stacked barentry): -1";
    }
}
