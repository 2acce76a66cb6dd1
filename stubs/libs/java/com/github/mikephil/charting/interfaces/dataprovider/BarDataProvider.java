/* Stand-in for MPAndroidChart 3.1.0 (com.github.PhilJay:MPAndroidChart, not served by any registry here):
 * only the members that the app calls (app/ui/chart/, chart/highlight/, the consumption chart data), keeping
 * what it is given; a renderer, so it draws plain bars at most. */
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.utils.Transformer;

/** What a bar renderer reads from its chart. */
public interface BarDataProvider {
    BarData getBarData();
    boolean isDrawBarShadowEnabled();
    boolean isDrawValueAboveBarEnabled();
    Transformer getTransformer(YAxis.AxisDependency axis);
}
