/*
 * Turns an HTTP ResponseBody into a domain object, with the parse chosen by the kind fixed at
 * construction. Kind 1 reads a request's detail JSON field by field with org.json, binds nested
 * objects through the parser's shared Gson instance and assembles a DetailsRequest. Every other
 * kind delegates to RequestFormParser.parseRequestForm. Extending Lambda with arity 1 and
 * implementing Function1 lets an instance be passed wherever a one-argument Kotlin function is
 * expected. Any exception from either path leaves invoke unwrapped through sneakyThrow.
 */
package repository;

import okhttp3.ResponseBody;

import network.tls.UrlUtils;

import app.selratra.ru.selratra.domain.models.form.Rate;
import app.selratra.ru.selratra.domain.models.form.Select;
import app.selratra.ru.selratra.domain.models.form.TextArea;
import app.selratra.ru.selratra.domain.models.request.Status;
import app.selratra.ru.selratra.domain.models.request.create_edit.Button;
import app.selratra.ru.selratra.domain.models.request.list.Files;
import app.selratra.ru.selratra.domain.models.request.view.Answer;
import app.selratra.ru.selratra.domain.models.request.view.Control;
import app.selratra.ru.selratra.domain.models.request.view.DetailsFile;
import app.selratra.ru.selratra.domain.models.request.view.DetailsRequest;
import app.selratra.ru.selratra.domain.models.request.view.Feedback;
import app.selratra.ru.selratra.domain.models.request.view.PaidAccrualsButton;
import app.selratra.ru.selratra.domain.models.request.view.Parameters;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class DetailsRequestMapper extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke: 1 parses request details, while 0 and any other value parse
     * the request form. The field is final, so an instance always performs the same mapping.
     */
    public final int kind;
    /**
     * Supplies the Gson instance used for nested objects and the form parsing used by the
     * non-details branches.
     */
    public final RequestFormParser parser;

    public DetailsRequestMapper(RequestFormParser requestFormParser, int kind) {
        super(1);
        this.kind = kind;
        this.parser = requestFormParser;
    }

    /**
     * Expects a non-null ResponseBody. Another type fails the cast with ClassCastException, and
     * null fails the Intrinsics check before any parsing.
     */
    @Override // functions.ValueCallback
    public final Object invoke(Object obj) {
        try {
            RequestFormParser requestFormParser = this.parser;
            switch (this.kind) {
                case 0: {
                    ResponseBody it = (ResponseBody) obj;
                    Intrinsics.checkNotNullParameter(it, "it");
                    // Kind 0 and the default branch run the same code, so kinds 0, 2 or -1 all
                    // yield a RequestForm.
                    return RequestFormParser.parseRequestForm(requestFormParser, it);
                }
                case 1: {
                    ResponseBody it2 = (ResponseBody) obj;
                    Intrinsics.checkNotNullParameter(it2, "it");
                    requestFormParser.getClass();
                    // string() reads the whole body into memory, and an OkHttp body can be read
                    // only once, so this mapper must be the body's single consumer.
                    JSONObject json = new JSONObject(it2.string());
                    // These fields are required: getLong and getString throw JSONException when
                    // the key is missing, which aborts the whole mapping.
                    long id = json.getLong("id");
                    String title = json.getString("title");
                    Intrinsics.checkNotNullExpressionValue(title, "json.getString(\"title\")");
                    String requestDate = json.getString("request_date");
                    Intrinsics.checkNotNullExpressionValue(requestDate, "json.getString(\"request_date\")");
                    String description = json.getString("description");
                    Intrinsics.checkNotNullExpressionValue(description, "json.getString(\"description\")");
                    String requester = json.getString("requester");
                    Intrinsics.checkNotNullExpressionValue(requester, "json.getString(\"requester\")");
                    String wishDate = UrlUtils.getStringOrNull(json, "wish_date");
                    String wishTimeFrom = UrlUtils.getStringOrNull(json, "wish_time_from");
                    String wishTimeTo = UrlUtils.getStringOrNull(json, "wish_time_to");
                    com.google.gson.Gson gson = requestFormParser.gson;
                    // answer must be present as a JSON object or getJSONObject throws. The object
                    // is re-serialized to text and bound by Gson into Answer.
                    Answer answer = (Answer) gson.fromJson(json.getJSONObject("answer").toString(), Answer.class);
                    Intrinsics.checkNotNullExpressionValue(answer, "gson.fromJson(\n         \u2026:class.java\n            )");
                    JSONObject paidAccrualsJson;
                    // paid_accruals_btn is optional. Any failure, whether a missing key or a value
                    // that is not an object, leaves paidAccrualsJson null.
                    try {
                        paidAccrualsJson = json.getJSONObject("paid_accruals_btn");
                    } catch (Exception unused) {
                        paidAccrualsJson = null;
                    }
                    // When paidAccrualsJson is null, String.valueOf yields the text "null", which
                    // Gson deserializes to a null PaidAccrualsButton instead of throwing.
                    // DetailsRequest therefore receives null when the button is absent.
                    PaidAccrualsButton paidAccrualsButton = (PaidAccrualsButton) gson.fromJson(String.valueOf(paidAccrualsJson), PaidAccrualsButton.class);
                    String defferedTo = UrlUtils.getStringOrNull(json, "deffered_to");
                    String executeDate = UrlUtils.getStringOrNull(json, "execute_date");
                    String executeDateFrom = UrlUtils.getStringOrNull(json, "execute_date_from");
                    String executeDateTo = UrlUtils.getStringOrNull(json, "execute_date_to");
                    // status is required like answer, so a missing key throws JSONException.
                    Status status = (Status) gson.fromJson(json.getJSONObject("status").toString(), Status.class);
                    Intrinsics.checkNotNullExpressionValue(status, "gson.fromJson<Status>(\n \u2026:class.java\n            )");
                    JSONObject parametersJson = json.getJSONObject("parameters");
                    String parametersTitle = parametersJson.getString("title");
                    Intrinsics.checkNotNullExpressionValue(parametersTitle, "getString(\"title\")");
                    JSONArray buttonsJson = parametersJson.getJSONArray("buttons");
                    ArrayList buttons = new ArrayList();
                    int length = buttonsJson.length();
                    // Each button entry is turned back into JSON text and bound by Gson. An empty
                    // buttons array gives an empty list, while a missing buttons key throws.
                    for (int i = 0; i < length; i++) {
                        Button button = (Button) gson.fromJson(buttonsJson.get(i).toString(), Button.class);
                        Intrinsics.checkNotNullExpressionValue(button, "gson.fromJson(\n         \u2026                        )");
                        buttons.add(button);
                    }
                    // Feedback stays null unless parameters.feedback.form exists, is non-empty and
                    // contains select, rate and button elements. A textarea is optional and is
                    // passed on as null when absent.
                    Feedback feedback = null;
                    if (parametersJson.has("feedback")) {
                        JSONObject feedbackJson = parametersJson.getJSONObject("feedback");
                        if (feedbackJson.has("form")) {
                            JSONArray formJson = feedbackJson.getJSONArray("form");
                            if (formJson.length() != 0) {
                                // findByType returns the first element of a matching type, so of
                                // two select entries only the first is used. For example, form
                                // [rate, select, button] yields a Feedback with a null TextArea.
                                JSONObject selectJson = RequestFormParser.findByType(formJson, "select");
                                JSONObject rateJson = RequestFormParser.findByType(formJson, "rate");
                                JSONObject textAreaJson = RequestFormParser.findByType(formJson, "textarea");
                                JSONObject buttonJson = RequestFormParser.findByType(formJson, "button");
                                if (selectJson != null && rateJson != null && buttonJson != null) {
                                    Select select = (Select) gson.fromJson(selectJson.toString(), Select.class);
                                    Rate rate = (Rate) gson.fromJson(rateJson.toString(), Rate.class);
                                    TextArea textArea = textAreaJson != null ? (TextArea) gson.fromJson(textAreaJson.toString(), TextArea.class) : null;
                                    app.selratra.ru.selratra.domain.models.form.Button feedbackButton = (app.selratra.ru.selratra.domain.models.form.Button) gson.fromJson(buttonJson.toString(), app.selratra.ru.selratra.domain.models.form.Button.class);
                                    Intrinsics.checkNotNullExpressionValue(select, "fromJson(\n              \u2026                        )");
                                    Intrinsics.checkNotNullExpressionValue(rate, "fromJson(\n              \u2026                        )");
                                    Intrinsics.checkNotNullExpressionValue(feedbackButton, "fromJson(\n              \u2026                        )");
                                    feedback = new Feedback(select, rate, feedbackButton, textArea);
                                }
                            }
                        }
                    }
                    Parameters parameters = new Parameters(parametersTitle, buttons, feedback);
                    JSONObject controlJson;
                    try {
                        // control is optional through the same catch-all pattern. A null result is
                        // tested explicitly below rather than handed to Gson.
                        controlJson = json.getJSONObject("control");
                    } catch (Exception unused2) {
                        controlJson = null;
                    }
                    Control control = controlJson != null ? (Control) gson.fromJson(controlJson.toString(), Control.class) : null;
                    // files.data is required, so a missing files object or data array throws. Each
                    // entry must itself be a JSON object, because getJSONObject(i) throws for any
                    // other value.
                    JSONArray filesJson = json.getJSONObject("files").getJSONArray("data");
                    ArrayList files = new ArrayList();
                    int filesLength = filesJson.length();
                    for (int i = 0; i < filesLength; i++) {
                        DetailsFile detailsFile = (DetailsFile) gson.fromJson(filesJson.getJSONObject(i).toString(), DetailsFile.class);
                        Intrinsics.checkNotNullExpressionValue(detailsFile, "gson.fromJson(\n         \u2026                        )");
                        files.add(detailsFile);
                    }
                    // Argument order must match the DetailsRequest constructor. Many of its
                    // parameters are adjacent Strings, so reordering them would swap values
                    // without a compile error.
                    return new DetailsRequest(id, title, requestDate, description, requester, wishDate, wishTimeFrom, wishTimeTo, answer, paidAccrualsButton, defferedTo, executeDate, executeDateFrom, executeDateTo, status, parameters, control, new Files(files));
                }
                default: {
                    ResponseBody it3 = (ResponseBody) obj;
                    Intrinsics.checkNotNullParameter(it3, "it");
                    return RequestFormParser.parseRequestForm(requestFormParser, it3);
                }
            }
        } catch (Throwable thrown) {
            // Because T is inferred, the compiler accepts throwing a checked exception here. The
            // original Throwable, including an IOException from body.string(), reaches the caller
            // unchanged. sneakyThrow never returns; the throw keyword only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. JSONException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
