/*
 * Handles the login screen's click actions for one LoginActivity. Built with the one-argument
 * constructor, it acts as a two-argument function that takes an email and a password, checks them
 * locally, and either fails at once with a SelratraException or sends an authentication request.
 * Both outcomes go through the presenter's safeSubscribe to AccountsCallback with actions 0 and 1.
 * Built with an action number, it acts as a no-argument function: actions 1 to 3 pass a fixed
 * address to f1_2.M, and any other action feeds both input fields to the credentials view's
 * onClickLogin handler.
 */
package login;

import kotlin.Unit;

import app.selratra.ru.selratra.domain.models.authentication.Authentication;
import app.selratra.ru.selratra.domain.models.exception.SelratraException;
import app.selratra.ru.selratra.presentation.app.BaseApp;
import app.selratra.ru.selratra.presentation.ui.activities.login.LoginActivity;

import Y0.ConsumerAdapter;


import com.google.android.gms.internal.measurement.f1_2;

import repository.SessionRenewer;

import handlers.LoginResponseHandler;

import mappers.AccountsMapFunction;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.text.StringsKt;

import mappers.HouseMapper;

import ru.selratra.sdk.uikit.view.LoginCredentialsView;

import io.reactivex.Single;


import services.AuthorizationUseCase;
import services.EmptyEmail;
import services.EmptyPassword;
import services.InvalidEmail;
import services.StringResources;
import services.ValidCredentials;

public final class LoginClickHandler extends Lambda implements Function2, Function0 {
    public final int action;
    public final LoginActivity activity;

    /**
     * Arity 2 and action 0: this instance is meant for invoke(email, password), and the action
     * value is not read on that path.
     */
    public LoginClickHandler(LoginActivity activity) {
        super(2);
        this.action = 0;
        this.activity = activity;
    }

    public LoginClickHandler(LoginActivity activity, int i) {
        super(0);
        this.action = i;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        String str = (String) o;
        String str2 = (String) o1;
        Intrinsics.checkNotNullParameter(str, "email");
        Intrinsics.checkNotNullParameter(str2, "password");
        LoginActivity loginActivity = this.activity;
        LoginCredentialsView loginCredentialsView = loginActivity.loginCredentialsView;
        // The activity must set both lateinit properties before this runs, or the Kotlin runtime
        // throws an uninitialized-property exception.
        if (loginCredentialsView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loginCredentialsView");
            throw null;
        }
        f1_2.F(loginCredentialsView);
        LoginPresenter loginPresenter = loginActivity.presenter;
        if (loginPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        // The loading indicator is shown before validation, so every later outcome must reach an
        // AccountsCallback that hides it again, including a local validation error.
        LoginView view = (LoginView) loginPresenter.getView();
        if (view != null) {
            ((LoginActivity) view).showLoading(true);
        }
        AuthorizationUseCase authorizationUseCase = loginPresenter.authorizationUseCase;
        // validate the entered credentials before any request is made
        Object validation;
        // Checks run in a fixed order and the first failure wins. Email "user" with an empty
        // password yields InvalidEmail, not EmptyPassword. "a@b" with any non-empty password
        // counts as valid, since the check only looks for "@".
        if (str.length() == 0) {
            validation = EmptyEmail.INSTANCE;
        } else if (!StringsKt.contains(str, "@", false)) {
            validation = InvalidEmail.INSTANCE;
        } else if (str2.length() == 0) {
            validation = EmptyPassword.INSTANCE;
        } else {
            validation = ValidCredentials.INSTANCE;
        }
        Single single;
        if (validation instanceof EmptyEmail) {
            BaseApp app = BaseApp.instance;
            String message = StringResources.get(2131820740, "BaseApp.instance.getStri\u2026string.error_empty_email)");
            // The error text must equal the string handleError compares against, because that
            // match decides which field shows the error.
            single = Single.error(new SelratraException(message, 0, 2, null));
        } else if (validation instanceof EmptyPassword) {
            BaseApp app = BaseApp.instance;
            String message = StringResources.get(2131820741, "BaseApp.instance.getStri\u2026ing.error_empty_password)");
            single = Single.error(new SelratraException(message, 0, 2, null));
        } else if (validation instanceof InvalidEmail) {
            BaseApp app = BaseApp.instance;
            String message = StringResources.get(2131820769, "BaseApp.instance.getStri\u2026error_login_is_not_email)");
            single = Single.error(new SelratraException(message, 0, 2, null));
        } else {
            // This cannot be reached while validation is one of the four objects assigned above;
            // it keeps the chain exhaustive.
            if (!(validation instanceof ValidCredentials)) {
                throw new NoWhenBranchMatchedException();
            }
            SessionRenewer sessionRenewer = authorizationUseCase.sessionRenewer;
            Authentication.Request request = new Authentication.Request(str, str2);
            Single<Authentication.Response> authSingle = sessionRenewer.api.authentication(request);
            // After a successful authentication response, LoginResponseHandler runs as a side
            // effect with the session renewer and the email, before HouseMapper transforms the
            // value.
            LoginResponseHandler responseHandler = new LoginResponseHandler(8, sessionRenewer, str);
            ConsumerAdapter adapter = new ConsumerAdapter(responseHandler, 12);
            Single chained = authSingle.doOnSuccess(adapter);
            HouseMapper mapper = new HouseMapper(2);
            // Only the network branch goes through applySchedulers; the validation errors above
            // are emitted directly.
            single = authorizationUseCase.applySchedulers(chained.map(mapper));
        }
        AccountsMapFunction resultMapper = new AccountsMapFunction(12);
        // Both branches share this subscription. AccountsMapFunction applies only to a successful
        // value, which goes to AccountsCallback action 0. Any error, including a local validation
        // error, goes to action 1 and from there to handleError.
        loginPresenter.safeSubscribe(single.map(resultMapper), new AccountsCallback(loginPresenter, 0), new AccountsCallback(loginPresenter, 1));
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke() {
        LoginActivity loginActivity = this.activity;
        switch (this.action) {
            case 1:
                f1_2.M(loginActivity, "https://cabinet.portal.example/remind");
                return Unit.INSTANCE;

            case 2:
                f1_2.M(loginActivity, "https://cabinet.portal.example/registrations");
                return Unit.INSTANCE;

            case 3:
                f1_2.M(loginActivity, "http://portal.example");
                return Unit.INSTANCE;

            // Any action other than 1 to 3, including 0, reads the current text of both inputs
            // through f1_2.g0 and hands them to onClickLogin.
            default:
                LoginCredentialsView loginCredentialsView2 = loginActivity.loginCredentialsView;
                if (loginCredentialsView2 != null) {
                    loginCredentialsView2.onClickLogin.invoke(f1_2.g0(loginCredentialsView2.loginInput.getEditText()), f1_2.g0(loginCredentialsView2.passwordInput.getEditText()));
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("loginCredentialsView");
                throw null;
        }
    }
}
