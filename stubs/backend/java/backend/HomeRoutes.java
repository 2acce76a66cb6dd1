// Stand-in backend for local runs and tests: log in, profile, menu, information screens, settings,
// push devices and history, news, documents, files, cameras, real estate and app rating.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps each path to a handler, and all state lives in the shared Store. Handlers change its lists
 * and sections in place (news, pushes, devices, ratings, notification switches, tokens, sessions),
 * so later requests see those changes. Handlers bound with openRoute never read c.user or
 * c.account, while those bound with route depend on both being set before the handler runs. Paged
 * lists go through slice and pages, with pages starting at 1, and the from-page variants return
 * pages 1 to N in one answer. Every handler ends in Reply.ok, Reply.error or Reply.done.
 */
final class HomeRoutes {
    private final Store store;

    HomeRoutes(Store store) {
        this.store = store;
    }

    void register(StandInBackend b) {
        b.openRoute("POST", "/2.0/authentication", this::authenticate);
        b.openRoute("POST", "/2.0/remakeSessionID", this::remakeSession);
        b.openRoute("GET", "/2.0/version/{os}", this::version);
        b.openRoute("GET", "/2.0/logout", this::logout);
        b.openRoute("GET", "/2.0/files/{id}", this::file);
        b.route("POST", "/2.0/changePassword", this::changePassword);
        b.route("POST", "/2.0/delete_user", this::deleteUser);
        b.route("GET", "/2.0/profile", this::profile);
        b.route("GET", "/2.0/profile/accounts", c -> Reply.ok(Js.o("accounts", personalAccounts(c.user))));
        b.route("GET", "/2.0/organization", this::organization);
        b.route("GET", "/2.0/house", c -> Reply.ok(Js.o("cells", Js.arr(c.account, "house"))));
        b.route("GET", "/2.0/apartment", this::apartment);
        b.route("GET", "/2.0/accounts", c -> Reply.ok(Js.o("accounts", Js.map(store.accountsOf(c.user), this::realEstateAccount),
            "actions", new JsonArray())));
        b.route("GET", "/2.0/accounts/{id}", this::realEstateDetails);
        b.route("GET", "/2.0/documents", this::documents);
        b.route("GET", "/2.0/menu", c -> Reply.ok(Js.o("menu", menuItems(store.list("menu"), c))));
        b.route("GET", "/2.0/settings", c -> Reply.ok(Js.o("items", store.list("settings"))));
        b.route("GET", "/2.0/settings/refusal_of_paper_receipts", this::paperRefusal);
        b.route("POST", "/2.0/settings/refusal_of_paper_receipts", this::setPaperRefusal);
        b.route("GET", "/2.0/settings/notification_settings_categories", this::notificationCategories);
        b.route("GET", "/2.0/settings/notification_settings", this::updateNotificationSettings);
        b.route("POST", "/2.0/settings/notification_settings", this::setNotificationSettings);
        b.route("POST", "/2.0/device-registration/register", this::registerDevice);
        b.route("DELETE", "/2.0/device-registration/token", c -> {
            store.list("devices").remove(Js.find(store.list("devices"), "token", deviceToken(c.json())));
            return Reply.done();
        });
        b.route("POST", "/2.0/push-history/push/status", this::pushStatus);
        b.route("GET", "/2.0/push-history/pushes/{token}/page/{page}", c -> pushPage(c, false));
        b.route("GET", "/2.0/push-history/pushes/{token}/from-page/{page}", c -> pushPage(c, true));
        b.route("GET", "/2.0/push-history/push/{type}/{id}", this::push);
        b.route("GET", "/2.0/push-history/amount/{token}",
            c -> Reply.ok(Js.o("amount", Js.objects(store.list("pushes")).stream().filter(p -> !Js.b(p, "read")).count())));
        b.route("GET", "/2.0/cameras", this::cameras);
        b.route("GET", "/2.0/cameras/{id}", c -> {
            JsonObject camera = Js.find(store.list("cameras"), "id", c.var("id"));
            return camera == null ? Reply.error(404, "Камера не найдена") : Reply.ok(Js.o("camera", cameraValues(camera)));
        });
        b.route("POST", "/2.0/news/make_read", this::markNewsRead);
        b.route("GET", "/2.0/news_list/from-page/{page}", c -> newsPage(c, true));
        b.route("GET", "/2.0/news_list/{page}", c -> newsPage(c, false));
        b.route("GET", "/2.0/news/{id}", c -> {
            JsonObject news = Js.find(store.list("news"), "id", c.varLong("id"));
            return news == null ? Reply.error(404, "Новость не найдена") : Reply.ok(newsItem(news, c));
        });
        b.route("POST", "/2.0/app-rating/save", this::saveRating);
        b.route("POST", "/2.0/app-rating/update", this::updateRating);
    }

    // ---- log in and session ----

    private Reply authenticate(Call c) {
        JsonObject body = c.json();
        JsonObject user = store.userByLogin(Js.s(body, "login"));
        if (Js.s(body, "login").isBlank() || Js.s(body, "password").isEmpty()) {
            return Reply.error(400, "Введите логин и пароль");
        }
        // 400, not 401: a 401 would make the app try to renew a session it never had. The texts are the
        // ones the app's LoginPresenter routes to the login or the password field.
        if (user == null) {
            return Reply.error(400, "Неверный логин");
        }
        if (!Js.s(user, "password").equals(Js.s(body, "password"))) {
            return Reply.error(400, "Неверный пароль");
        }
        String token = store.newToken(user);
        return Reply.ok(Js.o("token", token, "sessionID", store.openSession(user, token).id, "accounts", personalAccounts(user)));
    }

    private Reply remakeSession(Call c) {
        String token = Js.s(c.json(), "token");
        Long userId = store.tokens.get(token);
        JsonObject user = userId == null ? null : store.user(userId);
        if (user == null) {
            return Reply.error(401, token.isEmpty() ? "Token not be empty" : "User is not logged in");
        }
        return Reply.ok(Js.o("sessionID", store.openSession(user, token).id));
    }

    private Reply logout(Call c) {
        String token = c.q("token");
        if (token != null) {
            store.tokens.remove(token);
            store.sessions.values().removeIf(session -> session.token.equals(token));
        }
        if (c.header("Session-Id") != null) {
            store.sessions.remove(c.header("Session-Id"));
        }
        return Reply.done();
    }

    /** The new password is kept; older tokens and sessions end, and a new pair is answered. */
    private Reply changePassword(Call c) {
        JsonObject body = c.json();
        if (!Js.s(body, "login").trim().equalsIgnoreCase(Js.s(c.user, "login")) || !Js.s(body, "oldPassword").equals(Js.s(c.user, "password"))) {
            return Reply.error(400, "Неверный логин или текущий пароль");
        }
        if (Js.s(body, "newPassword").length() < 6) {
            return Reply.error(400, "Пароль должен содержать не менее 6 символов");
        }
        c.user.addProperty("password", Js.s(body, "newPassword"));
        store.forget(Js.l(c.user, "id"));
        String token = store.newToken(c.user);
        Store.Session session = store.openSession(c.user, token);
        session.accountId = Js.l(c.account, "id");
        return Reply.ok(Js.o("token", token, "sessionID", session.id));
    }

    private Reply deleteUser(Call c) {
        if (!Js.s(c.json(), "password").equals(Js.s(c.user, "password"))) {
            // A refused delete is an answer (its status and message in the body), as the app's mapper reads it.
            return Reply.ok(Js.o("status", 400, "result", "error", "message", "Неверный пароль", "error", "wrong_password",
                "validationErrors", Js.a("password")));
        }
        store.forget(Js.l(c.user, "id"));
        store.list("users").remove(c.user);
        return Reply.ok(Js.o("status", 200, "result", "success", "message", "Учетная запись удалена", "error", ""));
    }

    /** Versions per os key ("android_interuyut" is what the app asks), else "default"; critical must not exceed the app's 2.5.1. */
    private Reply version(Call c) {
        JsonObject versions = store.section("versions");
        JsonObject version = Js.obj(versions, Js.has(versions, c.var("os")) ? c.var("os") : "default");
        return Reply.ok(Js.o("current_version", Js.s(version, "current_version"), "critical_version", Js.s(version, "critical_version")));
    }

    // ---- profile, accounts and information screens ----

    private JsonArray personalAccounts(JsonObject user) {
        return Js.map(store.accountsOf(user), account -> Js.o("ID", Js.l(account, "id"), "account", Js.s(account, "number"),
            "organizationID", Js.l(account, "organizationId"), "address", Js.s(account, "address"),
            "organizationName", Js.s(store.organization(account), "name")));
    }

    private static JsonObject cell(String text, String detail) {
        return Js.o("text", text, "detailText", detail);
    }

    private static JsonObject info(String title, String value, String type) {
        return Js.o("title", title, "value", value, "type", type);
    }

    private Reply profile(Call c) {
        JsonArray personal = Js.a(cell("ФИО", Js.s(c.user, "name")), cell("E-mail", Js.s(c.user, "login")), cell("Телефон", Js.s(c.user, "phone")));
        JsonArray accounts = Js.map(store.accountsOf(c.user), a -> cell("Лицевой счет " + Js.s(a, "number"), Js.s(a, "address")));
        return Reply.ok(Js.o("profile", Js.a(Js.o("header", "Личные данные", "cells", personal),
            Js.o("header", "Лицевые счета", "footer", "Выбранный счет можно сменить в шапке экрана", "cells", accounts))));
    }

    private Reply organization(Call c) {
        JsonObject organization = store.organization(c.account);
        JsonArray cells = Js.a(Js.o("type", "text", "text", "Краткое название организации", "detailText", Js.s(organization, "name")));
        cells.addAll(Js.arr(organization, "cells"));
        return Reply.ok(Js.o("cells", cells));
    }

    /** The ApartmentInformation model is not in the tree; the app reads apartment.apartment, so the cells go under "apartment". */
    private Reply apartment(Call c) {
        JsonArray cells = Js.a(cell("Лицевой счет", Js.s(c.account, "number")), cell("Адрес", Js.s(c.account, "address")),
            cell("Общая площадь", Js.s(c.account, "area") + " м²"));
        cells.addAll(Js.arr(c.account, "apartment"));
        return Reply.ok(Js.o("apartment", cells));
    }

    private JsonObject realEstateAccount(JsonObject account) {
        JsonObject data = Js.o("organization_id", Js.s(account, "organizationId"), "account_id", Js.s(account, "id"));
        return Js.o("info", realEstateInfo(account), "actions", Js.a(Js.o("title", "Подробнее", "disabled", false, "action_info", "accounts.view",
            "url", "accounts/" + Js.l(account, "id"), "data", data)));
    }

    private JsonArray realEstateInfo(JsonObject account) {
        return Js.a(info("Адрес", Js.s(account, "address"), "flat_address"), info("Тип помещения", Js.s(account, "flatType"), "flat_type"),
            info("Лицевой счет", Js.s(account, "number"), "account_number"),
            info("Организация", Js.s(store.organization(account), "name"), "organization_short_title"));
    }

    /** No ApiService route adds a property, so no action is offered in the list or the details. */
    private Reply realEstateDetails(Call c) {
        JsonObject account = store.accountsOf(c.user).stream().filter(a -> Js.s(a, "id").equals(c.var("id"))).findFirst().orElse(null);
        if (account == null) {
            return Reply.error(404, "Лицевой счет не найден");
        }
        JsonArray characteristics = Js.a(info("Общая площадь", Js.s(account, "area") + " м²", "area"));
        characteristics.addAll(Js.map(Js.objects(Js.arr(account, "apartment")), a -> info(Js.s(a, "text"), Js.s(a, "detailText"), "text")));
        JsonArray organization = Js.map(Js.objects(Js.arr(store.organization(account), "cells")),
            o -> info(Js.s(o, "text"), Js.s(o, "detailText"), Js.s(o, "type")));
        return Reply.ok(Js.o("list", realEstateInfo(account), "details",
            Js.o("object_characteristics", characteristics, "service_organization", organization), "actions", new JsonArray()));
    }

    // ---- menu, documents and files ----

    /** The seeded menu with computed badges: unread news and unread appeals. */
    private JsonArray menuItems(JsonArray items, Call c) {
        return Js.map(Js.objects(items), item -> {
            String id = Js.s(item, "ID");
            long badge = id.equals("news") ? Js.objects(store.list("news")).stream().filter(n -> !Js.b(n, "read")).count()
                : id.equals("appeals") ? store.of("appeals", c.account).stream().filter(a -> !Js.b(a, "isRead")).count() : 0;
            return Js.o("ID", id, "badge", badge, "title", Js.s(item, "title"), "items", Js.has(item, "items") ? menuItems(Js.arr(item, "items"),
                c) : null);
        });
    }

    /** The app sends its page number as "page" (first page 1) and the page size as "page_size". */
    private Reply documents(Call c) {
        List<JsonObject> documents = Js.objects(store.list("documents"));
        int size = Math.max(1, c.qInt("page_size", 25));
        JsonArray items = Js.map(slice(documents, Math.max(1, c.qInt("page", 1)), size), d -> {
            Store.StoredFile file = store.files.get(Js.l(d, "fileId"));
            return Js.o("id", Js.l(d, "id"), "title", Js.s(d, "title"), "download_link", store.fileUrl(Js.l(d, "fileId")),
                "mime_type", file == null ? "application/pdf" : file.mime(), "size", file == null ? 0 : file.bytes().length);
        });
        return Reply.ok(Js.o("documents", items, "total_pages", pages(documents.size(), size)));
    }

    static <T> List<T> slice(List<T> all, int page, int size) {
        int from = Math.min(all.size(), (page - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static int pages(int count, int size) {
        return (count + size - 1) / size;
    }

    static int pageSize(Store store, String key, int fallback) {
        int size = (int) Js.l(store.section("pageSizes"), key);
        return size > 0 ? size : fallback;
    }

    private Reply file(Call c) {
        Store.StoredFile file = store.files.get(c.varLong("id"));
        return file == null ? Reply.error(404, "Файл не найден") : Reply.file(file.mime(), file.bytes(), file.name());
    }

    // ---- settings ----

    private JsonObject settingsItem(Call c, JsonObject account, boolean value, String configId) {
        return Js.o("address", Js.s(account, "address"), "account", Js.s(account, "number"),
            "organizationName", Js.s(store.organization(account), "name"),
            "data", Js.o("value", value, "accountId", Js.s(account, "id"), "organizationId", Js.s(account, "organizationId"),
                "lkUserId", Js.s(c.user, "id"), "configId", configId));
    }

    private Reply paperRefusal(Call c) {
        return Reply.ok(Js.o("title", "Отказ от бумажных квитанций", "items", Js.map(store.accountsOf(c.user),
            a -> settingsItem(c, a, Js.b(store.section("paperRefusal"), Js.s(a, "id")), null))));
    }

    /** The body is {"value": true} or {"data": [{"value": true}]}; the account comes from the Account-Id header. */
    private Reply setPaperRefusal(Call c) {
        JsonObject body = c.json();
        JsonArray data = Js.arr(body, "data");
        boolean value = Js.has(body, "value") ? Js.b(body, "value") : data.size() > 0 && Js.b(data.get(0).getAsJsonObject(), "value");
        store.section("paperRefusal").addProperty(Js.s(c.account, "id"), value);
        return Reply.done();
    }

    private Reply notificationCategories(Call c) {
        return Reply.ok(Js.o("items", Js.map(Js.objects(store.list("notificationCategories")), category -> Js.o(
            "category", Js.o("categoryId", Js.s(category, "id"), "categoryTitle", Js.s(category, "title")),
            "notifications", Js.map(Js.objects(Js.arr(category, "notifications")),
                n -> Js.o("notificationsId", Js.s(n, "id"), "notificationsTitle", Js.s(n, "title")))))));
    }

    /** One switch per account and category, made on first use (on by default). */
    private JsonObject config(JsonObject account, long categoryId) {
        for (JsonObject config : store.of("notificationConfigs", account)) {
            if (Js.l(config, "categoryId") == categoryId) {
                return config;
            }
        }
        JsonObject config = Js.o("id", store.newId("notificationConfigs"), "accountId", Js.l(account, "id"), "categoryId", categoryId, "value", true);
        store.list("notificationConfigs").add(config);
        return config;
    }

    /**
     * A GET that carries changes: notification_ids and delivery_channels, when sent, become the
     * chosen notifications and channels of the category on each of the user's accounts. The answer
     * lists the category's switch per account; data.configId is what the POST names.
     */
    private Reply updateNotificationSettings(Call c) {
        long categoryId = c.qInt("category_id", 0);
        JsonObject category = Js.find(store.list("notificationCategories"), "id", categoryId);
        if (category == null) {
            return Reply.error(404, "Категория уведомлений не найдена");
        }
        return Reply.ok(Js.o("title", Js.s(category, "title"), "items", Js.map(store.accountsOf(c.user), account -> {
            JsonObject config = config(account, categoryId);
            for (String key : new String[] {"notification_ids", "delivery_channels"}) {
                config.add(key, c.qAll(key).isEmpty() ? Js.arr(config, key) : Js.el(c.qAll(key)));
            }
            return settingsItem(c, account, Js.b(config, "value"), Js.s(config, "id"));
        })));
    }

    /** {"data": [{"value": false, "config_id": 3}]} sets single switches; {"value": x} sets all of the current account. */
    private Reply setNotificationSettings(Call c) {
        JsonObject body = c.json();
        for (JsonObject item : Js.objects(Js.arr(body, "data"))) {
            JsonObject config = Js.find(store.list("notificationConfigs"), "id", Js.l(item, "config_id"));
            if (config == null || store.accountsOf(c.user).stream().noneMatch(a -> Js.l(a, "id") == Js.l(config, "accountId"))) {
                return Reply.error(404, "Настройка не найдена");
            }
            config.addProperty("value", Js.b(item, "value"));
        }
        if (Js.has(body, "value")) {
            boolean value = Js.b(body, "value");
            Js.objects(store.list("notificationCategories")).forEach(cat -> config(c.account, Js.l(cat, "id")).addProperty("value", value));
        }
        return Reply.done();
    }

    // ---- push devices and push history ----

    /** DeviceApiModel is not in the tree, so the token is taken from whichever usual key holds it. */
    private static String deviceToken(JsonObject body) {
        for (String key : new String[] {"fcm_token", "fcmToken", "token", "device_token", "deviceToken"}) {
            if (!Js.s(body, key).isEmpty()) {
                return Js.s(body, key);
            }
        }
        return "";
    }

    private Reply registerDevice(Call c) {
        JsonObject body = c.json();
        String token = deviceToken(body);
        if (token.isEmpty()) {
            return Reply.error(400, "Token not be empty");
        }
        store.list("devices").remove(Js.find(store.list("devices"), "token", token));
        store.list("devices").add(Js.o("token", token, "userId", Js.l(c.user, "id"), "registered", Store.now(), "request", body));
        return Reply.done();
    }

    /** Push history is the user's whatever device token is in the path (the app sends "" without one). Pages start at 1. */
    private Reply pushPage(Call c, boolean upTo) {
        List<JsonObject> pushes = Js.objects(store.list("pushes"));
        int size = pageSize(store, "notifications", 10);
        int page = Math.max(1, (int) c.varLong("page"));
        // "from-page/N" answers pages 1 to N together, as a refresh of what is already shown.
        JsonArray items = Js.map(upTo ? slice(pushes, 1, size * page) : slice(pushes, page, size), p -> {
            String body = Js.s(p, "body");
            return Js.o("push_id", Js.s(p, "id"), "title", Js.s(p, "title"), "preview", body.length() > 80 ? body.substring(0, 80) + "…" : body,
                "sent_date", Js.s(p, "sentDate"), "read_status", Js.b(p, "read"), "organization_id", Js.l(p, "organizationId"));
        });
        return Reply.ok(Js.o("items", items, "available_pages", pages(pushes.size(), size), "amount_of_pushes", pushes.size()));
    }

    /** The type segment only says how the id is written (push id or uuid); both find the same item. */
    private Reply push(Call c) {
        JsonObject push = Js.find(store.list("pushes"), "id", c.var("id"));
        push = push != null ? push : Js.find(store.list("pushes"), "uuid", c.var("id"));
        if (push == null) {
            return Reply.error(404, "Уведомление не найдено");
        }
        JsonArray parameters = Js.map(Js.obj(push, "parameters").entrySet(),
            e -> Js.o("parameter_key", e.getKey(), "parameter_value", e.getValue().getAsString()));
        return Reply.ok(Js.o("title", Js.s(push, "title"), "body", Js.s(push, "body"), "sent_date", Js.s(push, "sentDate"),
            "parameters", parameters));
    }

    private Reply pushStatus(Call c) {
        JsonObject body = c.json();
        boolean edited = false;
        for (JsonObject push : Js.objects(store.list("pushes"))) {
            boolean named = contains(Js.arr(body, "pushes_ids"), Js.s(push, "id")) || contains(Js.arr(body, "uuids"), Js.s(push, "uuid"));
            edited |= named && !Js.b(push, "read");
            push.addProperty("read", named || Js.b(push, "read"));
        }
        return Reply.ok(Js.o("edited", edited));
    }

    static boolean contains(JsonArray array, String value) {
        for (JsonElement item : array) {
            if (item.isJsonPrimitive() && item.getAsString().equals(value)) {
                return true;
            }
        }
        return false;
    }

    // ---- cameras ----

    /** No web player exists here, so the web view value is left empty and the RTSP stream is the one to use. */
    private JsonArray cameraValues(JsonObject camera) {
        return Js.a(info("Номер", Js.s(camera, "id"), "camera_id"), info("Название", Js.s(camera, "title"), "public_title"),
            info("Зона обзора", Js.s(camera, "area"), "surveillance_area"), info("Поток", Js.s(camera, "rtsp"), "camera_stream_rtsp"),
            info("Плеер", "", "camera_stream_webview"));
    }

    private Reply cameras(Call c) {
        JsonArray groups = new JsonArray();
        // The first type starts with a Cyrillic "с", as the app's VideoCameraListKeyValue.Types spells it.
        String[][] kinds = {{"common", "Общедомовые камеры", "\u0441ommon_cameras"}, {"entrance", "Камеры подъезда", "entrance_camera"}};
        for (String[] kind : kinds) {
            List<JsonObject> cameras = Js.objects(store.list("cameras"));
            cameras.removeIf(camera -> !Js.s(camera, "group").equals(kind[0]));
            if (!cameras.isEmpty()) {
                groups.add(Js.o("title", kind[1], "value", String.valueOf(cameras.size()), "type", kind[2],
                    "cameras", Js.map(cameras, camera -> Js.o("camera", cameraValues(camera)))));
            }
        }
        return Reply.ok(Js.o("list", groups,
            "empty_message", Js.o("title", "Камеры не подключены", "subtitle", "Обратитесь в управляющую организацию")));
    }

    // ---- news ----

    private JsonObject newsItem(JsonObject news, Call c) {
        return Js.o("id", Js.l(news, "id"), "date", Js.s(news, "date"), "organizationName", Js.s(store.organization(c.account), "name"),
            "title", Js.s(news, "title"), "not_read", !Js.b(news, "read"), "file", Js.has(news, "file") ? Js.s(news, "file") : null,
            "content", Js.s(news, "content"));
    }

    /** Pages start at 1; "from-page/N" answers pages 1 to N together, as a refresh of what is shown. */
    private Reply newsPage(Call c, boolean upTo) {
        List<JsonObject> news = Js.objects(store.list("news"));
        int size = pageSize(store, "news", 10);
        int page = Math.max(1, (int) c.varLong("page"));
        JsonArray items = Js.map(upTo ? slice(news, 1, size * page) : slice(news, page, size), n -> newsItem(n, c));
        return Reply.ok(Js.o("news", items, "available_pages", pages(news.size(), size), "amount_of_news", news.size()));
    }

    private Reply markNewsRead(Call c) {
        JsonArray ids = Js.arr(c.json(), "ads_ids");
        Js.objects(store.list("news")).forEach(n -> n.addProperty("read", Js.b(n, "read") || contains(ids, Js.s(n, "id"))));
        return Reply.ok(Js.o("Result", true));
    }

    // ---- app rating ----

    private Reply saveRating(Call c) {
        JsonObject rating = c.json();
        long id = store.newId("ratings");
        rating.addProperty("id", id);
        rating.addProperty("userId", Js.l(c.user, "id"));
        rating.addProperty("saved", Store.now());
        store.list("ratings").add(rating);
        return Reply.ok(Js.o("rating_id", String.valueOf(id)));
    }

    private Reply updateRating(Call c) {
        JsonObject body = c.json();
        JsonObject rating = Js.find(store.list("ratings"), "id", Js.l(body, "rating_id"));
        if (rating == null) {
            return Reply.error(404, "Оценка не найдена");
        }
        rating.addProperty("comment", Js.s(body, "comment"));
        return Reply.done();
    }
}
