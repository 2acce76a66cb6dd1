/*
 * Bundles several unrelated RxJava and UI callbacks into one class, where an integer id fixed at
 * construction picks the branch that onRefresh, createFragment and the one-argument apply run, and
 * the receiver is the object that branch casts and works on. onRefresh reloads the create-request,
 * request-list or payment screen. createFragment builds a fragment and stores its arguments in a
 * Bundle. The one-argument apply forwards to a wrapped mapping or Kotlin function. accept, the
 * two-argument apply and subscribe ignore the id altogether. One id means different things in
 * different methods, so the receiver's type must match the branch that runs, or the cast throws
 * ClassCastException.
 */
package createrequest;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.Fragment;

import app.selratra.ru.selratra.domain.models.exception.SelratraException;
import app.selratra.ru.selratra.domain.models.version.UpdateType;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
// import common.EventLambda;
import app.files.FilePresentationModel;
import dialog.ArgsHolder;
import app.ui.navigation.ScreenFactory;
import io.reactivex.SingleEmitter;
import io.reactivex.Single;
import pass.PassFragmentArgs;
// import pass.PassCallback;
import pass.PassFragment;
import payment.ui.NotificationPayload;
import payment.ui.NotificationWrapper;
import payment.ui.PaymentFragment;
import payment.ui.PaymentsPresenter;
import payment.ui.RefreshStopAction;
// import presentation.PresentationModel;
import io.reactivex.Completable;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.Single;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;
// import repository.RepositoryTaskFactory;
import services.RequestsService;
// import repository.SessionRepository;
// import repository.SessionTaskFactory;
import mappers.RequestMapper;
import app.selratra.ru.selratra.domain.models.appeals.AppealDetailModel;
// import requestmodels.ScreenRequestPresentationModel;
import requests.ArgParcelWrapper;
import requests.ChoosingAccountArg;
import requests.RequestsListFragment;
import requests.RequestsPresenter;
import requests.RequestsResultHandler;
import requests.RequestsTabFragment;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.functions.Consumer;
import repository.SessionStorage;
import app.selratra.state.PassTransportCreateFragment;
import app.selratra.state.PayloadParcelable;
import app.selratra.state.SavedStateString;
// import tasks.TaskFactory;
import m8.DispatchLambda;
import androidx.core.os.BundleKt;
import web.TokenInfo;
import web.TokenWrapper;
import web.WebFragment;

// The case id picks which callback this instance acts as and what the receiver is.
public final class ActionDispatcher implements OnRefreshListener, ScreenFactory, Consumer, SingleOnSubscribe, BiFunction, Function {
    /**
     * Branch selector read by onRefresh, createFragment and the one-argument apply; accept, the
     * two-argument apply and subscribe never look at it.
     */
    public final int $arity;
    /**
     * Untyped on purpose: each branch casts it to the type it expects, such as a fragment, an
     * argument holder or a Kotlin function.
     */
    public final Object receiver;

    /**
     * Nothing is checked here, so a mismatched id and receiver only fail when the callback fires.
     */
    public ActionDispatcher(int i, Object o) {
        this.$arity = i;
        this.receiver = o;
    }

    @Override
    public void onRefresh() {
        int arity = this.$arity;
        // Starts at 5 so that in the request-list branch a presenter state of 4 moves to 5; the
        // other paths either overwrite it or don't use it.
        int state = 5;
        Object receiver = this.receiver;
        switch (arity) {
            case 0:
                {
                    CreateRequestFragment fragment = (CreateRequestFragment) receiver;
                    createrequest.RequestsPresenter presenter = fragment.getPresenter();
                    // REQUEST and ACTION are the keys createFragment case 1 writes, and normally
                    // only one of them is present; both come out null when the fragment has no
                    // arguments.
                    AppealDetailModel request = fragment.getArguments() != null ? (AppealDetailModel) fragment.getArguments().getParcelable("REQUEST") : null;
                    Long requestId = request != null ? Long.valueOf(request.id) : null;
                    String action = fragment.getArguments() != null ? fragment.getArguments().getString("ACTION") : null;
                    // The refresh only starts from state 2, and the state becomes 3 before
                    // subscribing, so a second swipe that arrives while the state is still 3 is
                    // ignored.
                    if (presenter.state == 2) {
                        presenter.setState(3);
                        presenter.safeSubscribe(presenter.fetchRequests(requestId, action), new RequestsCallback(presenter, 4), new RequestsCallback(presenter, 5));
                    }
                    return;
                }
            /* Left out of the build: nothing builds kind 17, and PassFragment has no runAction and pass.PassCallback exists nowhere (the pass screen reloads itself).
            case 17:
                {
                    PassFragment passFragment = (PassFragment) receiver;
                    passFragment.runAction(new PassCallback(2, passFragment, false));
                    return;
                }
            */
            case 20:
                {
                    RequestsListFragment fragment = (RequestsListFragment) receiver;
                    RequestsPresenter presenter = fragment.getPresenter();
                    // Only states 6, 2 and 4 start a reload. Traced through the checks below: 2
                    // becomes 3, 4 keeps the preset 5, and 6 becomes 7.
                    if (CollectionsKt.listOf(new Integer[]{6, 2, 4}).contains(presenter.state)) {
                        int current = presenter.state;
                        if (current != 2) {
                            if (current != 4) {
                                state = current != 6 ? 0 : 7;
                            }
                        } else {
                            state = 3;
                        }
                        presenter.setState(state);
                        RequestsService requestsService = presenter.requestsUseCase;
                        // Requests are read from the repository cache and then passed through the
                        // service's own stream wrapping before mapping.
                        Single requests = requestsService.wrapStream(requestsService.createCachedStream(requestsService.repository.cache.getRequests()));
                        ModelMapperFunction modelMapperFunction = new ModelMapperFunction(1, presenter.mapper, RequestMapper.class, "mapBunchRequestsToPresentationModels",
                                "mapBunchRequestsToPresentationModels(Lapp/selratra/ru/selratra/domain/models/request/list/BunchRequests;)Lapp/selratra/ru/selratra/presentation/ui/fragments/appeals_and_request/requests/main/models/ScreenRequestPresentationModel;",
                                2);
                        // Id 22 makes the one-argument apply forward each loaded bunch of requests
                        // to the mapper function.
                        ActionDispatcher mapRequests = new ActionDispatcher(22, modelMapperFunction);
                        presenter.safeSubscribe(requests.map(mapRequests), new RequestsResultHandler(presenter, 2), new RequestsResultHandler(presenter, 3));
                    }
                    // The connection-error view is hidden (8 is View.GONE) even when the state
                    // check above started no reload.
                    View view = fragment.getGlobalErrorInternetConnectionView();
                    if (view != null) {
                        view.setVisibility(8);
                    }
                    return;
                }
            default:
                {
                    // Every id other than 0 and 20 lands here, so any other receiver type fails in
                    // this cast.
                    PaymentFragment fragment = (PaymentFragment) receiver;
                    PaymentsPresenter presenter = (PaymentsPresenter) fragment.getPresenter();
                    // The passed action is built with the presenter and id 1; the reload itself is
                    // left to loadPayments.
                    presenter.loadPayments(new RefreshStopAction(presenter, 1));
                    View view = fragment.getGlobalErrorInternetConnectionView();
                    if (view != null) {
                        view.setVisibility(8);
                    }
                    return;
                }
        }
    }

    /**
     * Passes the item to the receiver function and drops its return value, whatever the id.
     */
    @Override
    public void accept(Object em) {
        ((kotlin.jvm.functions.Function1) this.receiver).invoke(em);
    }

    /**
     * Forwards both values to the receiver and casts the result to UpdateType, whatever the id.
     */
    @Override
    public Object apply(Object obj, Object obj2) {
        return (UpdateType) ((DispatchLambda) this.receiver).invoke(obj, obj2);
    }

    /**
     * Emits an error if the stored token is missing or empty (a null token counts as ""), then if
     * the login or the password is empty; otherwise it emits true. The token is checked first, so
     * with no token and no login the error is the token one.
     */
    @Override
    public void subscribe(SingleEmitter emitter) {
        services.AppVersionPresenter sessionRepository = (services.AppVersionPresenter) this.receiver;
        Intrinsics.checkNotNullParameter(sessionRepository, "this$0");
        SessionStorage sessionStorage = sessionRepository.sessionStorage;
        String token = sessionStorage.prefsHolder.getPreferences().getString("TOKEN", null);
        if ((token == null ? "" : token).length() == 0) {
            emitter.onError(new SelratraException("Token not be empty", 0, 2, null));
            return;
        }
        if (sessionStorage.getLogin().length() == 0 || sessionStorage.getPassword().length() == 0) {
            emitter.onError(new SelratraException("User is not logged in", 0, 2, null));
            return;
        }
        emitter.onSuccess(Boolean.TRUE);
    }

    /**
     * fm is only cast and null-checked in each branch and is not otherwise used; a
     * non-FragmentFactory value throws in the cast.
     */
    @Override
    public Object createFragment(Object fm) {
        int arity = this.$arity;
        Object receiver = this.receiver;
        switch (arity) {
            case 1:
                {
                    RequestArgHolder requestArgHolder = (RequestArgHolder) receiver;
                    Intrinsics.checkNotNullParameter((FragmentFactory) fm, "it");
                    RequestArg requestArg = requestArgHolder.arg;
                    AppealDetailModel opened = requestArg.request;
                    Long accountId = requestArg.accountId;
                    Long orgId = requestArg.orgId;
                    Fragment fragment;
                    // A request takes precedence: when it is non-null, ACTION is not stored even
                    // if the action is also set.
                    if (opened != null) {
                        fragment = new CreateRequestFragment();
                        // A null orgId or accountId is stored as null; RequestArgSupplier reads it
                        // back through getLong's default of -1 and then turns it into null.
                        fragment.setArguments(BundleKt.bundleOf(new Pair("REQUEST", opened), new Pair("ORG_ID", orgId), new Pair("ACCOUNT_ID", accountId)));
                    } else {
                        String action = requestArg.action;
                        fragment = new CreateRequestFragment();
                        fragment.setArguments(BundleKt.bundleOf(new Pair("ACTION", action), new Pair("ORG_ID", orgId), new Pair("ACCOUNT_ID", accountId)));
                    }
                    return fragment;
                }
            case 3:
                {
                    PayloadParcelable payloadParcelable = (PayloadParcelable) receiver;
                    Intrinsics.checkNotNullParameter((FragmentFactory) fm, "it");
                    SavedStateString arg = payloadParcelable.arg;
                    Intrinsics.checkNotNullParameter(arg, "arg");
                    Fragment fragment = new PassTransportCreateFragment();
                    // Cases 3, 18 and 19 share the "arg_value" key and differ only in the fragment
                    // class and the argument type.
                    fragment.setArguments(BundleKt.bundleOf(new Pair("arg_value", arg)));
                    return fragment;
                }
            case 18:
                {
                    ArgsHolder argsHolder = (ArgsHolder) receiver;
                    Intrinsics.checkNotNullParameter((FragmentFactory) fm, "it");
                    PassFragmentArgs arg = (PassFragmentArgs) argsHolder.payload;
                    Intrinsics.checkNotNullParameter(arg, "arg");
                    Fragment fragment = new PassFragment();
                    fragment.setArguments(BundleKt.bundleOf(new Pair("arg_value", arg)));
                    return fragment;
                }
            case 19:
                {
                    ArgParcelWrapper argParcelWrapper = (ArgParcelWrapper) receiver;
                    Intrinsics.checkNotNullParameter((FragmentFactory) fm, "it");
                    ChoosingAccountArg arg = argParcelWrapper.arg;
                    Intrinsics.checkNotNullParameter(arg, "arg");
                    Fragment fragment = new RequestsTabFragment();
                    fragment.setArguments(BundleKt.bundleOf(new Pair("arg_value", arg)));
                    return fragment;
                }
            case 24:
                {
                    NotificationWrapper notificationWrapper = (NotificationWrapper) receiver;
                    Intrinsics.checkNotNullParameter((FragmentFactory) fm, "it");
                    NotificationPayload arg = notificationWrapper.arg;
                    Intrinsics.checkNotNullParameter(arg, "arg");
                    Fragment fragment = new PaymentFragment();
                    Bundle bundle = new Bundle();
                    // This branch uses a plain Bundle and the upper-case key "ARG_VALUE", so
                    // whatever reads it must use that exact key.
                    bundle.putParcelable("ARG_VALUE", arg);
                    fragment.setArguments(bundle);
                    return fragment;
                }
            default:
                {
                    // Handles every id not listed above, so it also catches wrong ids, which then
                    // fail in this cast.
                    TokenWrapper tokenWrapper = (TokenWrapper) receiver;
                    Intrinsics.checkNotNullParameter((FragmentFactory) fm, "it");
                    TokenInfo tokenInfo = tokenWrapper.arg;
                    String url = tokenInfo.url;
                    String title = tokenInfo.title;
                    String refreshToken = tokenInfo.refreshToken;
                    boolean showReferal = tokenInfo.showReferal;
                    // Only the url is null-checked here; the title and refresh token are passed on
                    // as they are.
                    Intrinsics.checkNotNullParameter(url, "url");
                    Fragment fragment = new WebFragment();
                    // A new TokenInfo with the same four values is bundled, so the fragment gets
                    // its own instance rather than the holder's.
                    TokenInfo tokenInfo2 = new TokenInfo(url, title, refreshToken, showReferal);
                    fragment.setArguments(BundleKt.bundleOf(new Pair("arg", tokenInfo2)));
                    return fragment;
                }
        }
    }

    @Override
    public Object apply(Object obj) {
        // Every branch forwards obj to the receiver, and the cases differ only in the cast applied
        // to the result. An id that expects a Completable, paired with a function returning a
        // Single, throws ClassCastException. Id 2 maps uploaded files and id 22 maps request
        // lists.
        switch (this.$arity) {
            case 2:
                return (FilePresentationModel) ((ModelMapperFunction) this.receiver).invoke(obj);
            case 4:
                return (Completable) ((kotlin.jvm.functions.Function1) this.receiver).invoke(obj);
            case 5:
                return (Single) ((kotlin.jvm.functions.Function1) this.receiver).invoke(obj);
            case 6:
                return (Completable) ((kotlin.jvm.functions.Function1) this.receiver).invoke(obj);
            case 7:
                return (Single) ((kotlin.jvm.functions.Function1) this.receiver).invoke(obj);
            case 8:
                return (Single) ((kotlin.jvm.functions.Function1) this.receiver).invoke(obj);
            case 9:
                return (Completable) ((kotlin.jvm.functions.Function1) this.receiver).invoke(obj);
            case 10:
                return (Single) ((kotlin.jvm.functions.Function1) this.receiver).invoke(obj);
            case 11:
                return (Completable) ((kotlin.jvm.functions.Function1) this.receiver).invoke(obj);
            case 12:
                return (Single) ((kotlin.jvm.functions.Function1) this.receiver).invoke(obj);
            case 13:
                return (Completable) ((kotlin.jvm.functions.Function1) this.receiver).invoke(obj);
            case 21:
                return ((ModelMapperFunction) this.receiver).invoke(obj);
            case 22:
                return ((ModelMapperFunction) this.receiver).invoke(obj);
            default:
                return ((ModelMapperFunction) this.receiver).invoke(obj);
        }
    }
}
