/*
 * Handles the outcomes of the pass form requests for PassFormPresenter, and the index given at
 * construction picks the outcome. Each branch casts the received value to the type that outcome
 * delivers and updates presenter state through setState. Only then does it touch the
 * PassPersonVisitFragment, and it skips that view work when no view is attached. Loading the form
 * replaces the presenter's actions and formValues lists and binds the whole visit info view from
 * the converted key values. A creation failure maps field errors onto the inputs and scrolls to
 * the highest one, and every branch returns Unit.
 */
package app.pass.form;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import app.selratra.ru.selratra.domain.models.pass.PassAction;
import app.selratra.ru.selratra.domain.models.pass.PassCreatingFormError;
import app.selratra.ru.selratra.domain.models.pass.PassVisitorTypeConverterKt;
import app.selratra.ru.selratra.domain.models.pass.api.PassApiModel;
import app.selratra.ru.selratra.domain.models.suggest.Suggest;
import app.selratra.ru.selratra.presentation.app.BaseApp;
import app.selratra.ru.selratra.presentation.ui.view.KeyInputColumnDateView;
import app.selratra.ru.selratra.presentation.ui.view.PassPersonInputInfoView;
import app.selratra.ru.selratra.presentation.ui.view.PassPersonVisitInfoV2View;
import app.selratra.ru.selratra.presentation.ui.view.PassTypeListView;
import app.selratra.ru.selratra.presentation.ui.view.SuggestListView;
import app.selratra.ru.selratra.presentation.ui.view.VariantsView;

import app.ui.CardItem;
import app.ui.UnitCallback;


import com.google.android.gms.internal.measurement.f1_2;

import form.PassFieldHandler;
import form.PassKeyValueBinder;
import form.PassPersonInputHandler;
import form.PassVisitCalendarAction;
import form.PassVisitorHandler;
import form.PersonsState;
import form.SuggestItem;
import form.VariantsClickHandler;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;


import pass.screens.PassValidators;

import presentation.receipts.paid.ReceiptCallbackDispatcher;

import ru.selratra.sdk.uikit.view.AppNotificationView;
import ru.selratra.sdk.uikit.view.KeyInputColumnView;

import P2.ScrollToTopAction;

import services.StringResources;

import ru.selratra.sdk.uikit.thememanager.DarkTheme;
import ru.selratra.sdk.uikit.thememanager.Theme;

/**
 * The index is fixed at construction, so each callback needs its own instance of this handler.
 */
public final class PassFormResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final int index;
   public final PassFormPresenter presenter;

   public PassFormResultHandler(PassFormPresenter presenter, int index) {
      super(1);
      this.index = index;
      this.presenter = presenter;
   }

   // 0: pass created, 1: pass creation failed, 2: form loaded, otherwise: form loading failed
   @Override
   public final Object invoke(Object value) {
      PassFormPresenter presenter = this.presenter;
      switch (this.index) {
         case 0: {
            PassApiModel.PassCreateResponse response = (PassApiModel.PassCreateResponse) value;
            PassApiModel.PassCreateDetails details = response.getDetails();
            if (details != null) {
               details.getPassId();
            }

            List<PassApiModel.Action> actions = response.getActions();
            BaseApp app = BaseApp.instance;
            String actionLabel = StringResources.getString(2131820590, "BaseApp.instance.getStri\u2026R.string.action_continue)");
            if (!actions.isEmpty()) {
               actionLabel = actions.get(0).getLabel();
            }

            presenter.setState(4);
            // The view is fetched after setState, so state 4 is set even when no view is attached;
            // in that case neither the broadcast nor the notification happens.
            PassPersonVisitFragment fragment = (PassPersonVisitFragment) presenter.getView();
            if (fragment != null) {
               String title = response.getTitle();
               String message = response.getMessage();
               PassMarker marker = new PassMarker();
               // A local broadcast on action_pass_creating carries a PassMarker under extra_value,
               // so in-process receivers registered for that action hear about the created pass.
               androidx.localbroadcastmanager.content.LocalBroadcastManager broadcastManager = androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(f1_2.u());
               Intent intent = new Intent("action_pass_creating");
               intent.putExtra("extra_value", marker);
               broadcastManager.sendBroadcast(intent);
               // The card color resource depends on whether the fragment theme is a DarkTheme; any
               // other theme gets the second resource.
               int colorRes = fragment.getAppTheme() instanceof DarkTheme ? 2131099679 : 2131099678;
               AppNotificationView notificationView = (AppNotificationView) fragment._$_findCachedViewById(2131296376);
               f1_2.j0(notificationView, true, false, 6);
               notificationView = (AppNotificationView) fragment._$_findCachedViewById(2131296376);
               // The card shows the response message, and PassFormActions index 1 on this fragment
               // is bound as the notification's action.
               CardItem item = new CardItem(2131231252, message, null, null, null, colorRes, 76);
               PassFormActions onAction = new PassFormActions(fragment, 1);
               notificationView.bind(item, UnitCallback.unitCallback0, onAction);
            }

            return kotlin.Unit.INSTANCE;
         }
         case 1: {
            Throwable error = (Throwable) value;
            // Generic error handling runs first and state 2 follows; the create button is then
            // shown or hidden by whether presenter.actions still holds a create pass action.
            presenter.onBaseError(error);
            presenter.setState(2);
            PassPersonVisitFragment fragment = (PassPersonVisitFragment) presenter.getView();
            if (fragment != null) {
               fragment.setCreateButtonVisible(PassValidators.findCreatePassAction(presenter.actions));
            }

            // When the conversion yields null, no input is marked and the branch ends after the
            // generic handling above.
            PassCreatingFormError formError = PassVisitorTypeConverterKt.convertToPassCreatingFormError(error);
            if (formError != null) {
               PassPersonVisitFragment errorFragment = (PassPersonVisitFragment) presenter.getView();
               if (errorFragment != null) {
                  PassPersonVisitInfoV2View visitInfo = (PassPersonVisitInfoV2View) errorFragment._$_findCachedViewById(2131297135);
                  // Each field key goes to a handler bound to the matching input: date,
                  // requester_note and visitors_id to the visit info view, and the three name
                  // parts to its person input view.
                  formError.withError("date", new PassFieldHandler(visitInfo, 7));
                  formError.withError("requester_note", new PassFieldHandler(visitInfo, 8));
                  PassPersonInputInfoView personInputInfo = visitInfo.personInputInfo;
                  formError.withError("name", new PassPersonInputHandler(personInputInfo, 3));
                  formError.withError("lastname", new PassPersonInputHandler(personInputInfo, 4));
                  formError.withError("middlename", new PassPersonInputHandler(personInputInfo, 5));
                  formError.withError("visitors_id", new PassFieldHandler(visitInfo, 9));
                  // The view is looked up again to ask which marked input is highest; a null
                  // result skips the scroll.
                  Number topFirstInputWithError = ((PassPersonVisitInfoV2View) errorFragment._$_findCachedViewById(2131297135))
                        .getTopFirstInputWithError();
                  if (topFirstInputWithError != null) {
                     int position = topFirstInputWithError.intValue();
                     ScrollToTopAction scrollAction = new ScrollToTopAction(position, 2, errorFragment);
                     // A failing scroll is swallowed, so the error markers already set stay in
                     // place and the branch still returns Unit.
                     try {
                        scrollAction.invoke();
                     } catch (Exception ignored) {
                     }
                  }
               }
            }

            return kotlin.Unit.INSTANCE;
         }
         case 2: {
            PassApiModel.PassCreateFormResponse response = (PassApiModel.PassCreateFormResponse) value;
            Iterable<PassApiModel.Action> responseActions = response.getActions();
            // collectionSizeOrDefault presizes the list to the source size, or to 10 when the
            // iterable is not a Collection.
            ArrayList actions = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(responseActions, 10));
            for (PassApiModel.Action action : responseActions) {
               actions.add(PassVisitorTypeConverterKt.convertToPassAction(action));
            }

            ArrayList presenterActions = presenter.actions;
            // Clearing and refilling keeps the same list object, so code that reads
            // presenter.actions, such as the button label lookup below, sees the new actions.
            presenterActions.clear();
            presenterActions.addAll(actions);
            Iterable<PassApiModel.KeyValue> form = response.getForm();
            // Form entries are converted in order, and that one ordered list feeds setState,
            // formValues and PersonsState alike.
            ArrayList keyValues = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(form, 10));
            for (PassApiModel.KeyValue keyValue : form) {
               keyValues.add(PassVisitorTypeConverterKt.convertToPassKeyValue(keyValue));
            }

            // An empty form selects state 3 and any other form selects state 4; for example, a
            // form with two key values gives 4.
            presenter.setState(keyValues.isEmpty() ? 3 : 4);
            ArrayList formValues = presenter.formValues;
            formValues.clear();
            formValues.addAll(keyValues);
            PassPersonVisitFragment fragment = (PassPersonVisitFragment) presenter.getView();
            if (fragment != null) {
               Theme theme = fragment.getAppTheme();
               // hasPersons is true when the presenter already holds items, and it later decides
               // whether the select person suggestion is offered.
               PersonsState state = new PersonsState(keyValues, !fragment.getPresenter().items.isEmpty(), theme);
               PassPersonVisitInfoV2View visitInfo = (PassPersonVisitInfoV2View) fragment._$_findCachedViewById(2131297135);
               // onInputComment is replaced on each load with a PassFormActions bound to this
               // fragment; it is invoked below when there is no name input.
               visitInfo.onInputComment = new PassFormActions(fragment, 6, false);
               VariantsView personFioVariants = visitInfo.personFioVariants;
               SuggestListView dateSuggestList = visitInfo.dateSuggestList;
               KeyInputColumnView commentInput = visitInfo.commentInput;
               VariantsView personVariants = visitInfo.personVariants;
               visitInfo.value = state;
               PassTypeListView passTypeList = visitInfo.passTypeList;
               // The pass type list starts hidden, since 8 is View.GONE; findAndInvoke then
               // receives the handler for the pass-types-transport key together with the form
               // entries.
               passTypeList.setVisibility(8);
               PassPersonVisitInfoV2View.findAndInvoke(keyValues, "pass-types-transport", new PassVisitorHandler(visitInfo, state, 2));
               // Kotlin Ref holders let the date binder lambda overwrite the key, hint, value and
               // key style; if the binder leaves them unchanged, the two string resources, an
               // empty value and false are used.
               kotlin.jvm.internal.Ref.ObjectRef keyRef = new kotlin.jvm.internal.Ref.ObjectRef();
               String key = visitInfo.getContext().getString(2131820846);
               keyRef.element = key;
               kotlin.jvm.internal.Ref.ObjectRef hintRef = new kotlin.jvm.internal.Ref.ObjectRef();
               String hint = visitInfo.getContext().getString(2131820824);
               hintRef.element = hint;
               kotlin.jvm.internal.Ref.ObjectRef valueRef = new kotlin.jvm.internal.Ref.ObjectRef();
               valueRef.element = "";
               kotlin.jvm.internal.Ref.BooleanRef keyStyleRef = new kotlin.jvm.internal.Ref.BooleanRef();
               PassPersonVisitInfoV2View.findAndInvoke(keyValues, "date", new PassKeyValueBinder(keyStyleRef, keyRef, valueRef, hintRef, 0));
               KeyInputColumnDateView visitDateInput = visitInfo.visitDateInput;
               // The minimum date is taken from the current time at the moment the form is bound.
               visitDateInput.setMinDate(new Date());
               Z6.F_2.R(visitDateInput.openCalendarView, true, true, 4);
               visitDateInput.setOnClickCalendar(new PassVisitCalendarAction(visitInfo, 0));
               KeyInputColumnView keyInputColumnView = visitDateInput.getKeyInputColumnView();
               keyInputColumnView.getInput().setHint((CharSequence) hintRef.element);
               keyInputColumnView.setKeyValue((String) keyRef.element, (String) valueRef.element, theme);
               visitDateInput.setOnInputDate(new PassFieldHandler(visitInfo, 2));
               f1_2.p(keyInputColumnView.getKey(), keyStyleRef.element, theme);
               PersonsState currentState = visitInfo.value;
               // Only the suggestion equal to the one derived from the current date is selected.
               // With three suggestions and a derived value that matches the second, the items
               // come out unselected, selected, unselected, and a null derived value selects none.
               String dateSuggestion = visitInfo.getDateSuggestion(visitInfo.getDate());
               Iterable<String> dateContent = Suggest.Date.INSTANCE.getContent();
               ArrayList dateItems = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(dateContent, 10));
               for (String suggestion : dateContent) {
                  Theme itemTheme = currentState.theme;
                  boolean selected = kotlin.jvm.internal.Intrinsics.areEqual(dateSuggestion, suggestion);
                  dateItems.add(new SuggestItem(suggestion, selected, itemTheme));
               }

               SuggestListView.setContent$default(dateSuggestList, dateItems, new PassFieldHandler(visitInfo, 3), 6);
               f1_2.j0(dateSuggestList, !dateItems.isEmpty(), false, 6);
               PassVisitorHandler onHasFio = new PassVisitorHandler(visitInfo, state, 3);
               f1_2.j0(personFioVariants, false, false, 4);
               PassPersonVisitInfoV2View.findAndInvoke(keyValues, "has_fio", new VariantsClickHandler(personFioVariants, onHasFio, 0));
               PassPersonVisitInfoV2View.findAndInvoke(keyValues, "requester_note", new PassVisitorHandler(visitInfo, state, 0));
               Suggest.Person person = Suggest.Person.INSTANCE;
               // The new person suggestion always comes first and is preselected. The select
               // suggestion is appended only when hasPersons is true, so an empty items list
               // yields a single entry.
               ArrayList personItems = kotlin.collections.CollectionsKt.arrayListOf(new SuggestItem[]{new SuggestItem(person.getNew(), true, theme)});
               boolean hasPersons = state.hasPersons;
               if (hasPersons) {
                  personItems.add(new SuggestItem(person.getSelect(), false, theme));
               }

               String personTitle = visitInfo.getContext().getString(2131821246);
               PassFieldHandler onPersonSelected = new PassFieldHandler(visitInfo, 6);
               f1_2.T(personVariants.title, personTitle);
               SuggestListView.setContent$default(personVariants.suggestList, personItems, new VariantsClickHandler(personVariants, onPersonSelected, 1), 6);
               personVariants.applyTheme(theme);
               // 0 is View.VISIBLE and 8 is View.GONE, so the person variants are hidden when
               // there is nobody to select.
               personVariants.setVisibility(hasPersons ? 0 : 8);
               visitInfo.bindValue(state);
               // After bindValue, the suggestion that is currently selecting is replayed through
               // onPersonSuggestSelected so the dependent inputs match it.
               SuggestItem selecting = personVariants.getSelecting();
               if (selecting != null) {
                  visitInfo.onPersonSuggestSelected(selecting);
               }

               // Without a name input, the containers are animated and the comment callback runs
               // once with the current comment value and false.
               if (!visitInfo.hasFioInput()) {
                  PassPersonVisitInfoV2View.animateContainers(visitInfo, 6);
                  visitInfo.onInputComment.invoke(commentInput.getValue(), Boolean.FALSE);
               }

               // The theme is applied to each child view only after content binding, including the
               // lists filled above.
               passTypeList.applyTheme(theme);
               visitDateInput.applyTheme(theme);
               visitInfo.endVisitDateInput.applyTheme(theme);
               dateSuggestList.applyTheme(theme);
               personFioVariants.applyTheme(theme);
               personVariants.applyTheme(theme);
               visitInfo.personKeyValueList.applyTheme(theme);
               visitInfo.personInputInfo.applyTheme(theme);
               commentInput.applyTheme(theme);
               visitInfo.commentSuggestList.applyTheme(theme);
               visitInfo.setOnClickPerson(new PassFormActions(fragment, 7));
               visitInfo.setOnClickCalendar(new PassFormActions(fragment, 8));
               visitInfo.setOnClickCalendarEnd(new PassFormActions(fragment, 9));
               // Input typed into the date field's key column goes to PassFormSubmitHandler index
               // 0 of this fragment.
               PassFormSubmitHandler onInput = new PassFormSubmitHandler(fragment, 0);
               visitDateInput.getKeyInputColumnView().setOnInput(onInput);
               TextView createButton = (AppCompatButton) fragment._$_findCachedViewById(2131296314);
               PassFormPresenter fragmentPresenter = fragment.getPresenter();
               String defaultLabel = PassConstants.createDefaultAction;

               // The submit button takes the label of the "create_pass" action, if any
               Iterator iterator = fragmentPresenter.actions.iterator();
               Object found;
               // The loop stops at the first action whose method name equals create_pass; an
               // exhausted or empty iterator leaves found null, and then the default label is
               // used.
               do {
                  if (!iterator.hasNext()) {
                     found = null;
                     break;
                  }
                  found = iterator.next();
               } while (!kotlin.jvm.internal.Intrinsics.areEqual(((PassAction) found).getMethodName(), "create_pass"));

               PassAction createAction = (PassAction) found;
               createButton.setText(createAction != null ? createAction.getLabel() : defaultLabel);
               // The button's visibility follows the same create pass check that the creation
               // failure branch uses.
               f1_2.j0(createButton, PassValidators.findCreatePassAction(fragment.getPresenter().actions), false, 4);
               return kotlin.Unit.INSTANCE;
            }

            // Without an attached view, the presenter lists are still replaced and only the view
            // binding is skipped.
            return kotlin.Unit.INSTANCE;
         }
         default: {
            Throwable error = (Throwable) value;
            // A failed form load only reports the error and switches to state 2; the lists and the
            // view keep their earlier contents.
            presenter.onBaseError(error);
            presenter.setState(2);
            return kotlin.Unit.INSTANCE;
         }
      }
   }
}
