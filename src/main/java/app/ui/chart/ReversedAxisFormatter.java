/*
 * Chart axis formatter that labels index positions with the data's month names in reverse order.
 * The reversed list is built once in the constructor, and getFormattedValue truncates the axis
 * value to an int and looks it up.
 */
package app.ui.chart;

import android.os.Build;

import com.github.mikephil.charting.formatter.ValueFormatter;

import app.consumption.model.CounterDataModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ReversedAxisFormatter extends ValueFormatter
{
    public final CounterDataModel data;

    public final List labels;

    public ReversedAxisFormatter(CounterDataModel data)
    {
        this.data = data;
        List list;
        try
        {
            // On API 26 and below, the list is copied and reversed by hand; above that, Kotlin's
            // reversed is used. If either path throws, the labels fall back to the months in their
            // original order.
            if (Build.VERSION.SDK_INT <= 26)
            {
                list = new ArrayList();
                Iterator localIterator = data.months.iterator();
                while (localIterator.hasNext()) {
                    list.add((String) localIterator.next());
                }
                Collections.reverse(list);
            }
            else
            {
                list = kotlin.collections.CollectionsKt.reversed(data.months);
            }
            Intrinsics.checkNotNullExpressionValue(list, "{\n                    wh…      }\n                }");
        }
        catch (Exception e)
        {
            list = data.months;
        }
        this.labels = list;
    }

    @Override
    public final String getFormattedValue(float value)
    {
        int j = (int)value;
        // The bounds come from the months list, which has the same size as the labels. Values such
        // as -1 or the list size give an empty label, and 2.9 reads index 2.
        if ((j >= 0) && (j < this.data.months.size())) {
            return (String)this.labels.get(j);
        }
        return "";
    }
}
