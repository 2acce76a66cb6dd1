// Stand-in backend for local runs and tests: one HTTP answer (status, content type and body).
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

/** fileName is set for downloads only. */
record Reply(int status, String type, byte[] body, String fileName) {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    static Reply json(int status, JsonElement value) {
        return new Reply(status, "application/json; charset=utf-8", GSON.toJson(value).getBytes(StandardCharsets.UTF_8), null);
    }

    static Reply ok(JsonElement value) {
        return json(200, value);
    }

    /** Answer to a Completable call: any 2xx will do, an empty object keeps loggers quiet. */
    static Reply done() {
        return ok(new JsonObject());
    }

    /** The error body every error path of the app reads: {"message": "..."}. */
    static Reply error(int status, String message) {
        return json(status, Js.o("message", message));
    }

    static Reply file(String type, byte[] body, String fileName) {
        return new Reply(200, type, body, fileName);
    }

    static Reply html(String html) {
        return new Reply(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8), null);
    }
}
