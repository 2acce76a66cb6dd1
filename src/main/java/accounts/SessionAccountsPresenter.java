package accounts;

import services.AccountsUseCase;
import repository.SessionStorage;
import Y0.BasePresenter;

/**
 * Holds the use case and session storage that the result handler's presenter reference depends on.
 */
public final class SessionAccountsPresenter extends BasePresenter {

    public final AccountsUseCase accountsUseCase;

    public final SessionStorage sessionRepository;

    public SessionAccountsPresenter(AccountsUseCase accountsUseCase, SessionStorage sessionRepository) {
        this.accountsUseCase = accountsUseCase;
        this.sessionRepository = sessionRepository;
    }

}
