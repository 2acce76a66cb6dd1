/*
 * Completion callback for the account request started by ListPresenter.loadAccounts, with
 * behaviour chosen by index. Index 0 receives the loaded account list, stores it on the presenter
 * and turns each account into a ListItemValue. If a view is attached, it themes the items and
 * hands them to the column view with a click callback, then switches to the filled or empty state.
 * Any other index receives the error and passes it to onBaseError.
 */
package realestate;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import app.selratra.ru.selratra.domain.models.realestate.RealEstateAccount;
import app.selratra.ru.selratra.domain.models.realestate.RealEstateAccountList;
import app.selratra.ru.selratra.presentation.ui.view.RealEstateColumnView;

import form.ListItemValue;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import ru.selratra.sdk.uikit.thememanager.Theme;

public final class RealEstateLoadHandler extends Lambda implements Function1 {
    public final int index;
    public final ListPresenter presenter;

    public RealEstateLoadHandler(ListPresenter presenter, int index) {
        super(1);
        this.index = index;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object value) {

        switch (this.index) {
            case 0:
                RealEstateAccountList list = (RealEstateAccountList) value;
                Intrinsics.checkNotNullParameter(list, "list");
                ListPresenter listPresenter = this.presenter;
                // Stored before mapping, so that FragmentCallback can later resolve clicked items
                // to accounts by id.
                listPresenter.accountList = list;
                Iterable accounts = list.getAccounts();
                // The list capacity is the account count when accounts is a Collection, otherwise
                // 10.
                List<ListItemValue> valueList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(accounts, 10));
                Iterator iterator = accounts.iterator();

                while (iterator.hasNext()) {
                    RealEstateAccount account = (RealEstateAccount) iterator.next();
                    String id = account.getGetId();
                    // Each info block may be missing or hold a null value; both cases become an
                    // empty string.
                    RealEstateAccount.Info flatAddressInfo = account.getGetInfoFlatAddress();
                    String empty = "";
                    String flatAddress;
                    if (flatAddressInfo != null) {
                        flatAddress = flatAddressInfo.getValue();
                    } else {
                        flatAddress = null;
                    }

                    if (flatAddress == null) {
                        flatAddress = empty;
                    }

                    RealEstateAccount.Info accountNumberInfo = account.getGetInfoAccountNumber();
                    String accountNumber;
                    if (accountNumberInfo != null) {
                        accountNumber = accountNumberInfo.getValue();
                    } else {
                        accountNumber = null;
                    }

                    if (accountNumber == null) {
                        accountNumber = empty;
                    }

                    RealEstateAccount.Info orgShortTitleInfo = account.getGetInfoOrgShortTitle();
                    String shortTitle;
                    if (orgShortTitleInfo != null) {
                        shortTitle = orgShortTitleInfo.getValue();
                    } else {
                        shortTitle = null;
                    }

                    if (shortTitle == null) {
                        shortTitle = empty;
                    }

                    String number_shortTitle;
                    // The account number and org short title are joined by a newline when both are
                    // non-empty; otherwise whichever is non-empty is used alone. For example,
                    // "123" and "Org" give "123\nOrg", and "123" and "" give "123".
                    if ((accountNumber.length() > 0)
                            && (shortTitle.length() > 0)) {
                        number_shortTitle = accountNumber + "\n" + shortTitle;
                    } else if (accountNumber.length() > 0) {
                        number_shortTitle = accountNumber;
                    } else if (shortTitle.length() > 0) {
                        number_shortTitle = shortTitle;
                    } else {
                        number_shortTitle = empty;
                    }

                    RealEstateAccount.Info flatTypeInfo = account.getGetInfoFlatType();
                    if (flatTypeInfo != null) {
                        flatTypeInfo.getValue();
                    }

                    // An item is marked as actionable only when the account has an action view
                    // account id.
                    boolean isAction = account.getGetActionViewAccountIdOrNull() != null;
                    Integer image = 2131231289;
                    valueList.add(new ListItemValue(id, flatAddress, number_shortTitle, image, isAction, 32));
                }

                // Without an attached view the items are built but not shown, and the state update
                // below also has no effect.
                RealEstateListFragment fragment = (RealEstateListFragment) listPresenter.getView();
                if (fragment != null) {
                    Theme theme = fragment.getTheme();
                    // Every item gets the fragment's theme before the list is handed to the column
                    // view, whose clicks go to FragmentCallback's item branch.
                    for (ListItemValue item : valueList) {
                        Intrinsics.checkNotNullParameter(theme, "<set-?>");
                        item.theme = theme;
                    }

                    ((RealEstateColumnView) fragment.findCachedView(2131297211)).setItems(valueList, new FragmentCallback(fragment, 1));
                }

                // A non-empty result selects mode 4 and an empty list selects mode 3;
                // showViewState maps each to its visibility mask.
                int mode = !valueList.isEmpty() ? 4 : 3;

                listPresenter.showViewState(mode);

                return Unit.INSTANCE;

            default:
                // Failure path: the value is the Throwable from the subscription and must be
                // non-null.
                Throwable error = (Throwable) value;
                Intrinsics.checkNotNullParameter(error, "error");
                this.presenter.onBaseError(error);
                return Unit.INSTANCE;
        }
    }
}
