/*
 * Maps a touch's two coordinates to a Highlight, or to null in the implementations here.
 */
package chart.highlight;

public interface Highlighter {
    Highlight getHighlight(float f, float f2);
}
