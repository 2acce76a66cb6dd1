/*
 * Static string helpers. toFullUrl makes relative backend links absolute, and buildUrl goes the
 * other way, reducing a link to its action path. getStringOrNull reads JSON strings that may be
 * null, and adjustTypeface applies the system font-weight setting. normalizeUrl and normalize only
 * delegate to toFullUrl, and optString only delegates to getStringOrNull.
 */
package network.tls;

import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;

import org.json.JSONObject;

/**
 * Links and routes handed out by the backend, JSON field reads and the font-weight adjustment of
 * the text appearances.
 */
public final class UrlUtils {
    private UrlUtils() {
    }

    /**
     * The backend address the API client uses (ApiFactory): the "selratra.backend.url" system
     * property, else the app's own address.
     */
    private static String backendUrl() {
        String url = System.getProperty("selratra.backend.url", "https://api.mobile.example");
        // A base without a trailing slash gets one, so appending a path never runs two segments
        // together.
        return url.endsWith("/") ? url : url + "/";
    }

    /**
     * A link as it comes (for example "files/3" or "/2.0/files/3") made absolute on the backend
     * address; an absolute link is kept.
     */
    public static String toFullUrl(String link) {
        String trimmed = link.trim();
        if (trimmed.startsWith("http://") || trimmed.startsWith("https://")) {
            return trimmed;
        }
        // All leading slashes are removed so the join has exactly one slash: "/2.0/files/3"
        // becomes the base followed by "2.0/files/3".
        while (trimmed.startsWith("/")) {
            trimmed = trimmed.substring(1);
        }
        return backendUrl() + trimmed;
    }

    public static String normalizeUrl(String url) {
        return toFullUrl(url);
    }

    public static String normalize(String url) {
        return toFullUrl(url);
    }

    /**
     * The action part of a form or vote route ("voting/form/5") for the /2.0/{action} routes: an
     * absolute link loses its host and a leading "/2.0/".
     */
    public static String buildUrl(String method) {
        String action = method.trim();
        int scheme = action.indexOf("://");
        if (scheme >= 0) {
            int path = action.indexOf('/', scheme + 3);
            action = path < 0 ? "" : action.substring(path);
        }
        while (action.startsWith("/")) {
            action = action.substring(1);
        }
        // Only one "2.0/" prefix is removed, and only after the slashes are stripped.
        if (action.startsWith("2.0/")) {
            action = action.substring(4);
        }
        return action;
    }

    /**
     * The string under key, or null when the key is absent or JSON null.
     */
    public static String getStringOrNull(JSONObject json, String key) {
        if (json == null || !json.has(key) || json.isNull(key)) {
            return null;
        }
        return json.optString(key);
    }

    public static String optString(JSONObject json, String key) {
        return getStringOrNull(json, key);
    }

    public static String toText(Object value) {
        // Null becomes the empty string rather than the text "null".
        return value == null ? "" : value.toString();
    }

    /**
     * The typeface with the system's font-weight adjustment (Android 12 and later) applied, or
     * null when there is none to apply.
     */
    public static Typeface adjustTypeface(Configuration configuration, Typeface typeface) {
        if (Build.VERSION.SDK_INT >= 31 && configuration.fontWeightAdjustment != Configuration.FONT_WEIGHT_ADJUSTMENT_UNDEFINED
                && configuration.fontWeightAdjustment != 0 && typeface != null) {
            // The new weight is clamped to 1..1000; for example, weight 400 with an adjustment of
            // 300 gives 700, and weight 900 with 300 gives 1000.
            int weight = Math.min(Math.max(typeface.getWeight() + configuration.fontWeightAdjustment, 1), 1000);
            return Typeface.create(typeface, weight, typeface.isItalic());
        }
        return null;
    }
}
