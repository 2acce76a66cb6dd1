/*
 * A one-argument Kotlin Lambda whose kind selects what happens to a value coming from the pass
 * form. Kind 0 stores a picked date string into the presenter's form values under the "date" key.
 * Kind 1 and any other kind take a VisitorInput and send a pass-creation request: kind 1 sends the
 * visitor's typed names, and other kinds send the id taken from the presenter's selected person.
 * Both submit paths clear the screen's saving flag and set presenter state 1. They also route
 * success and error to PassFormResultHandler kinds 0 and 1, as the plain submit in PassFormActions
 * does.
 */
package app.pass.form;

import app.selratra.ru.selratra.domain.models.pass.PassVisitorTypeConverterKt;
import app.selratra.ru.selratra.domain.models.pass.Person;
import app.selratra.ru.selratra.domain.models.pass.api.PassApiModel;

import services.OrganizationPresenter;

import repository.PassRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import form.ActionHandler;
import passviews.VisitorInput;

import setters.ValueSetter;

public final class PassFormSubmitHandler extends Lambda implements Function1 {
    /**
     * 0 stores a date, 1 submits a typed visitor, and any other value submits the selected person.
     */
    public final int kind;
    public final PassPersonVisitFragment screen;

    public PassFormSubmitHandler(final PassPersonVisitFragment screen, final int kind) {
        super(1);
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.kind) {
            case 0: {
                final String date = (String)o;
                Intrinsics.checkNotNullParameter((Object)date, "it");
                // The date is written into the presenter's formValues through a ValueSetter built
                // with selector 23.
                PassVisitorTypeConverterKt.withPassKeyValue(this.screen.getPresenter().formValues, "date", new ValueSetter(date, 23));
                return Unit.INSTANCE;
            }
            case 1: {
                final VisitorInput personState = (VisitorInput)o;
                Intrinsics.checkNotNullParameter((Object)personState, "input");
                final PassPersonVisitFragment screen = this.screen;
                screen.setSaving(false);
                final PassFormPresenter presenter = screen.getPresenter();
                final String date = personState.date;
                final String firstName = personState.firstName;
                // Null names become empty strings, so for example a missing second name is sent as
                // "" rather than null.
                final String firstNameOrEmpty = firstName == null ? "" : firstName;
                final String secondName = personState.secondName;
                final String secondNameOrEmpty = secondName == null ? "" : secondName;
                final String lastName = personState.lastName;
                final String lastNameOrEmpty = lastName != null ? lastName : "";
                final boolean saving = personState.saving;
                final Boolean visitorFlag = Boolean.TRUE;
                // Autoboxes the saving flag so it can fill the nullable Boolean slot of the
                // request.
                final Boolean savingValue = saving;
                // default-argument masks of the inlined request builder; no tested bit is set, so every value is passed
                final Boolean visitorFlagArg = (0x108 & 4) != 0 ? null : visitorFlag;
                final String lastNameArg = (0x108 & 0x10) != 0 ? null : lastNameOrEmpty;
                final String firstNameArg = (0x108 & 0x20) != 0 ? null : firstNameOrEmpty;
                final String secondNameArg = (0x108 & 0x40) != 0 ? null : secondNameOrEmpty;
                final Boolean savingArg = (0x108 & 0x80) != 0 ? null : savingValue;
                Intrinsics.checkNotNullParameter((Object)date, "date");
                presenter.setState(1);
                final OrganizationPresenter repository = presenter.passUseCase;
                // Argument slots: date, true, the TRUE flag, a null person id, then last, first
                // and second name, saving, and a null comment.
                final PassApiModel.PassCreateRequestV2.Visitor visitor = new PassApiModel.PassCreateRequestV2.Visitor(date, true, visitorFlagArg, null, lastNameArg, firstNameArg, secondNameArg, savingArg, null);
                final PassApiModel.PassCreateRequestV2 request = new PassApiModel.PassCreateRequestV2(visitor, null);
                final PassRepository dataSource = repository.repository;
                presenter.safeSubscribe(repository.withErrorHandling(repository.withSchedulers(dataSource.api.createPass(request))), new PassFormResultHandler(presenter, 0), new PassFormResultHandler(presenter, 1));
                return Unit.INSTANCE;
            }
            default: {
                final VisitorInput personState2 = (VisitorInput)o;
                Intrinsics.checkNotNullParameter((Object)personState2, "input");
                final PassPersonVisitFragment screen = this.screen;
                screen.setSaving(false);
                // The Ref is handed to ActionHandler and read back afterwards as value.element,
                // the person id sent in the request.
                final Ref.ObjectRef<Long> value = new Ref.ObjectRef<>();
                final PassFormPresenter presenter = screen.getPresenter();
                final ActionHandler actionHandler = new ActionHandler(20, value);
                final Person person = presenter.person;
                // The handler runs only when a person is selected; otherwise element stays as the
                // Ref left it, null unless something stored a value.
                if (person != null) {
                    actionHandler.invoke(person);
                }
                final PassFormPresenter presenter2 = screen.getPresenter();
                final String date = personState2.date;
                final Boolean visitorFlag = Boolean.FALSE;
                final Long personId = value.element;
                // default-argument masks of the inlined request builder; no tested bit is set, so every value is passed
                final Boolean visitorFlagArg = (0x1f0 & 4) != 0 ? null : visitorFlag;
                final Long personIdArg = (0x1f0 & 8) != 0 ? null : personId;
                Intrinsics.checkNotNullParameter((Object)date, "date");
                presenter2.setState(1);
                final OrganizationPresenter repository = presenter2.passUseCase;
                // Unlike kind 1, the flag is FALSE, the person id slot is filled and all name and
                // saving slots are null.
                final PassApiModel.PassCreateRequestV2.Visitor visitor = new PassApiModel.PassCreateRequestV2.Visitor(date, true, visitorFlagArg, personIdArg, null, null, null, null, null);
                final PassApiModel.PassCreateRequestV2 request = new PassApiModel.PassCreateRequestV2(visitor, null);
                final PassRepository dataSource = repository.repository;
                presenter2.safeSubscribe(repository.withErrorHandling(repository.withSchedulers(dataSource.api.createPass(request))), new PassFormResultHandler(presenter2, 0), new PassFormResultHandler(presenter2, 1));
                return Unit.INSTANCE;
            }
        }
    }
}
