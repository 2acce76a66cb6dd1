/*
 * Builds a RequestForm from a response whose data.form array lists typed form elements.
 * parseRequestForm sorts each element by its type field into text fields, file inputs, a textarea
 * and a button, binding each one through the parser's Gson instance. It then picks four phone
 * fields out of the text list. findByType is a shared lookup that DetailsRequestMapper also uses
 * to locate feedback elements.
 */
package repository;

import okhttp3.ResponseBody;

import network.tls.UrlUtils;

import api.ApiService;
import app.selratra.ru.selratra.domain.models.form.Button;
import app.selratra.ru.selratra.domain.models.form.Text;
import app.selratra.ru.selratra.domain.models.form.TextArea;
import app.selratra.ru.selratra.domain.models.request.create_edit.FileForm;
import app.selratra.ru.selratra.domain.models.request.create_edit.FilesForm;
import app.selratra.ru.selratra.domain.models.request.create_edit.RequestForm;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

/**
 * Парсер для формы создания заявки
 */
public final class RequestFormParser {
    public final com.google.gson.Gson gson;
    public final ApiService cache;

    public long lastTime;
    public long lastId;

    public RequestFormParser(ApiService cache, com.google.gson.Gson gson) {
        this.cache = cache;
        this.gson = gson;

        lastId = -1;
        lastTime = -1;
    }

    /**
     * Requires data.form in the response, and a missing key throws JSONException. Calling
     * body.string() consumes the ResponseBody.
     */
    public static final RequestForm parseRequestForm(RequestFormParser parser, ResponseBody body) throws JSONException, java.io.IOException {
        com.google.gson.Gson gson = parser.gson;
        JSONObject o = new JSONObject(body.string());
        JSONObject data = o.getJSONObject("data");
        JSONArray form = data.getJSONArray("form");


        // размещение элементов формы в типе RequestForm
        FileForm file = null;
        TextArea textArea = null;
        Button button = null;

        ArrayList<FilesForm> files = new ArrayList();
        ArrayList<Text> texts = new ArrayList();

        int length = form.length();
        for (int i = 0; i < length; ++i) {
            String type;
            // Each entry must be a JSON object with a type key, or getString throws. Elements of
            // any other type fall through the switch and are ignored.
            JSONObject element = form.getJSONObject(i);
            String string = element.getString("type");

            if (string != null) {
                switch (string) {
                    case "text":
                        Text text = (Text) gson.fromJson(element.toString(), Text.class);
                        Intrinsics.checkNotNullExpressionValue(text, "gson.fromJson(element.to\u2026ring(), Text::class.java)");
                        texts.add(text);
                        break;
                    case "button":
                        // Only the last button, file and textarea element is kept; each later one
                        // of a kind overwrites the earlier.
                        button = (Button) gson.fromJson(element.toString(), Button.class);
                        break;
                    case "file":
                        // A file element with a missing or empty value fills the single FileForm
                        // slot. One that has a value is added to the FilesForm list instead.
                        type = UrlUtils.getStringOrNull(element, "value");
                        if (type == null || type.length() == 0) {
                            FileForm item = (FileForm) gson.fromJson(element.toString(), FileForm.class);
                            file = item;
                        } else {
                            FilesForm item2 = (FilesForm) gson.fromJson(element.toString(), FilesForm.class);
                            Intrinsics.checkNotNullExpressionValue(item2, "gson.fromJson(element.to\u2026), FilesForm::class.java)");
                            files.add(item2);
                        }
                        break;
                    case "textarea":
                        TextArea item3 = (TextArea) gson.fromJson(element.toString(), TextArea.class);
                        textArea = item3;
                        break;
                }
            }
        }

        // a phone field missing by name falls back to its position in the list
        Text cellPhone = null;
        // Each phone is matched by exact name, with a fixed position as fallback: cell 0, mobile
        // 1, home 2, work 3. For example, four text fields with none named home_phone give
        // homePhone = texts.get(2). If there are fewer texts than the fallback index needs, get
        // throws IndexOutOfBoundsException.
        for (Object a : texts) {
            if (Intrinsics.areEqual(((Text) a).getName(), "cell_phone")) {
                cellPhone = (Text) a;
                break;
            }
        }
        if (cellPhone == null)
            cellPhone = texts.get(0);

        Text mobilePhone = null;
        for (Object a : texts) {
            if (Intrinsics.areEqual(((Text) a).getName(), "mobile_phone")) {
                mobilePhone = (Text) a;
                break;
            }
        }
        if (mobilePhone == null)
            mobilePhone = texts.get(1);

        Text homePhone = null;
        for (Object a : texts) {
            if (Intrinsics.areEqual(((Text) a).getName(), "home_phone")) {
                homePhone = (Text) a;
                break;
            }
        }
        if (homePhone == null)
            homePhone = texts.get(2);

        Text workPhone = null;
        for (Object a : texts) {
            if (Intrinsics.areEqual(((Text) a).getName(), "work_phone")) {
                workPhone = (Text) a;
                break;
            }
        }
        if (workPhone == null)
            workPhone = texts.get(3);

        // textArea, file and button are mandatory. If the form lacked any of them, checkNotNull
        // throws NullPointerException here, after the phone lookups have already run.
        Intrinsics.checkNotNull(textArea);
        Intrinsics.checkNotNull(file);
        Intrinsics.checkNotNull(button);
        // RequestForm takes mobilePhone before cellPhone, the reverse of the lookup order above.
        return new RequestForm(textArea, file, files, mobilePhone, cellPhone, homePhone, workPhone, button);
    }

    /**
     * A linear scan that returns the first object whose type string equals the argument, or null
     * when none matches. Entries without a type key are skipped, but every entry must be a JSON
     * object or getJSONObject throws.
     */
    public static JSONObject findByType(JSONArray array, String type) throws JSONException {
        int length = array.length();
        for (int i = 0; i < length; i++) {
            JSONObject jsonObject = array.getJSONObject(i);
            if (jsonObject.has("type") && Intrinsics.areEqual(jsonObject.optString("type"), type)) {
                return jsonObject;
            }
        }
        return null;
    }
}
