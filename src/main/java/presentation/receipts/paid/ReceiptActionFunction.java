/*
 * Callback bound to PaidReceiptsFragment with two roles. Called with no arguments it reloads the
 * receipt list; called with an item and its holder it opens that receipt's detail screen.
 */
package presentation.receipts.paid;

import Y0.BaseMainFragment;
import Y0.LoadingState;

import paidreceipts.list.PaidReceiptItem;

import app.ui.list.OperationViewHolder;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import receipts3.PaidReceiptIdRoute;

public final class ReceiptActionFunction extends Lambda implements Function2, Function0 {
    public final PaidReceiptsFragment owner;

    public ReceiptActionFunction(PaidReceiptsFragment paidReceiptsFragment, int i) {
        // The flag only sets the declared arity: 1 gives a zero-argument function, and any other
        // value gives two arguments.
        super(i == 1 ? 0 : 2);
        this.owner = paidReceiptsFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        PaidReceiptsPresenter paidReceiptsPresenter = (PaidReceiptsPresenter) this.owner.getPresenter();
        PaidReceiptsFragment paidReceiptsFragment = (PaidReceiptsFragment) paidReceiptsPresenter.getView();
        if (paidReceiptsFragment != null) {
            // The loading state is rendered before the request starts; a detached fragment is
            // skipped, but the load still runs.
            paidReceiptsFragment.render(LoadingState.INSTANCE);
        }
        paidReceiptsPresenter.loadPaidReceipts();
        return Unit.INSTANCE;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        PaidReceiptItem paidReceiptItem = (PaidReceiptItem) obj;
        OperationViewHolder operationViewHolder = (OperationViewHolder) obj2;
        Intrinsics.checkNotNullParameter(paidReceiptItem, "it");
        Intrinsics.checkNotNullParameter(operationViewHolder, "<anonymous parameter 1>");
        // Long.parseLong throws NumberFormatException when the item number is not a plain integer,
        // for example "A-12".
        BaseMainFragment.openScreen(this.owner, new PaidReceiptIdRoute(paidReceiptItem.id, Long.parseLong(paidReceiptItem.number), null, null));
        return Unit.INSTANCE;
    }
}
