/*
 * Dispatches one bound function reference to one of several mappings chosen by classId. Each case
 * casts the single argument to its domain type, and some cases check it for null first. The case
 * then either converts the argument into a presentation model through the bound receiver, or acts
 * on it and returns kotlin.Unit. The receiver and classId are fixed at construction, so one
 * instance always runs the same case. Mapping cases build their output lists fresh on every call;
 * the only state carried between calls is the receiver and whatever it holds.
 */
package app.requests.details;

import android.content.Context;
import android.graphics.Color;

import androidx.fragment.app.Fragment;

// import app.flavor.MoneyUtils;
import app.selratra.ru.selratra.domain.models.appeals.ScreenAppeals;
import app.selratra.ru.selratra.domain.models.appeals.create_edit.AppealForm;
import app.selratra.ru.selratra.domain.models.appeals.view.DetailsAppeal;
import app.selratra.ru.selratra.domain.models.file.File;
import app.selratra.ru.selratra.domain.models.meters.common.MeterGet;
import app.selratra.ru.selratra.domain.models.meters.common.Meters;
import app.selratra.ru.selratra.domain.models.meters.common.ValueGet;
import app.selratra.ru.selratra.domain.models.meters.history.History;
import app.selratra.ru.selratra.domain.models.meters.reduced.ReducedMeterGet;
import app.selratra.ru.selratra.domain.models.meters.reduced.ReducedMeters;
import app.selratra.ru.selratra.domain.models.meters.reduced.ReducedValueGet;
import app.selratra.ru.selratra.domain.models.paid_receipts.details.DetailsPaidReceipt;
import app.selratra.ru.selratra.domain.models.paid_receipts.details.Item;
import app.selratra.ru.selratra.domain.models.paid_receipts.details.Link;
import app.selratra.ru.selratra.domain.models.paid_receipts.details.Message;
import app.selratra.ru.selratra.domain.models.paid_receipts.details.OfferFile;
import app.selratra.ru.selratra.domain.models.paid_receipts.list.PaidReceipt;
import app.selratra.ru.selratra.domain.models.payment_history.Tab;
import app.selratra.ru.selratra.domain.models.payments.Form;
import app.selratra.ru.selratra.domain.models.payments.Payments;
import app.selratra.ru.selratra.domain.models.payments.Unit;
import app.selratra.ru.selratra.domain.models.reciepts.Accruals;
import app.selratra.ru.selratra.domain.models.reciepts.Cell;
import app.selratra.ru.selratra.domain.models.reciepts.DetailsReceipt;
import app.selratra.ru.selratra.domain.models.reciepts.Summary;
import app.selratra.ru.selratra.domain.models.request.view.DetailsRequest;

import app.meters.mapping.MetersMapper;
import appeals.mapping.AppealMapper;
import mappers.AppealsStore;
import mappers.AppealFileGateway;
import appeals.AppealsMapper;
// import categories.details.CategoryFragment;
// import categories.details.CategoryItemModel;
import app.selratra.ru.selratra.domain.models.marketplace.services.IconTextModel;
// import categories.mapping.CategoryMapper;
import Y0.BaseContainerFragment;
import Y0.BaseMainFragment;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import marketplace.MainCategoriesFragment;
import api.MetersApi;
import mappers.ConsumptionMapper;
import paidreceipts.details.DetailRow;
import paidreceipts.details.PaidReceiptDetailsModel;
import paidreceipts.details.ReceiptFile;
import paidreceipts.details.ReceiptItemRow;
import paidreceipts.details.ReceiptItemsSection;
import paidreceipts.details.ReceiptMessage;
import paidreceipts.list.PaidReceiptItem;
import app.money.MoneyFormatter;
import paidreceipts.status.StatusModel;
import payment.history.UserMapperViewModel;
import payment.PaymentMessageViewModel;
import payment.TabViewModel;
import payments.ConfigSource;
import app.payment.form.PaymentsViewModel;
import presentation.model.AppealDataPresentationModel;
import presentation.model.MeterItemPresentationModel;
import presentation.model.MetersPresentationModel;
import presentation.model.ValuePresentationModel;
import presentation.receipts.paid.ReceiptCallbackDispatcher;
import payment.cells.PaymentCellMapper;
// import receipts.models.AccrualsSection;
// import receipts.models.PaymentSection;
// import receipts.models.ReceiptViewModel;
import mappers.DetailsRequestMapper;
import splash.SplashPresenter;
import yearpicker.YearPickerFragment;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/* Bound function references to mappers and callbacks, selected by classId. */
public final class MappingLambda extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    /**
     * Selects the branch of invoke. It is final, so the mapping an instance performs cannot change
     * after construction. A value with no case of its own falls through to the default branch,
     * which maps a File.
     */
    public final int classId;

    /**
     * Forwards arity, bound receiver, owner class, name and signature to FunctionReferenceImpl and
     * passes 0 as its flags; the last argument is kept as classId instead. invoke later casts the
     * receiver given here to the mapper, formatter, presenter or fragment type its case expects. A
     * receiver of the wrong type therefore throws ClassCastException only when invoke runs, not
     * here.
     */
    public MappingLambda(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, 0);
        this.classId = i2;
    }

    /**
     * Runs the case for classId on the single argument. A wrong argument type fails with
     * ClassCastException at the cast. Where a case calls checkNotNullParameter, a null argument
     * throws before any mapping starts.
     */
    @Override
    public final Object invoke(Object obj) {
        int classId = this.classId;
        // Shared fallback for a missing meter list or value list in the meter cases, so the models
        // get an empty list instead of null.
        EmptyList emptyList = EmptyList.INSTANCE;
        // Starts as "" and is reassigned only by the paid-receipt details case, which uses it as
        // the accruals section title when the receipt gives one.
        String defaultText = "";
        // Returned by the cases that act rather than map: error handling and year selection.
        kotlin.Unit unitInstance = kotlin.Unit.INSTANCE;
        // Bound receiver stored by the function reference; each case casts it to the type it
        // needs.
        Object receiver = this.receiver;
        switch (classId) {
            // Kinds 0 and 1 run the same request-details mapping and differ only in the classId
            // the caller picks.
            case 0:
                {
                    // In this and later cases, the bare getClass() call on the cast receiver
                    // throws NullPointerException when the receiver is null, even though the
                    // method called next is static and does not receive it.
                    DetailsRequest request = (DetailsRequest) obj;
                    Intrinsics.checkNotNullParameter(request, "p0");
                    ((DetailsRequestMapper) receiver).getClass();
                    return DetailsRequestMapper.map(request);
                }
            case 1:
                {
                    DetailsRequest request = (DetailsRequest) obj;
                    Intrinsics.checkNotNullParameter(request, "p0");
                    ((DetailsRequestMapper) receiver).getClass();
                    return DetailsRequestMapper.map(request);
                }
            // Turns each payment-history Tab into a TabViewModel. Key, title and sort are copied,
            // and the tab's message title, text and type are wrapped in a PaymentMessageViewModel.
            // Output order matches input order.
            case 2:
                {
                    Iterable tabs = (List) obj;
                    Intrinsics.checkNotNullParameter(tabs, "p0");
                    ((UserMapperViewModel) receiver).getClass();
                    // collectionSizeOrDefault returns the size when the Iterable is a Collection
                    // and 10 otherwise, so a List of 3 tabs presizes the ArrayList to 3.
                    int capacity = CollectionsKt.collectionSizeOrDefault(tabs, 10);
                    ArrayList list = new ArrayList<>(capacity);
                    for (Tab tab : (Iterable<Tab>) tabs) {
                        String key = tab.getKey();
                        String title = tab.getTitle();
                        int sort = tab.getSort();
                        // getMessage() is dereferenced three times with no null check, so every
                        // tab must carry a message.
                        String messageTitle = tab.getMessage().getTitle();
                        String text = tab.getMessage().getText();
                        String type = tab.getMessage().getType();
                        PaymentMessageViewModel message = new PaymentMessageViewModel(messageTitle, text, type);
                        list.add(new TabViewModel(key, title, sort, message));
                    }
                    return list;
                }
            // Kinds 3, 4 and 5 all hand the list to the static
            // UserMapperViewModel.mapPaymentDates.
            case 3:
                {
                    List list = (List) obj;
                    Intrinsics.checkNotNullParameter(list, "p0");
                    ((UserMapperViewModel) receiver).getClass();
                    return UserMapperViewModel.mapPaymentDates(list);
                }
            case 4:
                {
                    List list = (List) obj;
                    Intrinsics.checkNotNullParameter(list, "p0");
                    ((UserMapperViewModel) receiver).getClass();
                    return UserMapperViewModel.mapPaymentDates(list);
                }
            case 5:
                {
                    List list = (List) obj;
                    Intrinsics.checkNotNullParameter(list, "p0");
                    ((UserMapperViewModel) receiver).getClass();
                    return UserMapperViewModel.mapPaymentDates(list);
                }
            /* Left out of the build: nothing builds kind 6, and its receipt view models (receipts.models.PaymentSection, AccrualsSection, ReceiptViewModel) exist nowhere; receipts are mapped by the receipts area.
            case 6:
                {
                    DetailsReceipt receipt = (DetailsReceipt) obj;
                    Intrinsics.checkNotNullParameter(receipt, "p0");
                    PaymentCellMapper mapper = (PaymentCellMapper) receiver;
                    mapper.getClass();
                    Summary summary = receipt.getSummary();
                    ConfigSource configSource = mapper.paymentsMapperViewModel;
                    Payments payment = summary.getPayment();
                    configSource.getClass();
                    PaymentsViewModel payments = ConfigSource.map(payment);
                    List<Cell> cells = summary.getCells();
                    Payments summaryPayment = summary.getPayment();
                    Form form;
                    Unit unit;
                    String value;
                    // Any null link in payment → form → unit gives an empty unit string for the
                    // payment cells.
                    if (summaryPayment != null && (form = summaryPayment.getForm()) != null && (unit = form.getUnit()) != null) {
                        value = unit.getValue();
                    } else {
                        value = null;
                    }
                    ArrayList list = mapper.buildCellRows(value == null ? "" : value, cells);
                    PaymentSection paymentSection = new PaymentSection(payments, list);
                    Accruals accruals = receipt.getAccruals();
                    // This re-reads the summary's payment unit, not anything from accruals, so
                    // both sections carry the same unit text. When the payment, form or unit is
                    // null, the unit text becomes "".
                    Payments accrualsPayment = receipt.getSummary().getPayment();
                    Form accrualsForm;
                    Unit accrualsUnit;
                    String accrualsValue;
                    if (accrualsPayment != null && (accrualsForm = accrualsPayment.getForm()) != null && (accrualsUnit = accrualsForm.getUnit()) != null) {
                        accrualsValue = accrualsUnit.getValue();
                    } else {
                        accrualsValue = null;
                    }
                    String unitText = accrualsValue != null ? accrualsValue : defaultText;
                    String header = accruals.getHeader();
                    ArrayList accrualsCells = mapper.buildCellRows(unitText, accruals.getCells());
                    AccrualsSection accrualsSection = new AccrualsSection(header, accrualsCells);
                    return new ReceiptViewModel(paymentSection, accrualsSection);
                }
            */
            case 7:
                {
                    // Kinds 7 and 8 skip checkNotNullParameter, so a null Payments reaches
                    // ConfigSource.map as is.
                    Payments payments = (Payments) obj;
                    ((ConfigSource) receiver).getClass();
                    return ConfigSource.map(payments);
                }
            case 8:
                {
                    Payments payments = (Payments) obj;
                    ((ConfigSource) receiver).getClass();
                    return ConfigSource.map(payments);
                }
            /* Left out of the build: nothing builds kind 9, and its category screen (categories.details.CategoryFragment, CategoryItemModel) exists nowhere.
            case 9:
                {
                    IconTextModel item = (IconTextModel) obj;
                    Intrinsics.checkNotNullParameter(item, "p0");
                    MainCategoriesFragment fragment = (MainCategoriesFragment) receiver;
                    fragment.getClass();
                    CategoryItemModel categoryItemModel = new CategoryItemModel(item);
                    // Opening a category pushes a CategoryFragment for the tapped item through the
                    // main fragment's navigation. The call returns Unit.
                    BaseMainFragment.navigateTo(fragment, new CategoryFragment(categoryItemModel));
                    return unitInstance;
                }
            */
            /* Left out of the build: kinds 10 and 11 map marketplace categories with categories.mapping.CategoryMapper, which exists nowhere; their only user (RefreshCallback 16) is left out too, since the categories now load through marketplace.fragments.CategoriesPresenter.
            case 10:
                {
                    List list = (List) obj;
                    Intrinsics.checkNotNullParameter(list, "p0");
                    ((CategoryMapper) receiver).getClass();
                    return CategoryMapper.map(list);
                }
            case 11:
                {
                    List list = (List) obj;
                    Intrinsics.checkNotNullParameter(list, "p0");
                    ((CategoryMapper) receiver).getClass();
                    return CategoryMapper.map(list);
                }
            */
            case 12:
                {
                    // Builds the paid-receipt details model from these parts: the status, five
                    // title/value rows, the accrual items section, the link, an optional message
                    // and an optional offer file.
                    DetailsPaidReceipt receipt = (DetailsPaidReceipt) obj;
                    Intrinsics.checkNotNullParameter(receipt, "p0");
                    MoneyFormatter moneyFormatter = (MoneyFormatter) receiver;
                    moneyFormatter.getClass();
                    // The formatter's context supplies the string resources for the per-item cost
                    // and count lines below.
                    Context context = moneyFormatter.context;
                    String color = receipt.getCurrentStatus().getColor();
                    // The API color arrives without a leading hash, so "1E88E5" becomes "#1E88E5"
                    // and parses to an ARGB int. A null color leaves the status without a color.
                    // Color.parseColor throws IllegalArgumentException for text it cannot parse.
                    Integer statusColor = color != null ? Integer.valueOf(Color.parseColor("#".concat(color))) : null;
                    String statusTitle = receipt.getCurrentStatus().getTitle();
                    StatusModel status = new StatusModel(statusTitle, statusColor);
                    String numberTitle = receipt.getNumber().getTitle();
                    // The receipt number is turned into text with String.valueOf, so a number 42
                    // shows as "42".
                    String number = String.valueOf(receipt.getNumber().getNumber());
                    DetailRow numberRow = new DetailRow(numberTitle, number);
                    String dateTitle = receipt.getDate().getTitle();
                    String date = receipt.getDate().getDate();
                    DetailRow dateRow = new DetailRow(dateTitle, date);
                    String accrualTitle = receipt.getAccrualSum().getTitle();
                    // The accrued, paid and to-pay sums all go through MoneyFormatter.formatMoney
                    // on the same formatter, so the three rows share one money format.
                    String accrualSum = MoneyFormatter.formatMoney(moneyFormatter, receipt.getAccrualSum().getSum());
                    DetailRow accrualRow = new DetailRow(accrualTitle, accrualSum);
                    String paidTitle = receipt.getPaidSum().getTitle();
                    String paidSum = MoneyFormatter.formatMoney(moneyFormatter, receipt.getPaidSum().getSum());
                    DetailRow paidRow = new DetailRow(paidTitle, paidSum);
                    String toPayTitle = receipt.getToPay().getTitle();
                    String toPaySum = MoneyFormatter.formatMoney(moneyFormatter, receipt.getToPay().getSum());
                    DetailRow toPayRow = new DetailRow(toPayTitle, toPaySum);
                    String rowsTitle = receipt.getAccrualsRows().getTitle();
                    // A null rows title leaves defaultText as "", which gives the items section an
                    // empty header instead of null.
                    if (rowsTitle != null) {
                        defaultText = rowsTitle;
                    }
                    Iterable items = receipt.getAccrualsRows().getItems();
                    int capacity = CollectionsKt.collectionSizeOrDefault(items, 10);
                    ArrayList list = new ArrayList<>(capacity);
                    for (Item item : (Iterable<Item>) items) {
                        String itemTitle = item.getTitle();
                        String itemSum = MoneyFormatter.formatMoney(moneyFormatter, item.getSum());
                        // Each item gets two resource-formatted lines. The cost is money-formatted
                        // first and inserted into one string; the count, via String.valueOf, and
                        // the unit go into another. The item's sum is formatted separately as
                        // itemSum.
                        String costText = context.getString(2131820988, MoneyFormatter.formatMoney(moneyFormatter, item.getCost()));
                        Intrinsics.checkNotNullExpressionValue(costText, "context.getString(\n     \u2026      toMoney()\n        )");
                        String countText = context.getString(2131820989, String.valueOf(item.getCount()), item.getUnit());
                        Intrinsics.checkNotNullExpressionValue(countText, "context.getString(\n     \u2026                        )");
                        list.add(new ReceiptItemRow(itemTitle, itemSum, costText, countText));
                    }
                    ReceiptItemsSection itemsSection = new ReceiptItemsSection(defaultText, list);
                    Link link = receipt.getLink();
                    Message message = receipt.getMessage();
                    ReceiptMessage receiptMessage;
                    // The message and the offer file are optional: each is converted only when
                    // present and is otherwise passed on as null. The link is handed through as
                    // the raw domain Link.
                    if (message != null) {
                        String messageTitle = message.getTitle();
                        String text = message.getText();
                        String type = message.getType();
                        receiptMessage = new ReceiptMessage(messageTitle, text, type);
                    } else {
                        receiptMessage = null;
                    }
                    OfferFile offerAgreementFileUrl = receipt.getOfferAgreementFileUrl();
                    ReceiptFile receiptFile;
                    if (offerAgreementFileUrl != null) {
                        String name = offerAgreementFileUrl.getName();
                        String url = offerAgreementFileUrl.getUrl();
                        receiptFile = new ReceiptFile(name, url);
                    } else {
                        receiptFile = null;
                    }
                    return new PaidReceiptDetailsModel(status, numberRow, dateRow, accrualRow, paidRow, toPayRow, itemsSection, link, receiptMessage, receiptFile);
                }
            case 13:
                {
                    // Maps the paid-receipt list. Each PaidReceipt becomes a PaidReceiptItem
                    // holding its accruals id, its number as text, its services joined into one
                    // multi-line string, its status with the parsed color, and its date.
                    Iterable receipts = (List) obj;
                    Intrinsics.checkNotNullParameter(receipts, "p0");
                    ((MoneyFormatter) receiver).getClass();
                    int capacity = CollectionsKt.collectionSizeOrDefault(receipts, 10);
                    ArrayList list = new ArrayList<>(capacity);
                    for (PaidReceipt receipt : (Iterable<PaidReceipt>) receipts) {
                        String color = receipt.getStatus().getColor();
                        // Same color rule as the details case: the hex arrives without "#", and
                        // null means no color.
                        Integer statusColor = color != null ? Integer.valueOf(Color.parseColor("#".concat(color))) : null;
                        long accrualsId = receipt.getAccrualsId();
                        String number = String.valueOf(receipt.getNumber());
                        List services = receipt.getServices();
                        StringBuilder builder = new StringBuilder();
                        // Services are joined with newlines and no trailing one. For ["Water",
                        // "Gas"], lastIndex is 1, so the loop appends "Water\n", then last adds
                        // "Gas", giving "Water\nGas".
                        int lastIndex = services.size() - 1;
                        for (int index = 0; index < lastIndex; index++) {
                            builder.append((String) services.get(index) + "\n");
                        }
                        // CollectionsKt.last throws NoSuchElementException on an empty list, so
                        // every receipt must list at least one service.
                        String servicesText = builder.append((String) CollectionsKt.last(services)).toString();
                        Intrinsics.checkNotNullExpressionValue(servicesText, "StringBuilder().apply {\n\u2026t())\n        }.toString()");
                        String statusTitle = receipt.getStatus().getTitle();
                        StatusModel status = new StatusModel(statusTitle, statusColor);
                        String date = receipt.getDate();
                        list.add(new PaidReceiptItem(accrualsId, number, servicesText, status, date));
                    }
                    return list;
                }
            case 14:
                {
                    // Kinds 14 and 15 pass the error and the bound presenter to
                    // SplashPresenter.handleError and return Unit.
                    Throwable error = (Throwable) obj;
                    Intrinsics.checkNotNullParameter(error, "p0");
                    SplashPresenter.handleError((SplashPresenter) receiver, error);
                    return unitInstance;
                }
            case 15:
                {
                    Throwable error = (Throwable) obj;
                    Intrinsics.checkNotNullParameter(error, "p0");
                    SplashPresenter.handleError((SplashPresenter) receiver, error);
                    return unitInstance;
                }
            case 16:
                {
                    // Kinds 16 and 17 hand the consumption history to the bound
                    // ConsumptionMapper's instance map method.
                    History history = (History) obj;
                    Intrinsics.checkNotNullParameter(history, "p0");
                    return ((ConsumptionMapper) receiver).map(history);
                }
            case 17:
                {
                    History history = (History) obj;
                    Intrinsics.checkNotNullParameter(history, "p0");
                    return ((ConsumptionMapper) receiver).map(history);
                }
            case 18:
                {
                    // Maps the reduced meters response. It carries no lock details, button titles,
                    // request description or appeal data, so those fields get empty strings and
                    // fixed values.
                    ReducedMeters.Response response = (ReducedMeters.Response) obj;
                    Intrinsics.checkNotNullParameter(response, "p0");
                    MetersMapper mapper = (MetersMapper) receiver;
                    mapper.getClass();
                    List messages = MetersMapper.mapMessages(response.getMessages());
                    Iterable meters = response.getMeters();
                    // A null meter list becomes the empty list, which gives a model with no meter
                    // items.
                    if (meters == null) {
                        meters = emptyList;
                    }
                    // Icon and background come from static MetersApi lookups by meter type, while
                    // the color comes from the mapper's own MetersApi instance.
                    MetersApi api = mapper.api;
                    int capacity = CollectionsKt.collectionSizeOrDefault(meters, 10);
                    ArrayList meterItems = new ArrayList<>(capacity);
                    for (ReducedMeterGet meter : (Iterable<ReducedMeterGet>) meters) {
                        String id = meter.getID();
                        String type = meter.getType();
                        int icon = MetersApi.getIcon(meter.getType());
                        int meterColor = api.getColor(meter.getType());
                        int background = MetersApi.getBackground(meter.getType());
                        String number = meter.getNumber();
                        String unit = meter.getUnit();
                        boolean lock = meter.getLock();
                        Iterable values = meter.getValues();
                        List valueItems;
                        // A null value list becomes the empty list rather than null.
                        if (values != null) {
                            int valuesCapacity = CollectionsKt.collectionSizeOrDefault(values, 10);
                            ArrayList mappedValues = new ArrayList<>(valuesCapacity);
                            for (ReducedValueGet valueGet : (Iterable<ReducedValueGet>) values) {
                                String bet = valueGet.getBet();
                                String title = valueGet.getTitle();
                                // Null title, value and details each become "", so a value model
                                // never holds null text.
                                String titleText = title == null ? "" : title;
                                String value = valueGet.getValue();
                                String valueText = value == null ? "" : value;
                                String details = valueGet.getDetails();
                                String detailsText = details == null ? "" : details;
                                // Unit and lock are taken from the parent meter, so every value of
                                // one meter shares them.
                                String valueUnit = meter.getUnit();
                                boolean valueLock = meter.getLock();
                                mappedValues.add(new ValuePresentationModel(bet, titleText, valueText, detailsText, valueUnit, valueLock));
                            }
                            valueItems = mappedValues;
                        } else {
                            valueItems = emptyList;
                        }
                        // Lock type, lock text and the two button titles are all "" for reduced
                        // meters.
                        meterItems.add(new MeterItemPresentationModel(id, type, icon, meterColor, background, number, unit, lock, "", "", "", "", valueItems));
                    }
                    // Appeal data is fixed at type id -2 with an empty theme and message, and the
                    // description passed below is "".
                    AppealDataPresentationModel appealData = new AppealDataPresentationModel(-2, "", "");
                    return new MetersPresentationModel(messages, meterItems, "", appealData);
                }
            case 19:
                {
                    // Maps the full meters response, including per-meter lock details, button
                    // titles, formatted readings, the request description and the appeal data.
                    Meters.Response response = (Meters.Response) obj;
                    Intrinsics.checkNotNullParameter(response, "p0");
                    MetersMapper mapper = (MetersMapper) receiver;
                    mapper.getClass();
                    List messages = MetersMapper.mapMessages(response.getMessages());
                    Iterable meters = response.getMeters();
                    MetersApi api = mapper.api;
                    int capacity = CollectionsKt.collectionSizeOrDefault(meters, 10);
                    ArrayList meterItems = new ArrayList<>(capacity);
                    for (MeterGet meter : (Iterable<MeterGet>) meters) {
                        String id = meter.getId();
                        String type = meter.getType();
                        int icon = MetersApi.getIcon(meter.getType());
                        int meterColor = api.getColor(meter.getType());
                        int background = MetersApi.getBackground(meter.getType());
                        String number = meter.getNumber();
                        String unit = meter.getUnit();
                        boolean lock = meter.getLock();
                        String lockType = meter.getLockType();
                        List<String> lockMessages = meter.getLockMessages();
                        String lockText;
                        // A null lock-message list gives "". Otherwise the messages are joined
                        // with "\n" and no trailing newline, so ["A", "B"] gives "A\nB". A
                        // non-null list must not be empty, because CollectionsKt.last throws
                        // NoSuchElementException on an empty one.
                        if (lockMessages == null) {
                            lockText = "";
                        } else {
                            StringBuilder builder = new StringBuilder();
                            int lastIndex = lockMessages.size() - 1;
                            for (int index = 0; index < lastIndex; index++) {
                                builder.append(lockMessages.get(index));
                                builder.append("\n");
                            }
                            lockText = builder.append((String) CollectionsKt.last(lockMessages)).toString();
                            Intrinsics.checkNotNullExpressionValue(lockText, "sb.toString()");
                        }
                        // The request and appeals buttons are dereferenced without null checks, so
                        // every meter must carry both.
                        String requestTitle = meter.getRequestButton().getTitle();
                        String appealsTitle = meter.getAppealsButton().getTitle();
                        Iterable values = meter.getValues();
                        // The decimal symbols start from the default locale, but the separator is
                        // forced to '.', so a reading shows as "12.5" even where the locale writes
                        // "12,5". The pattern has no grouping and up to six fraction digits with
                        // trailing zeros dropped: 3.0 gives "3" and 1.23456789 gives "1.234568".
                        Locale locale = Locale.getDefault();
                        DecimalFormatSymbols symbols = new DecimalFormatSymbols(locale);
                        symbols.setDecimalSeparator('.');
                        NumberFormat format = new DecimalFormat("#.######", symbols);
                        List valueItems;
                        if (values != null) {
                            int valuesCapacity = CollectionsKt.collectionSizeOrDefault(values, 10);
                            ArrayList mappedValues = new ArrayList<>(valuesCapacity);
                            for (ValueGet valueGet : (Iterable<ValueGet>) values) {
                                // The catalog bet id is converted with String.valueOf, whereas the
                                // reduced case receives a ready string.
                                String betId = String.valueOf(valueGet.getSystemCatalogBetID());
                                String title = valueGet.getTitle();
                                String titleText = title == null ? "" : title;
                                Number value = valueGet.getValue();
                                String formatted;
                                // A null reading yields "" rather than a formatted zero.
                                if (value != null) {
                                    formatted = format.format(value.doubleValue());
                                } else {
                                    formatted = null;
                                }
                                String valueText = formatted == null ? "" : formatted;
                                String details = valueGet.getDetails();
                                String detailsText = details == null ? "" : details;
                                String valueUnit = meter.getUnit();
                                boolean valueLock = meter.getLock();
                                mappedValues.add(new ValuePresentationModel(betId, titleText, valueText, detailsText, valueUnit, valueLock));
                            }
                            valueItems = mappedValues;
                        } else {
                            valueItems = emptyList;
                        }
                        meterItems.add(new MeterItemPresentationModel(id, type, icon, meterColor, background, number, unit, lock, lockType, lockText, requestTitle, appealsTitle, valueItems));
                    }
                    // Request data and appeals data are read without null checks, so the response
                    // must include both.
                    String description = response.getRequestData().getDescription();
                    int typeId = response.getAppealsData().getTypeId();
                    String theme = response.getAppealsData().getTheme();
                    String message = response.getAppealsData().getMessage();
                    AppealDataPresentationModel appealData = new AppealDataPresentationModel(typeId, theme, message);
                    return new MetersPresentationModel(messages, meterItems, description, appealData);
                }
            case 20:
                {
                    // Handles a picked year. The value goes to the fragment's year callback if one
                    // is set, and then the picker closes.
                    String value = (String) obj;
                    Intrinsics.checkNotNullParameter(value, "p0");
                    YearPickerFragment fragment = (YearPickerFragment) receiver;
                    ReceiptCallbackDispatcher callback = fragment.getYearCallback();
                    if (callback != null) {
                        callback.invoke(value);
                    }
                    // Closing prefers the parent BaseContainerFragment's goBack. Without such a
                    // parent it falls back to the activity's back press, and it does nothing if
                    // the fragment has no activity.
                    Fragment parent = fragment.getParentFragment();
                    if (parent != null && parent instanceof BaseContainerFragment) {
                        ((BaseContainerFragment) parent).goBack();
                    } else {
                        androidx.activity.ComponentActivity activity = fragment.getActivity();
                        if (activity != null) {
                            activity.onBackPressed();
                        }
                    }
                    return unitInstance;
                }
            case 21:
                {
                    // Kinds 21 and 22 pass the form to AppealFileGateway.mapAppealForm and return
                    // the same form object, ignoring any value that call produces.
                    AppealForm form = (AppealForm) obj;
                    Intrinsics.checkNotNullParameter(form, "p0");
                    ((AppealFileGateway) receiver).getClass();
                    ((AppealFileGateway) receiver).mapAppealForm(form);
                    return form;
                }
            case 22:
                {
                    AppealForm form = (AppealForm) obj;
                    Intrinsics.checkNotNullParameter(form, "p0");
                    ((AppealFileGateway) receiver).getClass();
                    ((AppealFileGateway) receiver).mapAppealForm(form);
                    return form;
                }
            case 23:
                {
                    // Maps a File through the static AppealsStore.map; the default branch does the
                    // same.
                    File file = (File) obj;
                    Intrinsics.checkNotNullParameter(file, "p0");
                    ((AppealsStore) receiver).getClass();
                    return AppealsStore.map(file);
                }
            case 24:
                {
                    // Kinds 24 and 25 hand the appeals to the bound AppealsMapper's instance map
                    // method.
                    ScreenAppeals appeals = (ScreenAppeals) obj;
                    Intrinsics.checkNotNullParameter(appeals, "p0");
                    return ((AppealsMapper) receiver).map(appeals);
                }
            case 25:
                {
                    ScreenAppeals appeals = (ScreenAppeals) obj;
                    Intrinsics.checkNotNullParameter(appeals, "p0");
                    return ((AppealsMapper) receiver).map(appeals);
                }
            case 26:
                {
                    // Kinds 26 to 28 all convert a DetailsAppeal with the static
                    // AppealMapper.toDetailsViewModel.
                    DetailsAppeal appeal = (DetailsAppeal) obj;
                    Intrinsics.checkNotNullParameter(appeal, "p0");
                    ((AppealMapper) receiver).getClass();
                    return AppealMapper.toDetailsViewModel(appeal);
                }
            case 27:
                {
                    DetailsAppeal appeal = (DetailsAppeal) obj;
                    Intrinsics.checkNotNullParameter(appeal, "p0");
                    ((AppealMapper) receiver).getClass();
                    return AppealMapper.toDetailsViewModel(appeal);
                }
            case 28:
                {
                    DetailsAppeal appeal = (DetailsAppeal) obj;
                    Intrinsics.checkNotNullParameter(appeal, "p0");
                    ((AppealMapper) receiver).getClass();
                    return AppealMapper.toDetailsViewModel(appeal);
                }
            default:
                {
                    // Any classId without its own case lands here and is handled as a File
                    // mapping. A mismatched classId therefore shows up as a ClassCastException on
                    // the argument.
                    File file = (File) obj;
                    Intrinsics.checkNotNullParameter(file, "p0");
                    ((AppealsStore) receiver).getClass();
                    return AppealsStore.map(file);
                }
        }
    }
}
