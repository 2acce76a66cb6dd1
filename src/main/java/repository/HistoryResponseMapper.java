/*
 * Kotlin Function1 that reads an OkHttp response body as a JSON object and maps it into a History
 * of years, counters and an optional message. The counter parsing is delegated to the static
 * CounterMapper helpers. All three branches of the mode switch run identical steps, so mode only
 * picks which copy executes. Any failure, including the checked JSONException and IOException,
 * leaves invoke unchecked through sneakyThrow.
 */
package repository;

import okhttp3.ResponseBody;

import app.selratra.ru.selratra.domain.models.meters.TypeMessage;
import app.selratra.ru.selratra.domain.models.meters.history.History;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HistoryResponseMapper extends Lambda implements Function1 {
    public final int mode;
    public final CounterMapper mapper;

    /**
     * super(1) gives the Kotlin Lambda base class an arity of one argument.
     */
    public HistoryResponseMapper(CounterMapper counterMapper, int mode) {
        super(1);
        this.mode = mode;
        this.mapper = counterMapper;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            switch (this.mode) {
                case 0: {
                    ResponseBody body = (ResponseBody) obj;
                    // body.string() reads and consumes the whole OkHttp body, so each invocation
                    // needs a fresh, unread body.
                    JSONObject json = new JSONObject(body.string());
                    JSONArray yearsArray = json.optJSONArray("years");
                    CounterMapper counterMapper = this.mapper;
                    List years = CounterMapper.parseYears(counterMapper, yearsArray);
                    List counters = CounterMapper.parseCounters(counterMapper, years, json.optJSONObject("counters"));
                    JSONObject messageJson = json.optJSONObject("message");
                    // The message is null when "message" is absent or not an object. When it is
                    // present, a missing title, text or type becomes an empty string through
                    // optString.
                    return new History(years, counters, messageJson != null ? new TypeMessage(messageJson.optString("title"), messageJson.optString("text"), messageJson.optString("type")) : null);
                }
                case 1: {
                    ResponseBody body = (ResponseBody) obj;
                    JSONObject json = new JSONObject(body.string());
                    JSONArray yearsArray = json.optJSONArray("years");
                    CounterMapper counterMapper = this.mapper;
                    List years = CounterMapper.parseYears(counterMapper, yearsArray);
                    List counters = CounterMapper.parseCounters(counterMapper, years, json.optJSONObject("counters"));
                    JSONObject messageJson = json.optJSONObject("message");
                    return new History(years, counters, messageJson != null ? new TypeMessage(messageJson.optString("title"), messageJson.optString("text"), messageJson.optString("type")) : null);
                }
                default: {
                    ResponseBody body = (ResponseBody) obj;
                    JSONObject json = new JSONObject(body.string());
                    JSONArray yearsArray = json.optJSONArray("years");
                    CounterMapper counterMapper = this.mapper;
                    List years = CounterMapper.parseYears(counterMapper, yearsArray);
                    List counters = CounterMapper.parseCounters(counterMapper, years, json.optJSONObject("counters"));
                    JSONObject messageJson = json.optJSONObject("message");
                    return new History(years, counters, messageJson != null ? new TypeMessage(messageJson.optString("title"), messageJson.optString("text"), messageJson.optString("type")) : null);
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow's generic cast lets the original exception propagate unchanged and
            // unwrapped, even though invoke declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
