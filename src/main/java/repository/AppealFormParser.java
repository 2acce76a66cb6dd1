/*
 * Turns the JSON body of an appeal form response into an AppealForm and reads appeal status
 * objects for the appeal mappers. parseForm walks the form array once. It keeps the last field
 * seen of each kind and collects every attached file. It then requires all six single fields
 * before building the form. The parser instance supplies the Gson used for file fields.
 */
package repository;

import okhttp3.ResponseBody;
import network.tls.UrlUtils;
import kotlin.text.StringsKt;
import app.selratra.util.FieldBinder;

import app.selratra.ru.selratra.domain.models.appeals.Status;
import app.selratra.ru.selratra.domain.models.appeals.create_edit.AppealForm;
import app.selratra.ru.selratra.domain.models.appeals.create_edit.FileForm;
import app.selratra.ru.selratra.domain.models.appeals.create_edit.FilesForm;
import app.selratra.ru.selratra.domain.models.form.Button;
import app.selratra.ru.selratra.domain.models.form.Select;
import app.selratra.ru.selratra.domain.models.form.Text;
import app.selratra.ru.selratra.domain.models.form.TextArea;

import kotlin.jvm.internal.Intrinsics;
import api.ApiService;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AppealFormParser
{
	public final com.google.gson.Gson gson;
	public final ApiService api;

	/**
	 * Both start at -1 until a caller assigns them.
	 */
	public long lastAppealId;
	public long lastAppealNumber;

	public AppealFormParser(ApiService api, com.google.gson.Gson gson)
	{
		this.api = api;
		this.gson = gson;
		this.lastAppealId = -1;
		this.lastAppealNumber = -1;
	}



	public static final AppealForm parseForm(AppealFormParser parser, ResponseBody errorBody) throws JSONException, java.io.IOException {
		com.google.gson.Gson gson = parser.gson;
		// string() reads the whole body, which can be consumed only once, so the caller must not
		// have read it before.
		String body = errorBody.string();
		JSONObject jSONObject = new JSONObject(body);
		// getJSONArray throws JSONException when "form" is missing or is not an array.
		JSONArray jsonArray = jSONObject.getJSONArray("form");
		ArrayList<FilesForm> arrayList = new ArrayList();
		Text text = null;
		TextArea textArea = null;
		Select select = null;
		Select select2 = null;
		FileForm fileForm = null;
		Button button = null;

		int n = jsonArray.length();

		// A later field of the same kind overwrites an earlier one, so with two textareas only the
		// second survives. Entries of unlisted types are skipped.
		for (int i = 0; i < n; i++)
		{
			JSONObject jsonObject2 = jsonArray.getJSONObject(i);

			String type = jsonObject2.getString("type");
			if (type != null)
			{
				switch (type)
				{
					case "button":

					{

						app.selratra.ru.selratra.domain.models.form.Button buttonD = FieldBinder.parseButton(jsonObject2);
						button = buttonD;

						break;
					}

					case "textarea": {
						TextArea textAreaD = FieldBinder.parseTextArea(jsonObject2);
						textArea = textAreaD;
						break;
					}


					case "select":

					{

						String getString = jsonObject2.getString("name");
						Intrinsics.checkNotNullExpressionValue(getString, "name");

						Select selectD = null;
						// Names are matched by substring, so a name such as "departments_id[]"
						// also counts. A name holding both keys goes to the department select, and
						// a select matching neither is dropped.
						if (StringsKt.contains(getString, "departments_id", false))
						{

							selectD = FieldBinder.parseSelect(jsonObject2);

							select = selectD;
						}
						else if (StringsKt.contains(getString, "appeals_types_id", false))
						{

							selectD = FieldBinder.parseSelect(jsonObject2);

							select2 = selectD;
						}

						break;
					}

					case "file":

					{

						String value = UrlUtils.optString(jsonObject2, "value");

						// A file field without a value is the upload form, one with a value an attached file
						if (value == null)
						{
							Object fromJson = gson.fromJson(jsonObject2.toString(), FileForm.class);

							FileForm fileForm1 = (FileForm) fromJson;

							fileForm = fileForm1;
						}
						else
						{
							// Each file with a value is kept in order, so two attached files give
							// a list of two FilesForm.
							Object fromJson1 = gson.fromJson(jsonObject2.toString(), FilesForm.class);
							Intrinsics.checkNotNullExpressionValue(fromJson1, "gson.fromJson(element.to\u2026), FilesForm::class.java)");

							FilesForm filesForm = (FilesForm) fromJson1;

							arrayList.add(filesForm);
						}

						break;
					}

					case "text":

					{

						// getString throws JSONException for a missing key, so type, name,
						// placeholder, header and label are all required here, while value may be
						// absent.
						String getString1 = jsonObject2.getString("type");

						String getString2 = jsonObject2.getString("name");

						String value = UrlUtils.optString(jsonObject2, "value");

						String getString3 = jsonObject2.getString("placeholder");

						String getString4 = jsonObject2.getString("header");

						String label = jsonObject2.getString("label");
						Intrinsics.checkNotNullExpressionValue(getString1, "getString(\"type\")");

						Intrinsics.checkNotNullExpressionValue(getString2, "getString(\"name\")");
						Intrinsics.checkNotNullExpressionValue(getString4, "getString(\"header\")");
						Intrinsics.checkNotNullExpressionValue(getString3, "getString(\"placeholder\")");

						Text textD = new Text(getString1, getString2, getString4, value, getString3, label);

						text = textD;
					}
				}
			}
		}

		// Each check throws NullPointerException when its field never appeared, for example a form
		// without a button, so a partial form never reaches AppealForm.
		Intrinsics.checkNotNull(select);
		Intrinsics.checkNotNull(select2);
		Intrinsics.checkNotNull(text);
		Intrinsics.checkNotNull(textArea);
		Intrinsics.checkNotNull(fileForm);
		Intrinsics.checkNotNull(button);

		AppealForm form = new AppealForm(select, select2, text, textArea, fileForm, arrayList, button);

		return form;
	}

	/**
	 * Reads the status object's title, label and color. All three are required, and a missing key
	 * throws JSONException.
	 */
	public static Status parseStatus(JSONObject object) throws JSONException {
		String title = object.getString("title");
		Intrinsics.checkNotNullExpressionValue(title, "getString(\"title\")");
		String label = object.getString("label");
		Intrinsics.checkNotNullExpressionValue(label, "getString(\"label\")");
		String color = object.getString("color");
		Intrinsics.checkNotNullExpressionValue(color, "getString(\"color\")");
		return new Status(title, label, color);
	}
}
