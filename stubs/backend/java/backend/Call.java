// Stand-in backend for local runs and tests: one incoming request, parsed, plus who is calling.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Wraps one HttpExchange, and the constructor reads everything up front: the method in upper case,
 * the raw path split into decoded segments (empty ones kept), the query pairs and the whole body,
 * so these stay fixed afterwards. vars starts empty and is assigned from outside, and the session
 * fields are set later. Most accessors give a default instead of failing: a missing query value or
 * header gives null or the fallback, a bad body gives an empty JSON object, and a bad numeric
 * header gives 0. varLong is the exception and throws. form merges the query and body pairs, with
 * the last value winning, and filePart returns the first multipart chunk that names a file.
 */
final class Call {
    final String method;
    final String path;
    final String[] segments;
    final byte[] body;
    private final HttpExchange exchange;
    private final Map<String, List<String>> query = new LinkedHashMap<>();
    Map<String, String> vars = new HashMap<>();

    // Filled by StandInBackend.authenticate for routes that need a session.
    Store.Session session;
    JsonObject user;
    JsonObject account;

    Call(HttpExchange exchange) throws IOException {
        this.exchange = exchange;
        method = exchange.getRequestMethod().toUpperCase();
        path = exchange.getRequestURI().getRawPath();
        // Empty segments are kept: an app with no push token asks for /pushes//page/1.
        segments = Arrays.stream(path.substring(1).split("/", -1)).map(Call::decode).toArray(String[]::new);
        parsePairs(exchange.getRequestURI().getRawQuery(), query);
        body = exchange.getRequestBody().readAllBytes();
    }

    static String decode(String text) {
        return URLDecoder.decode(text.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    private static void parsePairs(String raw, Map<String, List<String>> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
    }

    String var(String name) {
        return vars.getOrDefault(name, "");
    }

    /** A path number; a non-number throws NumberFormatException, which the server answers with 404. */
    long varLong(String name) {
        return Long.parseLong(var(name));
    }

    String q(String name) {
        List<String> values = query.get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    List<String> qAll(String name) {
        return query.getOrDefault(name, List.of());
    }

    int qInt(String name, int fallback) {
        String value = q(name);
        try {
            return value == null || value.isBlank() ? fallback : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    String header(String name) {
        String value = exchange.getRequestHeaders().getFirst(name);
        return value == null ? null : value.trim();
    }

    /** A numeric header such as Account-Id; 0 when it is absent, empty or not a number. */
    long longHeader(String name) {
        try {
            String value = header(name);
            return value == null || value.isEmpty() ? 0 : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The body as a JSON object; an empty or non-object body gives an empty object. */
    JsonObject json() {
        try {
            JsonElement parsed = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            return parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    /** Fields of a form-urlencoded body, or of the query when the body has none. */
    Map<String, String> form() {
        Map<String, List<String>> pairs = new LinkedHashMap<>(query);
        parsePairs(new String(body, StandardCharsets.UTF_8), pairs);
        Map<String, String> result = new LinkedHashMap<>();
        pairs.forEach((key, values) -> result.put(key, values.isEmpty() ? "" : values.get(values.size() - 1)));
        return result;
    }

    /** The first part of a multipart/form-data body that carries a file name. */
    Part filePart() {
        String type = header("Content-Type");
        if (type == null || !type.contains("boundary=")) {
            return null;
        }
        String boundary = type.substring(type.indexOf("boundary=") + 9).replace("\"", "").split(";")[0].trim();
        // ISO-8859-1 maps every byte to one char, so offsets in the text are offsets in the body.
        String raw = new String(body, StandardCharsets.ISO_8859_1);
        for (String chunk : raw.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int headEnd = chunk.indexOf("\r\n\r\n");
            if (headEnd < 0) {
                continue;
            }
            String head = new String(chunk.substring(0, headEnd).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            String name = between(head, "filename=\"", "\"");
            if (name == null) {
                continue;
            }
            String content = chunk.substring(headEnd + 4).replaceFirst("\r\n$", "");
            String mime = between(head + "\r\n", "Content-Type:", "\r\n");
            return new Part(name, mime == null ? "application/octet-stream" : mime.trim(), content.getBytes(StandardCharsets.ISO_8859_1));
        }
        return null;
    }

    private static String between(String text, String start, String end) {
        int from = text.indexOf(start);
        if (from < 0) {
            return null;
        }
        from += start.length();
        int to = text.indexOf(end, from);
        return to < 0 ? null : text.substring(from, to);
    }

    record Part(String name, String mime, byte[] bytes) {
    }
}
