/*
 * Groups the callbacks of the pass person-visit screen in one Kotlin Lambda, and the kind field
 * picks the branch that invoke runs. The zero-arity constructor suits the invoke() branches:
 * reading the screen argument, loading a page, closing dialogs, the person chooser, back
 * navigation, clearing a person selection and finishing the activity. The arity-2 constructor
 * suits the invoke(Object, Object) branches: applying a picked date, searching, and submitting a
 * plain pass. Each branch reads its state from the screen and its presenter. The submit branch
 * sets presenter state 1 and subscribes to a pass-creation request whose outcomes go to
 * PassFormResultHandler.
 */
package app.pass.form;

import android.app.Activity;
import android.os.Bundle;

import app.selratra.ru.selratra.R;
import app.selratra.ru.selratra.domain.models.Page;
import app.selratra.ru.selratra.domain.models.pass.PassVisitorTypeConverterKt;
import app.selratra.ru.selratra.domain.models.pass.Person;
import app.selratra.ru.selratra.domain.models.pass.api.PassApiModel;
import app.selratra.ru.selratra.domain.models.suggest.Suggest;
import app.selratra.ru.selratra.presentation.ui.view.PassPersonVisitInfoV2View;
import app.selratra.ru.selratra.presentation.ui.view.VariantsView;

import news2.CaseDispatchLambda;

import com.google.android.gms.internal.measurement.f1_2;

import services.OrganizationPresenter;

import repository.PassRepository;

import dialogs.ClickFactory;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.docs.PageLoadLambda;

import form.PassFieldHandler;
import form.SuggestItem;
import form.PersonsState;

import ru.selratra.sdk.uikit.view.AppNotificationView;

import app.flavor.SwitchLambda;

import app.attach.sheets.ListDialogArgs;
import app.attach.sheets.SelectableItem;

import ru.selratra.sdk.uikit.thememanager.Theme;

public final class PassFormActions extends Lambda implements Function0, Function2 {
    /**
     * In invoke(): 0 reads the argument, 1 finishes the activity, 2 works on the date field, 4
     * clears a person selection, 5 goes back, 7 opens the person chooser, 8 and 9 dismiss dialogs,
     * and any other value loads page 5; in invoke(a, b): 3 applies a date, 6 searches, and any
     * other value submits.
     */
    public final int kind;
    public final PassPersonVisitFragment screen;

    public PassFormActions(final PassPersonVisitFragment screen, final int kind, final boolean b) {
        // Arity 2 marks this instance as a two-argument function, called through invoke(Object,
        // Object).
        super(2);
        this.kind = kind;
        this.screen = screen;
    }

    public PassFormActions(final PassPersonVisitFragment screen, final int kind) {
        // Arity 0 marks this instance as a no-argument function, called through invoke().
        super(0);
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                final PassPersonVisitFragment screen = this.screen;
                final PassFormPresenter presenter = screen.getPresenter();
                // When the screen has no PassArg, value stays null and loadPage receives 5 with
                // null.
                final PassArg passArg = (PassArg)screen.arg.getValue();
                String value = null;
                if (passArg != null) {
                    value = passArg.value;
                }
                presenter.loadPage(5, value);
                return Unit.INSTANCE;
            }
            case 8: {
                // Kinds 8 and 9 run the same call.
                PassPersonVisitFragment.dismissAll(this.screen);
                return Unit.INSTANCE;
            }
            case 9: {
                PassPersonVisitFragment.dismissAll(this.screen);
                return Unit.INSTANCE;
            }
            case 7: {
                final PassPersonVisitFragment screen = this.screen;
                final ArrayList items = screen.getPresenter().items;
                // collectionSizeOrDefault returns the size of a Collection, so the list is
                // presized to the item count; 10 is used only for non-collection iterables.
                final ArrayList persons = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                for (final List item : (ArrayList<List>)items) {
                    persons.add(PassVisitorTypeConverterKt.convertToPerson(item));
                }
                final ArrayList selectableItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(persons, 10));
                for (final Person person : (ArrayList<Person>)persons) {
                    // Each person becomes one list row labelled by getFio, keeping the person's
                    // id, in the same order as persons.
                    final String fio = person.getFio();
                    final String id = person.getId();
                    final String personId = person.getId();
                    final Person selectedPerson = screen.getPresenter().person;
                    // With no current person, selectedId stays null, and areEqual(null, null) is
                    // true, so only a person whose own id is null would be marked selected.
                    String selectedId = null;
                    if (selectedPerson != null) {
                        selectedId = selectedPerson.getId();
                    }
                    selectableItems.add(new SelectableItem(fio, Intrinsics.areEqual((Object)personId, (Object)selectedId), null, id, 44));
                }
                final String string = screen.getString(R.string.pass_person_visit_person_no_person);
                final Theme theme = screen.getTheme();
                // The dialog is titled with the no-person string and themed with the screen's
                // theme.
                final ListDialogArgs listDialogArgs = new ListDialogArgs(string, selectableItems, false, null, theme, 624);
                // CaseDispatchLambda receives the same persons list the rows were built from, so
                // row positions match person positions; choosing a variant runs a new kind-4
                // action on this screen.
                ClickFactory.create(screen.getContext(), listDialogArgs, new CaseDispatchLambda(persons, screen)).setSelectVariantHandler(new PassFormActions(screen, 4));
                return Unit.INSTANCE;
            }
            case 5: {
                // Back navigation goes through the hosting activity, not through this fragment.
                this.screen.requireActivity().onBackPressed();
                return Unit.INSTANCE;
            }
            case 4: {
                final PassPersonVisitInfoV2View personView = (PassPersonVisitInfoV2View)this.screen.findViewById(R.id.personView);
                final VariantsView personVariants = personView.personVariants;
                final SuggestItem selecting = personVariants.getSelecting();
                // The selection is cleared only when all four conditions hold: a variant is
                // selecting, that variant's value equals the person "select" suggestion, and the
                // person key-value list has no rows.
                if (selecting != null && selecting.isSelecting && Intrinsics.areEqual(selecting.value, Suggest.Person.INSTANCE.getSelect()) && personView.personKeyValueList.getAdapter().items.isEmpty()) {
                    personVariants.clearSelection();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                final PassPersonVisitInfoV2View personView = (PassPersonVisitInfoV2View)this.screen.findViewById(R.id.personView);
                final PersonsState value = personView.value;
                if (value == null) {
                    // This call always throws, so the throw null that follows never runs; it only
                    // satisfies the compiler.
                    Intrinsics.throwUninitializedPropertyAccessException("value");
                    throw null;
                }
                // PassFieldHandler kind 0 is applied to the "date" entry of the current content.
                PassPersonVisitInfoV2View.findAndInvoke(value.content, "date", new PassFieldHandler(personView, 0));
                return Unit.INSTANCE;
            }
            case 1: {
                final PassPersonVisitFragment screen4 = this.screen;
                // checkNotNullExpressionValue throws if the layout has no appNotificationView.
                final AppNotificationView appNotificationView = (AppNotificationView)screen4.findViewById(R.id.appNotificationView);
                Intrinsics.checkNotNullExpressionValue((Object)appNotificationView, "appNotificationView");
                f1_2.j0(appNotificationView, false, false, 6);
                // With no attached activity, only the notification call runs and nothing is
                // finished.
                final Activity activity2 = screen4.getActivity();
                if (activity2 != null) {
                    activity2.finish();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            case 0: {
                final Bundle arguments = this.screen.getArguments();
                // Returns null when the fragment has no arguments bundle; otherwise it returns
                // whatever is stored under "arg_value", which may also be null.
                return arguments != null ? (PassArg)arguments.getParcelable("arg_value") : null;
            }
        }
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            case 3: {
                final Date date = (Date)o;
                final Date otherDate = (Date)o2;
                // Only the first date is used; a null date leaves the view unchanged.
                if (date != null) {
                    ((PassPersonVisitInfoV2View)this.screen.findViewById(R.id.personView)).setDate(date);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                final String input = (String)o;
                final boolean append = (Boolean)o2;
                Intrinsics.checkNotNullParameter((Object)input, "input");
                // Length rule: an empty input loads, a single character such as "a" returns
                // without loading, and two or more characters such as "ab" load.
                if (input.length() != 0) {
                    this.screen.getPresenter();
                    if (input.length() < 2) {
                        return Unit.INSTANCE;
                    }
                }
                final PassFormPresenter presenter = this.screen.getPresenter();
                final PageLoadLambda pageLoadLambda = new PageLoadLambda(6, this.screen, append);
                final int stateIdle = PassFormPresenter.STATE_IDLE;
                final Page pageLoader = presenter.page;
                // Only a non-appending search resets the pager, with 1 and the presenter's page
                // size; an append keeps the pager state, so the next load follows on from it.
                if (!append) {
                    pageLoader.reset(1, presenter.pageSize);
                }
                // The loader receives the presenter, the query and a PageLoadLambda of kind 6 that
                // carries the append flag.
                pageLoader.onAvailable(new SwitchLambda(presenter, input, pageLoadLambda));
                return Unit.INSTANCE;
            }
            default: {
                final String date = (String)o;
                final String comment = (String)o2;
                Intrinsics.checkNotNullParameter((Object)date, "date");
                Intrinsics.checkNotNullParameter((Object)comment, "comment");
                // The saving flag is cleared before the request is built, not after the response.
                this.screen.setSaving(false);
                final PassFormPresenter presenter = this.screen.getPresenter();
                // default-argument mask of the inlined request builder; no bit is set, so the comment is passed
                final String visitorComment = (0xfc & 0x100) != 0 ? null : comment;
                // State 1 is set before subscribing, so it is already in place when the result
                // handlers run.
                presenter.setState(1);
                final OrganizationPresenter repository = presenter.passUseCase;
                // The second argument is false here, while both submits in PassFormSubmitHandler
                // pass true; the comment goes in the last slot.
                final PassApiModel.PassCreateRequestV2.Visitor visitor = new PassApiModel.PassCreateRequestV2.Visitor(date, false, null, null, null, null, null, null, visitorComment);
                final PassApiModel.PassCreateRequestV2 request = new PassApiModel.PassCreateRequestV2(visitor, null);
                // The API call is wrapped by withSchedulers first and withErrorHandling second,
                // then subscribed through the presenter's safeSubscribe.
                final PassRepository dataSource = repository.repository;
                // Both outcomes go to PassFormResultHandler: kind 0 on success, kind 1 on error.
                presenter.safeSubscribe(repository.withErrorHandling(repository.withSchedulers(dataSource.api.createPass(request))), new PassFormResultHandler(presenter, 0), new PassFormResultHandler(presenter, 1));
                return Unit.INSTANCE;
            }
        }
    }
}
