// Stand-in backend for local runs and tests: passes for visitors and vehicles with their
// suggestions, and votes (general meetings) with ballot forms and results.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

final class PassVoteRoutes {
    private static final Map<String, String> PASS_STATUSES = Map.of("agreed", "Согласован", "refused", "Отказан",
        "isshued", "Выдан", "blocked", "Заблокирован", "active", "Активен", "closed", "Завершен", "inwork", "На рассмотрении");
    private final Store store;

    PassVoteRoutes(Store store) {
        this.store = store;
    }

    void register(StandInBackend b) {
        b.route("GET", "/3.0/pass", this::passes);
        b.route("GET", "/3.0/pass/create", this::passForm);
        b.route("POST", "/3.0/pass/create", this::createPass);
        b.route("GET", "/3.0/pass/requester_note", c -> Reply.ok(Js.o("notes", suggestions(c, "passNotes", "requester_note"))));
        b.route("GET", "/3.0/pass/{id}", this::pass);
        b.route("GET", "/3.0/visitors", this::visitors);
        b.route("GET", "/3.0/transports", this::transports);
        b.route("GET", "/3.0/transports/brands", c -> Reply.ok(Js.o("brands", suggestions(c, "transportBrands", "brand"))));
        b.route("GET", "/2.0/voting/list/{page}/{onPage}", this::votes);
        b.route("GET", "/2.0/voting/view/{id}", c -> withVote(c, vote -> Reply.ok(Js.o("votes", voteItem(c, vote),
            "buttons", voteButtons(c, vote)))));
        b.route("GET", "/2.0/voting/form/{id}", c -> withVote(c, vote -> Reply.ok(Js.o("form", ballot(c, vote, false)))));
        b.route("GET", "/2.0/voting/my/{id}", c -> withVote(c, vote -> Reply.ok(Js.o("form", ballot(c, vote, true)))));
        b.route("POST", "/2.0/voting/save/{id}", c -> withVote(c, vote -> saveBallot(c, vote)));
        b.route("GET", "/2.0/voting/result/{id}", c -> withVote(c, vote -> results(c, vote)));
    }

    // ---- passes ----

    /** Seeded passes give "daysFromToday" so they stay active or expired whenever the seed is used. */
    private static LocalDate passDate(JsonObject pass) {
        return Js.has(pass, "date") ? LocalDate.parse(Js.s(pass, "date"), Store.DAY) : LocalDate.now().plusDays(Js.l(pass, "daysFromToday"));
    }

    private static String passStatus(JsonObject pass) {
        String status = Js.s(pass, "status");
        boolean over = passDate(pass).isBefore(LocalDate.now());
        return over && !status.equals("refused") && !status.equals("blocked") ? "closed" : status;
    }

    private static JsonObject kv(String key, String value, String label) {
        return Js.o("key", key, "value", value, "label", label);
    }

    private JsonArray passValues(JsonObject pass) {
        boolean transport = Js.s(pass, "type").equals("transport");
        String status = passStatus(pass);
        JsonObject options = Js.o("status", status, "type", Js.s(pass, "type")); // the list reads the status, the details the type
        JsonArray values = Js.a(Js.o("key", "id", "value", Js.s(pass, "id"), "label", "Номер", "options", options), kv("owner", Js.s(pass, "owner"), transport ? "Транспорт" : "Посетитель"),
            kv("type", transport ? "Пропуск на транспорт" : "Разовый пропуск", "Тип"), kv("number", Js.s(pass, "number"), "Номер пропуска"),
            kv("period", passDate(pass).format(Store.DAY), "дата посещения"),
            Js.o("key", "status", "value", PASS_STATUSES.getOrDefault(status, status), "label", "Статус", "options", options),
            kv("pass_type", Js.s(pass, "type"), "Вид пропуска"));
        if (!Js.s(pass, "note").isEmpty()) {
            values.add(kv("requester_note", Js.s(pass, "note"), "Комментарий"));
        }
        return values;
    }

    private static JsonArray createActions() {
        JsonArray types = Js.a(Js.o("code", "single", "title", "Посетитель"), Js.o("code", "transport", "title", "Транспорт"));
        return Js.a(Js.o("label", "Заказать пропуск", "disabled", false, "method_name", "create_pass", "params", Js.o("pass_types", types)));
    }

    /** type is "active" or "closed"; pages start at 1. */
    private Reply passes(Call c) {
        boolean active = "active".equals(c.q("type"));
        List<JsonObject> selected = new ArrayList<>();
        for (JsonObject pass : store.of("passes", c.account)) {
            String status = passStatus(pass);
            boolean isActive = !status.equals("closed") && !status.equals("refused") && !status.equals("blocked");
            if (isActive == active) {
                selected.add(pass);
            }
        }
        selected.sort((a, b) -> active ? passDate(a).compareTo(passDate(b)) : passDate(b).compareTo(passDate(a)));
        JsonArray items = Js.map(HomeRoutes.slice(selected, Math.max(1, c.qInt("page", 1)), HomeRoutes.pageSize(store, "passes", 10)),
            this::passValues);
        JsonObject empty = !selected.isEmpty() ? null : Js.o("title", active ? "Активных пропусков нет" : "Завершенных пропусков нет",
            "subtitle", "Закажите пропуск кнопкой ниже", "type", "pass");
        return Reply.ok(Js.o("pass", items, "actions", createActions(), "empty_message", empty));
    }

    private Reply pass(Call c) {
        JsonObject pass = store.own("passes", c.account, c.var("id"));
        return pass == null ? Reply.error(404, "Пропуск не найден") : Reply.ok(Js.o("pass", passValues(pass)));
    }

    private static JsonObject field(String key, String label, String type, boolean required, String placeholder) {
        return Js.o("key", key, "required", required, "label", label, "value", "", "disabled", false, "placeholder", placeholder,
            "subtext", required ? "Обязательное поле" : "", "type", type);
    }

    private Reply passForm(Call c) {
        String type = c.q("type");
        JsonArray form = Js.a(field("date", "Дата посещения", "date", true, "дд.мм.гггг"));
        if ("single".equals(type)) {
            JsonObject hasFio = field("has_fio", "Известны ФИО посетителя?", "bool", true, "");
            hasFio.addProperty("value", "true"); // the form asks whose pass it is: the visitor's name or the requester's own
            form.add(hasFio);
            form.add(field("lastname", "Фамилия", "text", true, "Иванов"));
            form.add(field("name", "Имя", "text", true, "Иван"));
            form.add(field("middlename", "Отчество", "text", false, "Иванович"));
        } else if ("transport".equals(type)) {
            JsonObject hasPlate = field("has_plate", "Известен госномер?", "bool", true, "");
            hasPlate.addProperty("value", "true"); // the form asks whether the plate is known: "yes" opens the plate input
            form.add(hasPlate);
            form.add(field("plate_number", "Госномер", "text", true, "А 123 ВС 77")); // the hint's four parts label the plate mask
            form.add(field("brand", "Марка", "select", false, "Выберите марку"));
        } else {
            return Reply.error(400, "Неизвестный тип пропуска");
        }
        form.add(field("requester_note", "Комментарий", "text", false, "Например: курьер"));
        return Reply.ok(Js.o("form", form, "actions", createActions()));
    }

    /** Dates come as dd.MM.yyyy or yyyy-MM-dd. */
    private static LocalDate parseDate(String text) {
        try {
            return text.contains("-") ? LocalDate.parse(text.substring(0, 10)) : LocalDate.parse(text, Store.DAY);
        } catch (DateTimeParseException | StringIndexOutOfBoundsException e) {
            return null;
        }
    }

    /** Form errors: a "message" for the app's error text and "details" per field, read by convertToPassCreatingFormError. */
    private static Reply formError(String field, String text) {
        return Reply.json(400, Js.o("message", text, "details", Js.o(field, text)));
    }

    private Reply createPass(Call c) {
        JsonObject body = c.json();
        boolean transport = Js.has(body, "transport");
        JsonObject data = Js.obj(body, transport ? "transport" : "single");
        LocalDate date = parseDate(Js.s(data, "date"));
        if (date == null || date.isBefore(LocalDate.now())) {
            return formError("date", "Укажите дату не раньше сегодняшней");
        }
        String owner;
        if (transport && !Js.b(data, "has_plate")) {
            owner = Js.s(c.user, "name");
        } else if (transport) {
            JsonObject known = store.own("transports", c.account, Js.s(data, "transports_id"));
            String plate = known != null ? Js.s(known, "plate_number") : Js.s(data, "plate_number").trim().toUpperCase();
            String brand = known != null ? Js.s(known, "brand") : Js.s(data, "brand").trim();
            if (plate.isEmpty()) {
                return formError(Js.has(data, "transports_id") ? "transports_id" : "plate_number", "Укажите госномер");
            }
            if (known == null && Js.b(data, "save_transport")) {
                store.list("transports").add(Js.o("id", store.newId("transports"), "accountId", Js.l(c.account, "id"), "plate_number", plate,
                    "brand", brand));
            }
            owner = (plate + " " + brand).trim();
        } else if (!Js.b(data, "has_fio")) {
            owner = Js.s(c.user, "name");
        } else {
            JsonObject known = store.own("visitors", c.account, Js.s(data, "visitors_id"));
            String last = known != null ? Js.s(known, "lastname") : Js.s(data, "lastname").trim();
            String first = known != null ? Js.s(known, "firstname") : Js.s(data, "name").trim();
            String middle = known != null ? Js.s(known, "middlename") : Js.s(data, "middlename").trim();
            if (last.isEmpty() || first.isEmpty()) {
                return formError(Js.has(data, "visitors_id") ? "visitors_id" : last.isEmpty() ? "lastname" : "name",
                    "Укажите фамилию и имя посетителя");
            }
            if (known == null && Js.b(data, "save_visitor")) {
                store.list("visitors").add(Js.o("id", store.newId("visitors"), "accountId", Js.l(c.account, "id"),
                    "lastname", last, "firstname", first, "middlename", middle));
            }
            owner = (last + " " + first + " " + middle).trim();
        }
        long id = store.newId("passes");
        String number = String.format("П-%04d", id);
        store.list("passes").add(Js.o("id", id, "accountId", Js.l(c.account, "id"), "type", transport ? "transport" : "single",
            "owner", owner, "number", number, "date", date.format(Store.DAY), "status", "inwork", "note", Js.s(data, "requester_note")));
        String message = "Пропуск " + number + " на " + date.format(Store.DAY) + " отправлен на согласование";
        return Reply.ok(Js.o("title", "Пропуск заказан", "message", message,
            "details", Js.o("pass_id", id), "actions", new JsonArray()));
    }

    private static boolean startsWith(String value, String prefix) {
        return prefix == null || value.toLowerCase().startsWith(prefix.trim().toLowerCase());
    }

    private Reply visitors(Call c) {
        List<JsonObject> visitors = store.of("visitors", c.account);
        visitors.removeIf(v -> !startsWith(Js.s(v, "lastname"), c.q("lastname")) || !startsWith(Js.s(v, "firstname"), c.q("firstname"))
            || !startsWith(Js.s(v, "middlename"), c.q("middlename")));
        return Reply.ok(Js.o("visitors", Js.map(visitors, v -> Js.a(kv("ID", Js.s(v, "id"), "ID"), kv("lastname", Js.s(v, "lastname"), "Фамилия"),
            kv("firstname", Js.s(v, "firstname"), "Имя"), kv("middlename", Js.s(v, "middlename"), "Отчество")))));
    }

    /** count and page (from 1) are optional; without them every match is answered. */
    private static <T> List<T> page(Call c, List<T> all) {
        int count = c.qInt("count", 0);
        return count <= 0 ? all : HomeRoutes.slice(all, Math.max(1, c.qInt("page", 1)), count);
    }

    private Reply transports(Call c) {
        String search = c.q("search") == null ? "" : c.q("search").trim().toLowerCase();
        List<JsonObject> matches = store.of("transports", c.account);
        matches.removeIf(t -> !(Js.s(t, "plate_number") + " " + Js.s(t, "brand")).toLowerCase().contains(search));
        return Reply.ok(Js.o("items", Js.map(page(c, matches), t -> Js.o("key", "transport",
            "label", (Js.s(t, "plate_number") + " " + Js.s(t, "brand")).trim(),
            "value", Js.o("id", Js.s(t, "id"), "plate_number", Js.s(t, "plate_number"), "brand", Js.s(t, "brand"))))));
    }

    private JsonArray suggestions(Call c, String list, String key) {
        String search = c.q("search") == null ? "" : c.q("search").trim().toLowerCase();
        List<String> matches = new ArrayList<>();
        store.list(list).forEach(item -> matches.addAll(item.getAsString().toLowerCase().contains(search) ? List.of(item.getAsString()) : List.of()));
        return Js.map(page(c, matches), text -> Js.o("key", key, "label", text, "value", text, "type", "text"));
    }

    // ---- votes ----

    private Reply withVote(Call c, Function<JsonObject, Reply> action) {
        JsonObject vote = Js.find(store.list("votes"), "id", c.var("id"));
        return vote == null ? Reply.error(404, "Голосование не найдено") : action.apply(vote);
    }

    private JsonObject myBallot(Call c, JsonObject vote) {
        for (JsonObject ballot : Js.objects(store.list("ballots"))) {
            if (Js.s(ballot, "voteId").equals(Js.s(vote, "id")) && Js.l(ballot, "accountId") == Js.l(c.account, "id")) {
                return ballot;
            }
        }
        return null;
    }

    private JsonObject voteItem(Call c, JsonObject vote) {
        boolean voted = myBallot(c, vote) != null;
        JsonObject status = Js.b(vote, "finished") ? Js.o("title", "Завершено", "style", "completesurvey")
            : voted ? Js.o("title", "Вы проголосовали", "style", "donesurvey") : Js.o("title", "Идет голосование", "style", "newsurvey");
        JsonArray files = Js.map(Js.arr(vote, "files"), id -> {
            Store.StoredFile file = store.files.get(id.getAsLong());
            JsonObject attachment = store.attachment(id.getAsLong());
            return Js.o("id", id.getAsString(), "title", Js.s(attachment, "title"), "size", String.valueOf(file == null ? 0 : file.bytes().length),
                "extensions", Js.s(attachment, "extension"), "url", Js.s(attachment, "src"));
        });
        return Js.o("id", Js.s(vote, "id"), "theme", Js.s(vote, "theme"), "discription", Js.s(vote, "description"), "period", Js.s(vote, "period"),
            "finishText", Js.s(vote, "finishText"), "status", status, "files", files);
    }

    /** Pages start at 1; onPage is the page size. */
    private Reply votes(Call c) {
        List<JsonObject> votes = Js.objects(store.list("votes"));
        int onPage = Math.max(1, (int) c.varLong("onPage"));
        int page = Math.max(1, (int) c.varLong("page"));
        return Reply.ok(Js.o("votes", Js.map(HomeRoutes.slice(votes, page, onPage), vote -> voteItem(c, vote)),
            "Pages", Js.o("allRows", String.valueOf(votes.size()), "page", String.valueOf(page), "onPage", String.valueOf(onPage))));
    }

    private static JsonObject button(String name, String label, String method, String url) {
        return Js.o("type", "button", "name", name, "label", label, "style", "primary",
            "do", Js.o("method", method, "url", url, "action", new JsonArray()), "visible", true, "lock", false, "destName", "");
    }

    /** client_vote_start opens the ballot, client_vote_my the own answers, client_vote_result the results. */
    private JsonArray voteButtons(Call c, JsonObject vote) {
        String id = Js.s(vote, "id");
        boolean voted = myBallot(c, vote) != null;
        JsonArray buttons = new JsonArray();
        if (!voted && !Js.b(vote, "finished")) {
            buttons.add(button("client_vote_start", "Проголосовать", "GET", "voting/form/" + id));
        }
        if (voted) {
            buttons.add(button("client_vote_my", "Мой голос", "GET", "voting/my/" + id));
        }
        if (voted || Js.b(vote, "finished")) {
            buttons.add(button("client_vote_result", "Результаты", "GET", "voting/result/" + id));
        }
        return buttons;
    }

    /** A form_v2 field with every key the app's Field declares non-null. */
    private static JsonObject radio(String name, String label, String value, JsonArray options, boolean lock) {
        return Js.o("type", "radio", "name", name, "label", label, "style", "", "description", "", "placeholder", "", "prepend", "", "append", "",
            "mask", "", "value", value, "values", value.isEmpty() ? new JsonArray() : Js.a(value), "error", "", "rows", "", "options", options,
            "visible", true, "lock", lock, "destName", "", "uploadedFiles", new JsonArray(), "text", "", "subtext", "", "src", "", "required", true);
    }

    private static JsonObject group(String name, String label, JsonArray fields, JsonArray buttons, boolean lock) {
        return Js.o("type", "group", "name", name, "label", label, "style", "", "description", "", "fields", fields, "buttons", buttons,
            "destName", "", "visible", true, "lock", lock);
    }

    /** The ballot: one radio field "q_ID" per question; the footer group grp_foot holds the send_result button. */
    private JsonObject ballot(Call c, JsonObject vote, boolean mine) {
        JsonObject answers = Js.obj(myBallot(c, vote), "answers");
        JsonArray groups = new JsonArray();
        for (JsonObject question : Js.objects(Js.arr(vote, "questions"))) {
            JsonArray options = Js.map(Js.objects(Js.arr(question, "options")), o -> {
                // An option's label carries its own field and group (the app reads both): plain text, no input.
                JsonObject labelField = radio("opt_" + Js.s(o, "id"), Js.s(o, "option"), "", new JsonArray(), mine);
                labelField.addProperty("type", "text");
                return Js.o("value", Js.s(o, "id"), "label", Js.o("text", Js.s(o, "option"), "field", labelField,
                    "group", group("", "", new JsonArray(), new JsonArray(), mine)));
            });
            String qid = Js.s(question, "id");
            JsonObject field = radio("q_" + qid, Js.s(question, "question"), mine ? Js.s(answers, qid) : "", options, mine);
            groups.add(group("grp_q" + qid, Js.s(question, "question"), Js.a(field), new JsonArray(), mine));
        }
        if (!mine) {
            JsonObject submit = button("send_result", "Отправить голос", "POST", "voting/save/" + Js.s(vote, "id"));
            groups.add(group("grp_foot", "", new JsonArray(), Js.a(submit), false));
        }
        return Js.o("type", "form", "name", "vote_" + Js.s(vote, "id"), "label", Js.s(vote, "theme"), "style", "",
            "description", Js.s(vote, "description"), "groups", groups);
    }

    /** Answers arrive as {"name": "q_ID", "value": "OPTION_ID"}; problems come back in "errors", not as an HTTP error. */
    private Reply saveBallot(Call c, JsonObject vote) {
        JsonObject answers = new JsonObject();
        for (JsonObject answer : Js.objects(Js.arr(c.json(), "data"))) {
            String name = Js.s(answer, "name");
            if (name.startsWith("q_")) {
                answers.addProperty(name.substring(2), Js.s(answer, "value").split(",")[0]);
            }
        }
        JsonArray errors = new JsonArray();
        if (Js.b(vote, "finished") || myBallot(c, vote) != null) {
            errors.add(Js.o("name", "vote", "message", Js.b(vote, "finished") ? "Голосование завершено" : "Вы уже проголосовали"));
        }
        for (JsonObject question : Js.objects(Js.arr(vote, "questions"))) {
            if (Js.find(Js.arr(question, "options"), "id", Js.s(answers, Js.s(question, "id"))) == null) {
                errors.add(Js.o("name", "q_" + Js.s(question, "id"), "message", "Выберите вариант ответа"));
            }
        }
        if (errors.size() > 0) {
            return Reply.ok(Js.o("form", ballot(c, vote, false), "errors", Js.o("result", "error", "errors", errors)));
        }
        store.list("ballots").add(Js.o("voteId", Js.s(vote, "id"), "accountId", Js.l(c.account, "id"), "answers", answers, "created", Store.now()));
        return Reply.ok(Js.o("finishText", Js.s(vote, "finishText")));
    }

    /** Seeded counts and areas stand for the other owners; each ballot adds one vote and its account's area. */
    private Reply results(Call c, JsonObject vote) {
        JsonObject mine = Js.obj(myBallot(c, vote), "answers");
        JsonArray questions = new JsonArray();
        for (JsonObject question : Js.objects(Js.arr(vote, "questions"))) {
            String qid = Js.s(question, "id");
            List<double[]> totals = new ArrayList<>();
            double allCounts = 0;
            double allSquares = 0;
            for (JsonObject option : Js.objects(Js.arr(question, "options"))) {
                double counts = Js.d(option, "counts");
                double squares = Js.d(option, "squares");
                for (JsonObject ballot : Js.objects(store.list("ballots"))) {
                    if (Js.s(ballot, "voteId").equals(Js.s(vote, "id")) && Js.s(Js.obj(ballot, "answers"), qid).equals(Js.s(option, "id"))) {
                        counts++;
                        squares += Js.d(store.account(Js.l(ballot, "accountId")), "area");
                    }
                }
                totals.add(new double[] {counts, squares});
                allCounts += counts;
                allSquares += squares;
            }
            JsonArray options = new JsonArray();
            List<JsonObject> optionList = Js.objects(Js.arr(question, "options"));
            for (int i = 0; i < optionList.size(); i++) {
                JsonObject option = optionList.get(i);
                // A share of 1 (the app shows percent * 100), to three places.
                double percent = allCounts == 0 ? 0 : Math.round(totals.get(i)[0] * 1000 / allCounts) / 1000.0;
                options.add(Js.o("questionId", qid, "optionId", Js.s(option, "id"), "percent", percent, "option", Js.s(option, "option"),
                    "optImage", "", "counts", String.valueOf((long) totals.get(i)[0]), "squares", (float) totals.get(i)[1],
                    "isMyAnswer", Js.s(mine, qid).equals(Js.s(option, "id"))));
            }
            questions.add(Js.o("questionResult", Js.o("questionId", qid, "question", Js.s(question, "question"),
                "totalCounts", String.valueOf((long) allCounts), "totalSquare", (float) allSquares, "urls", new JsonArray(),
                "files", new JsonArray(), "type", "radio"), "options", options));
        }
        return Reply.ok(Js.o("voteId", Js.s(vote, "id"), "questions", questions, "theme", Js.s(vote, "theme")));
    }
}
