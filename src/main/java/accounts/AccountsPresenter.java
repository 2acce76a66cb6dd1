/*
 * Drives the account picker: it keeps the last account list it was given, fetches accounts when
 * that list is null, and pushes state codes and lists to the attached AccountsView, skipping view
 * calls when none is attached. Selecting an account redraws a copy of the stored list with a
 * loading marker on the chosen entry before the selection request runs, so a non-null list must
 * have been stored first.
 */
package accounts;

import app.flavor.CallbackArgFunction;
import app.meters.ui.UiBindingLambda;
import services.AccountsUseCase;
import app.prefs.SharedPreferencesManager;
import Y0.BasePresenter;
import mappers.AccountsMapFunction;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import account.model.PersonalAccountPresentationModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class AccountsPresenter extends BasePresenter {

    public static final int STATE_NONE = 0;
    public final AccountsUseCase accountsUseCase;

    public final SharedPreferencesManager prefs;

    /**
     * Last list given to showAccounts; copyWithSelection fails while it is null.
     */
    public List<PersonalAccountPresentationModel> accounts;

    public AccountsPresenter(AccountsUseCase accountsUseCase, SharedPreferencesManager prefs) {
        this.accountsUseCase = accountsUseCase;
        this.prefs = prefs;
    }

    /**
     * Null means nothing is loaded yet, so it shows LOADING_ACCOUNTS and fetches, handing results
     * and errors to the two LoadOrgIdsLambda modes. An empty list shows ZERO_ACCOUNTS; a non-empty
     * one shows SELECTING_ACCOUNT and the list.
     */
    public final void showAccounts(List<PersonalAccountPresentationModel> accountList) {
        accounts = accountList;
        if (accounts != null) {
            if (!accounts.isEmpty()) {
                showState(AccountsView.SELECTING_ACCOUNT);
                AccountsView accountsView = (AccountsView) getView();
                if (accountsView != null) {
                    accountsView.showAccounts(accountList);
                }
            } else {
                showState(AccountsView.ZERO_ACCOUNTS);
            }
        } else {
            showState(AccountsView.LOADING_ACCOUNTS);
            safeSubscribe(accountsUseCase.getAccounts().map(new AccountsMapFunction(22)),
                    new LoadOrgIdsLambda(this, 0),
                    new LoadOrgIdsLambda(this, 1));
        }
    }

    /**
     * Fetches accounts without changing the screen state and reports to the caller's callbacks
     * instead.
     */
    public final void refreshSilently(Function1 silentOnError, Function1 silentOnSuccess) {
        safeSubscribe(accountsUseCase.getAccounts().map(new AccountsMapFunction(21)),
                new UiBindingLambda(3, silentOnSuccess, this),
                new CallbackArgFunction(silentOnError, 4));
    }

    public final void selectAccount(final PersonalAccountPresentationModel account) {
        showState(AccountsView.LOADING_ACCOUNTS);
        final List<PersonalAccountPresentationModel> copiedAccounts = copyWithSelection(account, true, false);
        AccountsView accountsView = (AccountsView) getView();
        if (accountsView != null) {
            accountsView.showAccounts(copiedAccounts);
        }
        // Cleared before the selection request is subscribed, so only earlier subscriptions are
        // affected.
        clearCompositeDisposable();

        String accountId = account.accountId;
        String organizationId = account.organizationId;
        String address = account.address;

        safeSubscribe(accountsUseCase.selectAccount(accountId, organizationId, address),
                new SelectAccountLambda(0, this, account),
                new LoadOrgIdsLambda(this, 2));
    }

    /**
     * Builds fresh models with both flags false, then sets the given flags on every entry whose
     * accountId equals the target's, two null ids included. Example: ids [a, b, c], target b,
     * flags (true, false) gives b loading and unselected, the rest unflagged.
     */
    public final ArrayList copyWithSelection(PersonalAccountPresentationModel accountToSelect, boolean isLoadingMenu, boolean isSelected) {
        List<PersonalAccountPresentationModel> accounts = this.accounts;
        ArrayList<PersonalAccountPresentationModel> copiedAccounts = new ArrayList<PersonalAccountPresentationModel>(CollectionsKt.collectionSizeOrDefault(accounts, 10));

        for (PersonalAccountPresentationModel account : accounts) {
            PersonalAccountPresentationModel copiedAccount = new PersonalAccountPresentationModel(account.accountId, account.account, account.organization, account.organizationId, account.address, false, false);
            if (Objects.equals(account.accountId, accountToSelect.accountId)) {
                copiedAccount.isLoadingMenu = isLoadingMenu;
                copiedAccount.isSelected = isSelected;
            }
            copiedAccounts.add(copiedAccount);
        }
        return copiedAccounts;
    }

    /**
     * STATE_NONE (0) is ignored and leaves the view unchanged.
     */
    public final void showState(int state) {
        if (state != STATE_NONE) {
            AccountsView accountsView = (AccountsView) getView();
            if (accountsView != null) {
                accountsView.showState(state);
            }
        }
    }

}
