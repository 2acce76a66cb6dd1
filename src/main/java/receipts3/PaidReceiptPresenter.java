/*
 * Fetches one receipt by id, maps it to a view model and drives the details fragment through a
 * kept ViewState. The constructor reads a time window from preferences once; attach copies it into
 * the use case's syncState, and loadPaidReceipt sends those syncState values with the id. Results
 * come back through PaidReceiptErrorHandler: kind 1 stores the model and shows the content, and
 * kind 0 shows the error state. Every state change goes through setViewState, so the last state
 * survives a detached view.
 */
package receipts3;

import Y0.AppealView;
import Y0.BasePresenter;
import Y0.ContentState;
import Y0.ErrorState;
import Y0.NullValue;

import app.client.ViewState;
import app.money.MoneyFormatter;
import app.prefs.SharedPreferencesManager;
import app.requests.details.MappingLambda;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import paidreceipts.details.PaidReceiptDetailsModel;

import repository.SyncState;

import services.ProfilePresenter;

/**
 * Loads one paid receipt (GET /2.0/paid-services/{id}) through the paid receipts use case, maps it
 * with the money formatter and hands the state to the details screen.
 */
public final class PaidReceiptPresenter extends BasePresenter implements PaidReceiptContract {
    public final ProfilePresenter repository;
    public final MoneyFormatter receiptMapper;
    /**
     * Fixed at construction, so later preference changes do not reach this presenter.
     */
    public final long fromTimestamp;
    public final long toTimestamp;
    /** The last receipt loaded; the pay click reads its link. */
    public PaidReceiptDetailsModel details;
    /**
     * Never null, because NullValue.INSTANCE stands until the first state arrives.
     */
    public ViewState state = NullValue.INSTANCE;
    public long paidReceiptId = -1L;
    public long paidReceiptNumber = -1L;

    public PaidReceiptPresenter(ProfilePresenter repository, MoneyFormatter moneyFormatter, SharedPreferencesManager sharedPreferencesManager) {
        super();
        Intrinsics.checkNotNullParameter(repository, "paidReceiptsUseCase");
        Intrinsics.checkNotNullParameter(sharedPreferencesManager, "sharedPreferencesManager");
        this.repository = repository;
        this.receiptMapper = moneyFormatter;
        // The same window as the paid receipts list: absent or non-numeric values give -1.
        Long from = sharedPreferencesManager.getFromTimestamp() != null ? StringsKt.toLongOrNull(sharedPreferencesManager.getFromTimestamp()) : null;
        Long to = sharedPreferencesManager.getToTimestamp() != null ? StringsKt.toLongOrNull(sharedPreferencesManager.getToTimestamp()) : null;
        this.fromTimestamp = from != null ? from : -1L;
        this.toTimestamp = to != null ? to : -1L;
    }

    @Override
    public final void attach(AppealView view) {
        super.attach(view);
        // The header values are set as PaidReceiptsPresenter sets them, so a receipt opened
        // without the list (from a push) is asked for with the same values.
        SyncState syncState = this.repository.syncState;
        // Written on every attach. loadPaidReceipt passes these two values as the first arguments
        // of getPaidServiceDetails, so a load before attach sends whatever syncState held before.
        syncState.lastRequestTime = this.toTimestamp;
        syncState.lastResponseTime = this.fromTimestamp;
    }

    public final void setPaidReceiptId(long id) {
        this.paidReceiptId = id;
    }

    public final void setPaidReceiptNumber(long number) {
        this.paidReceiptNumber = number;
    }

    /** Keeps the state and shows it on the screen, if one is attached. */
    public final void setViewState(ViewState viewState) {
        this.state = viewState;
        // The cast expects the attached view to be a PaidReceiptDetailsFragment, and any other
        // AppealView throws ClassCastException here.
        PaidReceiptDetailsFragment view = (PaidReceiptDetailsFragment) getView();
        if (view != null) {
            view.render(viewState);
        }
    }

    /**
     * updateState and setLoadingState are plain aliases of setViewState.
     */
    public final void updateState(ViewState viewState) {
        setViewState(viewState);
    }

    public final void setLoadingState(ViewState viewState) {
        setViewState(viewState);
    }

    @Override
    public final void loadReceipt(long id) {
        loadPaidReceipt(id);
    }

    public final void loadPaidReceipt(long id) {
        ProfilePresenter useCase = this.repository;
        SyncState syncState = useCase.syncState;
        // Binds the formatter's mapPaidReceiptToViewModel as the mapping step, and a new one is
        // built on every load.
        MappingLambda mapper = new MappingLambda(1, this.receiptMapper, MoneyFormatter.class, "mapPaidReceiptToViewModel", "mapPaidReceiptToViewModel(Lapp/selratra/ru/selratra/domain/models/paid_receipts/details/DetailsPaidReceipt;)Lpaidreceipts/details/PaidReceiptDetailsModel;", 12);
        // The raw call gets applyScheduler, then applyTransformer, then the mapping, so the
        // handlers receive either a PaidReceiptDetailsModel or a Throwable.
        safeSubscribe(
                useCase.applyTransformer(useCase.applyScheduler(syncState.api.getPaidServiceDetails(syncState.lastRequestTime, syncState.lastResponseTime, id)))
                        .map(receipt -> (PaidReceiptDetailsModel) mapper.invoke(receipt)),
                new PaidReceiptErrorHandler(this, 1),
                new PaidReceiptErrorHandler(this, 0));
    }

    /** The loaded receipt is kept for the pay click and shown after the content state (which hides the pay button). */
    public final Unit onReceiptLoaded(PaidReceiptDetailsModel model) {
        this.details = model;
        setViewState(new ContentState(model));
        // The view is fetched again after setViewState; with no view, the model is still stored
        // and the state kept.
        PaidReceiptDetailsFragment view = (PaidReceiptDetailsFragment) getView();
        if (view != null) {
            view.showPaidReceipt(model);
        }
        return Unit.INSTANCE;
    }

    /** A failed request leaves the error state and goes through the base error handling. */
    public final Unit onReceiptError(Throwable error) {
        // The state turns to ErrorState before the base handling runs, and details keeps the
        // previously loaded receipt.
        setViewState(ErrorState.INSTANCE);
        onBaseError(error);
        return Unit.INSTANCE;
    }
}
