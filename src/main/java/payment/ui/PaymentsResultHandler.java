/*
 * Function1 used as the two result callbacks of loadPayments: mode 0 takes the mapped
 * PaymentsViewModel and any other mode takes the error. Both modes first run the onFinished
 * callback given by the caller, so the loading indicator ends whatever the result. Mode 0 then
 * binds the payment; the error mode either shows the service-unavailable message or passes the
 * error to the base handling.
 */
package payment.ui;

import util.collections.ViewExtensionsKt;

import android.widget.RelativeLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.selratra.ru.selratra.domain.models.exception.SelratraException;
import app.selratra.ru.selratra.presentation.ui.view.MessageView;

import app.payment.form.PaymentsViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class PaymentsResultHandler extends Lambda implements Function1 {
    /**
     * Stored as Lambda but invoked as Function0, so the caller must pass a Kotlin lambda object
     * that takes no arguments.
     */
    public final Lambda onFinished;
    public final PaymentsPresenter presenter;
    public final int mode;

    @Override
    public Object invoke(Object it) {
        switch (mode) {
            case 0: {
                PaymentsViewModel payment = (PaymentsViewModel) it;
                ((Function0) onFinished).invoke();
                // A null result only runs onFinished and leaves the shown payment as it was.
                if (payment != null) {
                    presenter.bindPayment(payment);
                }
                return Unit.INSTANCE;
            }
            default: {
                Throwable th = (Throwable) it;
                Intrinsics.checkNotNullParameter(th, "it");
                ((Function0) onFinished).invoke();
                // Only this exact service message from a SelratraException switches the screen to the
                // error container. Any other text, even a slightly changed one, goes to the
                // generic error handling.
                if (th instanceof SelratraException && String.valueOf(th.getMessage()).equals("В настоящее время сервис онлайн оплаты квитанций недоступен. Для его подключения обратитесь в свою организацию.")) {
                    // The service-unavailable case replaces the form: the error container is shown
                    // with the message as a warning, the swipe-refresh content is hidden and the
                    // pay container is switched off.
                    PaymentFragment view2 = (PaymentFragment) presenter.getView();
                    if (view2 != null) {
                        String str2 = String.valueOf(th.getMessage());
                        RelativeLayout containerErrorVG = (RelativeLayout) view2.findCachedView(2131296511);
                        Intrinsics.checkNotNullExpressionValue(containerErrorVG, "containerErrorVG");
                        ViewExtensionsKt.setVisible(containerErrorVG, true);
                        MessageView messageView = (MessageView) view2.findCachedView(2131297007);
                        Intrinsics.checkNotNullExpressionValue(messageView, "messageView");
                        messageView.show(str2, messageView.getContext().getString(2131821274), "warning", view2.getMessageTheme());
                        SwipeRefreshLayout paymentContentSwipeRefresh = (SwipeRefreshLayout) view2.findCachedView(2131297151);
                        Intrinsics.checkNotNullExpressionValue(paymentContentSwipeRefresh, "payment_content_swipe_refresh");
                        paymentContentSwipeRefresh.setVisibility(8);
                        view2.updatePayContainer(false);
                    }
                } else {
                    // Every other error, including other SelratraException messages, goes to the
                    // base presenter's handling.
                    presenter.onBaseError(th);
                }
                return Unit.INSTANCE;
            }
        }
    }

    public PaymentsResultHandler(Function0 actionCallback, PaymentsPresenter paymentsPresenter, int i) {
        super(1);
        this.mode = i;
        // Both branches store the same fields; only mode decides the behavior in invoke.
        switch (i) {
            case 1: {
                onFinished = (Lambda) actionCallback;
                presenter = paymentsPresenter;
                break;
            }
            default: {
                onFinished = (Lambda) actionCallback;
                presenter = paymentsPresenter;
                break;
            }
        }
    }
}
