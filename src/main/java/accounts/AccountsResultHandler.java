/*
 * Handles the outcome of the session account load as one Function1 whose mode picks the branch. On
 * a non-empty list it shows the selected account's address in the tabs container and registers the
 * accounts' organization ids for push messages, while an empty list does nothing. On an error it
 * passes the throwable to the presenter's base error handling. It always returns Unit.
 */
package accounts;

import app.selratra.ru.selratra.fcm.FcmUtilsKt;
import app.selratra.ru.selratra.presentation.app.BaseApp;
import app.selratra.ru.selratra.presentation.ui.fragments.ContainerTabsFragment;

import com.google.android.gms.internal.measurement.f1_2;

import app.ui.TitleValue;
import account.model.PersonalAccountPresentationModel;
import Y0.BasePresenter;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AccountsResultHandler extends Lambda implements Function1 {

    public final int mode;

    public final SessionAccountsPresenter presenter;

    public AccountsResultHandler(SessionAccountsPresenter presenter, int i) {
        super(1);
        this.mode = i;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object it) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        BasePresenter presenter = this.presenter;
        // mode 0 receives the loaded accounts, any other mode receives an error
        switch (mode) {
            case 0:
                List accounts = (List) it;
                if (!accounts.isEmpty()) {
                    presenter.getView();
                    Iterator iterator = accounts.iterator();
                    Object next = null;
                    // Linear search for the first account with isSelected set; next ends as null
                    // when none is selected.
                    while (true) {
                        if (!iterator.hasNext()) {
                            next = null;
                            break;
                        }
                        next = iterator.next();
                        if (((PersonalAccountPresentationModel) next).isSelected) {
                            break;
                        }
                    }
                    PersonalAccountPresentationModel personalAccountPresentationModel = (PersonalAccountPresentationModel) next;
                    String string = personalAccountPresentationModel != null ? personalAccountPresentationModel.address : null;
                    // A missing selection or a null address both show as an empty title rather
                    // than null.
                    if (string == null) {
                        string = "";
                    }
                    AccountsTabsView accountsTabsView = (AccountsTabsView) presenter.getView();
                    // The attached view must be a ContainerTabsFragment; the cast throws for any
                    // other AccountsTabsView.
                    if (accountsTabsView != null) {
                        ((ContainerTabsFragment) accountsTabsView).showOrganizationAddress(new TitleValue(string));
                    }
                    // Any exception while registering push ids is swallowed, so the address
                    // already shown is unaffected.
                    try {
                        BaseApp context = f1_2.u();
                        List orgIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(accounts, 10));
                        Iterator iterator2 = accounts.iterator();
                        while (iterator2.hasNext()) {
                            orgIds.add(((PersonalAccountPresentationModel) iterator2.next()).organizationId);
                        }
                        // Duplicates are dropped through a set that keeps first-seen order, e.g.
                        // ids [x, y, x] become [x, y].
                        FcmUtilsKt.setPushOrgIds(context, CollectionsKt.toList(CollectionsKt.toMutableSet(orgIds)));
                    } catch (Exception unused) {
                    }
                } else {
                    presenter.getView();
                }
                return unit;
            default:
                // Any mode other than 0 casts its argument to Throwable, so it must only be wired
                // as an error callback.
                Throwable throwable = (Throwable) it;
                presenter.getView();
                presenter.onBaseError(throwable);
                return unit;
        }
    }
}
