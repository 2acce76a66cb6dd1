/*
 * Renders a receipt-details response into ReceiptsView, or routes a failed load to error handling.
 * Both kinds run the stored callback first, so the caller's clean-up happens before anything else.
 * On success the details are saved on the presenter before rendering, because the auto-pay step
 * and the pay-button check both read presenter.details. Each view block is hidden first and filled
 * only when its data is present. A filled block marks view.hasInfo, so the shared info container
 * shows when any block rendered.
 */
package receipts2;

import kotlin.Unit;

import kotlin.collections.SetsKt;
import kotlin.collections.CollectionsKt;
import util.collections.ViewExtensionsKt;

import app.attach.sheets.ListDiffCallback;

import app.selratra.ru.selratra.domain.models.exception.SelratraException;
import app.selratra.ru.selratra.domain.models.reciepts.v2.ReceiptAction;
import app.selratra.ru.selratra.domain.models.reciepts.v2.ReceiptAlert;
import app.selratra.ru.selratra.domain.models.reciepts.v2.ReceiptDetails;
import app.selratra.ru.selratra.domain.models.reciepts.v2.ReceiptInfo;
import app.selratra.ru.selratra.domain.models.reciepts.v2.ReceiptKeyValue;
import app.selratra.ru.selratra.presentation.ui.view.PaymentInvoiceView;
import app.selratra.ru.selratra.presentation.ui.view.ReceiptColumnKeyValueView;
import app.selratra.ru.selratra.presentation.ui.view.ReceiptDetailsColumnCardView;
import app.selratra.ru.selratra.presentation.ui.view.WarningInfoColumnView;

import com.google.android.gms.internal.measurement.f1_2;

import androidx.recyclerview.widget.DiffUtil;

import form.Alert;
import form.ContentList;
import form.EmptyListener;
import form.InputCallback;
import form.MarginedKeyValue;
import form.NoOpAction;
import form.ReceiptValue;
import form.StatusValue;
import form.ThemedValue;
import form.TransportAdapter;

import ru.selratra.sdk.uikit.thememanager.Theme;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import retrofit2.HttpException;

/** Kind 0 shows loaded receipt details, any other kind handles the load error. */
public final class ReceiptDetailsCallback extends Lambda implements Function1 {
    /**
     * The callback passed to loadPayments, invoked with no arguments at the start of both
     * branches.
     */
    public final Lambda action;
    public final int kind;
    public final ReceiptsPresenter presenter;

    /**
     * Both kinds store the same pair, so kind alone decides the branch in invoke.
     */
    public ReceiptDetailsCallback(Function0 actionCallback, ReceiptsPresenter receiptsPresenter, int kind) {
        super(1);
        this.kind = kind;
        switch (kind) {
            case 1:
                this.action = (Lambda) actionCallback;
                this.presenter = receiptsPresenter;
                break;
            default:
                this.action = (Lambda) actionCallback;
                this.presenter = receiptsPresenter;
                break;
        }
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Lambda action = this.action;
        ReceiptsPresenter presenter = this.presenter;
        boolean handled = false;
        switch (kind) {
            case 0: {
                ReceiptDetails details = (ReceiptDetails) value;
                // A null result throws here, before the callback runs or any state changes.
                Intrinsics.checkNotNullParameter(details, "content");
                ((Function0) action).invoke();
                // Stored even when the view is detached, so a later payForPayment and the
                // pay-button check below still see these details.
                presenter.details = details;
                ReceiptsView view = (ReceiptsView) presenter.getView();
                // With no view attached, all rendering is skipped. The pay-button visibility step
                // after this block still runs and null-checks the view itself.
                if (view != null) {
                    // Payment invoice block
                    View invoiceView = (PaymentInvoiceView) view.findCachedViewById(2131297149);
                    ReceiptInfo info = details.getInfo();
                    Iterable<ReceiptKeyValue> summary;
                    if (info != null) {
                        summary = info.getSummary();
                    } else {
                        summary = null;
                    }
                    // 8 is View.GONE, so the block stays hidden when the info or its summary is
                    // null.
                    invoiceView.setVisibility(8);
                    if (summary != null) {
                        f1_2.j0(invoiceView, true, false, 4);
                        // Only the first item of each type is used. Example: summary types
                        // pay_amount, accruals, pay_status take the title and amount from
                        // pay_amount and the status from pay_status. A missing pay_status leaves
                        // status null.
                        ReceiptKeyValue payAmount = null;
                        for (ReceiptKeyValue item : summary) {
                            if (Intrinsics.areEqual(item.getType(), "pay_amount")) {
                                payAmount = item;
                                break;
                            }
                        }
                        String title = payAmount != null ? payAmount.getTitle() : null;
                        String amount = payAmount != null ? payAmount.getValue() : null;
                        ReceiptKeyValue payStatus = null;
                        for (ReceiptKeyValue item : summary) {
                            if (Intrinsics.areEqual(item.getType(), "pay_status")) {
                                payStatus = item;
                                break;
                            }
                        }
                        StatusValue status = payStatus != null ? new StatusValue(payStatus.getValue(), payStatus.getStatus()) : null;
                        // The theme is read from the view each time details arrive, so the invoice
                        // takes the current app theme.
                        ThemedValue invoice = new ThemedValue(title, amount, null, status, view.getAppTheme());
                        PaymentInvoiceView paymentInvoiceView = (PaymentInvoiceView) view.findCachedViewById(2131297149);
                        Intrinsics.checkNotNullExpressionValue(paymentInvoiceView, "paymentInvoiceView");
                        int invoiceFlags = PaymentInvoiceView.FLAGS_NONE;
                        paymentInvoiceView.bind(invoice, InputCallback.onThemedValue);
                        // Each rendered block sets hasInfo, and nothing in this method clears it.
                        view.hasInfo = true;
                    }

                    // Summary key-value block
                    View columnView = (ReceiptColumnKeyValueView) view.findCachedViewById(2131297218);
                    ReceiptInfo columnInfo = details.getInfo();
                    Iterable<ReceiptKeyValue> columnSummary;
                    if (columnInfo != null) {
                        columnSummary = columnInfo.getSummary();
                    } else {
                        columnSummary = null;
                    }
                    columnView.setVisibility(8);
                    if (columnSummary != null) {
                        f1_2.j0(columnView, true, false, 4);
                        // A summary item is kept when its type is accruals, penalty, paid or
                        // date_to_pay, in summary order. Example: types pay_amount, accruals,
                        // date_to_pay, pay_status give two rows, accruals then date_to_pay.
                        Set accrualTypes = SetsKt.setOf(new String[]{"accruals", "penalty", "paid"});
                        Set dateTypes = SetsKt.setOf("date_to_pay");
                        Theme theme = view.getAppTheme();
                        ArrayList<ReceiptKeyValue> shown = new ArrayList<>();
                        for (ReceiptKeyValue item : columnSummary) {
                            if (!CollectionsKt.contains(accrualTypes, item.getType()) && !CollectionsKt.contains(dateTypes, item.getType())) {
                                continue;
                            }
                            shown.add(item);
                        }
                        // collectionSizeOrDefault presizes the list to the source size, or to 10
                        // when the source is not a Collection.
                        ArrayList rows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(shown, 10));
                        for (ReceiptKeyValue item : shown) {
                            String itemValue = item.getValue();
                            String itemTitle = item.getTitle();
                            // A null title becomes an empty string, while the value is passed
                            // through even when null.
                            rows.add(new MarginedKeyValue(itemTitle == null ? "" : itemTitle, itemValue, theme, 4));
                        }
                        ReceiptColumnKeyValueView keyValueView = (ReceiptColumnKeyValueView) view.findCachedViewById(2131297218);
                        Intrinsics.checkNotNullExpressionValue(keyValueView, "receiptColumnKeyValueView");
                        int columnFlags = ReceiptColumnKeyValueView.FLAGS_NONE;
                        // A summary with none of the listed types still makes this view visible
                        // with an empty row list, and still sets hasInfo.
                        keyValueView.setItems(rows, EmptyListener.ROWS_ACTION);
                        view.hasInfo = true;
                    }

                    // Alerts block
                    View warningView = (WarningInfoColumnView) view.findCachedViewById(2131297011);
                    ReceiptInfo alertInfo = details.getInfo();
                    Iterable<ReceiptAlert> alerts;
                    if (alertInfo != null) {
                        alerts = alertInfo.getAlerts();
                    } else {
                        alerts = null;
                    }
                    warningView.setVisibility(8);
                    // An empty alert list likewise shows the view with no messages and sets
                    // hasInfo.
                    if (alerts != null) {
                        f1_2.j0(warningView, true, false, 4);
                        Theme theme = view.getAppTheme();
                        ArrayList messages = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alerts, 10));
                        for (ReceiptAlert alert : alerts) {
                            String text = alert.getText();
                            String status = alert.getStatus();
                            // Only status warning gives level 2; error, any other status and null
                            // give level 1. Example: warning gives 2 and info gives 1.
                            int level = Intrinsics.areEqual(status, "error") || !Intrinsics.areEqual(status, "warning") ? 1 : 2;
                            messages.add(new Alert(level, text, theme));
                        }
                        WarningInfoColumnView messagesView = (WarningInfoColumnView) view.findCachedViewById(2131297011);
                        Intrinsics.checkNotNullExpressionValue(messagesView, "messagesView");
                        int warningFlags = WarningInfoColumnView.DEFAULT_FLAG;
                        messagesView.setItems(messages, NoOpAction.ACTION_7);
                        view.hasInfo = true;
                    }
                    // Runs after the three info blocks, so hasInfo already reflects all of them.
                    LinearLayout infoContainer = (LinearLayout) view.findCachedViewById(2131296520);
                    Intrinsics.checkNotNullExpressionValue(infoContainer, "containerInfoVG");
                    boolean hasInfo = view.hasInfo;
                    f1_2.j0(infoContainer, hasInfo, hasInfo, 4);

                    // Detail cards block
                    ReceiptDetailsColumnCardView cardView = (ReceiptDetailsColumnCardView) view.findCachedViewById(2131297220);
                    // Each group is one list of key-values and becomes one card. A null details
                    // list leaves the card view hidden.
                    Iterable groups = details.getDetails();
                    cardView.setVisibility(8);
                    if (groups != null) {
                        f1_2.j0(cardView, true, false, 4);
                        Theme theme = view.getAppTheme();
                        ArrayList cards = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(groups, 10));
                        Iterator groupIterator = groups.iterator();
                        while (groupIterator.hasNext()) {
                            List<ReceiptKeyValue> group = (List<ReceiptKeyValue>) groupIterator.next();
                            // A group's id is its List hashCode, which depends on content, so
                            // groups with equal content share an id.
                            String groupId = String.valueOf(group.hashCode());
                            ArrayList<ReceiptKeyValue> rows = new ArrayList<>();
                            for (ReceiptKeyValue item : group) {
                                // Items of type sum are left out as rows; their value is shown on
                                // the utilities_name row instead.
                                if (!Intrinsics.areEqual(item.getType(), "sum")) {
                                    rows.add(item);
                                }
                            }
                            ArrayList cells = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rows, 10));
                            for (ReceiptKeyValue item : rows) {
                                String itemId = String.valueOf(item.hashCode());
                                // Example: group utilities_name Water, meter 12, sum 340 gives
                                // cells (1, Water, 340) and (2, the meter's title, 12). A group
                                // without a sum item shows an empty value on its utilities_name
                                // row.
                                boolean isUtilityName = Intrinsics.areEqual(item.getType(), "utilities_name");
                                int cellType = isUtilityName ? 1 : 2;
                                String cellTitle;
                                if (isUtilityName) {
                                    cellTitle = item.getValue();
                                } else {
                                    cellTitle = item.getTitle();
                                    // A null title becomes an empty string, but a non-utility
                                    // value is kept as given, even when null.
                                    if (cellTitle == null) {
                                        cellTitle = "";
                                    }
                                }
                                String cellValue;
                                if (isUtilityName) {
                                    // A utility row shows the group's sum as its value
                                    ReceiptKeyValue sum = null;
                                    for (ReceiptKeyValue candidate : group) {
                                        if (Intrinsics.areEqual(candidate.getType(), "sum")) {
                                            sum = candidate;
                                            break;
                                        }
                                    }
                                    if (sum != null) {
                                        cellValue = sum.getValue();
                                    } else {
                                        cellValue = null;
                                    }
                                    if (cellValue == null) {
                                        cellValue = "";
                                    }
                                } else {
                                    cellValue = item.getValue();
                                }
                                cells.add(new ReceiptValue(cellType, theme, itemId, cellTitle, cellValue));
                            }
                            cards.add(new ContentList(groupId, cells));
                        }
                        TransportAdapter adapter = cardView.adapter;
                        // The old items are copied before the adapter's list is cleared and
                        // refilled in place, so DiffUtil compares the previous cards with the new
                        // ones. Without the copy both sides would be the same list.
                        ArrayList oldItems = new ArrayList<>();
                        List items = adapter.items;
                        oldItems.addAll(items);
                        items.clear();
                        items.addAll(cards);
                        DiffUtil.calculateDiff(new ListDiffCallback(oldItems, items, 9)).dispatchUpdatesTo(adapter);
                    }

                    // Total block
                    Iterable<ReceiptKeyValue> total = details.getTotal();
                    // Only the first total_sum item counts. A null total, or one without
                    // total_sum, leaves totalSum null.
                    ReceiptKeyValue totalSum = null;
                    if (total != null) {
                        for (ReceiptKeyValue item : total) {
                            if (Intrinsics.areEqual(item.getType(), "total_sum")) {
                                totalSum = item;
                                break;
                            }
                        }
                    }
                    View totalView = (LinearLayout) view.findCachedViewById(2131296561);
                    totalView.setVisibility(8);
                    int bottomMargin;
                    // When the total row is shown, the details card gets no bottom margin; without
                    // it the card gets 16.
                    if (totalSum != null) {
                        f1_2.j0(totalView, true, false, 4);
                        ((TextView) view.findCachedViewById(2131297424)).setText(totalView.getContext().getString(2131821136));
                        ((TextView) view.findCachedViewById(2131297426)).setText(totalSum.getValue());
                        view.applyTotalTheme(view.getAppTheme());
                        bottomMargin = 0;
                    } else {
                        bottomMargin = 16;
                    }
                    // The margin update runs in both cases, so a total that disappears on reload
                    // brings back the bottom margin of 16.
                    ReceiptDetailsColumnCardView detailsCardView = (ReceiptDetailsColumnCardView) view.findCachedViewById(2131297220);
                    Intrinsics.checkNotNullExpressionValue(detailsCardView, "receiptDetailsColumnCardView");
                    ViewExtensionsKt.updateMargins(detailsCardView, null, null, null, bottomMargin, 7);

                    // Pay button text
                    String payText = view.getString(2131821138);
                    Intrinsics.checkNotNullExpressionValue(payText, "getString(R.string.receipts_pay)");
                    ReceiptInfo payInfo = details.getInfo();
                    if (payInfo != null) {
                        Iterable<ReceiptKeyValue> paySummary = payInfo.getSummary();
                        if (paySummary != null) {
                            ReceiptKeyValue payAmount = null;
                            for (ReceiptKeyValue item : paySummary) {
                                if (Intrinsics.areEqual(item.getType(), "pay_amount")) {
                                    payAmount = item;
                                    break;
                                }
                            }
                            if (payAmount != null) {
                                payText = payText + " " + payAmount.getValue();
                            }
                        }
                    }
                    ((AppCompatButton) view.findCachedViewById(2131296665)).setText(payText);
                    // payOpened is set before payForPayment is called, so later loads into the
                    // same view skip auto-pay while the field stays true.
                    if ((Boolean) view.requireOpenPay.getValue() && !view.payOpened) {
                        view.payOpened = true;
                        ((ReceiptsPresenter) view.getPresenter()).payForPayment();
                    }
                }

                // The pay button is shown only when a pay-form action exists
                boolean showPayButton = false;
                // Runs outside the view check and reads the details just stored. Any action for
                // which isPaymentPayForm is true shows the pay button, and missing info or actions
                // hide it.
                ReceiptDetails currentDetails = presenter.details;
                if (currentDetails != null) {
                    ReceiptInfo info = currentDetails.getInfo();
                    if (info != null) {
                        Iterable<ReceiptAction> actions = info.getActions();
                        if (actions != null) {
                            for (ReceiptAction receiptAction : actions) {
                                if (receiptAction.isPaymentPayForm()) {
                                    showPayButton = true;
                                    break;
                                }
                            }
                        }
                    }
                }
                // Null-checked separately because this step sits outside the rendering block.
                ReceiptsView currentView = (ReceiptsView) presenter.getView();
                if (currentView != null) {
                    FrameLayout payContainer = (FrameLayout) currentView.findCachedViewById(2131296663);
                    Intrinsics.checkNotNullExpressionValue(payContainer, "details_receipt_container_pay_button");
                    ViewExtensionsKt.setVisible(payContainer, showPayButton);
                }
                return unit;
            }
            default: {
                Throwable error = (Throwable) value;
                Intrinsics.checkNotNullParameter(error, "error");
                ((Function0) action).invoke();
                // HTTP errors pass their status code, and SelratraException its own code, to
                // view.handleErrorCode. Any other error, a detached view, or a false result falls
                // back to presenter.onBaseError.
                if (error instanceof HttpException) {
                    ReceiptsView view = (ReceiptsView) presenter.getView();
                    if (view != null) {
                        handled = view.handleErrorCode(((HttpException) error).code());
                    }
                } else if (error instanceof SelratraException) {
                    ReceiptsView view = (ReceiptsView) presenter.getView();
                    if (view != null) {
                        handled = view.handleErrorCode(((SelratraException) error).getCode());
                    }
                }
                if (!handled) {
                    presenter.onBaseError(error);
                }
                return unit;
            }
        }
    }
}
