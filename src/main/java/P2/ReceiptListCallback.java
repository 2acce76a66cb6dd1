/*
 * Callbacks for ReceiptsPresenter's receipt requests, chosen by kind, each returning Unit. Kinds 0
 * and 6 take a ReceiptList and store its years. Kinds 1 to 5 call refreshYearSelection(false) on
 * the view, then show the list or handle the error. Kinds 7, 8, 9 and any other stop the
 * pull-to-refresh spinner first instead. Errors go to ReceiptsPresenter.handleError, except kind
 * 5, which uses onBaseError.
 */
package P2;

import Y0.BasePresenter;
import kotlin.Unit;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.selratra.ru.selratra.domain.models.reciepts.v2.ReceiptKeyValue;
import app.selratra.ru.selratra.domain.models.reciepts.v2.ReceiptList;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReceiptListCallback extends Lambda implements Function1 {
    public final int kind;
    public final ReceiptsPresenter owner;

    public ReceiptListCallback(ReceiptsPresenter receiptsPresenter, int i) {
        super(1);
        kind = i;
        owner = receiptsPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                // A list without years leaves both the index and the stored years as they are. A
                // new year list resets the selection to its first entry, index 0.
                List<ReceiptKeyValue> years = ((ReceiptList) obj).getYears();
                if (years != null) {
                    ReceiptsPresenter receiptsPresenter = owner;
                    receiptsPresenter.selectedYearIndex = 0;
                    receiptsPresenter.years = years;
                }
                return Unit.INSTANCE;
            case 1:
                ReceiptList content = (ReceiptList) obj;
                ReceiptsPresenter receiptsPresenter2 = owner;
                // Each of kinds 1 to 5 starts with this year-selection call when a view is
                // attached, and skips it otherwise.
                ReceiptsFragment receiptsFragment = (ReceiptsFragment) receiptsPresenter2.getView();
                if (receiptsFragment != null) {
                    receiptsFragment.refreshYearSelection(false);
                }
                // Here the view is updated before content is checked, unlike kind 3, which checks
                // first.
                Intrinsics.checkNotNullExpressionValue(content, "content");
                ReceiptsPresenter.showReceipts(receiptsPresenter2, content);
                return Unit.INSTANCE;
            case 2:
                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNullParameter(error, "error");
                ReceiptsPresenter receiptsPresenter3 = owner;
                ReceiptsFragment receiptsFragment2 = (ReceiptsFragment) receiptsPresenter3.getView();
                if (receiptsFragment2 != null) {
                    receiptsFragment2.refreshYearSelection(false);
                }
                // Kinds 2 and 4 share this error path, and both update the year selection before
                // the presenter handles the error.
                ReceiptsPresenter.handleError(receiptsPresenter3, error);
                return Unit.INSTANCE;
            case 3:
                ReceiptList content2 = (ReceiptList) obj;
                // Checked before the view is touched, so a null list changes nothing on screen.
                Intrinsics.checkNotNullParameter(content2, "content");
                ReceiptsPresenter receiptsPresenter4 = owner;
                ReceiptsFragment receiptsFragment3 = (ReceiptsFragment) receiptsPresenter4.getView();
                if (receiptsFragment3 != null) {
                    receiptsFragment3.refreshYearSelection(false);
                }
                ReceiptsPresenter.showReceipts(receiptsPresenter4, content2);
                return Unit.INSTANCE;
            case 4:
                Throwable error2 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(error2, "error");
                ReceiptsPresenter receiptsPresenter5 = owner;
                ReceiptsFragment receiptsFragment4 = (ReceiptsFragment) receiptsPresenter5.getView();
                if (receiptsFragment4 != null) {
                    receiptsFragment4.refreshYearSelection(false);
                }
                ReceiptsPresenter.handleError(receiptsPresenter5, error2);
                return Unit.INSTANCE;
            case 5:
                Throwable error3 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(error3, "error");
                ReceiptsPresenter receiptsPresenter6 = owner;
                ReceiptsFragment receiptsFragment5 = (ReceiptsFragment) receiptsPresenter6.getView();
                if (receiptsFragment5 != null) {
                    receiptsFragment5.refreshYearSelection(false);
                }
                // Only this error kind goes to BasePresenter's general handling instead of
                // ReceiptsPresenter.handleError.
                receiptsPresenter6.onBaseError(error3);
                return Unit.INSTANCE;
            case 6:
                // Same year reset as kind 0: null years keep the current selection.
                List<ReceiptKeyValue> years2 = ((ReceiptList) obj).getYears();
                if (years2 != null) {
                    ReceiptsPresenter receiptsPresenter7 = owner;
                    receiptsPresenter7.selectedYearIndex = 0;
                    receiptsPresenter7.years = years2;
                }
                return Unit.INSTANCE;
            case 7:
                ReceiptList content3 = (ReceiptList) obj;
                BasePresenter basePresenter = owner;
                ReceiptsFragment receiptsFragment6 = (ReceiptsFragment) basePresenter.getView();
                // Stops the spinner on the SwipeRefreshLayout found by id before anything is
                // shown.
                if (receiptsFragment6 != null) {
                    ((SwipeRefreshLayout) receiptsFragment6.findViewByIdCached(2131297227)).setRefreshing(false);
                }
                // The view is looked up again. This kind hands the list straight to
                // displayReceipts instead of going through showReceipts, and skips both steps
                // without a view.
                ReceiptsFragment receiptsFragment7 = (ReceiptsFragment) basePresenter.getView();
                if (receiptsFragment7 != null) {
                    Intrinsics.checkNotNullExpressionValue(content3, "content");
                    receiptsFragment7.displayReceipts(content3);
                }
                return Unit.INSTANCE;
            case 8:
                Throwable error4 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(error4, "error");
                ReceiptsPresenter receiptsPresenter8 = owner;
                ReceiptsFragment receiptsFragment8 = (ReceiptsFragment) receiptsPresenter8.getView();
                if (receiptsFragment8 != null) {
                    ((SwipeRefreshLayout) receiptsFragment8.findViewByIdCached(2131297227)).setRefreshing(false);
                }
                // Kind 8 and the default share this path: spinner off, then handleError.
                ReceiptsPresenter.handleError(receiptsPresenter8, error4);
                return Unit.INSTANCE;
            case 9:
                ReceiptList receiptList = (ReceiptList) obj;
                Intrinsics.checkNotNullParameter(receiptList, "it");
                ReceiptsPresenter receiptsPresenter9 = owner;
                ReceiptsFragment receiptsFragment9 = (ReceiptsFragment) receiptsPresenter9.getView();
                if (receiptsFragment9 != null) {
                    ((SwipeRefreshLayout) receiptsFragment9.findViewByIdCached(2131297227)).setRefreshing(false);
                }
                // Unlike kind 7, this kind sends the list through the presenter's showReceipts.
                ReceiptsPresenter.showReceipts(receiptsPresenter9, receiptList);
                return Unit.INSTANCE;
            default:
                // Any kind other than 0 to 9 treats its input as a Throwable.
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th, "it");
                ReceiptsPresenter receiptsPresenter10 = owner;
                ReceiptsFragment receiptsFragment10 = (ReceiptsFragment) receiptsPresenter10.getView();
                if (receiptsFragment10 != null) {
                    ((SwipeRefreshLayout) receiptsFragment10.findViewByIdCached(2131297227)).setRefreshing(false);
                }
                ReceiptsPresenter.handleError(receiptsPresenter10, th);
                return Unit.INSTANCE;
        }
    }
}
