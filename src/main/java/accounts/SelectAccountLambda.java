/*
 * A zero-argument Kotlin callback that finishes an account choice on the presenter: it rebuilds
 * the account list with the chosen account marked, keeps that list, switches the screen state and
 * then updates the view.
 */
package accounts;

import account.model.PersonalAccountPresentationModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs when the chosen account's menu has been loaded and stored: the list shows that account
 * selected, and the view is told the choice is done (it then reopens the main screen).
 */
public final class SelectAccountLambda extends Lambda implements Function0 {
    public final int kind;
    public final AccountsPresenter presenter;
    public final PersonalAccountPresentationModel account;

    public SelectAccountLambda(int kind, AccountsPresenter presenter, PersonalAccountPresentationModel account) {
        super(0);
        this.kind = kind;
        this.presenter = presenter;
        this.account = account;
    }

    @Override
    public final Object invoke() {
        AccountsPresenter presenter = this.presenter;
        List<PersonalAccountPresentationModel> selected = presenter.copyWithSelection(this.account, false, true);
        // Stored before the view is touched, so the presenter holds the new selection even when no
        // view is attached.
        presenter.accounts = selected;
        presenter.showState(AccountsView.SELECTING_ACCOUNT);
        AccountsView view = (AccountsView) presenter.getView();
        // getView can be null once the view has detached; then only the presenter's state changes.
        if (view != null) {
            view.showAccounts(selected);
            view.showEmpty();
        }
        return Unit.INSTANCE;
    }
}
