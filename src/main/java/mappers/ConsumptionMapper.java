/*
 * Builds bar chart data for the consumption screen from the meter history. map walks the years and
 * counters, and mapCounter groups one counter's readings by tariff into bar sets, coloured in turn
 * from BAR_COLORS. The context resolves colour resources and the api instance supplies each
 * counter type's colour, while icon and background come from static MetersApi lookups. Nothing is
 * kept between calls, so one instance can map any number of histories.
 */
package mappers;

import android.content.Context;

import androidx.core.content.ContextCompat;

import api.MetersApi;

import app.consumption.model.ConsumptionModel;
import app.consumption.model.CounterDataModel;
import app.consumption.model.CounterModel;

import app.selratra.ru.selratra.R;
import app.selratra.ru.selratra.domain.models.meters.history.Counter;
import app.selratra.ru.selratra.domain.models.meters.history.CounterData;
import app.selratra.ru.selratra.domain.models.meters.history.CounterHistory;
import app.selratra.ru.selratra.domain.models.meters.history.History;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Turns the meter history (or consumption) answer into chart data: per counter one bar set per
 * tariff, one bar per period with the flow of that period. Periods are laid out in reverse, so
 * bar 0 is the last period (ReversedAxisFormatter labels them the same way).
 */
public final class ConsumptionMapper {
    /**
     * Holds colour resource ids, not colour values, which are resolved through the context when a
     * set is coloured.
     */
    public static final int[] BAR_COLORS = {R.color.consumption_bar_first, R.color.consumption_bar_second, R.color.consumption_bar_third};

    public final Context context;
    public final MetersApi api;

    public ConsumptionMapper(Context context, MetersApi api) {
        this.context = context;
        this.api = api;
    }

    /**
     * Keeps the server order of counters and of their data sets. The years list is passed on as
     * given.
     */
    public final ConsumptionModel map(History history) {
        ArrayList counters = new ArrayList();
        for (Counter counter : history.getCounters()) {
            ArrayList counterDataSet = new ArrayList();
            for (CounterData data : counter.getCounterDataSet()) {
                counterDataSet.add(mapCounter(data));
            }
            counters.add(new CounterModel(counter.getYear(), counterDataSet));
        }
        return new ConsumptionModel(history.getYears(), counters);
    }

    private CounterDataModel mapCounter(CounterData data) {
        List<String> months = new ArrayList<>();
        Map<String, List<CounterHistory>> byTariff = new LinkedHashMap<>();
        boolean isNegativeValue = false;
        // A single pass collects distinct periods in first-seen order and groups readings by
        // tariff title in first-seen order. It also notes whether any flow is negative, and the
        // chart model receives that flag. A null flow never sets the flag.
        for (CounterHistory item : data.getCounterHistories()) {
            if (!months.contains(item.getPeriod())) {
                months.add(item.getPeriod());
            }
            List<CounterHistory> tariff = byTariff.get(item.getSystemCatalogBetTitle());
            if (tariff == null) {
                tariff = new ArrayList<>();
                byTariff.put(item.getSystemCatalogBetTitle(), tariff);
            }
            tariff.add(item);
            Double flow = item.getFlow();
            isNegativeValue = isNegativeValue || (flow != null && flow.doubleValue() < 0);
        }
        List<IBarDataSet> dataSets = new ArrayList<>();
        for (Map.Entry<String, List<CounterHistory>> tariff : byTariff.entrySet()) {
            List<BarEntry> entries = new ArrayList<>();
            for (CounterHistory item : tariff.getValue()) {
                Double flow = item.getFlow();
                // Reverses the period index. With periods Jan, Feb, Mar seen in that order, Jan
                // goes to x 2 and Mar to x 0, so the first period seen is drawn last.
                float x = months.size() - 1 - months.indexOf(item.getPeriod());
                // A missing flow becomes a zero-height bar, so a tariff has a bar at every period
                // it reported.
                entries.add(new BarEntry(x, flow != null ? flow.floatValue() : 0f));
            }
            BarDataSet dataSet = new BarDataSet(entries, tariff.getKey());
            // The colour is picked by the set's position before the set is added. Sets 0, 1 and 2
            // take the three colours, and set 3 wraps back to the first.
            dataSet.setColor(ContextCompat.getColor(context, BAR_COLORS[dataSets.size() % BAR_COLORS.length]));
            dataSets.add(dataSet);
        }
        String type = data.getCounterType();
        // The number of sets, one per tariff, is passed alongside the chart data. The months list
        // keeps first-seen order, not the reversed x order.
        return new CounterDataModel(type, MetersApi.getIcon(type), data.getCounterSerial(), api.getColor(type), MetersApi.getBackground(type), months, new BarData(dataSets), dataSets.size(), isNegativeValue, data.getReplaced(), data.getStartValueMonth());
    }
}
