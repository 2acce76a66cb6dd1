/*
 * Single-argument callbacks on a ReceiptsFragment, chosen by kind. Kind 0 passes SwitchFunction 20
 * to the presenter's withSelectedYear. Kind 1 reads the month from a receipt summary and passes a
 * ScrollToTopAction for it to withSelectedYear. Any other kind takes a number and passes half of
 * it to F_2.F for both the empty-data text and the progress bar. Every kind returns Unit.
 */
package P2;

import app.ui.TextValue;

import app.flavor.SwitchFunction;

import kotlin.text.StringsKt;

import kotlin.Unit;

import Z6.F_2;

import android.widget.ProgressBar;
import android.widget.TextView;

import app.selratra.ru.selratra.domain.models.reciepts.v2.ReceiptKeyValue;
import app.selratra.ru.selratra.domain.models.reciepts.v2.ReceiptSummary;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReceiptViewUpdater extends Lambda implements Function1 {

    public final int kind;
    public final ReceiptsFragment view;

    public ReceiptViewUpdater(ReceiptsFragment view, int i) {
        super(1);
        kind = i;
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter((TextValue) obj, "it");
                ReceiptsPresenter receiptsPresenter = (ReceiptsPresenter) view.getPresenter();
                receiptsPresenter.withSelectedYear(new SwitchFunction(20, receiptsPresenter));
                break;
            case 1:
                ReceiptSummary receipt = (ReceiptSummary) obj;
                Intrinsics.checkNotNullParameter(receipt, "receipt");
                Iterator<ReceiptKeyValue> it = receipt.getSummary().iterator();
                Object next;
                // Find the first summary entry of type "month"
                do {
                    if (!it.hasNext()) {
                        next = null;
                        break;
                    }
                    next = it.next();
                } while (!Intrinsics.areEqual(((ReceiptKeyValue) next).getType(), "month"));
                ReceiptKeyValue receiptKeyValue = (ReceiptKeyValue) next;
                // No month entry, a null value, or a value that toIntOrNull rejects, such as
                // "May", ends the call with no action. A value of "07" parses to 7.
                if (receiptKeyValue != null) {
                    String value = receiptKeyValue.getValue();
                    if (value != null) {
                        Number numberA0 = StringsKt.toIntOrNull(value);
                        if (numberA0 != null) {
                            int iIntValue = numberA0.intValue();
                            ReceiptsFragment receiptsFragment = view;
                            // Built this way, the action has kind 0. Its two-argument invoke takes
                            // a year index and the year list and navigates to a receipt screen
                            // built from that year's value and this month.
                            ScrollToTopAction scrollToTopAction = new ScrollToTopAction(receiptsFragment, iIntValue);
                            ((ReceiptsPresenter) receiptsFragment.getPresenter()).withSelectedYear(scrollToTopAction);
                        }
                    }
                }
                break;
            default:
                // Halved as a float, then truncated toward zero: 45 gives 22.
                int iIntValue2 = (int) (((Number) obj).intValue() * 0.5f);
                ReceiptsFragment receiptsFragment2 = view;
                TextView receiptsEmptyData = (TextView) receiptsFragment2.findViewByIdCached(2131297228);
                Intrinsics.checkNotNullExpressionValue(receiptsEmptyData, "receipts_empty_data");
                // Both views get the same halved value.
                F_2.F(receiptsEmptyData, null, null, iIntValue2, 7);
                ProgressBar progressBar = (ProgressBar) receiptsFragment2.findViewByIdCached(2131297229);
                Intrinsics.checkNotNullExpressionValue(progressBar, "receipts_progress_bar");
                F_2.F(progressBar, null, null, iIntValue2, 7);
                break;
        }
        return Unit.INSTANCE;
    }
}
