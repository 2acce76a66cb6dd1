/*
 * Wraps the personal account selector's calls in BaseWrapper's two steps: a Single for the list of
 * accounts and Completables for choosing one. Log-in and later account changes both end in
 * selectAccount, so one pipeline serves both.
 */
package services;

import app.base.BaseWrapper;

import io.reactivex.Completable;
import io.reactivex.Single;

import repository.AccountSelectionHandler;
import repository.PersonalAccountSelector;
import repository.SessionRenewer;

/**
 * The personal accounts use case: the list of the user's accounts (GET /2.0/profile/accounts,
 * the chosen one marked) and the choice of one of them, which loads its menu and stores it.
 */
public final class AccountsUseCase extends BaseWrapper {
    public final PersonalAccountSelector personalAccountSelector;

    public AccountsUseCase(SessionRenewer sessionRenewer, PersonalAccountSelector personalAccountSelector) {
        super(sessionRenewer);
        this.personalAccountSelector = personalAccountSelector;
    }

    /**
     * The accounts as a list of PersonalAccount, the stored choice marked selected.
     */
    public final Single getAccounts() {
        PersonalAccountSelector selector = this.personalAccountSelector;
        // A new handler is built per call and captured by the map below, and each emitted list
        // goes through it once.
        AccountSelectionHandler markSelected = new AccountSelectionHandler(selector, 0);
        // The mapping runs inside createCachedStream, and wrapStream wraps that; the other use
        // cases here use the same nesting.
        return wrapStream(createCachedStream(selector.api.getPersonalAccounts().map(accounts -> markSelected.invoke(accounts))));
    }

    public final Completable selectAccount(String accountId, String organizationId, String address) {
        // This is the Completable form of the same nesting, with createCachedFlow inside wrapFlow.
        return wrapFlow(createCachedFlow(this.personalAccountSelector.selectAccount(accountId, organizationId, address)));
    }

    /**
     * After logging in the first account is chosen the same way.
     */
    public final Completable loadAccount(String accountId, String organizationId, String address) {
        return selectAccount(accountId, organizationId, address);
    }
}
