/*
 * Maps raw response bodies from the appeals endpoints to domain objects, with an index fixed at
 * construction picking the mapping. Index 0 builds the appeal list screen. Index 2 builds the
 * detail view of one appeal with its messages and reply form. Index 1 and every other index
 * delegate to AppealFormParser.parseForm. Status objects go through AppealFormParser.parseStatus
 * and file entries through the parser's Gson, so the parser passed in supplies both.
 */
package repository;

import okhttp3.ResponseBody;

import app.selratra.ru.selratra.domain.models.appeals.Button;
import app.selratra.ru.selratra.domain.models.appeals.ScreenAppeals;
import app.selratra.ru.selratra.domain.models.appeals.Status;
import app.selratra.ru.selratra.domain.models.appeals.create_edit.FileForm;
import app.selratra.ru.selratra.domain.models.appeals.list.Appeal;
import app.selratra.ru.selratra.domain.models.appeals.view.AddMessageForm;
import app.selratra.ru.selratra.domain.models.appeals.view.DetailsAppeal;
import app.selratra.ru.selratra.domain.models.appeals.view.Message;
import app.selratra.ru.selratra.domain.models.appeals.view.MessageFile;
import app.selratra.ru.selratra.domain.models.appeals.view.Parameters;
import app.selratra.ru.selratra.domain.models.form.TextArea;
import app.selratra.util.FieldBinder;
import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * outer is the parser whose Gson and static helpers the cases use. caseIndex fixes which mapping
 * invoke performs for the whole life of the instance.
 */
public final class AppealsResponseMapper extends Lambda implements Function1
{
	public final int caseIndex;
	public final AppealFormParser outer;

	public AppealsResponseMapper(AppealFormParser parser, int index)
	{
		super(1);
		caseIndex = index;
		outer = parser;
	}

	@Override
	public final Object invoke(Object object)
	{
		try
		{
			// Every case casts its argument to ResponseBody and reads it once through string();
			// any other argument type throws ClassCastException.
			switch (caseIndex)
			{
				case 0:
				{
					ResponseBody errorBody = (ResponseBody) object;
					Intrinsics.checkNotNullParameter(errorBody, "it");
					AppealFormParser parser = outer;
					// getClass() here only forces a NullPointerException if outer is null.
					parser.getClass();
					String body = errorBody.string();
					JSONObject jSONObject = new JSONObject(body);
					// The list lives under "data", while "addButton" sits beside it at the top
					// level.
					JSONArray jsonArray = jSONObject.getJSONArray("data");
					ArrayList arrayList = new ArrayList();
					int length = jsonArray.length();

					for (int i = 0; i < length; i++)
					{
						JSONObject jSONObject3 = jsonArray.getJSONObject(i);
						// Buttons are optional for each appeal; only their text is kept and any
						// action is dropped.
						JSONArray jsonArray1 = jSONObject3.optJSONArray("buttons");
						// id, number, created, author, author_type, theme and status are required.
						// One appeal lacking any of them fails the whole list with JSONException.
						long j = jSONObject3.getLong("id");
						long j1 = jSONObject3.getLong("number");

						String jsonObject4 = jSONObject3.getString("created");
						Intrinsics.checkNotNullExpressionValue(jsonObject4, "appealObject.getString(\"created\")");
						String jsonObject5 = jSONObject3.getString("author");
						Intrinsics.checkNotNullExpressionValue(jsonObject5, "appealObject.getString(\"author\")");
						String jsonObject6 = jSONObject3.getString("author_type");
						Intrinsics.checkNotNullExpressionValue(jsonObject6, "appealObject.getString(\"author_type\")");
						String jsonObject7 = jSONObject3.getString("theme");
						Intrinsics.checkNotNullExpressionValue(jsonObject7, "appealObject.getString(\"theme\")");

						JSONObject jSONObject8 = jSONObject3.getJSONObject("status");
						Intrinsics.checkNotNullExpressionValue(jSONObject8, "appealObject.getJSONObject(\"status\")");
						Status status = AppealFormParser.parseStatus(jSONObject8);

						List linkedList;
						if (jsonArray1 != null)
						{
							linkedList = new ArrayList();
							int length1 = jsonArray1.length();
							for (int j2 = 0; j2 < length1; j2++)
							{
								JSONObject jSONObject9 = jsonArray1.getJSONObject(j2);
								String jsonObject = jSONObject9.getString("text");
								Intrinsics.checkNotNullExpressionValue(jsonObject, "item.getString(\"text\")");
									linkedList.add(jsonObject);
							}
						}
						else
						{
							// EmptyList keeps the button list non-null for appeals without
							// buttons.
							linkedList = EmptyList.INSTANCE;
						}

						// is_read defaults to false when absent.
						boolean optBoolean = jSONObject3.optBoolean("is_read");
						arrayList.add(new Appeal(j, j1, jsonObject4, jsonObject5, jsonObject6, jsonObject7, status, linkedList, optBoolean));
					}

					// A missing addButton leaves the screen without an add button. When present,
					// its text and action default to empty strings.
					JSONObject optJSONObject = jSONObject.optJSONObject("addButton");

					Button button;
					if (optJSONObject != null)
					{
						String jsonObject2 = optJSONObject.optString("text");

						if (jsonObject2 == null)
						{
							jsonObject2 = "";
						}
						String action = optJSONObject.optString("action");
						if (action == null)
						{
							action = "";
						}
						button = new Button(jsonObject2, action);
					}
					else
					{
						button = null;
					}

					return new ScreenAppeals(arrayList, button);
				}

				// Index 1 and the default branch do the same thing, so any index other than 0 or 2
				// parses a form.
				case 1:
				{
					ResponseBody errorBody = (ResponseBody) object;
					Intrinsics.checkNotNullParameter(errorBody, "it");
					return AppealFormParser.parseForm(outer, errorBody);
				}

				case 2:
				{


					ResponseBody errorBody = (ResponseBody) object;
					Intrinsics.checkNotNullParameter(errorBody, "it");

					AppealFormParser parser = outer;
					com.google.gson.Gson gson = parser.gson;
					String body = errorBody.string();
					JSONObject jSONObject = new JSONObject(body);
					JSONObject jSONObject14 = jSONObject.getJSONObject("data");
					// parameters is read from the top level, not from inside data, and both
					// objects are required.
					JSONObject jSONObject15 = jSONObject.getJSONObject("parameters");
					long j3 = jSONObject14.getLong("id");
					long j4 = jSONObject14.getLong("number");

					String jSONObject2 = jSONObject14.getString("department");
					Intrinsics.checkNotNullExpressionValue(jSONObject2, "data.getString(\"department\")");

					JSONObject jsonObject = jSONObject14.getJSONObject("status");
					Intrinsics.checkNotNullExpressionValue(jsonObject, "data.getJSONObject(\"status\")");
					Status status2 = AppealFormParser.parseStatus(jsonObject);

					String jsonObject1 = jSONObject14.getString("appeals_type");
					Intrinsics.checkNotNullExpressionValue(jsonObject1, "data.getString(\"appeals_type\")");

					String jSONObject3 = jSONObject14.getString("theme");
					Intrinsics.checkNotNullExpressionValue(jSONObject3, "data.getString(\"theme\")");

					// messages is required, and so is each message's files array, even if empty.
					JSONArray jsonArray = jSONObject14.getJSONArray("messages");
					Intrinsics.checkNotNullExpressionValue(jsonArray, "data.getJSONArray(\"messages\")");
					ArrayList arrayList2 = new ArrayList();
					int length2 = jsonArray.length();

					// Messages keep the server's order. For each one, id, author, author_type,
					// message, date and time are all required.
					for (int i1 = 0; i1 < length2; i1++)
					{
						JSONObject jSONObject18 = jsonArray.getJSONObject(i1);
						long j6 = jSONObject18.getLong("id");

						String getString = jSONObject18.getString("author");
						Intrinsics.checkNotNullExpressionValue(getString, "item.getString(\"author\")");

						String getString1 = jSONObject18.getString("author_type");
						Intrinsics.checkNotNullExpressionValue(getString1, "item.getString(\"author_type\")");

						String getString2 = jSONObject18.getString("message");
						Intrinsics.checkNotNullExpressionValue(getString2, "item.getString(\"message\")");

						String getString3 = jSONObject18.getString("date");
						Intrinsics.checkNotNullExpressionValue(getString3, "item.getString(\"date\")");

						String getString4 = jSONObject18.getString("time");
						Intrinsics.checkNotNullExpressionValue(getString4, "item.getString(\"time\")");

						JSONArray jsonArray1 = jSONObject18.getJSONArray("files");
						Intrinsics.checkNotNullExpressionValue(jsonArray1, "item.getJSONArray(\"files\")");
						ArrayList arrayList4 = new ArrayList();
						int length4 = jsonArray1.length();

						for (int n = 0; n < length4; n++)
						{
							JSONObject jSONObject22 = jsonArray1.getJSONObject(n);
							// Each file is turned back into its JSON text so that Gson can bind it
							// to MessageFile.
							Object jsonObject2 = gson.fromJson(jSONObject22.toString(), MessageFile.class);
							Intrinsics.checkNotNullExpressionValue(jsonObject2, "gson.fromJson(element.to\u2026 MessageFile::class.java)");
							arrayList4.add(jsonObject2);
						}

						arrayList2.add(new Message(j6, getString, getString1, getString2, getString3, getString4, arrayList4));
					}

					String getString5 = jSONObject15.getString("title");
					Intrinsics.checkNotNullExpressionValue(getString5, "parameters.getString(\"title\")");

					JSONArray jSONArray = null;
					// getJSONArray throws when buttons is missing or is not an array. The empty
					// catch turns that into a null button list instead of failing the whole detail
					// view.
					try
					{
						jSONArray = jSONObject15.getJSONArray("buttons");
					}
					catch (Exception e)
					{
					}

					ArrayList arrayList6;
					// An empty buttons array yields an empty list, which differs from the null
					// list produced when the key is absent.
					if (jSONArray != null)
					{
						ArrayList arrayList5 = new ArrayList();
						int length5 = jSONArray.length();

						for (int n = 0; n < length5; n++)
						{
							JSONObject jSONObject25 = jSONArray.getJSONObject(n);

							String getString6 = jSONObject25.getString("text");

							String getString7 = jSONObject25.getString("action");

							// Each button becomes a (text, action) pair, and both keys are
							// required.
							arrayList5.add(new Pair<>(getString6, getString7));
						}

						arrayList6 = arrayList5;
					}
					else
					{
						arrayList6 = null;
					}

					JSONArray jSONArray2 = null;
					try
					{
						// Same pattern as the buttons: without add_message_form the appeal has no
						// reply form.
						jSONArray2 = jSONObject15.getJSONArray("add_message_form");
					}
					catch (Exception e)
					{

					}



					AddMessageForm addMessageForm;
					if (jSONArray2 != null) {
						// The form is read by position: element 0 is the text area, 1 the file
						// form and 2 the send button. An array shorter than three throws
						// JSONException.
						JSONObject jsonObject2 = jSONArray2.getJSONObject(0);
						Intrinsics.checkNotNullExpressionValue(jsonObject2, "getJSONObject(0)");

						TextArea textArea = FieldBinder.parseTextArea(jsonObject2);
						Object jsonObject4 = gson.fromJson(jSONArray2.getJSONObject(1).toString(), FileForm.class);

						Intrinsics.checkNotNullExpressionValue(jsonObject4, "gson.fromJson(getJSONObj\u2026(), FileForm::class.java)");
						FileForm fileForm = (FileForm) jsonObject4;

						jsonObject2 = jSONArray2.getJSONObject(2);
						Intrinsics.checkNotNullExpressionValue(jsonObject2, "getJSONObject(2)");

						app.selratra.ru.selratra.domain.models.form.Button button1 = FieldBinder.parseButton(jsonObject2);
						addMessageForm = new AddMessageForm(textArea, fileForm, button1);
					} else {
						addMessageForm = null;
					}

					Parameters params = new Parameters(getString5, arrayList6, addMessageForm);


					// Arguments follow the constructor's order: id, number, department, status,
					// appeals type, theme, messages, parameters.
					return new DetailsAppeal(j3, j4, jSONObject2, status2, jsonObject1, jSONObject3, arrayList2, params);
				}

				default:
				{

					ResponseBody errorBody = (ResponseBody) object;
					Intrinsics.checkNotNullParameter(errorBody, "it");
					return AppealFormParser.parseForm(outer, errorBody);
				}
			}
		}
		catch (Throwable throwable)
		{
			// sneakyThrow never returns; this throw only ends the branch for the compiler.
			// JSONException and IOException therefore leave invoke unwrapped, even though
			// Function1 declares no checked exceptions.
			throw sneakyThrow(throwable);
		}
	}

	// Rethrows any exception unchanged, checked ones included
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
