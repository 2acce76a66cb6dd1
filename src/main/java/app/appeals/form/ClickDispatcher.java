/*
 * Handles clicks for several screens: the `kind` value picked at construction decides which
 * fragment `target` is cast to and what `onClick` does. Two branches check an appeal form or a
 * request form, build the create-or-edit payload from presenter state and the attached file ids,
 * and hand an Rx chain to the presenter. Two more branches check the person-pass and
 * transport-pass visit forms step by step. On success they call the matching action; on failure
 * they scroll to the first input that shows an error. The remaining branches open a site link from
 * the More screen and run a pass-list action.
 */
package app.appeals.form;

import Z6.F_2;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.selratra.ru.selratra.R;
import app.selratra.ru.selratra.domain.models.appeals.create_edit.AppealCreateEdit;
import app.selratra.ru.selratra.domain.models.appeals.create_edit.AppealForm;
import app.selratra.ru.selratra.domain.models.request.create_edit.RequestCreateEdit;
import app.selratra.ru.selratra.domain.models.request.create_edit.RequestForm;
import app.selratra.ru.selratra.domain.models.suggest.Suggest;
import app.selratra.ru.selratra.presentation.ui.view.AutoNumberKeyInputColumnView;
import app.selratra.ru.selratra.presentation.ui.view.KeyInputColumnDateView;
import app.selratra.ru.selratra.presentation.ui.view.MaskAutoNumberKeyInputColumnView;
import app.selratra.ru.selratra.presentation.ui.view.PassPersonInputInfoView;
import app.selratra.ru.selratra.presentation.ui.view.PassPersonVisitInfoV2View;
import app.selratra.ru.selratra.presentation.ui.view.PassTransportInputInfoView;
import app.selratra.ru.selratra.presentation.ui.view.PassTransportVisitInfoV2View;
import app.selratra.ru.selratra.presentation.ui.view.VariantsView;

import appeals.AppealArgs;
import mappers.AppealFileGateway;
import app.files.FilePresentationModel;
import callbacks.ErrorClearingListener;

import com.google.android.gms.internal.measurement.f1_2;

// import fieldlists.FieldLists;
import form.ui.RequiredFlagSetter;

import form.AutoNumberInputHandler;
import form.MaskAutoNumberInputHandler;
import form.PersonValue;
import form.PersonsState;
import form.PlateNumberRules;
import form.SuggestItem;
import form.ContentThemeValue;

import usecases.UseCaseCallback;
import services.AppealStore;
import services.RequestCallback;
import services.RequestsService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import app.home.menu.MoreFragment;
import io.reactivex.Completable;
import pass.screens.PassListFragment;
import pass.screens.PassListLambda;
import pass.screens.PassValidators;
import app.pass.form.PassFormActions;
import app.pass.form.PassFormSubmitHandler;
import app.pass.form.PassPersonVisitFragment;
import app.selratra.state.PassTransportActions;
import app.selratra.state.PassTransportCreateFragment;
import app.selratra.state.TransportInputHandler;
import io.reactivex.Single;
import repository.AppealFormParser;
import repository.RequestFormParser;
import app.selratra.ru.selratra.domain.models.appeals.AppealDetailModel;
import createrequest.CreateRequestFragment;
import createrequest.RequestsCallback;
import createrequest.RequestsPresenter;
import gateways.RequestFileGateway;

import ru.selratra.sdk.uikit.view.KeyInputColumnView;

import P2.ScrollToTopAction;
import accounts.ActionTask;
// import textfield.ClearableInput;
// import textfield.PasswordVisibilityToggle;
// import textfield.ResettableField;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Chooses the branch in `onClick` and so the type `target` must have: 0 is appeal, 1 is More
     * screen, 2 is pass list, 3 is person pass, 7 is request, and every other value is transport
     * pass.
     */
    public final int kind;
    /**
     * The object the click acts on. It is cast without a check in `onClick`, so a target that does
     * not match `kind` fails with a ClassCastException on the first click.
     */
    public final Object target;

    /**
     * Both values are final and stored as given, so one listener instance always runs the same
     * branch against the same object.
     */
    public ClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Copies both fields into locals and then runs one switch branch; each branch ends in `break`,
     * so only one action runs per click.
     */
    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        // There is no case for 4, 5 or 6, so those values and any other unlisted value all reach
        // `default` and are treated as the transport-pass form.
        switch (kind) {
            // Appeal form submit: both required inputs are checked first, and the request is sent
            // only if both are filled in.
            case 0: {
                AppealCreateFragment fragment = (AppealCreateFragment) target;
                // This call comes before any validation, so it runs on every click, even when the
                // form is then rejected.
                com.bumptech.glide.c_2.k(fragment, false);
                // The flag only ever goes from true to false, and neither check returns early. An
                // empty theme and an empty message therefore both show their errors on the same
                // click.
                boolean valid = true;
                // Only an empty value counts as missing. A theme made only of spaces has a length
                // above zero and passes.
                if (((KeyInputColumnView) fragment.findCachedViewById(R.id.themeInputKeyValue)).getValue().length() == 0) {
                    KeyInputColumnView input = (KeyInputColumnView) fragment.findCachedViewById(R.id.themeInputKeyValue);
                    Intrinsics.checkNotNullExpressionValue(input, "themeInputKeyValue");
                    KeyInputColumnView.showError(input, fragment.getString(R.string.appeal_create_error_theme_is_null));
                    valid = false;
                }
                if (((KeyInputColumnView) fragment.findCachedViewById(R.id.messageInputKeyValue)).getValue().length() == 0) {
                    KeyInputColumnView input = (KeyInputColumnView) fragment.findCachedViewById(R.id.messageInputKeyValue);
                    Intrinsics.checkNotNullExpressionValue(input, "messageInputKeyValue");
                    KeyInputColumnView.showError(input, fragment.getString(R.string.appeal_create_error_description_is_null));
                    valid = false;
                }
                // If validation fails, nothing else happens in this branch; the errors shown by
                // `showError` are the only feedback.
                if (valid) {
                    AppealFormPresenter presenter = fragment.getPresenter();
                    Bundle bundle = fragment.getArguments();
                    Long appealId;
                    AppealArgs appealArgs;
                    // The "APPEAL" argument decides between edit and create. If the bundle is
                    // missing, or it has no such parcelable, `appealId` stays null and a new
                    // appeal is created further down.
                    if (bundle != null && (appealArgs = (AppealArgs) bundle.getParcelable("APPEAL")) != null) {
                        appealId = appealArgs.id;
                    } else {
                        appealId = null;
                    }
                    // With no loaded form there is no submission and no message; the click is
                    // silently ignored after validation passed.
                    if (presenter.form != null) {
                        // The state is set before the chain is built, so it is already in place
                        // when the subscription starts.
                        presenter.setState(6);
                        AppealStore store = presenter.appealsUseCase;
                        AppealFileGateway gateway = presenter.formMapper;
                        AppealForm appealForm = presenter.form;
                        Intrinsics.checkNotNull(appealForm);
                        ArrayList files = presenter.files;
                        // The result of `getClass()` is not used; the call just throws a
                        // NullPointerException at this point if the gateway is null.
                        gateway.getClass();
                        Intrinsics.checkNotNullParameter(files, "files");
                        // Each form field must have a value. `checkNotNull` throws if departments,
                        // types, theme or message is null, and no request is sent in that case.
                        String departments = appealForm.getDepartments().getValue();
                        Intrinsics.checkNotNull(departments);
                        String types = appealForm.getTypes().getValue();
                        Intrinsics.checkNotNull(types);
                        String theme = appealForm.getTheme().getValue();
                        Intrinsics.checkNotNull(theme);
                        String message = appealForm.getMessage().getValue();
                        Intrinsics.checkNotNull(message);
                        // Only the numeric id of each attached file goes into the payload, in list
                        // order. For three files with ids 4, 9 and 2, the list is [4, 9, 2]. The
                        // capacity equals the collection's size, with 10 used only when the size
                        // is not known.
                        ArrayList<Long> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(files, 10));
                        Iterator fileIterator = files.iterator();
                        while (fileIterator.hasNext()) {
                            FilePresentationModel file = (FilePresentationModel) fileIterator.next();
                            ids.add(Long.valueOf(file.id));
                        }
                        // The same payload object is used for create and edit; only the API call
                        // below differs.
                        AppealCreateEdit.AppealForm createForm = new AppealCreateEdit.AppealForm(departments, types, theme, message, ids);
                        AppealCreateEdit edit = new AppealCreateEdit(createForm);
                        Completable chain;
                        // A non-null id from the arguments means the existing appeal is updated;
                        // otherwise a new one is created.
                        if (appealId != null) {
                            long id = appealId.longValue();
                            store.getClass();
                            AppealFormParser parser = store.repository;
                            parser.getClass();
                            // The update endpoint already returns a Completable, so the store
                            // callback is chained straight on with `doOnComplete`.
                            Completable single = parser.api.updateAppeal(id, edit);
                            UseCaseCallback callback = new UseCaseCallback(store, 1);
                            single.getClass();
                            // Both branches end with the store's cached-flow and wrap helpers, so
                            // whichever path ran, the presenter receives a chain with the same
                            // wrapping.
                            chain = store.wrapFlow(store.createCachedFlow(single.doOnComplete(callback)));
                        } else {
                            store.getClass();
                            AppealFormParser parser = store.repository;
                            parser.getClass();
                            // Create returns a Single, unlike update, so its element has to be
                            // dropped below before both paths can share one Completable type.
                            Single single = parser.api.createAppeal(edit);
                            UseCaseCallback callback = new UseCaseCallback(store, 1);
                            single.getClass();
                            // `ignoreElement` throws away the created value and keeps only
                            // completion or error, and the same callback (kind 1) runs on
                            // completion just as it does for update.
                            chain = store.wrapFlow(store.createCachedFlow(single.ignoreElement().doOnComplete(callback)));
                        }
                        // The presenter subscribes through its own helper, with one handler built
                        // from the appeal id (null when creating) and a result handler bound to
                        // the presenter.
                        presenter.safeSubscribe(chain, new ActionTask(5, presenter, appealId), new AppealsResultHandler(presenter, 0));
                    }
                }
                break;
            }
            // More screen link: the site URL is built from a string resource, and nothing happens
            // if the fragment has no activity at that moment.
            case 1: {
                Fragment fragment = (MoreFragment) target;
                FragmentActivity activity = fragment.getActivity();
                // `getActivity()` is null when the fragment is not attached, so a click during
                // detach does nothing instead of crashing.
                if (activity != null) {
                    // The literal is passed as the format argument of the string resource. The
                    // resulting text is what is opened.
                    String url = fragment.getString(R.string.site_url, "https://api.mobile.example");
                    Intrinsics.checkNotNullExpressionValue(url, "getString(\n             \u2026URL\n                    )");
                    f1_2.o(activity, url, null, null, 126);
                }
                break;
            }
            // Pass list: everything is delegated to a lambda object built with the fragment and
            // the value 1.
            case 2: {
                PassListFragment fragment = (PassListFragment) target;
                new PassListLambda(fragment, 1).invoke();
                break;
            }
            // Person-pass visit form: which checks run depends on the view's step and mode and on
            // the chosen person variant. Every check for that path runs before the results are
            // combined.
            case 3: {
                PassPersonVisitFragment fragment = (PassPersonVisitFragment) target;
                PassPersonVisitInfoV2View infoView = (PassPersonVisitInfoV2View) fragment.findCachedViewById(R.id.personView);
                VariantsView fioVariants = infoView.fioVariants;
                KeyInputColumnView commentInput = infoView.commentInput;
                VariantsView personVariants = infoView.personVariants;
                KeyInputColumnDateView visitDateInput = infoView.visitDateInput;
                // Starts false and is set to true only when every check on the chosen path passes.
                // A path with no matching branch leaves it false.
                boolean valid = false;
                // `&&` binds tighter than `||`. So this is the selection step together with either
                // a visible person block that has no choice yet, or no name choice yet. If the
                // selection step is complete, the code moves on to the mode checks below.
                if (infoView.isSelectionStep() && (infoView.personVariantsBlock.getVisibility() == View.VISIBLE && personVariants.getSelecting() == null || fioVariants.getSelecting() == null)) {
                    // The three validators are all called while the list is built, before anything
                    // is combined. That way each invalid field shows its own error instead of only
                    // the first one.
                    List checks = CollectionsKt.listOf(new Boolean[]{PassValidators.validateDate(visitDateInput.getKeyInputColumnView()), PassValidators.validateVariants(fioVariants), PassValidators.validateVariants(personVariants)});
                    // The loop gives "all true": it breaks on the first false, which leaves
                    // `valid` false, and it sets true only after it runs out of items. The list
                    // has three entries here, so the empty branch is not reached.
                    if (!checks.isEmpty()) {
                        Iterator iter = checks.iterator();
                        while (true) {
                            if (!iter.hasNext()) {
                                valid = true;
                                break;
                            }
                            if (!((Boolean) iter.next())) {
                                break;
                            }
                        }
                    } else {
                        valid = true;
                    }
                } else if (infoView.isRequesterMode()) {
                    // Starts false. It turns true only if the setter passed to `withField` finds
                    // the "requester_note" field and marks it. If it stays false, the comment is
                    // not checked at all.
                    Ref.BooleanRef noteRef = new Ref.BooleanRef();
                    PersonsState state = infoView.value;
                    // Reading an uninitialised `value` throws instead of letting the checks run
                    // against missing state.
                    if (state != null) {
                        PassPersonVisitInfoV2View.withField(state.content, "requester_note", new RequiredFlagSetter(noteRef, 4));
                        // The date is always checked in requester mode, and the comment only when
                        // the note field is required. For example, a missing date with a required
                        // but filled note gives [false, true], so `valid` stays false.
                        List checks = CollectionsKt.listOf(new Boolean[]{PassValidators.validateDate(visitDateInput.getKeyInputColumnView()), noteRef.element ? PassValidators.validateText(commentInput) : true});
                        if (!checks.isEmpty()) {
                            Iterator iter = checks.iterator();
                            while (true) {
                                if (!iter.hasNext()) {
                                    valid = true;
                                    break;
                                }

                                if (!((Boolean) iter.next())) {
                                    break;
                                }
                            }
                        } else {
                            valid = true;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("value");
                        throw null;
                    }
                } else {
                    // Outside the selection step and requester mode, the person choice decides the
                    // path: "new" checks the typed-in person, "select" checks the chosen one, and
                    // any other value leaves `valid` false.
                    Suggest.Person person = Suggest.Person.INSTANCE;
                    String newLabel = person.getNew();

                    SuggestItem selecting = personVariants.getSelecting();
                    // The choice is compared by its `value`. With no choice, null is compared with
                    // the label, which is false, and the "select" test below is tried next.
                    if (Intrinsics.areEqual(selecting != null ? selecting.value : null, newLabel)) {
                        // The date is checked first and is stored on its own, so its error shows
                        // even when the name fields are fine.
                        Boolean dateValid = PassValidators.validateDate(visitDateInput.getKeyInputColumnView());
                        PassPersonInputInfoView personInput = infoView.personInputView;
                        PersonValue personValue = personInput.value;
                        // The person input's value is read three times, and each read is checked
                        // again, so missing state throws before the first field is checked.
                        if (personValue == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("value");
                            throw null;
                        }
                        // Each name part is checked only if its `require` flag is set; otherwise
                        // it counts as true. With only the first and second flags set, an empty
                        // patronymic still passes.
                        Boolean surnameValid = personValue.require.firstRequired ? PassValidators.validateText(personInput.surnameInput) : true;
                        PersonValue personValue1 = personInput.value;
                        if (personValue1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("value");
                            throw null;
                        }
                        Boolean nameValid = personValue1.require.secondRequired ? PassValidators.validateText(personInput.nameInput) : true;
                        PersonValue personValue2 = personInput.value;
                        if (personValue2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("value");
                            throw null;
                        }
                        // The three name results are folded into `fieldsValid` by the same
                        // all-true loop. That result is then combined with the date in a second
                        // list.
                        List fields = CollectionsKt.listOf(new Boolean[]{surnameValid, nameValid, personValue2.require.lastRequired ? PassValidators.validateText(personInput.patronymicInput) : true});
                        boolean fieldsValid = false;
                        if (!fields.isEmpty()) {
                            Iterator iter = fields.iterator();
                            while (true) {
                                if (!iter.hasNext()) {
                                    fieldsValid = true;
                                    break;
                                }
                                if (!((Boolean) iter.next())) {
                                    break;
                                }
                            }
                        } else {
                            fieldsValid = true;
                        }
                        // Two levels of folding: the date and the combined name result must both
                        // be true. For example, date true and name fields [true, false, true] give
                        // fieldsValid false, so `valid` stays false.
                        List checks = CollectionsKt.listOf(new Boolean[]{dateValid, fieldsValid});
                        if (!checks.isEmpty()) {
                            Iterator iter = checks.iterator();
                            while (true) {
                                if (!iter.hasNext()) {
                                    valid = true;
                                    break;
                                }
                                if (!((Boolean) iter.next())) {
                                    break;
                                }
                            }
                        } else {
                            valid = true;
                        }
                    } else {
                        String selectLabel = person.getSelect();
                        SuggestItem selecting1 = personVariants.getSelecting();
                        // The "select" path checks only the fields that the form state marks as
                        // required.
                        if (Intrinsics.areEqual(selecting1 != null ? selecting1.value : null, selectLabel)) {
                            // One flag per field: the setter values 2 and 3 mark "date" and
                            // "visitors_id". A flag that stays false turns that check into a plain
                            // true.
                            Ref.BooleanRef dateRef = new Ref.BooleanRef();
                            PersonsState state = infoView.value;
                            if (state == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("value");
                                throw null;
                            }
                            PassPersonVisitInfoV2View.withField(state.content, "date", new RequiredFlagSetter(dateRef, 2));
                            Boolean dateValid = dateRef.element ?
                                    PassValidators.validateDate(visitDateInput.getKeyInputColumnView()) : true;
                            Ref.BooleanRef visitorsRef = new Ref.BooleanRef();
                            PersonsState state1 = infoView.value;
                            if (state1 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("value");
                                throw null;
                            }
                            PassPersonVisitInfoV2View.withField(state1.content, "visitors_id", new RequiredFlagSetter(visitorsRef, 3));
                            // When "visitors_id" is required, the person choice must be valid.
                            // When "date" is not required, the date can be empty and the form
                            // still passes.
                            List checks = CollectionsKt.listOf(new Boolean[]{dateValid, visitorsRef.element ? PassValidators.validateVariants(personVariants) : true});
                            if (!checks.isEmpty()) {
                                Iterator iter = checks.iterator();
                                while (true) {
                                    if (!iter.hasNext()) {
                                        valid = true;
                                        break;
                                    }
                                    if (!((Boolean) iter.next())) {
                                        break;
                                    }
                                }
                            } else {
                                valid = true;
                            }
                        }
                    }
                }

                // The success actions below are not exclusive by construction. Each one tests its
                // own condition again, so the order here is the order they run in.
                if (valid) {
                    f1_2.F(infoView);
                    // A newly typed person (the "new" choice) is handed off with the person input,
                    // but only outside requester mode.
                    PassFormSubmitHandler newPersonHandler = new PassFormSubmitHandler(fragment, 1);
                    Suggest.Person person = Suggest.Person.INSTANCE;
                    String newLabel = person.getNew();
                    SuggestItem selecting = personVariants.getSelecting();
                    if (Intrinsics.areEqual(selecting != null ? selecting.value : null, newLabel) && !infoView.isRequesterMode()) {
                        newPersonHandler.invoke(infoView.getPersonInput());
                    }
                    // A chosen existing person goes to the handler built with value 2, again only
                    // outside requester mode.
                    PassFormSubmitHandler selectedPersonHandler = new PassFormSubmitHandler(fragment, 2);
                    String selectLabel = person.getSelect();
                    SuggestItem selecting1 = personVariants.getSelecting();
                    if (Intrinsics.areEqual(selecting1 != null ? selecting1.value : null, selectLabel) && !infoView.isRequesterMode()) {
                        selectedPersonHandler.invoke(infoView.getPersonInput());
                    }
                    // Requester mode takes only the date and the comment text, and not the person
                    // input.
                    PassFormActions requesterAction = new PassFormActions(fragment, 10, false);
                    if (infoView.isRequesterMode()) {
                        requesterAction.invoke(infoView.getDate(), commentInput.getValue());
                    }
                } else {
                    // Scroll to the first input that shows an error
                    Number errorInput = ((PassPersonVisitInfoV2View) fragment.findCachedViewById(R.id.personView)).getTopFirstInputWithError();
                    // A null position means no input reported an error, and then nothing is
                    // scrolled.
                    if (errorInput != null) {
                        int elementPosition = errorInput.intValue();
                        // Any exception thrown while scrolling is caught and ignored, so a failed
                        // scroll does not crash the click. The errors stay visible either way.
                        ScrollToTopAction scrollAction = new ScrollToTopAction(elementPosition, 2, fragment);
                        try {
                            scrollAction.invoke();
                        } catch (Exception e) {
                        }
                    }
                }
                break;
            }
            /* Left out of the build: kinds 4 to 6 are Material TextInputLayout's end-icon delegates (clear text, reset, password toggle; library internals); nothing in the app builds them.
            case 4: {
                ClearableInput clearableInput = (ClearableInput) target;
                EditText editText = clearableInput.editText;
                // The icon is refreshed after the text is cleared, so it matches the now empty
                // field. When there is no bound EditText, the click does nothing.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }

                    clearableInput.updateIcon();
                }
                break;
            }
            case 5:
                ((ResettableField) target).reset();
                break;
            case 6: {
                PasswordVisibilityToggle toggle = (PasswordVisibilityToggle) target;
                TextView editText = toggle.editText;
                if (editText != null) {
                    // The cursor position is saved before the transformation method is swapped,
                    // then restored afterwards. A value below zero means there was no selection,
                    // so nothing is restored.
                    int selectionEnd = editText.getSelectionEnd();
                    TextView currentText = toggle.editText;
                    // The field is shown in plain text only while it is currently masked; in every
                    // other state it is masked. Each click therefore flips between the two.
                    if (currentText != null && currentText.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        toggle.editText.setTransformationMethod(null);
                    } else {
                        toggle.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        toggle.editText.setSelection(selectionEnd);
                    }
                    toggle.updateIcon();
                }
                break;
            }
            */
            case 7: {
                // Request form submit: only the description is required, and an empty one shows an
                // error and stops the submit.
                CreateRequestFragment fragment = (CreateRequestFragment) target;
                boolean valid;
                // Only an empty value fails. Phone fields are not checked here, so any of them can
                // be blank.
                if (((KeyInputColumnView) fragment.findViewCached(R.id.descriptionKeyInputView)).getValue().length() > 0) {
                    valid = true;
                } else {
                    valid = false;
                }

                if (!valid) {
                    KeyInputColumnView input = (KeyInputColumnView) fragment.findViewCached(R.id.descriptionKeyInputView);
                    Intrinsics.checkNotNullExpressionValue(input, "descriptionKeyInputView");
                    KeyInputColumnView.showError(input, fragment.getString(R.string.requests_form_mobile_phone_out_of_countries));
                }

                if (valid) {
                    Context context = fragment.requireContext();
                    // The checked parameter is the clicked view itself, and it is passed to the
                    // next call together with the fragment's context.
                    Intrinsics.checkNotNullExpressionValue(view, "it");
                    F_2.s(context, view);
                    RequestsPresenter presenter = fragment.getPresenter();
                    Bundle bundle = fragment.getArguments();
                    Long requestId;
                    AppealDetailModel requestArgs;
                    // The "REQUEST" argument's id selects edit; without it `requestId` is null and
                    // a new request is created.
                    if (bundle != null && (requestArgs = (AppealDetailModel) bundle.getParcelable("REQUEST")) != null) {
                        requestId = requestArgs.id;
                    } else {
                        requestId = null;
                    }

                    // As in the appeal branch, a null form makes the click do nothing after
                    // validation passed.
                    if (presenter.form != null) {
                        presenter.setState(6);
                        RequestsService service = presenter.repository;
                        RequestFileGateway gateway = presenter.filesMapper;
                        RequestForm requestForm = presenter.form;
                        Intrinsics.checkNotNull(requestForm);
                        ArrayList files = presenter.attachedFiles;
                        gateway.getClass();
                        Intrinsics.checkNotNullParameter(files, "files");
                        String description = requestForm.getDescription().getValue();
                        // Unlike the appeal branch, a missing description becomes "" instead of
                        // throwing. Each phone below is treated the same way.
                        String descriptionText = description == null ? "" : description;
                        ArrayList<Long> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(files, 10));
                        Iterator fileIterator = files.iterator();
                        while (fileIterator.hasNext()) {
                            FilePresentationModel file = (FilePresentationModel) fileIterator.next();
                            ids.add(Long.valueOf(file.id));
                        }
                        // All four phone numbers are always sent, with "" for any field that has
                        // no value. For example, only a mobile number filled gives three empty
                        // strings in the payload.
                        String mobilePhone = requestForm.getMobilePhone().getValue();
                        String mobilePhoneText = mobilePhone == null ? "" : mobilePhone;
                        String cellPhone = requestForm.getCellPhone().getValue();
                        String cellPhoneText = cellPhone == null ? "" : cellPhone;
                        String homePhone = requestForm.getHomePhone().getValue();
                        String homePhoneText = homePhone == null ? "" : homePhone;
                        String workPhone = requestForm.getWorkPhone().getValue();
                        String workPhoneText = workPhone == null ? "" : workPhone;
                        // One payload serves both create and edit; the file ids keep the order of
                        // the attached-files list.
                        RequestCreateEdit edit = new RequestCreateEdit(descriptionText, ids, mobilePhoneText, cellPhoneText, homePhoneText, workPhoneText);
                        Completable chain;
                        // Both calls pass the parser's stored `lastId` and `lastTime` along with
                        // the payload, so those fields must be set before this runs.
                        if (requestId != null) {
                            long id = requestId.longValue();
                            service.getClass();
                            RequestFormParser parser = service.repository;
                            parser.getClass();
                            Completable single = parser.cache.updateRequest(parser.lastId, parser.lastTime, id, edit);
                            // The update path uses callback kind 2 and create uses kind 1, so the
                            // service can tell the two completions apart.
                            RequestCallback callback = new RequestCallback(service, 2);
                            single.getClass();
                            chain = service.wrapFlow(service.createCachedFlow(single.doOnComplete(callback)));
                        } else {
                            service.getClass();
                            RequestFormParser parser = service.repository;
                            parser.getClass();
                            Single single = parser.cache.createRequest(parser.lastId, parser.lastTime, edit);
                            RequestCallback callback = new RequestCallback(service, 1);
                            single.getClass();
                            // `ignoreElement` turns the created Single into a Completable, so both
                            // branches give the same chain type to the wrapping helpers.
                            chain = service.wrapFlow(service.createCachedFlow(single.ignoreElement().doOnComplete(callback)));
                        }

                        // The presenter gets the request id (null when creating) and a callback
                        // bound to itself.
                        presenter.safeSubscribe(chain, new ActionTask(17, presenter, requestId), new RequestsCallback(presenter, 0));
                    }
                }
                break;
            }
            default: {
                // Transport-pass visit form: the same structure as the person form, with transport
                // variants and plate, brand and model checks in place of name fields.
                PassTransportCreateFragment fragment = (PassTransportCreateFragment) target;
                PassTransportVisitInfoV2View infoView = (PassTransportVisitInfoV2View) fragment.findCachedViewById(2131297140);
                VariantsView transportVariants = infoView.transportVariants;
                VariantsView visitTypeVariants = infoView.visitTypeVariants;
                KeyInputColumnDateView visitDateInput = infoView.visitDateInput;
                boolean valid;
                // The first part needs the selection step, a visible transport block, no transport
                // chosen, and transport being selectable. The second part fires whenever the visit
                // type has no choice yet in the selection step.
                if (infoView.isSelectionStep() && infoView.transportVariantsBlock.getVisibility() == View.VISIBLE && transportVariants.getSelecting() == null && infoView.isTransportSelectable()
                        || infoView.isSelectionStep() && visitTypeVariants.getSelecting() == null) {
                    // In the selection step all variant validation is done by the view itself, and
                    // its result is used as is.
                    valid = infoView.validateVariants();
                } else if (infoView.isSelectionStep() && visitTypeVariants.getSelecting() == null) {
                    valid = infoView.validateVariants();
                } else if (infoView.isRequesterMode()) {
                    valid = false;
                    // Starts false. It turns true only if the setter (value 10) finds
                    // "requester_note" required, and only then is the comment checked.
                    Ref.BooleanRef noteRef = new Ref.BooleanRef();
                    ContentThemeValue state = infoView.value;
                    if (state == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("value");
                        throw null;
                    }
                    // The requester path checks the date and, when required, the comment. Both
                    // results are computed before they are combined.
                    PassTransportVisitInfoV2View.withField(state.fields, "requester_note", new RequiredFlagSetter(noteRef, 10));
                    List checks = CollectionsKt.listOf(new Boolean[]{PassValidators.validateDate(visitDateInput.getKeyInputColumnView()),
                            noteRef.element ? PassValidators.validateText(infoView.commentInput) : true});
                    if (!checks.isEmpty()) {
                        Iterator iter = checks.iterator();
                        while (true) {
                            if (!iter.hasNext()) {
                                valid = true;
                                break;
                            }
                            if (!((Boolean) iter.next())) {
                                break;
                            }
                        }
                    } else {
                        valid = true;
                    }
                } else {
                    valid = false;
                    // Starts true, so a form where transport cannot be selected always checks the
                    // typed-in transport fields.
                    boolean checkTransportInput = true;
                    // When transport is selectable, only the "new" choice keeps the typed-in
                    // fields. Any other choice turns them off, and only "select" runs its own
                    // checks. An empty or unknown choice therefore leaves `valid` false.
                    if (infoView.isTransportSelectable()) {
                        Suggest.Transport transport = Suggest.Transport.INSTANCE;
                        String newLabel = transport.getNew();
                        SuggestItem selecting = transportVariants.getSelecting();
                        if (!Intrinsics.areEqual(selecting != null ? selecting.value : null, newLabel)) {
                            checkTransportInput = false;
                            String selectLabel = transport.getSelect();
                            SuggestItem selecting1 = transportVariants.getSelecting();
                            if (Intrinsics.areEqual(selecting1 != null ? selecting1.value : null, selectLabel)) {
                                Ref.BooleanRef dateRef = new Ref.BooleanRef();
                                ContentThemeValue state = infoView.value;
                                if (state == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("value");
                                    throw null;
                                }
                                PassTransportVisitInfoV2View.withField(state.fields, "date", new RequiredFlagSetter(dateRef, 8));
                                // The date is checked only when the form state marks "date" as
                                // required; the setter value 8 sets that flag.
                                Boolean dateValid = dateRef.element ? PassValidators.validateDate(visitDateInput.getKeyInputColumnView()) : true;
                                Ref.BooleanRef visitorsRef = new Ref.BooleanRef();
                                ContentThemeValue state1 = infoView.value;
                                if (state1 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("value");
                                    throw null;
                                }
                                PassTransportVisitInfoV2View.withField(state1.fields, "visitors_id",
                                        new RequiredFlagSetter(visitorsRef, 9));
                                // The setter value 9 marks "visitors_id" as required. Only then
                                // must a transport variant be chosen.
                                List checks = CollectionsKt.listOf(new Boolean[]{dateValid, visitorsRef.element ? PassValidators.validateVariants(transportVariants) : true});
                                if (!checks.isEmpty()) {
                                    Iterator iter = checks.iterator();
                                    while (true) {
                                        if (!iter.hasNext()) {
                                            valid = true;
                                            break;
                                        }
                                        if (!((Boolean) iter.next())) {
                                            break;
                                        }
                                    }
                                } else {
                                    valid = true;
                                }
                            }
                        }
                    }
                    // Typed-in transport: the date, plate, brand and model results are all
                    // computed before they are folded together.
                    if (checkTransportInput) {
                        Boolean dateValid = PassValidators.validateDate(visitDateInput.getKeyInputColumnView());
                        PassTransportInputInfoView transportInput = infoView.transportInputView;
                        transportInput.getClass();
                        boolean plateValid;
                        // The plate is checked only if "plate_number" is required. Otherwise
                        // `plateValid` is simply true.
                        if (PassTransportInputInfoView.isFieldRequired(transportInput, "plate_number")) {
                            AutoNumberKeyInputColumnView plateInput = transportInput.plateNumberInput;
                            KeyInputColumnView rawInput = plateInput.rawInput;
                            // The switch chooses between free-form entry (checked) and masked
                            // entry, and each has its own error text.
                            if (plateInput.useRawSettingsSwitchableView.isChecked()) {
                                String string = plateInput.getContext().getString(2131821009);
                                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri\u2026_error_format_number_raw)");
                                String value = rawInput.getValue();
                                int minLength = PlateNumberRules.minLength;
                                Intrinsics.checkNotNullParameter(value, "input");
                                // Spaces are removed before the scan, so "A 12" is checked as
                                // "A12". A value made only of spaces becomes empty and skips the
                                // scan.
                                String compact = StringsKt.replace(value, " ", "", false);
                                // A free-form plate must not contain any of the forbidden characters
                                boolean hasForbiddenChar;
                                if (compact.length() > 0) {
                                    String forbiddenChars = PlateNumberRules.forbiddenChars;
                                    hasForbiddenChar = false;
                                    // Every forbidden character is tested against every character
                                    // of the compact value. `break` only leaves the inner loop,
                                    // but once the flag is true, nothing sets it back to false.
                                    for (int i = 0; i < forbiddenChars.length(); i++) {
                                        char charAt = forbiddenChars.charAt(i);
                                        for (int j = 0; j < compact.length(); j++) {
                                            if (compact.charAt(j) == charAt) {
                                                hasForbiddenChar = true;
                                                break;
                                            }
                                        }
                                    }
                                } else {
                                    hasForbiddenChar = false;
                                }
                                // A forbidden character makes the value invalid even if the rest
                                // of the value is well formed.
                                if (hasForbiddenChar) {
                                    plateValid = false;
                                    // The input listener is replaced on both outcomes, so the
                                    // handler attached here is the one that reacts to the next
                                    // edit.
                                    rawInput.setOnInput(new AutoNumberInputHandler(plateInput, 0));
                                    KeyInputColumnView.showError(rawInput, string);
                                } else {
                                    rawInput.setOnInput(new ErrorClearingListener(rawInput, 0));
                                    // This length check uses the raw value and not the compact
                                    // one. A value with only spaces counts as filled here.
                                    if (rawInput.getValue().length() != 0) {
                                        plateValid = true;
                                    } else {
                                        KeyInputColumnView.showError(rawInput, string);
                                        plateValid = false;
                                    }
                                }
                            } else {
                                // Masked mode: the listener is set first, then an empty mask shows
                                // the error and anything else goes through the format check.
                                String string = plateInput.getContext().getString(2131821008);
                                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri\u2026error_format_number_mask)");
                                MaskAutoNumberKeyInputColumnView maskInput = plateInput.maskInput;
                                maskInput.setOnInput(new MaskAutoNumberInputHandler(maskInput, 0));
                                if (maskInput.getValue().length() != 0) {
                                    int minLength = PlateNumberRules.minLength;
                                    String value = maskInput.getValue();
                                    Intrinsics.checkNotNullParameter(value, "input");
                                    // Spaces and the '*' placeholders are removed before
                                    // measuring. For example, "a123bc45*" becomes "a123bc45", with
                                    // length 8.
                                    String compact = StringsKt.replace(StringsKt.replace(value, " ", "", false), String.valueOf('*'),
                                            "", false);
                                    int length = compact.length();
                                    int minAllowedLength = PlateNumberRules.minLength;
                                    boolean formatValid;
                                    // Masked plate: letter, three digits, two letters, then two or three digits
                                    if (length <= PlateNumberRules.maxLength && minAllowedLength <= length) {
                                        // Letters are upper-cased before the lookup, so lower-case
                                        // input is accepted. For "a123bc45", position 0 is checked
                                        // as 'A', positions 1 to 3 as digits, positions 4 and 5 as
                                        // letters, and positions 6 and 7 as digits, provided 8
                                        // lies within the length bounds.
                                        List letters = PlateNumberRules.letters;
                                        Boolean firstLetter = letters.contains(Character.toUpperCase(compact.charAt(0)));
                                        List digits = PlateNumberRules.digits;
                                        Boolean firstDigit = digits.contains(compact.charAt(1));
                                        Boolean secondDigit = digits.contains(compact.charAt(2));
                                        Boolean thirdDigit = digits.contains(compact.charAt(3));
                                        Boolean secondLetter = letters.contains(Character.toUpperCase(compact.charAt(4)));
                                        Boolean thirdLetter = letters.contains(Character.toUpperCase(compact.charAt(5)));
                                        Boolean fourthDigit = digits.contains(compact.charAt(6));
                                        Boolean fifthDigit = digits.contains(compact.charAt(7));
                                        boolean sixthDigit = true;
                                        // An eight-character value has no index 8. `charAt`
                                        // throws, the exception is caught, and the optional last
                                        // digit stays true.
                                        try {
                                            sixthDigit = digits.contains(compact.charAt(8));
                                        } catch (Exception e) {
                                        }
                                        // All nine positions must pass. One wrong character, such
                                        // as a letter at position 2, leaves `formatValid` false.
                                        List checks = CollectionsKt.listOf(new Boolean[]{firstLetter, firstDigit, secondDigit, thirdDigit, secondLetter,
                                                thirdLetter, fourthDigit, fifthDigit, sixthDigit});
                                        formatValid = false;
                                        if (!checks.isEmpty()) {
                                            Iterator iter = checks.iterator();
                                            while (true) {
                                                if (!iter.hasNext()) {
                                                    formatValid = true;
                                                    break;
                                                }
                                                if (!((Boolean) iter.next())) {
                                                    break;
                                                }
                                            }
                                        } else {
                                            formatValid = true;
                                        }
                                    } else {
                                        // A length outside the minimum and maximum fails before
                                        // any position is read, so `charAt` is never called on a
                                        // value that is too short.
                                        formatValid = false;
                                    }
                                    if (formatValid) {
                                        plateValid = true;
                                    } else {
                                        // A value that is filled but badly formed and an empty
                                        // value both show the same mask error text.
                                        MaskAutoNumberKeyInputColumnView.showError(maskInput, string);
                                        plateValid = false;
                                    }
                                } else {
                                    MaskAutoNumberKeyInputColumnView.showError(maskInput, string);
                                    plateValid = false;
                                }
                            }
                        } else {
                            plateValid = true;
                        }
                        Boolean plateResult = plateValid;
                        // Brand and model are checked only when the form marks them required.
                        // Otherwise each counts as true.
                        Boolean brandValid = PassTransportInputInfoView.isFieldRequired(transportInput, "brand") ? PassValidators.validateText(transportInput.brandInput) : true;
                        Boolean modelValid = PassTransportInputInfoView.isFieldRequired(transportInput, "auto_model") ? PassValidators.validateText(transportInput.modelInput) : true;
                        // The leading TRUE is a constant and does not change the all-true result.
                        List fields = CollectionsKt.listOf(new Boolean[]{Boolean.TRUE, plateResult, brandValid, modelValid});
                        boolean fieldsValid = false;
                        if (!fields.isEmpty()) {
                            Iterator iter = fields.iterator();
                            while (true) {
                                if (!iter.hasNext()) {
                                    fieldsValid = true;
                                    break;
                                }
                                if (!((Boolean) iter.next())) {
                                    break;
                                }
                            }
                        } else {
                            fieldsValid = true;
                        }
                        // The date and the combined transport fields must both pass. For example,
                        // a valid date with a bad plate gives [true, false], and `valid` stays
                        // false.
                        List checks = CollectionsKt.listOf(new Boolean[]{dateValid, fieldsValid});
                        if (!checks.isEmpty()) {
                            Iterator iter = checks.iterator();
                            while (true) {
                                if (!iter.hasNext()) {
                                    valid = true;
                                    break;
                                }
                                if (!((Boolean) iter.next())) {
                                    break;
                                }
                            }
                        } else {
                            valid = true;
                        }
                    }
                }

                // As in the person branch, each success action tests its own condition again. The
                // order here is the order they run in.
                if (valid) {
                    f1_2.F(infoView);
                    TransportInputHandler newTransportHandler = new TransportInputHandler(fragment, 2);
                    boolean isNewTransport;
                    // When transport cannot be selected, the entry always counts as new; otherwise
                    // only the "new" choice does.
                    if (infoView.isTransportSelectable()) {
                        String newLabel = Suggest.Transport.INSTANCE.getNew();
                        SuggestItem selecting = transportVariants.getSelecting();
                        if (!Intrinsics.areEqual(selecting != null ? selecting.value : null, newLabel)) {
                            isNewTransport = false;
                        } else {
                            isNewTransport = true;
                        }
                    } else {
                        isNewTransport = true;
                    }

                    // A new transport goes to the input handler with the input the view returns,
                    // but only outside requester mode.
                    if (isNewTransport && !infoView.isRequesterMode()) {
                        newTransportHandler.invoke(infoView.getPersonInput());
                    }

                    // A chosen existing transport runs the action built with value 11, only
                    // outside requester mode.
                    PassTransportActions selectedTransportAction = new PassTransportActions(fragment, 11);
                    String selectLabel = Suggest.Transport.INSTANCE.getSelect();
                    SuggestItem selecting = transportVariants.getSelecting();
                    if (Intrinsics.areEqual(selecting != null ? selecting.value : null, selectLabel) && !infoView.isRequesterMode()) {
                        selectedTransportAction.invoke();
                    }

                    // Requester mode runs the action built with value 12, whatever the transport
                    // choice is.
                    PassTransportActions requesterAction = new PassTransportActions(fragment, 12);
                    if (infoView.isRequesterMode()) {
                        requesterAction.invoke();
                    }
                } else {
                    // Scroll to the first input that shows an error
                    Number errorInput = ((PassTransportVisitInfoV2View) fragment.findCachedViewById(2131297140))
                            .getTopFirstInputWithError();
                    // With no input reporting an error, the position is null and the form is not
                    // scrolled.
                    if (errorInput != null) {
                        int elementPosition = errorInput.intValue();
                        ScrollToTopAction scrollAction = new ScrollToTopAction(elementPosition, 3, fragment);
                        // Exceptions from scrolling are swallowed here as well, so a scroll
                        // failure never stops the click handler.
                        try {
                            scrollAction.invoke();
                        } catch (Exception e) {
                        }
                    }
                }
                break;
            }
        }
    }
}
