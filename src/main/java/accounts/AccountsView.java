/*
 * View contract for the account picker; the presenter passes the int constants below to showState.
 */
package accounts;

import account.model.PersonalAccountPresentationModel;
import Y0.AppealView;

import java.util.List;

public interface AccountsView extends AppealView {

    int LOADING_ACCOUNTS = 1;
    int ZERO_ACCOUNTS = 3;
    int SELECTING_ACCOUNT = 4;

    void showAccounts(List<PersonalAccountPresentationModel> accountList);

    void showEmpty();

    void showState(int state);

}
