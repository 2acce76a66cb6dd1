/*
 * Turns the JSON of a meter-history response into domain lists: parseYears reads the year strings,
 * then parseCounters walks those years in the same order and, for each year, builds its counter
 * data entries with their history rows. Callers need parseYears first, because parseCounters looks
 * each year up as a key and does not read the years itself. A missing required key throws
 * JSONException to the caller, while a few optional fields fall back to null, zero or empty
 * strings.
 */
package repository;

import app.selratra.ru.selratra.domain.models.meters.history.Counter;
import app.selratra.ru.selratra.domain.models.meters.history.CounterData;
import app.selratra.ru.selratra.domain.models.meters.history.CounterHistory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import api.ApiService;
import kotlin.collections.EmptyList;

public final class CounterMapper {
    public final ApiService api;

    public CounterMapper(ApiService api) {
        this.api = api;
    }

    /**
     * Returns one Counter per year, in the list's order. Each year must be a key of countersJson
     * holding a "counterData" array, or getJSONObject or getJSONArray throws. A null countersJson
     * gives Kotlin's shared read-only empty list instead.
     */
    public static final List parseCounters(CounterMapper counterMapper, List years, JSONObject countersJson) throws JSONException {
        if (countersJson == null) {
            return EmptyList.INSTANCE;
        }
        ArrayList counters = new ArrayList();
        Iterator it = years.iterator();
        while (it.hasNext()) {
            String year = (String) it.next();
            ArrayList counterDataList = new ArrayList();
            JSONArray counterDataArray = countersJson.getJSONObject(year).getJSONArray("counterData");
            int length = counterDataArray.length();
            for (int i = 0; i < length; i++) {
                JSONObject counterDataJson = counterDataArray.getJSONObject(i);
                String counterType = counterDataJson.getString("counterType");
                String counterSerial = counterDataJson.getString("counterSerial");
                boolean replaced = counterDataJson.getBoolean("replaced");
                String stampDate = counterDataJson.optString("stampDate");
                if (stampDate == null) {
                    stampDate = "";
                }
                // startValueMonth is null only when the key is absent. For example,
                // "startValueMonth": 5 gives 5, while a present but non-numeric value gives 0
                // because optInt falls back to zero.
                Integer startValueMonth = counterDataJson.has("startValueMonth") ? Integer.valueOf(counterDataJson.optInt("startValueMonth")) : null;
                ArrayList histories = new ArrayList();
                JSONArray historyArray = counterDataJson.getJSONArray("counterHistory");
                int historyCount = historyArray.length();
                for (int j = 0; j < historyCount; j++) {
                    JSONObject historyJson = historyArray.getJSONObject(j);
                    String betTitle = historyJson.getString("systemCatalogBetTitle");
                    int betId = historyJson.optInt("systemCatalogBetId");
                    // value and flow treat absence differently: a missing or JSON-null "value" is
                    // stored as 0.0, whereas a missing "flow" stays null in CounterHistory.
                    Double value = getDoubleOrNull(historyJson, "value");
                    double doubleValue = value != null ? value.doubleValue() : 0.0d;
                    Double flow = getDoubleOrNull(historyJson, "flow");
                    String period = historyJson.getString("period");
                    String fixDate = historyJson.getString("fixDate");
                    // monthNumber and isReset are read with the throwing getters, so one history
                    // row without them fails the whole parse.
                    histories.add(new CounterHistory(betTitle, betId, doubleValue, flow, period, fixDate, historyJson.getInt("monthNumber"), historyJson.getBoolean("isReset")));
                }
                counterDataList.add(new CounterData(counterType, counterSerial, replaced, stampDate, startValueMonth, histories));
            }
            counters.add(new Counter(year, counterDataList));
        }
        return counters;
    }

    // Returns null when the key is missing or its value can't be read as a number.
    private static Double getDoubleOrNull(JSONObject json, String key) {
        if (!json.has(key)) {
            return null;
        }
        try {
            return json.getDouble(key);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Copies the array's strings in order and keeps duplicates. A null array, as optJSONArray
     * returns when "years" is absent, yields the empty list.
     */
    public static final List parseYears(CounterMapper counterMapper, JSONArray yearsArray) throws JSONException {
        if (yearsArray == null) {
            return EmptyList.INSTANCE;
        }
        ArrayList years = new ArrayList();
        int length = yearsArray.length();
        for (int i = 0; i < length; i++) {
            String year = yearsArray.getString(i);
            years.add(year);
        }
        return years;
    }
}
