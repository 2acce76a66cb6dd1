/*
 * Converts payment-history domain data into view models, one PaymentDateViewModel per date group
 * holding a PaymentViewModel for each payment. Date groups and payments keep their input order,
 * and each payment's sum, purpose, source, destination and type are copied in that order into the
 * constructor.
 */
package payment.history;

import payment.PaymentDateViewModel;
import payment.PaymentViewModel;

import app.selratra.ru.selratra.domain.models.payment_history.Payment;
import app.selratra.ru.selratra.domain.models.payment_history.PaymentDate;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class UserMapperViewModel {
    public static ArrayList mapPaymentDates(List paymentsDate) {
        Intrinsics.checkNotNullParameter(paymentsDate, "paymentsDate");
        // collectionSizeOrDefault gives the real size for a Collection and 10 for any other
        // Iterable, so the list is presized without counting.
        ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(paymentsDate, 10));
        for (PaymentDate paymentDate : (List<PaymentDate>) paymentsDate) {
            String date = paymentDate.getDate();
            Iterable payments = paymentDate.getPayments();
            ArrayList paymentViewModels = new ArrayList(CollectionsKt.collectionSizeOrDefault(payments, 10));
            for (Payment payment : (Iterable<Payment>) payments) {
                // An empty payments list still produces a date group, with an empty list of view
                // models.
                paymentViewModels.add(new PaymentViewModel(payment.getSum(), payment.getPurpose(), payment.getSource(), payment.getDestination(), payment.getType()));
            }
            list.add(new PaymentDateViewModel(date, paymentViewModels));
        }
        return list;
    }
}
