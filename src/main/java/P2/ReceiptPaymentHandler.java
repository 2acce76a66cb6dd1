/*
 * Click handlers on the receipts screen for one ReceiptList, with the kind set by constructor
 * argument order: (fragment, list) gives kind 1 and (list, fragment) gives kind 0. Kind 0 opens
 * the pay form from the list's payment action. Kind 1 looks up the receipt whose title matches a
 * clicked Card. Both return Unit.
 */
package P2;

import kotlin.Unit;

import app.selratra.ru.selratra.domain.models.reciepts.v2.ReceiptAction;
import app.selratra.ru.selratra.domain.models.reciepts.v2.ReceiptData;
import app.selratra.ru.selratra.domain.models.reciepts.v2.ReceiptList;

import form.Card;
import form.ThemedValue;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReceiptPaymentHandler extends Lambda implements Function1 {

    public final ReceiptsFragment presenter;
    public final ReceiptList receiptList;
    public final int kind;

    public ReceiptPaymentHandler(ReceiptsFragment receiptsFragment, ReceiptList receiptList) {
        super(1);
        kind = 1;
        presenter = receiptsFragment;
        this.receiptList = receiptList;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter((ThemedValue) obj, "it");
                ReceiptAction actionPaymentsPayForm = receiptList.getInfo().getActionPaymentsPayForm();
                // A list without a pay-form action passes null data to openPayForm.
                ReceiptData data = actionPaymentsPayForm != null ? actionPaymentsPayForm.getData() : null;
                ((ReceiptsPresenter) presenter.getPresenter()).openPayForm(data);
                break;
            default:
                Card value = (Card) obj;
                Intrinsics.checkNotNullParameter(value, "value");
                String str = value.title;
                ReceiptViewUpdater receiptViewUpdater = new ReceiptViewUpdater(presenter, 1);
                // The updater given here is ReceiptViewUpdater kind 1. It takes a ReceiptSummary
                // and opens the month found in that summary.
                ReceiptsFragment.findReceiptByTitle(receiptList, str, receiptViewUpdater);
                break;
        }
        return Unit.INSTANCE;
    }

    public ReceiptPaymentHandler(ReceiptList receiptList, ReceiptsFragment receiptsFragment) {
        super(1);
        kind = 0;
        this.receiptList = receiptList;
        presenter = receiptsFragment;
    }
}
