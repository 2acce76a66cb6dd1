/*
 * Account-loading callbacks for AccountsPresenter, with the kind chosen by id. Kind 0 takes the
 * loaded list; kinds 1 and 2 take a failure. Kind 0 stores a non-empty list, shows it, switches to
 * state 4 and registers the accounts' organization ids for push messages; an empty list switches
 * to state 3 instead. Both failure kinds switch to state 2 and hand the throwable to the
 * presenter's base error handling, and kind 2 also reshows the accounts it already holds.
 */
package accounts;

import app.selratra.ru.selratra.fcm.FcmUtilsKt;
import app.selratra.ru.selratra.presentation.app.BaseApp;

import com.google.android.gms.internal.measurement.f1_2;

import java.util.ArrayList;
import java.util.List;

import account.model.PersonalAccountPresentationModel;

public final class LoadOrgIdsLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int id;
    public final AccountsPresenter presenter;

    public LoadOrgIdsLambda(AccountsPresenter accountsPresenter, int id) {
        super(1);
        this.id = id;
        this.presenter = accountsPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        int type = this.id;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        AccountsPresenter accountsPresenter = this.presenter;
        switch (type) {
            case 0:
                List list = (List) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(list, "it");
                if (!list.isEmpty()) {
                    // The list is stored before the view sees it, so kind 2 can reshow it after a
                    // later failure.
                    accountsPresenter.accounts = list;
                    AccountsView view = (AccountsView) accountsPresenter.getView();
                    if (view != null) {
                        view.showAccounts(list);
                    }
                    accountsPresenter.showState(4);
                    // Any exception from push registration is swallowed, so the accounts stay
                    // shown and the state stays 4 even when registration fails.
                    try {
                        BaseApp instance = BaseApp.instance;
                        BaseApp app = f1_2.u();
                        List<PersonalAccountPresentationModel> list2 = list;
                        // Collects one organization id per account, then toMutableSet drops
                        // duplicates before toList, keeping first-seen order. For example, ids [5,
                        // 5, 7] register as [5, 7].
                        ArrayList arrayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list2, 10));
                        for (PersonalAccountPresentationModel item : list2) {
                            arrayList.add(item.organizationId);
                        }
                        FcmUtilsKt.setPushOrgIds(app, kotlin.collections.CollectionsKt.toList(kotlin.collections.CollectionsKt.toMutableSet(arrayList)));
                    } catch (Exception unused) {
                    }
                } else {
                    accountsPresenter.showState(3);
                }
                return unit;
            case 1:
                Throwable th = (Throwable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th, "it");
                accountsPresenter.showState(2);
                accountsPresenter.onBaseError(th);
                return unit;
            default:
                Throwable th2 = (Throwable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th2, "it");
                accountsPresenter.showState(2);
                AccountsView view2 = (AccountsView) accountsPresenter.getView();
                if (view2 != null) {
                    List list3 = accountsPresenter.accounts;
                    // Relies on an earlier kind 0 load having set accounts; checkNotNull throws if
                    // it is still null.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(list3);
                    view2.showAccounts(list3);
                }
                accountsPresenter.onBaseError(th2);
                return unit;
        }
    }
}
