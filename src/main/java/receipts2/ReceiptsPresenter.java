/*
 * Presenter that loads receipt details for two int keys and starts payment from the cached
 * details. loadPayments sends success to ReceiptDetailsCallback kind 0 and failure to kind 1, and
 * kind 0 stores the result in details. payForPayment reads that field, so it does nothing until a
 * load has succeeded.
 */
package receipts2;

import payments.ConfigSource;

/* Left out with the payForm field below:
import payforms.PayForm;
*/

import handlers.ErrorLambda;

import Y0.BasePresenter;

import io.reactivex.Single;

import app.flavor.DispatchLambda;

import app.selratra.ru.selratra.domain.models.reciepts.v2.ReceiptAction;
import app.selratra.ru.selratra.domain.models.reciepts.v2.ReceiptData;
import app.selratra.ru.selratra.domain.models.reciepts.v2.ReceiptDetails;
import app.selratra.ru.selratra.domain.models.reciepts.v2.ReceiptInfo;

import app.requests.details.MappingLambda;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import marketplace.fragments.RefreshCallback;

import payment.cells.PaymentCellMapper;

import services.ReceiptsService;
import services.WalletPresenter;

public final class ReceiptsPresenter extends BasePresenter {
    /**
     * The last successfully loaded details, written by ReceiptDetailsCallback kind 0 and null
     * until then.
     */
    public ReceiptDetails details;
    /* Left out of the build: the pay form is never set or read, and its class is not in the app.
    public PayForm payForm;
    */
    public final ConfigSource paymentsMapper;
    public final WalletPresenter paymentsUseCase;
    public final ReceiptsService receiptsUseCase;
    public final PaymentCellMapper receiptsMapper;

    public ReceiptsPresenter(ReceiptsService receiptsUseCase, WalletPresenter paymentsUseCase, PaymentCellMapper receiptsMapperViewModel, ConfigSource paymentsMapperViewModel) {
        Intrinsics.checkNotNullParameter(receiptsUseCase, "receiptsUseCase");
        Intrinsics.checkNotNullParameter(paymentsUseCase, "paymentsUseCase");
        Intrinsics.checkNotNullParameter(receiptsMapperViewModel, "receiptsMapperViewModel");
        Intrinsics.checkNotNullParameter(paymentsMapperViewModel, "paymentsMapperViewModel");
        this.receiptsUseCase = receiptsUseCase;
        this.paymentsUseCase = paymentsUseCase;
        this.receiptsMapper = receiptsMapperViewModel;
        this.paymentsMapper = paymentsMapperViewModel;
    }

    public final void payForPayment() {
        ReceiptDetails receiptDetails = this.details;
        // If details, info or actions is missing, the call ends silently without showing loading.
        if (receiptDetails == null) {
            return;
        }
        ReceiptInfo info = receiptDetails.getInfo();
        if (info == null) {
            return;
        }
        Iterable<ReceiptAction> actions = info.getActions();
        if (actions == null) {
            return;
        }
        // Only the first pay-form action is used, and its data goes to the success handler.
        ReceiptAction payAction = null;
        for (ReceiptAction action : actions) {
            if (action.isPaymentPayForm()) {
                payAction = action;
                break;
            }
        }
        if (payAction != null) {
            ReceiptData data = payAction.getData();
            ReceiptsView receiptsView = (ReceiptsView) getView();
            if (receiptsView != null) {
                // Loading is shown only once a pay-form action has been found.
                receiptsView.showLoading(true);
            }
            WalletPresenter paymentsUseCase2 = this.paymentsUseCase;
            // Payments are fetched through the payments use case with its error filter and
            // schedulers applied. They are then mapped by the payments mapper's
            // mapPaymentsToViewModel before subscribing.
            Single payments = paymentsUseCase2.withSchedulers(paymentsUseCase2.withErrorFilter(paymentsUseCase2.gsonRepository.api.getPayments()));
            MappingLambda mapper = new MappingLambda(1, this.paymentsMapper, ConfigSource.class, "mapPaymentsToViewModel", "mapPaymentsToViewModel(Lapp/selratra/ru/selratra/domain/models/payments/Payments;)Lapp/selratra/ru/selratra/presentation/models/payments/PaymentsViewModel;", 7);
            RefreshCallback mapFunction = new RefreshCallback(9, mapper);
            safeSubscribe(payments.map(mapFunction), new DispatchLambda(13, this, data), new ErrorLambda(26, this));
        }
    }

    /**
     * The same success callback is given to both handlers, so it runs whether details arrive or
     * the request fails. ReceiptActionLambda passes one that hides the loading indicator.
     */
    public final void loadPayments(int amount, int paymentId, Function0 success) {
        ReceiptsService receiptsService = this.receiptsUseCase;
        safeSubscribe(receiptsService.withSchedulers(receiptsService.withErrorFilter(receiptsService.repository.api.getReceiptDetails(amount, paymentId))), new ReceiptDetailsCallback(success, this, 0), new ReceiptDetailsCallback(success, this, 1));
    }
}
