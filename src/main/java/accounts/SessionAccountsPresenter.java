/*
 * Presenter for the accounts tabs container: it holds the use case and session storage, and its
 * load sends the mapped account list and any error to the two AccountsResultHandler modes.
 */
package accounts;

import services.AccountsUseCase;
import repository.SessionStorage;
import Y0.BasePresenter;
import mappers.AccountsMapFunction;

public final class SessionAccountsPresenter extends BasePresenter {

    public final AccountsUseCase accountsUseCase;

    public final SessionStorage sessionRepository;

    public SessionAccountsPresenter(AccountsUseCase accountsUseCase, SessionStorage sessionRepository) {
        this.accountsUseCase = accountsUseCase;
        this.sessionRepository = sessionRepository;
    }

    /**
     * Loads the accounts (GET /2.0/profile/accounts) and shows the chosen one's address in the
     * container's app bar.
     */
    public final void loadOrInitData() {
        // Mode 0 takes the list, mode 1 the error.
        safeSubscribe(accountsUseCase.getAccounts().map(new AccountsMapFunction(22)),
                new AccountsResultHandler(this, 0),
                new AccountsResultHandler(this, 1));
    }
}
