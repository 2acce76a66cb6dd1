/*
 * One Function1 serves several roles in pass creation, and caseIndex picks the role at
 * construction. Case 0 takes a successful create-pass response: it sends a local broadcast and
 * shows a notification. Case 1 takes a create error and marks the matching form fields. Case 2
 * takes any other error. The default case takes the form description and builds the visit info
 * view from it. Every branch updates the shared PassCreatePresenter's state number. The default
 * case replaces the presenter's action and form-value lists, which case 1 and the create button
 * later read. TransportInputHandler passes instances 0 and 1 as the success and error callbacks of
 * the create request.
 */
package app.selratra.state;

import Z6.F_2;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import app.selratra.ru.selratra.domain.models.pass.PassAction;
import app.selratra.ru.selratra.domain.models.pass.PassCreatingFormError;
import app.selratra.ru.selratra.domain.models.pass.PassKeyValue;
import app.selratra.ru.selratra.domain.models.pass.PassVisitorTypeConverterKt;
import app.selratra.ru.selratra.domain.models.pass.api.PassApiModel;
import app.selratra.ru.selratra.domain.models.suggest.Suggest;
import app.selratra.ru.selratra.presentation.app.BaseApp;
import app.selratra.ru.selratra.presentation.ui.view.KeyInputColumnDateView;
import app.selratra.ru.selratra.presentation.ui.view.PassTransportInputInfoView;
import app.selratra.ru.selratra.presentation.ui.view.PassTransportVisitInfoV2View;
import app.selratra.ru.selratra.presentation.ui.view.SuggestListView;
import app.selratra.ru.selratra.presentation.ui.view.VariantsView;

import app.ui.CardItem;
import app.ui.UnitCallback;

import com.google.android.gms.internal.measurement.f1_2;

import services.StringResources;

import dates.DateEndBinder;


import form.ActionHandler;
import form.ContentThemeValue;
import form.InputCallback;
import form.PassTransportInputCallback;
import form.VisitInfoHandler;
import form.PassTransportVisitInfoCallback;
import form.SuggestItem;
import form.VariantsClickHandler;
import form.VisitFormBinder;
import form.VisitInfoHandler;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import form.PassKeyValueBinder;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import ru.selratra.sdk.uikit.view.AppNotificationView;
import ru.selratra.sdk.uikit.view.KeyInputColumnView;

import P2.ScrollToTopAction;

import ru.selratra.sdk.uikit.thememanager.DarkTheme;
import ru.selratra.sdk.uikit.thememanager.Theme;

import pass.screens.PassValidators;

/**
 * Each instance is bound to one branch of invoke, so the same caseIndex must always be paired with
 * the input type that branch casts to.
 */
public final class PassCreateHandler extends Lambda implements Function1 {
	public final int caseIndex;
	public final PassCreatePresenter presenter;

	/**
	 * super(1) gives the Lambda base an arity of one, matching the single argument invoke
	 * receives.
	 */
	public PassCreateHandler(PassCreatePresenter presenter, int caseIndex) {
		super(1);
		this.caseIndex = caseIndex;
		this.presenter = presenter;
	}

	@Override
	public final Object invoke(Object input) {
		int kind = caseIndex;
		Unit unit = Unit.INSTANCE;
		PassCreatePresenter passPresenter = presenter;
		switch (kind) {
			case 0: {
				PassApiModel.PassCreateResponse response = (PassApiModel.PassCreateResponse) input;
				// Throws NullPointerException for a null response before any presenter state
				// changes.
				Intrinsics.checkNotNullParameter(response, "response");
				PassApiModel.PassCreateDetails details = response.getDetails();
				if (details != null) {
					details.getPassId();
				}
				List<PassApiModel.Action> actions = response.getActions();
				BaseApp instance = BaseApp.instance;
				String string = StringResources.getString(2131820590, "BaseApp.instance.getStri\u2026R.string.action_continue)");
				// The label comes from the first server action only when the localized fallback is
				// non-empty and at least one action exists. For example, actions [Action("Open")]
				// yield "Open", and an empty action list yields the fallback string.
				String s = string.length() > 0 && !actions.isEmpty() ? actions.get(0).getLabel() : string;
				// The state is set before the view check, so it changes even when the fragment is
				// detached.
				passPresenter.setState(4);
				PassTransportCreateFragment view = (PassTransportCreateFragment) passPresenter.getView();
				// A null view means no fragment is attached, and then neither the broadcast nor
				// the notification happens.
				if (view != null) {
					String title = response.getTitle();
					String message = response.getMessage();
					Intrinsics.checkNotNullParameter(title, "title");
					Intrinsics.checkNotNullParameter(message, "message");
					Intrinsics.checkNotNullParameter(s, "action");
					EmptySerializable result = new EmptySerializable();
					// LocalBroadcastManager delivers only within this process. Receivers
					// registered for this action get an EmptySerializable under "extra_value".
					androidx.localbroadcastmanager.content.LocalBroadcastManager broadcastManager = androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(f1_2.u());
					Intent intent = new Intent("action_pass_creating_transport");
					intent.putExtra("extra_value", result);
					broadcastManager.sendBroadcast(intent);
					// The colour resource depends only on whether the fragment's theme is a
					// DarkTheme; every other theme gets the second resource.
					int colorRes = view.getTheme() instanceof DarkTheme ? 2131099679 : 2131099678;
					AppNotificationView notificationView = (AppNotificationView) view.findCachedViewById(2131296376);
					Intrinsics.checkNotNullExpressionValue(notificationView, "appNotificationView");
					f1_2.j0(notificationView, true, false, 6);
					AppNotificationView shownView = (AppNotificationView) view.findCachedViewById(2131296376);
					Intrinsics.checkNotNullExpressionValue(shownView, "appNotificationView");
					// The card body is the response message, and the colour chosen above tints it.
					CardItem card = new CardItem(2131231252, message, null, null, null, colorRes, 76);
					// PassTransportActions with index 1 is wired as the notification's close
					// callback.
					PassTransportActions closeAction = new PassTransportActions(view, 1);
					shownView.bind(card, UnitCallback.unitCallback0, (kotlin.jvm.functions.Function0) closeAction);
				}
				return unit;
			}
			case 1: {
				Throwable e = (Throwable) input;
				// Generic error reporting runs first, then state 2. The form stays editable so the
				// user can correct fields and resubmit.
				Intrinsics.checkNotNullParameter(e, "error");
				passPresenter.onBaseError(e);
				passPresenter.setState(2);
				PassTransportCreateFragment view = (PassTransportCreateFragment) passPresenter.getView();
				if (view != null) {
					// Re-shows the create button only when the presenter still holds actions.
					// TransportInputHandler hides the button while the request runs.
					view.setActionButtonVisible(PassValidators.hasItems(passPresenter.getActions()));
				}
				// A null result means the error carries no per-field details, and then only the
				// generic handling above applies.
				PassCreatingFormError formError = PassVisitorTypeConverterKt.convertToPassCreatingFormError(e);
				if (formError != null) {
					PassTransportCreateFragment fragment = (PassTransportCreateFragment) passPresenter.getView();
					if (fragment != null) {
						PassTransportVisitInfoV2View visitInfoView = (PassTransportVisitInfoV2View) fragment.findCachedViewById(2131297140);
						visitInfoView.getClass();
						// Each withError call maps a server field key to a handler on the visit
						// info view. Keys "date", "requester_note" and "transports_id" go to the
						// visit info view, and "plate_number" and "brand" go to its transport
						// input view.
						formError.withError("date", new VisitInfoHandler(visitInfoView, 8));
						formError.withError("requester_note", new VisitInfoHandler(visitInfoView, 9));
						PassTransportInputInfoView transportInputView = visitInfoView.transportInputView;
						transportInputView.getClass();
						formError.withError("plate_number", new PassTransportInputCallback(transportInputView, 3));
						formError.withError("brand", new PassTransportInputCallback(transportInputView, 4));
						formError.withError("transports_id", new VisitInfoHandler(visitInfoView, 10));
						// Null when no field was flagged. Otherwise it is the position the
						// ScrollToTopAction below scrolls to.
						Number number = ((PassTransportVisitInfoV2View) fragment.findCachedViewById(2131297140)).getTopFirstInputWithError();
						if (number != null) {
							int position = number.intValue();
							ScrollToTopAction scrollAction = new ScrollToTopAction(position, 3, fragment);
							// An exception while scrolling is swallowed, so a scrolling problem
							// cannot cancel the field errors already shown.
							try {
								scrollAction.invoke();
							} catch (Exception ignored) {
							}
						}
					}
				}
				return unit;
			}
			case 2: {
				// Handles errors without form mapping: no fields are marked and the create button
				// is left as it is.
				Throwable e = (Throwable) input;
				Intrinsics.checkNotNullParameter(e, "error");
				passPresenter.onBaseError(e);
				passPresenter.setState(2);
				return unit;
			}
			default: {
				PassApiModel.PassCreateFormResponse response = (PassApiModel.PassCreateFormResponse) input;
				Intrinsics.checkNotNullParameter(response, "response");
				List<PassApiModel.Action> actions = response.getActions();
				// collectionSizeOrDefault presizes the list to the collection's size, or to 10 for
				// a plain Iterable.
				ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(actions, 10));
				for (PassApiModel.Action action : actions) {
					list.add(PassVisitorTypeConverterKt.convertToPassAction(action));
				}
				// Clearing and refilling the presenter's own list keeps the same list object, so
				// other holders of it, such as case 1 and the create-button lookup below, see the
				// new actions.
				List actionList = passPresenter.getActions();
				actionList.clear();
				actionList.addAll(list);
				List<PassApiModel.KeyValue> form = response.getForm();
				ArrayList list1 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(form, 10));
				for (PassApiModel.KeyValue value : form) {
					list1.add(PassVisitorTypeConverterKt.convertToPassKeyValue(value));
				}
				List formValues = passPresenter.getFormValues();
				// An empty form gives state 3 and a non-empty one gives state 4. For example, a
				// response with form [] sets state 3. The state is set before formValues is
				// refilled.
				passPresenter.setState(list1.isEmpty() ? 3 : 4);
				formValues.clear();
				formValues.addAll(list1);
				PassTransportCreateFragment fragment = (PassTransportCreateFragment) passPresenter.getView();
				// Without an attached fragment the lists are still updated, but nothing is drawn
				// and the branch falls through to the final return.
				if (fragment != null) {
					Theme theme = fragment.getTheme();
					// The form and theme are stored together in visitInfoView.value.
					// SuggestNotesHandler reads this value later and throws if it was never set,
					// so this assignment must come before notes are shown.
					ContentThemeValue formValue = new ContentThemeValue(list1, theme);
					PassTransportVisitInfoV2View visitInfoView = (PassTransportVisitInfoV2View) fragment.findCachedViewById(2131297140);
					visitInfoView.setOnInputComment((kotlin.jvm.functions.Function2) new PassTransportActions(5, fragment, false));
					visitInfoView.value = formValue;
					// 8 is View.GONE, so the title takes no layout space.
					visitInfoView.titleView.setVisibility(8);
					// The Ref holders let the PassKeyValueBinder overwrite key, value, hint and
					// required flag from a "date" form entry. Otherwise the resource defaults, an
					// empty value and required=false stay in place.
					Ref.ObjectRef dateKey = new Ref.ObjectRef();
					dateKey.element = visitInfoView.getContext().getString(2131820846);
					Intrinsics.checkNotNullExpressionValue(dateKey.element, "context.getString(R.string.key_pass_visitor_date)");
					Ref.ObjectRef dateHint = new Ref.ObjectRef();
					dateHint.element = visitInfoView.getContext().getString(2131820824);
					Intrinsics.checkNotNullExpressionValue(dateHint.element, "context.getString(R.string.hint_pass_visitor_date)");
					Ref.ObjectRef dateValue = new Ref.ObjectRef();
					dateValue.element = "";
					Ref.BooleanRef dateRequired = new Ref.BooleanRef();
					PassKeyValueBinder.onKey(list1, "date", new PassKeyValueBinder(dateRequired, dateKey, dateValue, dateHint, 2));
					KeyInputColumnDateView dateView = visitInfoView.dateView;
					// The calendar's minimum is the current moment, so earlier days cannot be
					// picked.
					dateView.setMinDate(new Date());
					F_2.R(dateView.openCalendarView, true, true, 4);
					dateView.setOnClickCalendar(new PassTransportVisitInfoCallback(visitInfoView, 0));

					KeyInputColumnView dateInput = dateView.getKeyInputColumnView();
					dateInput.getInput().setHint((CharSequence) dateHint.element);
					dateInput.setKeyValue((String) dateKey.element, (String) dateValue.element, theme);
					dateView.setOnInputDate(new VisitInfoHandler(visitInfoView, 2));
					f1_2.p(dateInput.getKey(), dateRequired.element, theme);
					// A suggestion is marked selected only when it equals the suggest string of
					// the date already in the view.
					String selectedDate = visitInfoView.toDateSuggest(visitInfoView.getDate());
					Iterable content = Suggest.Date.INSTANCE.getContent();
					ArrayList suggestions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(content, 10));
					for (String suggestion : (Iterable<String>) content) {
						suggestions.add(new SuggestItem(suggestion, Intrinsics.areEqual(selectedDate, suggestion), theme));
					}

					SuggestListView dateSuggestView = visitInfoView.dateSuggestView;
					SuggestListView.setItems(dateSuggestView, suggestions, new VisitInfoHandler(visitInfoView, 3), 6);

					// The suggestion row is shown only when Suggest.Date has content.
					boolean hasSuggestions = !suggestions.isEmpty();
					f1_2.j0(dateSuggestView, hasSuggestions, false, 6);

					Ref.ObjectRef dateEndKey = new Ref.ObjectRef();
					dateEndKey.element = visitInfoView.getContext().getString(2131820847);
					Intrinsics.checkNotNullExpressionValue(dateEndKey.element, "context.getString(R.stri\u2026ey_pass_visitor_date_end)");
					Ref.ObjectRef dateEndHint = new Ref.ObjectRef();
					dateEndHint.element = visitInfoView.getContext().getString(2131820824);
					Intrinsics.checkNotNullExpressionValue(dateEndHint.element, "context.getString(R.string.hint_pass_visitor_date)");
					Ref.ObjectRef dateEndValue = new Ref.ObjectRef();
					dateEndValue.element = "";
					Ref.BooleanRef dateEndRequired = new Ref.BooleanRef();
					// dateEndVisible starts false, so the end-date view stays hidden unless the
					// DateEndBinder passed with "date-to" sets the flag.
					Ref.BooleanRef dateEndVisible = new Ref.BooleanRef();

					PassKeyValueBinder.onKey(list1, "date-to", new DateEndBinder(dateEndRequired, dateEndVisible, visitInfoView, dateEndKey, dateEndValue, dateEndHint, 2));

					KeyInputColumnDateView dateEndView = visitInfoView.dateEndView;
					boolean showDateEnd = dateEndVisible.element;
					// The visibility flag is passed in both boolean slots here, while the
					// start-date suggestion row passes false as the second one.
					f1_2.j0(dateEndView, showDateEnd, showDateEnd, 4);

					dateEndView.setMinDate(new Date());
					F_2.R(dateEndView.openCalendarView, true, true, 4);
					dateEndView.setOnClickCalendar(new PassTransportVisitInfoCallback(visitInfoView, 1));

					KeyInputColumnView dateEndInput = dateEndView.getKeyInputColumnView();
					dateEndInput.getInput().setHint((CharSequence) dateEndHint.element);
					dateEndInput.setKeyValue((String) dateEndKey.element, (String) dateEndValue.element, theme);
					// The end-date view gets the shared InputCallback.onInputDate, not a handler
					// tied to this view.
					dateEndView.setOnInputDate(InputCallback.onInputDate);
					f1_2.p(dateEndInput.getKey(), dateEndRequired.element, formValue.theme);

					// The requester note is bound from the form through the VisitFormBinder with
					// index 0.
					PassKeyValueBinder.onKey(list1, "requester_note", new VisitFormBinder(visitInfoView, formValue, 0));

					VariantsView hasPlateView = visitInfoView.hasPlateView;
					VisitFormBinder hasPlateBinder = new VisitFormBinder(visitInfoView, formValue, 1);
					// The view is hidden before binding. The VariantsClickHandler given to onKey
					// receives the view together with the binder.
					f1_2.j0(hasPlateView, false, false, 4);

					PassKeyValueBinder.onKey(list1, "has_plate", new VariantsClickHandler(hasPlateView, hasPlateBinder, 0));

					// The key is searched for before binding. An empty form skips the search, so
					// newTransportView is left untouched unless "new_transport" is present.
					if (!list1.isEmpty()) {
						boolean found = false;
						for (Object item : list1) {
							if (Intrinsics.areEqual(((PassKeyValue) item).getKey(), "new_transport")) {
								found = true;
								break;
							}
						}
						if (found) {
							VariantsView newTransportView = visitInfoView.newTransportView;
							VisitFormBinder newTransportBinder = new VisitFormBinder(visitInfoView, formValue, 2);
							f1_2.j0(newTransportView, false, false, 4);

							PassKeyValueBinder.onKey(list1, "new_transport", new VariantsClickHandler(newTransportView, newTransportBinder, 0));
						}
					}

					// When no transport is chosen, the transport is reset and onInputComment is
					// told the current transport value together with false.
					if (!visitInfoView.isTransportSelected()) {
						PassTransportVisitInfoV2View.resetTransport(visitInfoView, 6);
						visitInfoView.getOnInputComment().invoke(visitInfoView.transportView.getValue(), Boolean.FALSE);
					}

					visitInfoView.applyTheme(theme);
					// Each PassTransportActions index selects the fragment action run for that
					// click.
					visitInfoView.setOnClickTransport((kotlin.jvm.functions.Function0) new PassTransportActions(fragment, 6));
					visitInfoView.setOnClickCalendar((kotlin.jvm.functions.Function0) new PassTransportActions(fragment, 7));
					visitInfoView.setOnClickCalendarEnd((kotlin.jvm.functions.Function0) new PassTransportActions(fragment, 8));
					visitInfoView.setOnClickTransportType((kotlin.jvm.functions.Function0) new PassTransportActions(fragment, 9));
					visitInfoView.setOnInputModel(new TransportInputHandler(fragment, 0));
					visitInfoView.setOnInputBrand((kotlin.jvm.functions.Function2) new PassTransportActions(10, fragment, false));
					// Typed dates reach TransportInputHandler case 1, which writes them into the
					// presenter's "date" form value.
					TransportInputHandler dateInputHandler = new TransportInputHandler(fragment, 1);
					dateView.getKeyInputColumnView().setOnInput(new ActionHandler(0, dateInputHandler));

					TextView createButton = (AppCompatButton) fragment.findCachedViewById(2131296314);
					PassCreatePresenter fragmentPresenter = fragment.getPresenter();
					String defaultLabel = PassStrings.createActionLabel;
					// The loop keeps the first action whose method name is "create_pass", and null
					// if none matches. For example, actions [cancel, create_pass labelled "Issue"]
					// give the button the text "Issue". With no match the button shows
					// PassStrings.createActionLabel.
					Iterator iterator = fragmentPresenter.getActions().iterator();
					Object candidate;
					do {
						if (!iterator.hasNext()) {
							candidate = null;
							break;
						}
						candidate = iterator.next();
					} while (!Intrinsics.areEqual(((PassAction) candidate).getMethodName(), "create_pass"));
					PassAction createAction = (PassAction) candidate;
					createButton.setText(createAction != null ? createAction.getLabel() : defaultLabel);
					// The button is visible only when the presenter holds at least one action.
					f1_2.j0(createButton, PassValidators.hasItems(fragment.getPresenter().getActions()), false, 4);
					return unit;
				}
				return unit;
			}
		}
	}
}
