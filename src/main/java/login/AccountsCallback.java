/*
 * Handles the results of the login request chain, with action choosing the behavior: 0 receives
 * the loaded accounts list, 1 receives an error from the login chain, and any other value receives
 * an error from loading the first account. Every branch that ends the flow first hides the loading
 * indicator on the attached view, casting it to LoginActivity, and each branch returns Unit.
 * Action 0 starts a second request, and a new instance with action 2 handles its errors.
 */
package login;

import kotlin.Unit;

import app.flavor.SwitchFunction;

import app.selratra.ru.selratra.domain.models.exception.SelratraException;
import app.selratra.ru.selratra.presentation.app.BaseApp;
import app.selratra.ru.selratra.presentation.ui.activities.login.LoginActivity;

import account.model.PersonalAccountPresentationModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import services.StringResources;

public final class AccountsCallback extends Lambda implements Function1 {
    public final int action;
    public final LoginPresenter presenter;

    public AccountsCallback(LoginPresenter presenter, int i) {
        super(1);
        this.action = i;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.action;
        LoginPresenter loginPresenter = this.presenter;
        switch (i) {
            case 0:
                List list = (List) obj;
                Intrinsics.checkNotNullExpressionValue(list, "accounts");
                if (!list.isEmpty()) {
                    PersonalAccountPresentationModel personalAccountPresentationModel = (PersonalAccountPresentationModel) list.get(0);
                    // Only the first account in the list is loaded. Its id, organization id and
                    // address go to loadAccount. Success is passed to SwitchFunction, and any
                    // error goes to a new instance with action 2, which calls onBaseError rather
                    // than handleError.
                    loginPresenter.safeSubscribe(loginPresenter.accountsUseCase.loadAccount(personalAccountPresentationModel.accountId, personalAccountPresentationModel.organizationId, personalAccountPresentationModel.address), new SwitchFunction(24, loginPresenter, false), new AccountsCallback(loginPresenter, 2));
                } else {
                    LoginView loginView = (LoginView) loginPresenter.getView();
                    if (loginView != null) {
                        ((LoginActivity) loginView).showLoading(false);
                    }
                    BaseApp app = BaseApp.instance;
                    // An empty list is turned into a SelratraException so that handleError shows
                    // its message in the same way as other failures. The loading indicator is
                    // hidden just above because no further request follows.
                    String string = StringResources.get(2131820575, "BaseApp.instance.getStri\u2026(R.string.accounts_empty)");
                    LoginPresenter.handleError(loginPresenter, new SelratraException(string, 0, 2, null));
                }
                return unit;
            case 1:
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th, "it");
                LoginView loginView2 = (LoginView) loginPresenter.getView();
                if (loginView2 != null) {
                    ((LoginActivity) loginView2).showLoading(false);
                }
                LoginPresenter.handleError(loginPresenter, th);
                return unit;
            default:
                Throwable th2 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th2, "it");
                LoginView loginView3 = (LoginView) loginPresenter.getView();
                if (loginView3 != null) {
                    ((LoginActivity) loginView3).showLoading(false);
                }
                loginPresenter.onBaseError(th2);
                return unit;
        }
    }
}
