/*
 * Fetches an appeal form from the server, keeps it with its file list, and applies the user's
 * edits to it for the AppealCreateFragment view. loadForm sets the loading state, builds the
 * request through fetchForm, passes the result through the form mapper's mapAppealForm, and
 * subscribes AppealsResultHandler kind 2 for success and kind 3 for failure. Those handlers store
 * the form, refill files and move the state on. The form, files and state fields are shared with
 * the handlers, so edits sent to action take effect only after a load has stored a form, and
 * setState turns each state code into a view update.
 */
package app.appeals.form;

import kotlin.text.StringsKt;

import okhttp3.ResponseBody;

import app.selratra.ru.selratra.domain.models.appeals.create_edit.AppealForm;

import app.requests.details.MappingLambda;

import appeals2.CallbackDispatcher;

import Y0.BasePresenter;

import repository.AppealFormParser;
import repository.AppealsResponseMapper;

import form.AppealInput;
import form.AppealOnAction;
import form.DispatchingListener;

import app.selratra.ru.selratra.R;

import ru.selratra.sdk.uikit.view.KeyInputColumnView;

import mappers.AppealFileGateway;

import services.AppealStore;

import mappers.AppealsStore;

import java.util.ArrayList;

public final class AppealFormPresenter extends BasePresenter {
    /**
     * Supplies the repository used for requests and the createCachedStream and wrapStream steps
     * that every fetch passes through; this is the only constructor argument checked for null.
     */
    public final AppealStore appealsUseCase;
    public final AppealsStore appealsStore;
    public final AppealFileGateway formMapper;
    /**
     * Null until a load succeeds and a result handler stores the mapped form here; action ignores
     * edits while it is null.
     */
    public AppealForm form;
    /**
     * Last code passed to setState: 1 while loading, 4 after a successful load, 2 after a failed
     * load, as set by AppealsResultHandler.
     */
    public int state;
    /**
     * One list object that is shared with the view through attachFiles: a load clears and refills
     * it in place, and handler kind 6 appends to it, so the view's reference stays valid.
     */
    public final ArrayList files = new ArrayList();

    public AppealFormPresenter(AppealStore appealStore, AppealFileGateway appealFileGateway, AppealsStore appealsStore) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appealStore, "appealsUseCase");
        this.appealsUseCase = appealStore;
        this.formMapper = appealFileGateway;
        this.appealsStore = appealsStore;
    }

    /**
     * A non-null formId wins and requests the update form for that id, and action is then ignored.
     * Otherwise action is used as a path, with a null action becoming "appeals/create" and one
     * leading slash removed, so "/appeals/create" becomes "appeals/create". Both branches map the
     * response body through AppealsResponseMapper and return the stream after createCachedStream
     * and wrapStream.
     */
    public final io.reactivex.Single fetchForm(Long formId, String action) {
        AppealStore appealStore = this.appealsUseCase;
        if (formId != null) {
            long longValue = formId.longValue();
            AppealFormParser appealFormParser = appealStore.repository;
            io.reactivex.Single<ResponseBody> formById = appealFormParser.api.getAppealUpdateForm(longValue);
            AppealsResponseMapper responseMapper = new AppealsResponseMapper(appealFormParser, 3);
            CallbackDispatcher callbackDispatcher = new CallbackDispatcher(9, responseMapper);
            formById.getClass();
            return appealStore.wrapStream(appealStore.createCachedStream(formById.map(callbackDispatcher)));
        }
        if (action == null) {
            action = "appeals/create";
        }
        appealStore.getClass();
        // Only one slash is dropped, so "//x" becomes "/x".
        if (StringsKt.startsWith(action, "/", false)) {
            action = StringsKt.drop(action, 1);
        }
        AppealFormParser appealFormParser2 = appealStore.repository;
        appealFormParser2.getClass();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "action");
        io.reactivex.Single<ResponseBody> formByAction = appealFormParser2.api.fetchAction(action);
        AppealsResponseMapper responseMapper2 = new AppealsResponseMapper(appealFormParser2, 1);
        CallbackDispatcher callbackDispatcher2 = new CallbackDispatcher(11, responseMapper2);
        formByAction.getClass();
        return appealStore.wrapStream(appealStore.createCachedStream(formByAction.map(callbackDispatcher2)));
    }

    public final void loadForm(Long formId, String action) {
        // The state is set before subscribing so the view shows loading while the request runs;
        // the handlers replace it with 4 or 2.
        setState(1);
        io.reactivex.Single fetchForm = fetchForm(formId, action);
        safeSubscribe(fetchForm.map(new DispatchingListener(9, new MappingLambda(1, this.formMapper, AppealFileGateway.class, "mapAppealForm", "mapAppealForm(Lapp/selratra/ru/selratra/domain/models/appeals/create_edit/AppealForm;)Lapp/selratra/ru/selratra/domain/models/appeals/create_edit/AppealForm;", 21))), new AppealsResultHandler(this, 2), new AppealsResultHandler(this, 3));
    }

    /**
     * The code is stored before any checks, so 0 and codes with no branch (5, 7 and up) are kept
     * without a view update. With no attached view, nothing else happens. Codes 2 and 3 send the
     * same visibility value.
     */
    public final void setState(int i) {
        this.state = i;
        if (i == 0) {
            return;
        }
        AppealCreateFragment appealCreateFragment = (AppealCreateFragment) getView();
        if (appealCreateFragment != null) {
            if (i == 1) {
                AppealCreateFragment.updateLoadingVisibility(appealCreateFragment, 126);
                return;
            }
            if (i == 2) {
                AppealCreateFragment.updateLoadingVisibility(appealCreateFragment, 117);
                return;
            }
            if (i == 3) {
                AppealCreateFragment.updateLoadingVisibility(appealCreateFragment, 117);
                return;
            }
            if (i == 4) {
                AppealCreateFragment.updateLoadingVisibility(appealCreateFragment, 77);
            } else {
                if (i != 6) {
                    return;
                }
                AppealCreateFragment.updateLoadingVisibility(appealCreateFragment, 13);
            }
        }
    }

    /**
     * Inputs and picks go into the loaded form; a focused input drops the error the last send
     * showed on it; SendAppeal validates and sends the form as the send button does.
     */
    public final void action(AppealOnAction action) {
        // Form and view are read once at the start. The four edit actions need a loaded form, and
        // focus and send need an attached view; without them the action is silently dropped.
        AppealForm form = this.form;
        AppealCreateFragment view = (AppealCreateFragment) getView();
        if (action instanceof AppealOnAction.SetTheme) {
            if (form != null) {
                form.getTheme().setValue(((AppealOnAction.SetTheme) action).getText());
            }
        } else if (action instanceof AppealOnAction.SetMessage) {
            if (form != null) {
                form.getMessage().setValue(((AppealOnAction.SetMessage) action).getText());
            }
        } else if (action instanceof AppealOnAction.SetDepartment) {
            if (form != null) {
                form.getDepartments().setValue(((AppealOnAction.SetDepartment) action).getOption().getValue());
            }
        } else if (action instanceof AppealOnAction.SetType) {
            if (form != null) {
                form.getTypes().setValue(((AppealOnAction.SetType) action).getOption().getValue());
            }
        } else if (action instanceof AppealOnAction.SetInputFocus) {
            if (view != null) {
                // Theme selects the theme input; every other AppealInput value selects the message
                // input.
                int inputId = ((AppealOnAction.SetInputFocus) action).getInput() == AppealInput.Theme ? R.id.themeInputKeyValue : R.id.messageInputKeyValue;
                KeyInputColumnView.setErrorVisible((KeyInputColumnView) view.requireView().findViewById(inputId), false);
            }
        } else if (view != null) {
            new ClickDispatcher(0, view).onClick(view.requireView());
        }
    }
}
