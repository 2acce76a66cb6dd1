// Stand-in backend for local runs and tests: the in-memory state, loaded from the seed JSON file.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The seed is kept as one mutable JSON tree: every route reads it and every POST changes it, so the
 * next GET shows the change. Uploaded and generated files live beside it. Callers hold the store's
 * lock (StandInBackend synchronizes on it), so nothing here is thread-safe on its own.
 */
final class Store {
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd.MM.yyyy");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm");
    static final String[] MONTHS = {"Январь", "Февраль", "Март", "Апрель", "Май", "Июнь", "Июль", "Август",
        "Сентябрь", "Октябрь", "Ноябрь", "Декабрь"};

    final JsonObject data;
    final String base;
    final Map<String, Session> sessions = new HashMap<>();
    final Map<String, Long> tokens = new HashMap<>();
    final Map<Long, StoredFile> files = new HashMap<>();

    Store(Path seed, String base) throws IOException {
        this.base = base;
        data = JsonParser.parseString(Files.readString(seed, StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonObject file : Js.objects(list("files"))) {
            byte[] pdf = pdf(Js.s(file, "pdfText"));
            files.put(Js.l(file, "id"), new StoredFile(Js.s(file, "name"), "application/pdf", pdf));
        }
    }

    static final class Session {
        final String id = UUID.randomUUID().toString();
        final long userId;
        final String token;
        final long created = System.currentTimeMillis();
        long accountId;

        Session(long userId, String token, long accountId) {
            this.userId = userId;
            this.token = token;
            this.accountId = accountId;
        }
    }

    record StoredFile(String name, String mime, byte[] bytes) {
    }

    /** A top-level array of the state, created empty when the seed has none. */
    JsonArray list(String key) {
        if (!data.has(key) || !data.get(key).isJsonArray()) {
            data.add(key, new JsonArray());
        }
        return data.getAsJsonArray(key);
    }

    JsonObject section(String key) {
        if (!data.has(key) || !data.get(key).isJsonObject()) {
            data.add(key, new JsonObject());
        }
        return data.getAsJsonObject(key);
    }

    /** Next free numeric id of a list: one above the largest "id" in it. */
    long newId(String key) {
        long max = 0;
        for (JsonObject item : Js.objects(list(key))) {
            max = Math.max(max, Js.l(item, "id"));
        }
        return max + 1;
    }

    /** Items of a list that belong to the given account (by their "accountId"). */
    List<JsonObject> of(String key, JsonObject account) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject item : Js.objects(list(key))) {
            if (Js.l(item, "accountId") == Js.l(account, "id")) {
                result.add(item);
            }
        }
        return result;
    }

    /** The item of a list with this id that belongs to the account, or null. */
    JsonObject own(String key, JsonObject account, String id) {
        return of(key, account).stream().filter(item -> Js.s(item, "id").equals(id)).findFirst().orElse(null);
    }

    JsonObject user(long id) {
        return Js.find(list("users"), "id", id);
    }

    JsonObject userByLogin(String login) {
        for (JsonObject user : Js.objects(list("users"))) {
            if (Js.s(user, "login").equalsIgnoreCase(login.trim())) {
                return user;
            }
        }
        return null;
    }

    JsonObject account(long id) {
        return Js.find(list("accounts"), "id", id);
    }

    List<JsonObject> accountsOf(JsonObject user) {
        List<JsonObject> result = new ArrayList<>();
        for (var id : Js.arr(user, "accounts")) {
            JsonObject account = account(id.getAsLong());
            if (account != null) {
                result.add(account);
            }
        }
        return result;
    }

    JsonObject organization(JsonObject account) {
        return Js.find(list("organizations"), "id", Js.l(account, "organizationId"));
    }

    Session openSession(JsonObject user, String token) {
        List<JsonObject> accounts = accountsOf(user);
        Session session = new Session(Js.l(user, "id"), token, accounts.isEmpty() ? 0 : Js.l(accounts.get(0), "id"));
        sessions.put(session.id, session);
        return session;
    }

    String newToken(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, Js.l(user, "id"));
        return token;
    }

    /** Drops every token and session of a user (password change, log out everywhere, deletion). */
    void forget(long userId) {
        tokens.values().removeIf(id -> id == userId);
        sessions.values().removeIf(session -> session.userId == userId);
    }

    long addFile(String name, String mime, byte[] bytes) {
        long id = 10_000;
        while (files.containsKey(id)) {
            id++;
        }
        files.put(id, new StoredFile(name, mime, bytes));
        return id;
    }

    String fileUrl(long id) {
        return base + "2.0/files/" + id;
    }

    /** Attachment as the appeal and request screens read it: id, title, size, extension, src. */
    JsonObject attachment(long fileId) {
        StoredFile file = files.get(fileId);
        String name = file == null ? "file" : file.name();
        int dot = name.lastIndexOf('.');
        long size = file == null ? 0 : file.bytes().length;
        return Js.o("id", fileId, "title", name, "size", Math.max(1, size / 1024) + " КБ",
            "extension", dot < 0 ? "" : name.substring(dot + 1), "src", fileUrl(fileId));
    }

    static String today() {
        return LocalDate.now().format(DAY);
    }

    static String now() {
        LocalDateTime time = LocalDateTime.now();
        return time.format(DAY) + " " + time.format(TIME);
    }

    static String monthTitle(int year, int month) {
        return MONTHS[month - 1] + " " + year;
    }

    /** A one-page PDF with one line of text; only ASCII survives in the standard Helvetica font. */
    static byte[] pdf(String text) {
        String safe = text.replaceAll("[^\\x20-\\x7E]", "?").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
        String stream = "BT /F1 18 Tf 72 760 Td (" + safe + ") Tj ET";
        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        write(out, "%PDF-1.4\n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", out.size()));
            write(out, (i + 1) + " 0 obj\n" + objects[i] + "\nendobj\n");
        }
        int start = out.size();
        write(out, xref + "trailer\n<< /Size " + (objects.length + 1) + " /Root 1 0 R >>\nstartxref\n" + start + "\n%%EOF\n");
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String text) {
        out.writeBytes(text.getBytes(StandardCharsets.ISO_8859_1));
    }
}
