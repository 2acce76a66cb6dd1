// Stand-in backend for local runs and tests: receipts, payments, paid services, payment history and
// meters with their readings, history and consumption.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

final class BillingRoutes {
    private final Store store;

    BillingRoutes(Store store) {
        this.store = store;
    }

    void register(StandInBackend b) {
        b.route("GET", "/3.0/receipts", this::receipts);
        b.route("GET", "/3.0/receipts/{year}/receipt/{month}", this::receiptCells);
        b.openRoute("GET", "/2.0/receipts/file/{account}/{year}/{month}", this::receiptFile);
        b.route("GET", "/2.0/payments", this::payments);
        b.route("GET", "/2.0/payments/pay", this::pay);
        b.route("POST", "/2.0/payments/pay", this::pay);
        b.openRoute("GET", "/2.0/payments/done", c -> Reply.html("<!DOCTYPE html><html><body><h3>Платеж на сумму "
            + c.q("sum") + " ₽ ожидает подтверждения банка</h3></body></html>"));
        b.route("GET", "/2.0/paid-services", this::paidServices);
        b.route("GET", "/2.0/paid-services/{id}", this::paidService);
        b.route("GET", "/2.0/paid-services/{id}/pay", this::payPaidService);
        b.route("GET", "/2.0/payment-history", this::paymentTabs);
        b.route("GET", "/2.0/payment-history/{type}/page/{page}", this::paymentHistoryPage);
        b.route("GET", "/2.0/meters", c -> Reply.ok(meters(c, false)));
        b.route("POST", "/2.0/meters", c -> submitMeters(c, false));
        b.route("GET", "/2.0/reduced-meters", c -> Reply.ok(meters(c, true)));
        b.route("POST", "/2.0/reduced-meters", c -> submitMeters(c, true));
        b.route("GET", "/2.0/meters/history", this::history);
        b.route("GET", "/2.0/reduced-meters/history", this::history);
        b.route("GET", "/2.0/meters/consumption", this::history);
    }

    // ---- communal receipts ----

    private List<JsonObject> receiptsOf(JsonObject account) {
        List<JsonObject> receipts = store.of("receipts", account);
        receipts.sort(Comparator.comparingLong((JsonObject r) -> Js.l(r, "year") * 12 + Js.l(r, "month")).reversed());
        return receipts;
    }

    private static double accrued(JsonObject receipt) {
        double sum = 0;
        for (JsonElement line : Js.arr(receipt, "lines")) {
            sum += line.getAsJsonArray().get(1).getAsDouble() + line.getAsJsonArray().get(2).getAsDouble();
        }
        return sum;
    }

    /** Paid for a receipt: the communal payments of that account whose "period" is the receipt's "YYYY-MM". */
    private double paid(JsonObject receipt) {
        String period = String.format("%d-%02d", Js.l(receipt, "year"), Js.l(receipt, "month"));
        double sum = 0;
        for (JsonObject payment : Js.objects(store.list("payments"))) {
            if (Js.l(payment, "accountId") == Js.l(receipt, "accountId") && Js.s(payment, "period").equals(period)) {
                sum += Js.d(payment, "sum");
            }
        }
        return sum;
    }

    private double toPay(JsonObject receipt) {
        return Math.max(0, Math.round((accrued(receipt) - paid(receipt)) * 100) / 100.0);
    }

    private double debt(JsonObject account) {
        return Math.round(receiptsOf(account).stream().mapToDouble(this::toPay).sum() * 100) / 100.0;
    }

    private static JsonObject kv(String title, String value, String type) {
        return Js.o("title", title, "value", value, "type", type);
    }

    private JsonArray summary(JsonObject receipt) {
        int year = (int) Js.l(receipt, "year");
        int month = (int) Js.l(receipt, "month");
        boolean settled = toPay(receipt) <= 0;
        return Js.a(kv(Store.monthTitle(year, month), String.valueOf(month), "month"),
            Js.o("title", "Статус", "value", settled ? "Оплачено" : "Не оплачено", "status", settled ? "paid" : "not_paid", "type", "pay_status"),
            kv("К оплате", Js.money(toPay(receipt)), "pay_amount"), kv("Начислено", Js.money(accrued(receipt)), "accruals"),
            kv("Оплачено", Js.money(paid(receipt)), "paid"), kv("Оплатить до", Js.s(receipt, "dueDate"), "date_to_pay"));
    }

    private JsonArray actions(JsonObject receipt) {
        JsonObject account = store.account(Js.l(receipt, "accountId"));
        int year = (int) Js.l(receipt, "year");
        int month = (int) Js.l(receipt, "month");
        JsonArray actions = new JsonArray();
        if (toPay(receipt) > 0) {
            actions.add(Js.o("title", "Оплатить", "disabled", false, "action_info", "payments.pay_form", "url", "payments",
                "data", Js.o("type", "communal", "organization_id", Js.s(account, "organizationId"), "account_id", Js.s(account, "id"),
                    "period", String.format("01.%02d.%d", month, year), "pay_amount", Js.money(toPay(receipt)))));
        }
        actions.add(Js.o("title", "Скачать квитанцию", "disabled", false, "action_info", "receipts.download",
            "url", store.base + "2.0/receipts/file/" + Js.s(account, "id") + "/" + year + "/" + month));
        return actions;
    }

    private JsonArray alerts(JsonObject receipt) {
        String due = Js.s(receipt, "dueDate");
        if (toPay(receipt) > 0 && !due.isEmpty() && LocalDate.parse(due, Store.DAY).isBefore(LocalDate.now())) {
            return Js.a(Js.o("title", "Просрочена оплата", "text", "Срок оплаты истек " + due, "status", "error"));
        }
        return new JsonArray();
    }

    /** GET /3.0/receipts: without month the list of a year (newest year by default), with month one receipt. */
    private Reply receipts(Call c) {
        List<JsonObject> all = receiptsOf(c.account);
        if (c.q("month") != null) {
            return receiptDetails(find(all, c.qInt("year", 0), c.qInt("month", 0)));
        }
        TreeSet<Integer> years = new TreeSet<>(Comparator.reverseOrder());
        all.forEach(r -> years.add((int) Js.l(r, "year")));
        int year = c.qInt("year", years.isEmpty() ? LocalDate.now().getYear() : years.first());
        JsonArray yearItems = Js.map(years, y -> kv(String.valueOf(y), String.valueOf(y), "year"));
        List<JsonObject> ofYear = new ArrayList<>(all);
        ofYear.removeIf(r -> Js.l(r, "year") != year);
        JsonArray receipts = Js.map(ofYear, r -> Js.o("summary", summary(r), "alerts", alerts(r), "actions", actions(r)));
        JsonObject info = all.isEmpty() ? null : Js.o("total_pay_amount", kv("Итого к оплате", Js.money(debt(c.account)), "pay_amount"),
            "actions", actions(all.get(0)), "alerts", new JsonArray(), "summary", new JsonArray());
        JsonObject empty = receipts.size() > 0 ? null
            : Js.o("title", "Квитанций нет", "subtitle", "За " + year + " год квитанции не выставлялись", "type", "empty");
        return Reply.ok(Js.o("info", info, "years", yearItems, "receipts", receipts, "empty_message", empty));
    }

    private static JsonObject find(List<JsonObject> receipts, long year, long month) {
        return receipts.stream().filter(r -> Js.l(r, "year") == year && Js.l(r, "month") == month).findFirst().orElse(null);
    }

    private Reply receiptDetails(JsonObject receipt) {
        if (receipt == null) {
            return Reply.error(404, "Квитанция не найдена");
        }
        JsonArray details = Js.map(Js.arr(receipt, "lines"), e -> {
            JsonArray line = e.getAsJsonArray();
            double accrual = line.get(1).getAsDouble();
            double recalc = line.get(2).getAsDouble();
            return Js.a(kv("Услуга", line.get(0).getAsString(), "utilities_name"), kv("Начислено", Js.money(accrual), "accruals"),
                kv("Перерасчет", Js.money(recalc), "recalc"), kv("Итого", Js.money(accrual + recalc), "total_sum"));
        });
        JsonObject info = Js.o("total_pay_amount", kv("К оплате", Js.money(toPay(receipt)), "pay_amount"),
            "actions", actions(receipt), "alerts", alerts(receipt), "summary", summary(receipt));
        JsonArray total = Js.a(kv("Итого начислено", Js.money(accrued(receipt)), "total_sum"),
            kv("Оплачено", Js.money(paid(receipt)), "paid"), kv("К оплате", Js.money(toPay(receipt)), "pay_amount"));
        return Reply.ok(Js.o("info", info, "details", details, "total", total));
    }

    /** The older receipt shape (DetailsReceipt); no call site uses it, it answers from the same receipts. */
    private Reply receiptCells(Call c) {
        JsonObject receipt = find(receiptsOf(c.account), c.varLong("year"), c.varLong("month"));
        if (receipt == null) {
            return Reply.error(404, "Квитанция не найдена");
        }
        JsonArray lines = Js.map(Js.arr(receipt, "lines"), e -> Js.o("text", e.getAsJsonArray().get(0).getAsString(),
            "detailText", Js.money(e.getAsJsonArray().get(1).getAsDouble() + e.getAsJsonArray().get(2).getAsDouble())));
        JsonArray cells = Js.a(Js.o("text", "Период", "detailText", Store.monthTitle((int) Js.l(receipt, "year"), (int) Js.l(receipt, "month"))),
            Js.o("text", "Начислено", "detailText", Js.money(accrued(receipt))), Js.o("text", "Оплачено", "detailText", Js.money(paid(receipt))),
            Js.o("text", "К оплате", "detailText", Js.money(toPay(receipt))));
        return Reply.ok(Js.o("summary", Js.o("cells", cells), "accruals", Js.o("header", "Начисления", "cells", lines)));
    }

    private Reply receiptFile(Call c) {
        JsonObject account = store.account(c.varLong("account"));
        JsonObject receipt = account == null ? null : find(receiptsOf(account), c.varLong("year"), c.varLong("month"));
        if (receipt == null) {
            return Reply.error(404, "Квитанция не найдена");
        }
        String text = String.format("Receipt %s %02d.%d: accrued %s, to pay %s", Js.s(account, "number"),
            Js.l(receipt, "month"), Js.l(receipt, "year"), Js.money(accrued(receipt)), Js.money(toPay(receipt)));
        return Reply.file("application/pdf", Store.pdf(text), "receipt_" + c.var("year") + "_" + c.var("month") + ".pdf");
    }

    // ---- paying ----

    /**
     * The pay form. The app sends its choice as a GET to request.url with payment_type, the request
     * parameters, account_id, month and year (from the "MM/YYYY" period), sum and surcharge in the
     * query, and the request headers given here. The organization's offers (their links name stored
     * files) and insurance come with the form.
     */
    private Reply payments(Call c) {
        List<JsonObject> receipts = receiptsOf(c.account);
        JsonArray periods = Js.map(receipts.subList(0, Math.min(6, receipts.size())),
            r -> Js.o("value", period(r), "update", Js.a(Js.o("field", "sum", "value", toPay(r)))));
        String period = receipts.isEmpty() ? String.format("%02d/%d", LocalDate.now().getMonthValue(), LocalDate.now().getYear())
            : period(receipts.get(0));
        JsonObject org = store.organization(c.account);
        JsonArray offers = Js.map(Js.objects(Js.arr(org, "payOffers")), o -> Js.o("text", Js.s(o, "text"), "links", Js.map(Js.objects(Js.arr(o, "links")),
            l -> Js.o("link_title", Js.s(l, "link_title"), "link", store.fileUrl(Js.l(l, "fileId")), "file_name", store.files.get(Js.l(l, "fileId")).name()))));
        JsonObject form = Js.o("payer", Js.o("value", Js.s(c.user, "name")), "account", Js.o("value", Js.s(c.account, "id"), "param", "account_id"),
            "period", Js.o("value", period, "values", periods, "params", new JsonObject()), "unit", Js.o("value", Js.s(c.account, "address")),
            "sum", Js.o("value", debt(c.account), "param", "sum"), "surcharge", Js.o("value", 0.0, "param", "surcharge"),
            "commission", Js.o("value", 0.0), "cards", new JsonArray(), "show_pay_btn", 1,
            "offers", offers, "insurance", Js.has(org, "insurance") ? org.get("insurance") : null,
            "message", Js.o("title", "Оплата без комиссии", "text", "Платеж поступит в управляющую организацию в течение суток", "type", "info"));
        JsonObject request = Js.o("url", store.base + "2.0/payments/pay", "method", "GET",
            "headers", Js.a(Js.o("field", "Session-Id", "string", c.session.id)),
            "parameters", Js.o("organization_id", Js.s(c.account, "organizationId")));
        return Reply.ok(Js.o("form", form, "request", request));
    }

    private static String period(JsonObject receipt) {
        return String.format("%02d/%d", Js.l(receipt, "month"), Js.l(receipt, "year"));
    }

    private Reply pay(Call c) {
        Map<String, String> form = c.form();
        long accountId = parseLong(form.get("account_id"), Js.l(c.account, "id"));
        JsonObject account = store.accountsOf(c.user).stream().filter(a -> Js.l(a, "id") == accountId).findFirst().orElse(null);
        if (account == null) {
            return Reply.error(400, StandInBackend.UNEXPECTED_ACCOUNT);
        }
        double sum = parseDouble(form.get("sum")) + parseDouble(form.get("surcharge"));
        if (sum <= 0) {
            return Reply.error(400, "Укажите сумму оплаты");
        }
        long month = parseLong(form.get("month"), LocalDate.now().getMonthValue());
        long year = parseLong(form.get("year"), LocalDate.now().getYear());
        store.list("pendingPayments").add(Js.o("accountId", accountId, "date", Store.today(), "period", String.format("%d-%02d", year, month),
            "sum", sum, "purpose", String.format("Оплата ЖКУ за %02d.%d", month, year), "source", "Банковская карта",
            "destination", Js.s(store.organization(account), "name"), "type", "communal"));
        return Reply.ok(paymentLink(sum));
    }

    private JsonObject paymentLink(double sum) {
        return Js.o("url", store.base + "2.0/payments/done?sum=" + Js.money(sum), "method", "GET", "formData", new JsonObject(),
            "isOwnAcquiring", false);
    }

    private static long parseLong(String text, long fallback) {
        try {
            return text == null || text.isBlank() ? fallback : (long) Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static double parseDouble(String text) {
        try {
            return text == null || text.isBlank() ? 0 : Double.parseDouble(text.trim().replace(',', '.'));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---- paid services ----

    private static double serviceSum(JsonObject service) {
        double sum = 0;
        for (JsonElement item : Js.arr(service, "items")) {
            sum += item.getAsJsonArray().get(1).getAsDouble() * item.getAsJsonArray().get(2).getAsDouble();
        }
        return sum;
    }

    private static JsonObject serviceStatus(JsonObject service) {
        boolean settled = Js.d(service, "paid") >= serviceSum(service);
        // The app puts the '#' before the colour itself (Color.parseColor("#" + color)).
        return Js.o("title", settled ? "Оплачено" : "Не оплачено", "color", settled ? "27AE60" : "EB5757");
    }

    private Reply paidServices(Call c) {
        return Reply.ok(Js.o("items", Js.map(store.of("paidServices", c.account), s -> Js.o("accruals_id", Js.l(s, "id"),
            "number", Js.l(s, "number"), "services", Js.map(Js.arr(s, "items"), item -> item.getAsJsonArray().get(0)),
            "status", serviceStatus(s), "date", Js.s(s, "date"), "RequestStatus", Js.s(s, "requestStatus"),
            "OrganizationName", Js.s(store.organization(c.account), "name"), "Description", Js.s(s, "description"),
            "ReportID", "R-" + Js.l(s, "number")))));
    }

    private Reply paidService(Call c) {
        JsonObject service = store.own("paidServices", c.account, c.var("id"));
        if (service == null) {
            return Reply.error(404, "Начисление не найдено");
        }
        double sum = serviceSum(service);
        double toPay = Math.max(0, sum - Js.d(service, "paid"));
        JsonArray items = Js.map(Js.arr(service, "items"), e -> {
            JsonArray item = e.getAsJsonArray();
            return Js.o("title", item.get(0).getAsString(), "sum", item.get(1).getAsDouble() * item.get(2).getAsDouble(),
                "cost", item.get(1).getAsDouble(), "count", item.get(2).getAsDouble(), "unit", item.get(3).getAsString());
        });
        JsonObject link = toPay <= 0 ? null : Js.o("title", "Оплатить", "url", store.base + "2.0/paid-services/" + Js.l(service, "id") + "/pay",
            "form_data", Js.a(Js.o("key", "return_url", "value", store.base + "2.0/payments/done")), "method", 1, "is_disable", false);
        JsonObject message = toPay > 0 ? null : Js.o("title", "Оплачено", "text", "Спасибо, начисление оплачено", "type", "success");
        JsonObject offer = Js.has(service, "offerFileId")
            ? Js.o("file_name", "Договор оферты.pdf", "url", store.fileUrl(Js.l(service, "offerFileId"))) : null;
        return Reply.ok(Js.o("current_status", serviceStatus(service), "number", Js.o("title", "Номер", "number", Js.l(service, "number")),
            "date", Js.o("title", "Дата", "date", Js.s(service, "date")), "accrual_sum", Js.o("title", "Начислено", "sum", sum),
            "paid_sum", Js.o("title", "Оплачено", "sum", Js.d(service, "paid")), "to_pay", Js.o("title", "К оплате", "sum", toPay),
            "accruals_rows", Js.o("title", "Услуги", "items", items), "link", link, "message", message, "offer_agreement_file", offer));
    }

    private Reply payPaidService(Call c) {
        JsonObject service = store.own("paidServices", c.account, c.var("id"));
        if (service == null) {
            return Reply.error(404, "Начисление не найдено");
        }
        double toPay = serviceSum(service) - Js.d(service, "paid");
        if (toPay <= 0) {
            return Reply.error(400, "Начисление уже оплачено");
        }
        store.list("pendingPayments").add(Js.o("accountId", Js.l(c.account, "id"), "date", Store.today(), "sum", toPay,
            "purpose", "Оплата платных услуг, начисление №" + Js.l(service, "number"), "source", "Банковская карта",
            "destination", Js.s(store.organization(c.account), "name"), "type", "paid_services", "serviceId", Js.l(service, "id")));
        return Reply.html("<!DOCTYPE html><html><body><a href=\"" + Js.s(paymentLink(toPay), "url") + "\">Оплатить "
            + Js.money(toPay) + " ₽</a></body></html>");
    }

    /**
     * No payment is confirmed by this stand-in on its own: a pay request is held as pending (the
     * receipt stays unpaid) until a test confirms it here, as the bank would.
     */
    void confirmPayments() {
        for (JsonObject payment : Js.objects(store.list("pendingPayments"))) {
            if (Js.has(payment, "serviceId")) {
                JsonObject service = Js.objects(store.list("paidServices")).stream()
                    .filter(s -> Js.l(s, "id") == Js.l(payment, "serviceId")).findFirst().orElseThrow();
                service.addProperty("paid", Js.d(service, "paid") + Js.d(payment, "sum"));
                payment.remove("serviceId");
            }
            store.list("payments").add(payment);
        }
        for (JsonArray pending = store.list("pendingPayments"); pending.size() > 0; ) {
            pending.remove(0);
        }
    }

    // ---- payment history ----

    /**
     * The model answers Any and its mapper is not in the tree, so the plainest shapes are used:
     * {"data": [Tab]} for the tabs (the app shows a message's text, when not empty, above the dates: here
     * only for a tab without payments) and {"data": [PaymentDate]} for a page. Pages start at 0 (the
     * app's first request); a page past the end is an empty list, which ends the app's paging.
     */
    private Reply paymentTabs(Call c) {
        return Reply.ok(Js.o("data", Js.map(Js.objects(store.list("paymentTabs")), tab -> Js.o("key", Js.s(tab, "key"),
            "title", Js.s(tab, "title"), "sort", Js.l(tab, "sort"), "message", Js.o("title", Js.s(tab, "title"), "text",
                store.of("payments", c.account).stream().anyMatch(p -> Js.s(p, "type").equals(Js.s(tab, "key"))) ? "" : "Платежей пока нет",
                "type", "info")))));
    }

    private Reply paymentHistoryPage(Call c) {
        Map<String, JsonArray> byDate = new LinkedHashMap<>();
        List<JsonObject> payments = new ArrayList<>(store.of("payments", c.account));
        payments.removeIf(p -> !Js.s(p, "type").equals(c.var("type")));
        payments.sort(Comparator.comparing((JsonObject p) -> LocalDate.parse(Js.s(p, "date"), Store.DAY)).reversed());
        for (JsonObject p : payments) {
            byDate.computeIfAbsent(Js.s(p, "date"), d -> new JsonArray()).add(Js.o("sum", Js.d(p, "sum"), "purpose", Js.s(p, "purpose"),
                "source", Js.s(p, "source"), "destination", Js.s(p, "destination"), "type", Js.s(p, "type")));
        }
        List<JsonObject> dates = new ArrayList<>(Js.objects(Js.map(byDate.entrySet(), e -> Js.o("date", e.getKey(), "payments", e.getValue()))));
        return Reply.ok(Js.o("data", HomeRoutes.slice(dates, (int) c.varLong("page") + 1, HomeRoutes.pageSize(store, "paymentHistory", 5))));
    }

    // ---- meters ----

    private static long monthIndex(JsonObject reading) {
        return Js.l(reading, "year") * 12 + Js.l(reading, "month");
    }

    private static JsonObject latest(JsonObject meter, long bet) {
        JsonObject best = null;
        for (JsonObject reading : Js.objects(Js.arr(meter, "readings"))) {
            if (Js.l(reading, "bet") == bet && (best == null || monthIndex(reading) > monthIndex(best))) {
                best = reading;
            }
        }
        return best;
    }

    private JsonObject meters(Call c, boolean reduced) {
        JsonArray meters = new JsonArray();
        for (JsonObject meter : store.of("meters", c.account)) {
            JsonArray values = new JsonArray();
            for (JsonObject bet : Js.objects(Js.arr(meter, "bets"))) {
                JsonObject last = latest(meter, Js.l(bet, "id"));
                String details = last == null ? "Показаний еще не было" : "Последнее показание от " + Js.s(last, "fixDate");
                Object value = last == null ? null : reduced ? Js.s(last, "value") : (Object) Js.d(last, "value");
                values.add(Js.o(reduced ? "bet" : "systemCatalogBetID", reduced ? Js.s(bet, "id") : (Object) Js.l(bet, "id"),
                    "title", Js.s(bet, "title"), "value", value, "details", details));
            }
            JsonObject common = Js.o("ID", Js.s(meter, "id"), "type", Js.s(meter, "type"), "number", Js.s(meter, "number"),
                "unit", Js.s(meter, "unit"), "lock", Js.b(meter, "lock"), "values", values);
            if (reduced) {
                common.addProperty("footer", "Поверка до " + Js.s(meter, "checkDate"));
            } else {
                common.addProperty("lockType", Js.b(meter, "lock") ? "check" : "");
                // An open meter has no lock messages: the app's mapper reads an absent list as none.
                if (Js.b(meter, "lock")) {
                    common.add("lockMessages", Js.a("Истек срок поверки счетчика"));
                }
                common.add("requestBtn", Js.o("title", "Заявка на поверку", "color", "#2F80ED"));
                common.add("appealsBtn", Js.o("title", "Задать вопрос", "color", "#2F80ED"));
            }
            meters.add(common);
        }
        JsonArray messages = Js.a(Js.o("title", "Прием показаний", "text", "Показания принимаются с 15 по 25 число каждого месяца",
            "color", "#F2994A"));
        JsonObject response = Js.o("messages", messages, "meters", meters);
        if (!reduced) {
            response.add("requestData", Js.o("description", "Прошу провести поверку счетчика", "type", "meter_check"));
            response.add("appealsData", Js.o("appeals_types_id", 3, "theme", "Вопрос по счетчику", "message", ""));
        }
        return response;
    }

    /** Every value is checked before any is stored; a lower value than the last one needs "confirm": true. */
    private Reply submitMeters(Call c, boolean reduced) {
        JsonObject body = c.json();
        List<Object[]> accepted = new ArrayList<>();
        for (JsonObject sent : Js.objects(Js.arr(body, "meters"))) {
            JsonObject meter = store.own("meters", c.account, Js.s(sent, "ID"));
            if (meter == null) {
                return Reply.error(400, "Счетчик " + Js.s(sent, "ID") + " не найден");
            }
            if (Js.b(meter, "lock")) {
                return Reply.error(400, "Прием показаний по счетчику " + Js.s(meter, "number") + " закрыт");
            }
            for (JsonObject value : Js.objects(Js.arr(sent, "values"))) {
                if (!Js.has(value, "newValue")) {
                    continue;
                }
                long bet = reduced ? Js.l(value, "bet") : Js.l(value, "systemCatalogBetID");
                double newValue = Js.d(value, "newValue");
                JsonObject last = latest(meter, bet);
                if (Js.find(Js.arr(meter, "bets"), "id", bet) == null || newValue < 0) {
                    return Reply.error(400, "Неверное показание счетчика " + Js.s(meter, "number"));
                }
                if (last != null && newValue < Js.d(last, "value") && !Js.b(body, "confirm")) {
                    return Reply.error(400, "Показание счетчика " + Js.s(meter, "number") + " меньше предыдущего (" + Js.s(last, "value") + ")");
                }
                accepted.add(new Object[] {meter, bet, newValue});
            }
        }
        if (accepted.isEmpty()) {
            return Reply.error(400, "Введите показания");
        }
        LocalDate today = LocalDate.now();
        for (Object[] item : accepted) {
            JsonArray readings = Js.arr((JsonObject) item[0], "readings");
            JsonObject last = latest((JsonObject) item[0], (Long) item[1]);
            if (last != null && Js.l(last, "year") == today.getYear() && Js.l(last, "month") == today.getMonthValue()) {
                readings.remove(last);
            }
            readings.add(Js.o("bet", item[1], "year", today.getYear(), "month", today.getMonthValue(), "value", item[2], "fixDate", Store.today()));
            ((JsonObject) item[0]).add("readings", readings);
        }
        return Reply.ok(Js.o("result", "success", "title", "Показания приняты", "message", "Передано показаний: " + accepted.size()));
    }

    /**
     * History and consumption share one shape, read by the app's CounterMapper: "years" and, per
     * year, "counters".YEAR."counterData" with each meter's "counterHistory"; flow is the change
     * since the previous reading of the same tariff.
     */
    private Reply history(Call c) {
        TreeSet<Integer> years = new TreeSet<>(Comparator.reverseOrder());
        List<JsonObject> meters = store.of("meters", c.account);
        meters.forEach(m -> Js.objects(Js.arr(m, "readings")).forEach(r -> years.add((int) Js.l(r, "year"))));
        JsonObject counters = new JsonObject();
        for (int year : years) {
            JsonArray counterData = new JsonArray();
            for (JsonObject meter : meters) {
                List<JsonObject> readings = Js.objects(Js.arr(meter, "readings"));
                readings.sort(Comparator.comparingLong(BillingRoutes::monthIndex));
                List<JsonObject> ofYear = new ArrayList<>(readings);
                ofYear.removeIf(r -> Js.l(r, "year") != year);
                JsonArray rows = Js.map(ofYear, reading -> {
                    JsonObject previous = readings.stream().filter(other -> Js.l(other, "bet") == Js.l(reading, "bet")
                        && monthIndex(other) < monthIndex(reading)).reduce((first, second) -> second).orElse(null);
                    Double flow = previous == null ? null : Math.round((Js.d(reading, "value") - Js.d(previous, "value")) * 1000) / 1000.0;
                    return Js.o("systemCatalogBetTitle", Js.s(Js.find(Js.arr(meter, "bets"), "id", Js.l(reading, "bet")), "title"),
                        "systemCatalogBetId", Js.l(reading, "bet"), "value", Js.d(reading, "value"), "flow", flow,
                        "period", Store.monthTitle(year, (int) Js.l(reading, "month")), "fixDate", Js.s(reading, "fixDate"),
                        "monthNumber", Js.l(reading, "month"), "isReset", false);
                });
                if (rows.size() > 0) {
                    counterData.add(Js.o("counterType", Js.s(meter, "type"), "counterSerial", Js.s(meter, "number"), "replaced", false,
                        "stampDate", Js.s(meter, "checkDate"), "counterHistory", rows));
                }
            }
            counters.add(String.valueOf(year), Js.o("counterData", counterData));
        }
        JsonObject message = years.isEmpty() ? Js.o("title", "Нет показаний", "text", "Показания еще не передавались", "type", "info") : null;
        return Reply.ok(Js.o("years", Js.map(years, String::valueOf), "counters", counters, "message", message));
    }
}
