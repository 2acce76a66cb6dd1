/*
 * Loads the receipts list and the payments form for the receipts screen and hands the results to
 * ReceiptsFragment. Both requests are wrapped by their service's applyDefaults and then
 * applySchedulers, and run through safeSubscribe with ReceiptListCallback or DispatchLambda
 * handlers. years and selectedYearIndex hold the year choice: withSelectedYear and its aliases
 * hand it to callers, and applyFormatter turns it into a label. The view is looked up on each use
 * and every view call is skipped when it is null, so answers that arrive after the view has gone
 * change only presenter state.
 */
package P2;

import Y0.BasePresenter;

import app.flavor.DispatchLambda;

import app.requests.details.MappingLambda;

import app.selratra.ru.selratra.domain.models.reciepts.v2.ReceiptData;
import app.selratra.ru.selratra.domain.models.reciepts.v2.ReceiptKeyValue;
import app.selratra.ru.selratra.domain.models.reciepts.v2.ReceiptList;

import io.reactivex.Single;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import marketplace.fragments.RefreshCallback;

import payments.ConfigSource;

import services.ReceiptsService;
import services.WalletPresenter;

/**
 * The communal receipts list: all receipts or those of the chosen year, the year list of the
 * answer, and the pay form opened from the total or from a receipt card.
 */
public final class ReceiptsPresenter extends BasePresenter {
    public final ReceiptsService service;
    public final WalletPresenter paymentsUseCase;
    public final ConfigSource paymentsMapper;
    /** The years of the last full answer; null until it arrives. */
    public List<ReceiptKeyValue> years;
    /**
     * Starts at 0; withSelectedYear passes it unchanged even when the year list is empty.
     */
    public int selectedYearIndex;

    public ReceiptsPresenter(ReceiptsService receiptsUseCase, WalletPresenter paymentsUseCase, ConfigSource paymentsMapper) {
        Intrinsics.checkNotNullParameter(receiptsUseCase, "receiptsUseCase");
        Intrinsics.checkNotNullParameter(paymentsUseCase, "paymentsUseCase");
        this.service = receiptsUseCase;
        this.paymentsUseCase = paymentsUseCase;
        this.paymentsMapper = paymentsMapper;
    }

    /**
     * Loads all receipts; the answer's years become the year list (ReceiptListCallback kind 0)
     * before the receipts are shown (kinds 1 and 2).
     */
    public final void load() {
        ReceiptsFragment view = (ReceiptsFragment) getView();
        if (view != null) {
            view.refreshYearSelection(true);
        }
        ReceiptsService receiptsService = this.service;
        Single receipts = receiptsService.applySchedulers(receiptsService.applyDefaults(receiptsService.repository.api.getReceipts()));
        // doOnSuccess does not run on error, so a failed load keeps the years from the last
        // successful answer.
        safeSubscribe(receipts.doOnSuccess(new RefreshCallback(14, new ReceiptListCallback(this, 0))), new ReceiptListCallback(this, 1), new ReceiptListCallback(this, 2));
    }

    public final void reload() {
        load();
    }

    /** Hands the selected year's position and the year list to the action. */
    public final void withSelectedYear(Function2 action) {
        List<ReceiptKeyValue> list = this.years;
        // Before the first answer, years is null and the action gets an empty list instead, so it
        // never sees null. For example, a fresh presenter passes index 0 and an empty list.
        action.invoke(Integer.valueOf(this.selectedYearIndex), list != null ? list : CollectionsKt.emptyList());
    }

    public final void readValue(Function2 action) {
        withSelectedYear(action);
    }

    public final void updateViewState(Function2 action) {
        withSelectedYear(action);
    }

    /** The label of the selected year ("2024 год"); the callback is not called without one. */
    public final void applyFormatter(Function1 callback) {
        Ref.ObjectRef label = new Ref.ObjectRef();
        // The formatter runs before withSelectedYear returns, so label is already either filled or
        // still null when it is checked below.
        withSelectedYear(new YearLabelFormatter(label, 0));
        if (label.element != null) {
            callback.invoke(label.element);
        }
    }

    /**
     * Asks for the payments form and opens it filled with the receipt's period and amount
     * (DispatchLambda kind 17); without data the form opens as the server gives it.
     */
    public final void openPayForm(ReceiptData data) {
        ReceiptsFragment view = (ReceiptsFragment) getView();
        if (view != null) {
            view.refreshYearSelection(true);
        }
        WalletPresenter walletPresenter = this.paymentsUseCase;
        Single payments = walletPresenter.applySchedulers(walletPresenter.applyDefaults(walletPresenter.gsonRepository.api.getPayments()));
        // Points at ConfigSource.mapPaymentsToViewModel on this.paymentsMapper, so the payments
        // answer is mapped to the view model before the success handler runs.
        MappingLambda mapper = new MappingLambda(1, this.paymentsMapper, ConfigSource.class, "mapPaymentsToViewModel", "mapPaymentsToViewModel(Lapp/selratra/ru/selratra/domain/models/payments/Payments;)Lapp/selratra/ru/selratra/presentation/models/payments/PaymentsViewModel;", 7);
        safeSubscribe(payments.map(new RefreshCallback(9, mapper)), new DispatchLambda(17, this, data), new ReceiptListCallback(this, 5));
    }

    public final void presentData(ReceiptData data) {
        openPayForm(data);
    }

    /**
     * Takes the presenter as an argument and does nothing when the view is detached.
     */
    public static void showReceipts(ReceiptsPresenter presenter, ReceiptList content) {
        ReceiptsFragment view = (ReceiptsFragment) presenter.getView();
        if (view != null) {
            view.displayReceipts(content);
        }
    }

    /** The screen is left showing what it has (its empty state) and the error is reported. */
    public static void handleError(ReceiptsPresenter presenter, Throwable error) {
        ReceiptsFragment view = (ReceiptsFragment) presenter.getView();
        if (view != null) {
            view.showEmptyState();
        }
        // onBaseError still runs when no view is attached.
        presenter.onBaseError(error);
    }
}
