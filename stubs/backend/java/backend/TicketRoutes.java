// Stand-in backend for local runs and tests: appeals and their chat, requests (service tickets) with
// forms, rating and recall, file uploads and the marketplace.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * Appeal and request forms are read by hand in the app (AppealFormParser, RequestFormParser,
 * DetailsRequestMapper, AppealsResponseMapper), so every key those parsers require is always sent.
 * Validation errors carry no "message" key on purpose: the app turns such a body into a
 * JSONException and shows the first field error, {"errors": {field: [text]}} for appeals and
 * {field: [text]} for requests.
 */
final class TicketRoutes {
    private static final List<String> MIME_TYPES = List.of("image/jpeg", "image/png", "application/pdf");
    private final Store store;

    TicketRoutes(Store store) {
        this.store = store;
    }

    void register(StandInBackend b) {
        b.route("GET", "/2.0/appeals", this::appeals);
        b.route("GET", "/2.0/appeals/create", c -> Reply.ok(Js.o("form", appealForm(null))));
        b.route("POST", "/2.0/appeals/create", c -> saveAppeal(c, null));
        b.route("GET", "/2.0/appeals/update/{id}", c -> withAppeal(c, appeal -> Reply.ok(Js.o("form", appealForm(appeal)))));
        b.route("POST", "/2.0/appeals/update/{id}", c -> withAppeal(c, appeal -> saveAppeal(c, appeal)));
        b.route("GET", "/2.0/appeals/view/{id}", c -> withAppeal(c, this::appealView));
        b.route("POST", "/2.0/appeals/add-message/{id}", c -> withAppeal(c, appeal -> addMessage(c, appeal)));
        b.route("POST", "/2.0/appeals/delete", this::deleteAppeal);
        b.route("GET", "/2.0/requests", this::requests);
        b.route("GET", "/2.0/requests/create", c -> Reply.ok(Js.o("data", Js.o("form", requestForm(c, null)))));
        b.route("POST", "/2.0/requests", c -> saveRequest(c, null));
        b.route("GET", "/2.0/requests/edit/{id}", c -> withRequest(c, r -> Reply.ok(Js.o("data", Js.o("form", requestForm(c, r))))));
        b.route("POST", "/2.0/requests/update/{id}", c -> withRequest(c, r -> saveRequest(c, r)));
        b.route("GET", "/2.0/requests/view/{id}", c -> withRequest(c, r -> requestView(c, r)));
        b.route("POST", "/2.0/requests/recall/{id}", c -> withRequest(c, r -> recall(c, r)));
        b.route("POST", "/2.0/requests/feedback/{id}", c -> withRequest(c, r -> rate(c, r)));
        b.route("POST", "/2.0/files/upload", this::upload);
        b.route("GET", "/2.0/marketplace/list", c -> Reply.ok(marketplace()));
        b.route("GET", "/2.0/marketplace/form", c -> Reply.ok(orderForm(c)));
        b.route("GET", "/2.0/marketplace/service/{id}", this::service);
        b.route("POST", "/2.0/marketplace/save", this::saveOrder);
    }

    private Reply withAppeal(Call c, Function<JsonObject, Reply> action) {
        JsonObject appeal = store.own("appeals", c.account, c.var("id"));
        return appeal == null ? Reply.error(404, "Обращение не найдено") : action.apply(appeal);
    }

    private Reply withRequest(Call c, Function<JsonObject, Reply> action) {
        JsonObject request = store.own("requests", c.account, c.var("id"));
        return request == null ? Reply.error(404, "Заявка не найдена") : action.apply(request);
    }

    private static JsonObject validation(String field, String text) {
        return Js.o(field, Js.a(text));
    }

    /** File ids sent by the app must name uploaded or seeded files. */
    private List<Long> fileIds(JsonArray ids) {
        List<Long> result = new ArrayList<>();
        ids.forEach(id -> result.addAll(id.isJsonPrimitive() && store.files.containsKey(id.getAsLong()) ? List.of(id.getAsLong()) : List.of()));
        return result;
    }

    private JsonObject uploadField(String name, String header) {
        return Js.o("type", "file", "name", name, "header", header, "placeholder", "Прикрепить файл", "label", header,
            "params", Js.o("multiple", true, "max_count", 5, "placeholder", "Прикрепить файл", "storage_url", store.base + "2.0/files/upload",
                "names", "JPG, PNG, PDF", "mime-types", Js.el(MIME_TYPES)));
    }

    /** An attached file in a form: a "file" element that has a value (the file id). */
    private JsonObject attachedField(String name, long fileId) {
        JsonObject file = store.attachment(fileId);
        return Js.o("type", "file", "file", "file", "name", name, "header", Js.s(file, "title"), "label", Js.s(file, "title"), "value", fileId,
            "params", Js.o("filename", Js.s(file, "title"), "filesize", Js.s(file, "size"), "file-ext", Js.s(file, "extension"),
                "file-url", Js.s(file, "src")));
    }

    private static JsonObject button(String action, String text) {
        return Js.o("action", action, "method", "POST", "type", "button", "name", "submit", "text", text, "label", "");
    }

    // ---- appeals ----

    private JsonObject status(String key, String section) {
        JsonObject status = Js.obj(store.section(section), key);
        return Js.o("id", Js.has(status, "id") ? Js.l(status, "id") : null, "title", Js.s(status, "title"), "label", key,
            "color", Js.s(status, "color"));
    }

    private Reply appeals(Call c) {
        List<JsonObject> appeals = store.of("appeals", c.account);
        appeals.sort((a, b) -> Long.compare(Js.l(b, "id"), Js.l(a, "id")));
        JsonArray data = Js.map(appeals, appeal -> Js.o("id", Js.l(appeal, "id"), "number", Js.l(appeal, "number"),
            "created", Js.s(appeal, "created"), "author", Js.s(c.user, "name"), "author_type", "user", "theme", Js.s(appeal, "theme"),
            "status", status(Js.s(appeal, "status"), "appealStatuses"),
            "buttons", Js.s(appeal, "status").equals("new") ? Js.a(Js.o("text", "Удалить", "action", "appeals/delete")) : new JsonArray(),
            "is_read", Js.b(appeal, "isRead")));
        return Reply.ok(Js.o("data", data, "addButton", Js.o("text", "Новое обращение", "action", "appeals/create")));
    }

    private JsonObject select(String name, String header, String value, JsonArray options) {
        return Js.o("type", "select", "name", name, "header", header, "value", value, "options", options, "label", header);
    }

    private JsonArray appealForm(JsonObject appeal) {
        JsonObject first = appeal == null ? null : Js.arr(appeal, "messages").get(0).getAsJsonObject();
        JsonArray form = Js.a(
            select("AppealsForm[departments_id]", "Отдел", appeal == null ? null : Js.s(appeal, "department"), store.list("appealDepartments")),
            select("AppealsForm[appeals_types_id]", "Тип обращения", appeal == null ? null : Js.s(appeal, "type"), store.list("appealTypes")),
            Js.o("type", "text", "name", "AppealsForm[theme]", "header", "Тема", "value", appeal == null ? null : Js.s(appeal, "theme"),
                "placeholder", "Кратко опишите вопрос", "label", "Тема"),
            Js.o("rows", 5, "type", "textarea", "name", "AppealsForm[message]", "header", "Сообщение",
                "value", first == null ? null : Js.s(first, "message"), "placeholder", "Опишите ваш вопрос подробно", "label", "Сообщение"),
            uploadField("AppealsForm[files]", "Файлы"));
        if (first != null) {
            Js.arr(first, "files").forEach(id -> form.add(attachedField("AppealsForm[files][]", id.getAsLong())));
        }
        form.add(button(appeal == null ? "appeals/create" : "appeals/update/" + Js.l(appeal, "id"), appeal == null ? "Отправить" : "Сохранить"));
        return form;
    }

    private Reply saveAppeal(Call c, JsonObject appeal) {
        JsonObject form = Js.obj(c.json(), "AppealsForm");
        String theme = Js.s(form, "theme").trim();
        String message = Js.s(form, "message").trim();
        if (Js.find(store.list("appealDepartments"), "value", Js.s(form, "departments_id")) == null) {
            return Reply.json(422, Js.o("errors", validation("AppealsForm[departments_id]", "Выберите отдел")));
        }
        if (Js.find(store.list("appealTypes"), "value", Js.s(form, "appeals_types_id")) == null) {
            return Reply.json(422, Js.o("errors", validation("AppealsForm[appeals_types_id]", "Выберите тип обращения")));
        }
        if (theme.isEmpty() || message.isEmpty()) {
            return Reply.json(422, Js.o("errors", validation(theme.isEmpty() ? "AppealsForm[theme]" : "AppealsForm[message]",
                "Необходимо заполнить «" + (theme.isEmpty() ? "Тема" : "Сообщение") + "»")));
        }
        if (appeal == null) {
            long id = store.newId("appeals");
            appeal = Js.o("id", id, "number", 1000 + id, "accountId", Js.l(c.account, "id"), "created", Store.now(), "status", "new",
                "isRead", true, "messages", Js.a(message(c, "", new JsonArray())));
            store.list("appeals").add(appeal);
        } else if (!Js.s(appeal, "status").equals("new")) {
            return Reply.error(400, "Обращение уже в работе, изменить его нельзя");
        }
        appeal.addProperty("department", Js.s(form, "departments_id"));
        appeal.addProperty("type", Js.s(form, "appeals_types_id"));
        appeal.addProperty("theme", theme);
        JsonObject first = Js.arr(appeal, "messages").get(0).getAsJsonObject();
        first.addProperty("message", message);
        first.add("files", Js.el(fileIds(Js.arr(form, "files"))));
        return Reply.done();
    }

    /** A message of the user; ids run on from the largest message id of all appeals. */
    private JsonObject message(Call c, String text, JsonArray files) {
        long id = 0;
        for (JsonObject appeal : Js.objects(store.list("appeals"))) {
            for (JsonObject m : Js.objects(Js.arr(appeal, "messages"))) {
                id = Math.max(id, Js.l(m, "id"));
            }
        }
        String[] now = Store.now().split(" ");
        return Js.o("id", id + 1, "author", Js.s(c.user, "name"), "authorType", "user",
            "message", text, "date", now[0], "time", now[1], "files", files);
    }

    private Reply appealView(JsonObject appeal) {
        appeal.addProperty("isRead", true);
        JsonArray messages = Js.map(Js.objects(Js.arr(appeal, "messages")), m -> Js.o("id", Js.l(m, "id"), "author", Js.s(m, "author"),
            "author_type", Js.s(m, "authorType"), "message", Js.s(m, "message"), "date", Js.s(m, "date"), "time", Js.s(m, "time"),
            "files", Js.map(Js.arr(m, "files"), id -> store.attachment(id.getAsLong()))));
        String status = Js.s(appeal, "status");
        JsonObject department = Js.find(store.list("appealDepartments"), "value", Js.s(appeal, "department"));
        JsonObject type = Js.find(store.list("appealTypes"), "value", Js.s(appeal, "type"));
        JsonArray buttons = status.equals("new") ? Js.a(Js.o("text", "Редактировать", "action", "appeals/update/" + Js.l(appeal, "id")),
            Js.o("text", "Удалить", "action", "appeals/delete")) : new JsonArray();
        // The add-message form is read by position: text area, file field, send button.
        JsonArray addForm = status.equals("closed") ? null : Js.a(
            Js.o("rows", 3, "type", "textarea", "name", "message", "header", "Сообщение", "placeholder", "Напишите сообщение", "label", "Сообщение"),
            uploadField("files", "Файлы"), button("appeals/add-message/" + Js.l(appeal, "id"), "Отправить"));
        JsonObject data = Js.o("id", Js.l(appeal, "id"), "number", Js.l(appeal, "number"), "department", Js.s(department, "text"),
            "status", status(status, "appealStatuses"), "appeals_type", Js.s(type, "text"), "theme", Js.s(appeal, "theme"), "messages", messages);
        return Reply.ok(Js.o("data", data, "parameters", Js.o("title", "Обращение №" + Js.l(appeal, "number"), "buttons", buttons,
            "add_message_form", addForm)));
    }

    /** The body is a plain map; the text is under "message" (the form's field name), "content" or "text". */
    private Reply addMessage(Call c, JsonObject appeal) {
        JsonObject body = c.json();
        String text = (Js.s(body, "message") + Js.s(body, "content") + Js.s(body, "text")).trim();
        List<Long> files = fileIds(Js.arr(body, "files"));
        if (text.isEmpty() && files.isEmpty()) {
            return Reply.json(422, Js.o("errors", validation("message", "Введите сообщение или прикрепите файл")));
        }
        if (Js.s(appeal, "status").equals("closed")) {
            return Reply.error(400, "Обращение закрыто");
        }
        Js.arr(appeal, "messages").add(message(c, text, (JsonArray) Js.el(files)));
        return Reply.done();
    }

    /** The body is a plain map naming the appeal under a key with "id" in it ("id", "appeal_id"...), as a number or a list. */
    private Reply deleteAppeal(Call c) {
        JsonElement named = c.json().entrySet().stream().filter(e -> e.getKey().toLowerCase().contains("id")).map(Map.Entry::getValue)
            .findFirst().orElse(new JsonArray());
        JsonArray ids = named.isJsonArray() ? named.getAsJsonArray() : Js.a(named);
        for (JsonElement id : ids) {
            JsonObject appeal = store.own("appeals", c.account, id.getAsString());
            if (appeal == null || !Js.s(appeal, "status").equals("new")) {
                return Reply.error(appeal == null ? 404 : 400, appeal == null ? "Обращение не найдено" : "Удалить можно только новое обращение");
            }
            store.list("appeals").remove(appeal);
        }
        return ids.size() == 0 ? Reply.error(400, "Не указано обращение") : Reply.done();
    }

    // ---- requests ----

    private Reply requests(Call c) {
        List<JsonObject> requests = store.of("requests", c.account);
        requests.sort((a, b) -> Long.compare(Js.l(b, "id"), Js.l(a, "id")));
        JsonArray data = Js.map(requests, r -> Js.o("id", Js.l(r, "id"), "title", "Заявка №" + Js.l(r, "id"), "request_date", Js.s(r, "date"),
            "description", Js.s(r, "description"), "requester", Js.s(c.user, "name"), "status", status(Js.s(r, "status"), "requestStatuses"),
            "parameters", Js.o("title", "Заявка №" + Js.l(r, "id"), "buttons", new JsonArray())));
        return Reply.ok(Js.o("data", data, "addButton", Js.o("text", "Создать заявку", "action", "requests/create")));
    }

    private static final String[][] PHONES = {{"cell_phone", "Сотовый телефон"}, {"mobile_phone", "Мобильный телефон"},
        {"home_phone", "Домашний телефон"}, {"work_phone", "Рабочий телефон"}};

    private static JsonObject phones(JsonObject body) {
        JsonObject phones = new JsonObject();
        for (String[] phone : PHONES) {
            phones.addProperty(phone[0], Js.s(body, phone[0]));
        }
        return phones;
    }

    private JsonArray requestForm(Call c, JsonObject request) {
        JsonArray form = Js.a(Js.o("rows", 5, "type", "textarea", "name", "description", "header", "Описание",
            "placeholder", "Опишите, что случилось", "value", request == null ? null : Js.s(request, "description"), "label", ""),
            uploadField("files", "Файлы"));
        if (request != null) {
            Js.arr(request, "files").forEach(id -> form.add(attachedField("files[]", id.getAsLong())));
        }
        for (String[] phone : PHONES) {
            String value = request != null ? Js.s(Js.obj(request, "phones"), phone[0]) : phone[0].equals("mobile_phone") ? Js.s(c.user, "phone") : "";
            form.add(Js.o("type", "text", "name", phone[0], "header", phone[1], "value", value, "placeholder", "+7", "label", ""));
        }
        form.add(button(request == null ? "requests" : "requests/update/" + Js.l(request, "id"), request == null ? "Создать заявку" : "Сохранить"));
        return form;
    }

    private Reply saveRequest(Call c, JsonObject request) {
        JsonObject body = c.json();
        String description = Js.s(body, "description").trim();
        if (description.isEmpty()) {
            return Reply.json(422, validation("description", "Заполните описание заявки"));
        }
        if (request == null) {
            request = Js.o("id", store.newId("requests"), "accountId", Js.l(c.account, "id"), "date", Store.today(), "status", "new", "answer", "");
            store.list("requests").add(request);
        } else if (!Js.s(request, "status").equals("new")) {
            return Reply.error(400, "Заявка уже в работе, изменить ее нельзя");
        }
        request.addProperty("description", description);
        request.add("files", Js.el(fileIds(Js.arr(body, "files"))));
        request.add("phones", phones(body));
        return Reply.done();
    }

    private Reply requestView(Call c, JsonObject r) {
        String status = Js.s(r, "status");
        boolean rated = Js.has(r, "rating");
        JsonArray buttons = new JsonArray();
        if (status.equals("new") || status.equals("inwork")) {
            buttons.add(Js.o("text", "Отозвать заявку", "action", "refuse"));
        }
        if (status.equals("new")) {
            buttons.add(Js.o("text", "Редактировать", "action", "edit"));
        }
        JsonObject parameters = Js.o("title", "Заявка №" + Js.l(r, "id"), "buttons", buttons);
        if (status.equals("done")) {
            buttons.add(Js.o("text", rated ? "Изменить оценку" : "Оценить", "action", rated ? "feedback_update" : "feedback"));
            parameters.add("feedback", Js.o("form", Js.a(
                select("reason", "Что можно улучшить", null, Js.a(Js.o("value", "1", "text", "Скорость"), Js.o("value", "2", "text", "Качество"),
                    Js.o("value", "3", "text", "Вежливость"))),
                Js.o("type", "rate", "name", "rating", "header", "Оценка", "value", rated ? Js.l(r, "rating") : null, "label", ""),
                Js.o("rows", 3, "type", "textarea", "name", "comment", "header", "Комментарий", "placeholder", "Ваш отзыв",
                    "value", Js.has(r, "comment") ? Js.s(r, "comment") : null, "label", ""),
                button("requests/feedback/" + Js.l(r, "id"), "Отправить"))));
        }
        JsonArray files = Js.map(Js.arr(r, "files"), id -> store.attachment(id.getAsLong()));
        JsonObject statusInfo = status(status, "requestStatuses");
        JsonObject paid = store.own("paidServices", c.account, Js.s(r, "paidServiceId"));
        JsonObject paidButton = paid == null ? null : Js.o("title", "Платные начисления", "id", Js.l(paid, "id"), "number", Js.l(paid, "number"),
            "sum", Js.d(paid, "paid"), "status", Js.d(paid, "paid") > 0 ? Js.o("status", "Оплачено", "color", "27AE60")
                : Js.o("status", "Не оплачено", "color", "EB5757"));
        JsonObject control = rated ? Js.o("executed", Js.s(r, "executeDate"), "comment", Js.s(r, "comment"), "rating", Js.l(r, "rating")) : null;
        return Reply.ok(Js.o("id", Js.l(r, "id"), "title", "Заявка №" + Js.l(r, "id"), "request_date", Js.s(r, "date"),
            "description", Js.s(r, "description"), "requester", Js.s(c.user, "name"),
            "answer", Js.o("label", "Ответ", "text", Js.s(r, "answer")), "paid_accruals_btn", paidButton,
            "execute_date", Js.has(r, "executeDate") ? Js.s(r, "executeDate") : null,
            "status", statusInfo,
            "parameters", parameters, "control", control, "files", Js.o("data", files)));
    }

    /** A form field "answer" carries the reason. */
    private Reply recall(Call c, JsonObject r) {
        String status = Js.s(r, "status");
        if (!status.equals("new") && !status.equals("inwork")) {
            return Reply.error(400, "Отозвать можно только новую заявку или заявку в работе");
        }
        String reason = c.form().getOrDefault("answer", "").trim();
        r.addProperty("status", "recalled");
        r.addProperty("answer", reason.isEmpty() ? "Заявка отозвана" : "Заявка отозвана: " + reason);
        return Reply.done();
    }

    private Reply rate(Call c, JsonObject r) {
        JsonObject body = c.json();
        long rating = Js.l(body, "rating");
        if (!Js.s(r, "status").equals("done")) {
            return Reply.error(400, "Оценить можно только выполненную заявку");
        }
        if (rating < 1 || rating > 5) {
            return Reply.json(422, validation("rating", "Поставьте оценку от 1 до 5"));
        }
        r.addProperty("rating", rating);
        r.addProperty("comment", Js.s(body, "comment"));
        return Reply.done();
    }

    // ---- files ----

    private Reply upload(Call c) {
        Call.Part part = c.filePart();
        if (part == null || part.bytes().length == 0) {
            return Reply.error(400, "Файл не передан");
        }
        String mime = part.mime();
        String lower = part.name().toLowerCase();
        if (!MIME_TYPES.contains(mime)) {
            mime = lower.endsWith(".pdf") ? "application/pdf" : lower.endsWith(".png") ? "image/png"
                : lower.endsWith(".jpg") || lower.endsWith(".jpeg") ? "image/jpeg" : mime;
        }
        if (!MIME_TYPES.contains(mime)) {
            return Reply.error(400, "file type is not allowed");
        }
        long id = store.addFile(part.name(), mime, part.bytes());
        return Reply.ok(Js.o("ID", id, "MimeType", mime, "Filename", part.name(), "Title", part.name(), "Description", "",
            "Size", part.bytes().length));
    }

    // ---- marketplace ----

    private JsonObject marketplace() {
        JsonObject subCategories = new JsonObject();
        JsonArray mainCategories = Js.map(Js.objects(store.list("marketplace")), main -> {
            subCategories.add(Js.s(main, "subCategoryKey"), Js.o("category", Js.map(Js.objects(Js.arr(main, "categories")), category -> Js.o(
                "title", Js.s(category, "title"), "level", Js.l(category, "level"), "services", Js.map(Js.objects(Js.arr(category, "services")),
                    s -> Js.o("id", Js.l(s, "id"), "title", Js.s(s, "title"), "unit", Js.s(s, "unit"), "cost", Js.s(s, "cost"),
                        "detailsUrl", "marketplace/service/" + Js.l(s, "id")))))));
            return Js.o("title", Js.s(main, "title"), "textAreaPlaceHolder", Js.s(main, "textAreaPlaceHolder"), "type", Js.s(main, "type"),
                "subCategoryKey", Js.s(main, "subCategoryKey"));
        });
        return Js.o("servicesList", Js.o("mainCategories", mainCategories, "subCategories", subCategories), "form", orderForm(null));
    }

    /** The order form: group 0 titles the description, group 1 holds the four phone fields. */
    private JsonObject orderForm(Call c) {
        JsonArray phones = Js.map(List.of(PHONES), phone -> Js.o("name", phone[0], "title", phone[1], "placeHolder", "+7",
            "value", c != null && phone[0].equals("mobile_phone") ? Js.s(c.user, "phone") : ""));
        return Js.o("fieldGroup", Js.a(Js.o("title", "Комментарий к заказу", "fields", new JsonArray()),
            Js.o("title", "Контактные данные", "fields", phones)));
    }

    private JsonObject findService(long id) {
        for (JsonObject main : Js.objects(store.list("marketplace"))) {
            for (JsonObject category : Js.objects(Js.arr(main, "categories"))) {
                JsonObject service = Js.find(Js.arr(category, "services"), "id", id);
                if (service != null) {
                    return service;
                }
            }
        }
        return null;
    }

    private Reply service(Call c) {
        JsonObject s = findService(c.varLong("id"));
        return s == null ? Reply.error(404, "Услуга не найдена") : Reply.ok(Js.o("title", Js.s(s, "title"), "unit", Js.s(s, "unit"),
            "cost", Js.s(s, "cost"), "description", Js.s(s, "description"), "images", new JsonArray()));
    }

    /** An order is stored and also opens a request, so the user can follow it in the requests list. */
    private Reply saveOrder(Call c) {
        JsonObject body = c.json();
        List<String> titles = new ArrayList<>();
        for (JsonElement id : Js.arr(body, "services_ids")) {
            JsonObject service = findService(id.getAsLong());
            if (service == null) {
                return Reply.error(400, "Услуга " + id + " не найдена");
            }
            titles.add(Js.s(service, "title"));
        }
        String comment = Js.s(body, "description").trim();
        if (titles.isEmpty() && comment.isEmpty()) { // an order is of services, or of what its description asks (the app's description form)
            return Reply.error(400, "Выберите услугу или опишите заказ");
        }
        long id = store.newId("orders");
        body.addProperty("id", id);
        body.addProperty("accountId", Js.l(c.account, "id"));
        body.addProperty("created", Store.now());
        store.list("orders").add(body);
        store.list("requests").add(Js.o("id", store.newId("requests"), "accountId", Js.l(c.account, "id"), "date", Store.today(),
            "status", "new", "answer", "", "files", new JsonArray(), "phones", phones(body),
            "description", titles.isEmpty() ? "Заказ: " + comment : "Заказ услуг: " + String.join(", ", titles) + (comment.isEmpty() ? "" : ". " + comment)));
        return Reply.ok(Js.o("title", "Заказ оформлен", "text", "Заказ №" + id + " принят, мы свяжемся с вами для уточнения времени",
            "type", "success"));
    }
}
