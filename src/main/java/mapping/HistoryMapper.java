/*
 * Builds the history screen model from the meter history. toPresentation walks the years, counters
 * and their data sets, and mapHistories turns one data set's readings into rows. Grouping is by
 * period in first-seen order, so there is one row per distinct period and several tariffs'
 * readings share it. format prints every number the same way whatever the locale's decimal mark.
 */
package mapping;

import android.content.Context;

import api.MetersApi;

import app.counters.CounterDataPresentationModel;
import app.counters.CounterHistoryPresentationModel;
import app.counters.CounterPresentationModel;
import app.counters.HistoryPresentationModel;

import app.selratra.ru.selratra.domain.models.meters.TypeMessage;
import app.selratra.ru.selratra.domain.models.meters.history.Counter;
import app.selratra.ru.selratra.domain.models.meters.history.CounterData;
import app.selratra.ru.selratra.domain.models.meters.history.CounterHistory;
import app.selratra.ru.selratra.domain.models.meters.history.History;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import presentation.model.MessagePresentationModel;

/**
 * Turns the meter history answer into the table rows of the history screen: one row per period,
 * readings of several tariffs in one period joined as "tariff:value" lines (their flows as lines
 * in the same order).
 */
public final class HistoryMapper {
    public final Context context;
    public final MetersApi api;

    public HistoryMapper(Context context, MetersApi api) {
        this.context = context;
        this.api = api;
    }

    public final HistoryPresentationModel toPresentation(History history) {
        ArrayList counters = new ArrayList();
        for (Counter counter : history.getCounters()) {
            ArrayList counterDataSet = new ArrayList();
            for (CounterData data : counter.getCounterDataSet()) {
                String type = data.getCounterType();
                // Icon and background come from static lookups by type, and colour from the api
                // instance. The replaced flag and start month are passed through unchanged.
                counterDataSet.add(new CounterDataPresentationModel(type, MetersApi.getIcon(type), data.getCounterSerial(), api.getColor(type), MetersApi.getBackground(type), mapHistories(data), data.getReplaced(), data.getStartValueMonth()));
            }
            counters.add(new CounterPresentationModel(counter.getYear(), counterDataSet));
        }
        TypeMessage message = history.getMessage();
        // Without a message the model gets null rather than an empty message.
        MessagePresentationModel messageModel = message != null ? new MessagePresentationModel(message.getTitle(), message.getText(), "", message.getType()) : null;
        return new HistoryPresentationModel(history.getYears(), counters, messageModel);
    }

    /**
     * The first row is marked position 1 (the latest reading) and the row of the meter's start
     * month position 2 (its initial reading); the flow column shows when any reading has a flow.
     */
    private ArrayList mapHistories(CounterData data) {
        Map<String, List<CounterHistory>> byPeriod = new LinkedHashMap<>();
        boolean hasFlow = false;
        for (CounterHistory item : data.getCounterHistories()) {
            // The LinkedHashMap keeps periods in the order readings arrive, which decides row
            // order and which row counts as first.
            List<CounterHistory> group = byPeriod.get(item.getPeriod());
            if (group == null) {
                group = new ArrayList<>();
                byPeriod.put(item.getPeriod(), group);
            }
            group.add(item);
            hasFlow = hasFlow || item.getFlow() != null;
        }
        ArrayList rows = new ArrayList();
        for (List<CounterHistory> group : byPeriod.values()) {
            CounterHistory first = group.get(0);
            StringBuilder value = new StringBuilder();
            StringBuilder flow = new StringBuilder();
            boolean isReset = false;
            for (CounterHistory item : group) {
                // Separators go before every reading but the first, keeping value and flow lines
                // aligned. Two tariffs where only the first has a flow give "Day:12.5\nNight:3"
                // and "1.2\n".
                if (value.length() > 0) {
                    value.append('\n');
                    flow.append('\n');
                }
                // The tariff prefix appears only when a period has several readings. A lone
                // reading shows just its number.
                if (group.size() > 1) {
                    value.append(item.getSystemCatalogBetTitle()).append(':');
                }
                value.append(format(item.getValue()));
                flow.append(item.getFlow() != null ? format(item.getFlow()) : "");
                // A period counts as reset if any of its readings is reset.
                isReset = isReset || item.isReset();
            }
            // Period and fix date come from the period's first reading. The position starts at 0
            // and is set below.
            CounterHistoryPresentationModel row = new CounterHistoryPresentationModel(first.getPeriod(), value.toString(), flow.toString(), first.getFixDate(), isReset, 0);
            Integer startMonth = data.getStartValueMonth();
            // Position 1 takes precedence, so a first row that is also the start month keeps 1.
            // The start month is compared with the first reading's month number, so a null start
            // month never marks a row.
            if (rows.isEmpty()) {
                row.position = 1;
            } else if (startMonth != null && startMonth.intValue() == first.getMonthNumber()) {
                row.position = 2;
            }
            row.isVisibleFlow = hasFlow;
            rows.add(row);
        }
        return rows;
    }

    /** At most six fraction digits, no trailing zeros, and always a dot: 12.5, 3, 0.123457. */
    private static String format(double value) {
        // Starts from the default locale's symbols and forces only the decimal mark, so a comma
        // locale still prints 12.5. The pattern has no grouping, so 1234567 prints without
        // separators.
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.getDefault());
        symbols.setDecimalSeparator('.');
        return new DecimalFormat("#.######", symbols).format(value);
    }
}
