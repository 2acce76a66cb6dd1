// Stand-in backend for local runs and tests: short helpers to build and read Gson JSON trees.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.function.Function;

final class Js {
    private Js() {
    }

    /** Builds an object from key/value pairs; a null value leaves the key out. */
    static JsonObject o(Object... pairs) {
        JsonObject result = new JsonObject();
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            if (pairs[i + 1] != null) {
                result.add((String) pairs[i], el(pairs[i + 1]));
            }
        }
        return result;
    }

    static JsonArray a(Object... items) {
        JsonArray result = new JsonArray();
        for (Object item : items) {
            result.add(el(item));
        }
        return result;
    }

    static JsonElement el(Object value) {
        if (value == null || value instanceof JsonElement) {
            return value == null ? JsonNull.INSTANCE : (JsonElement) value;
        }
        if (value instanceof Collection<?> items) {
            return map(items, item -> item);
        }
        return value instanceof Number number ? new JsonPrimitive(number)
            : value instanceof Boolean flag ? new JsonPrimitive(flag) : new JsonPrimitive(String.valueOf(value));
    }

    /** One array element per item, made by the function. */
    static <T> JsonArray map(Iterable<T> items, Function<T, Object> function) {
        JsonArray result = new JsonArray();
        for (T item : items) {
            result.add(el(function.apply(item)));
        }
        return result;
    }

    static boolean has(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull();
    }

    /** Text of a primitive member, "" when missing; arrays and objects give their JSON text. */
    static String s(JsonObject o, String key) {
        if (!has(o, key)) {
            return "";
        }
        JsonElement value = o.get(key);
        return value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    static long l(JsonObject o, String key) {
        String text = s(o, key).trim();
        return text.isEmpty() ? 0 : (long) Double.parseDouble(text);
    }

    static double d(JsonObject o, String key) {
        String text = s(o, key).trim().replace(" ", "").replace(',', '.');
        return text.isEmpty() ? 0 : Double.parseDouble(text);
    }

    static boolean b(JsonObject o, String key) {
        return has(o, key) && o.get(key).isJsonPrimitive() && o.get(key).getAsBoolean();
    }

    static JsonArray arr(JsonObject o, String key) {
        return has(o, key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
    }

    static JsonObject obj(JsonObject o, String key) {
        return has(o, key) && o.get(key).isJsonObject() ? o.getAsJsonObject(key) : new JsonObject();
    }

    static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonElement item : array) {
            if (item.isJsonObject()) {
                result.add(item.getAsJsonObject());
            }
        }
        return result;
    }

    /** First object of the array whose member key has the same text as id, or null. */
    static JsonObject find(JsonArray array, String key, Object id) {
        for (JsonObject item : objects(array)) {
            if (s(item, key).equals(String.valueOf(id))) {
                return item;
            }
        }
        return null;
    }

    /** Money and readings as the app shows them: two decimals, dot separator. */
    static String money(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }
}
