/*
 * Presenter for the paid receipts screen: it reads two optional timestamps from preferences once
 * at construction, writes them into the use case's shared SyncState when a view attaches, and
 * loadPaidReceipts then fetches paid services using those SyncState fields. The response is mapped
 * in two stages and then turned into view models by the MoneyFormatter. The subscription sends the
 * list to ReceiptResultCallback kind 0 and any error to kind 1. attach has to run before
 * loadPaidReceipts, because the request reads the SyncState values that attach sets.
 */
package presentation.receipts.paid;

import mappers.HouseMapper;

import app.money.MoneyFormatter;

import kotlin.text.StringsKt;

import app.prefs.SharedPreferencesManager;

import Y0.AppealView;
import Y0.BasePresenter;

import app.requests.details.MappingLambda;


import repository.SyncState;

import marketplace.fragments.RefreshCallback;

import services.ProfilePresenter;

import kotlin.jvm.internal.Intrinsics;

public final class PaidReceiptsPresenter extends BasePresenter {
    public final ProfilePresenter paidReceiptsUseCase;
    public final MoneyFormatter receiptMapper;
    public final long fromTimestamp;
    public final long toTimestamp;

    public PaidReceiptsPresenter(ProfilePresenter paidReceiptsUseCase, MoneyFormatter moneyFormatter, SharedPreferencesManager sharedPreferencesManager) {
        super();
        Intrinsics.checkNotNullParameter(paidReceiptsUseCase, "paidReceiptsUseCase");
        Intrinsics.checkNotNullParameter(sharedPreferencesManager, "sharedPreferencesManager");
        this.paidReceiptsUseCase = paidReceiptsUseCase;
        this.receiptMapper = moneyFormatter;
        String from = sharedPreferencesManager.getFromTimestamp();
        // -1 marks an unset bound: a null preference, or text that is not a whole number such as
        // "abc", leaves it at -1, while "1700" becomes 1700.
        long parsedFrom = -1L;
        if (from != null) {
            Long fromValue = StringsKt.toLongOrNull(from);
            if (fromValue != null) {
                parsedFrom = fromValue.longValue();
            }
        }
        this.fromTimestamp = parsedFrom;
        String to = sharedPreferencesManager.getToTimestamp();
        Long toValue;
        // Same parsing as the start bound, written as one nested conditional, with -1 for both
        // null text and unparsable text.
        this.toTimestamp = to != null ? (toValue = StringsKt.toLongOrNull(to)) != null ? toValue.longValue() : -1L : -1L;
    }

    public final void loadPaidReceipts() {
        ProfilePresenter profilePresenter = this.paidReceiptsUseCase;
        SyncState syncState = profilePresenter.syncState;
        safeSubscribe(profilePresenter.applyTransformer(profilePresenter.applyScheduler(syncState.api.getPaidServices(syncState.lastRequestTime, syncState.lastResponseTime))).map(new HouseMapper(24)).map(new RefreshCallback(24, new MappingLambda(1, this.receiptMapper, MoneyFormatter.class, "mapPaidReceiptsToViewModels", "mapPaidReceiptsToViewModels(Ljava/util/List;)Ljava/util/List;", 13))), new ReceiptResultCallback(this, 0), new ReceiptResultCallback(this, 1));
    }

    @Override // Y0.BasePresenter
    public final void attach(AppealView appealView) {
        PaidReceiptsFragment paidReceiptsFragment = (PaidReceiptsFragment) appealView;
        Intrinsics.checkNotNullParameter(paidReceiptsFragment, "view");
        super.attach(paidReceiptsFragment);
        SyncState syncState = this.paidReceiptsUseCase.syncState;
        syncState.lastRequestTime = this.toTimestamp;
        syncState.lastResponseTime = this.fromTimestamp;
    }
}
