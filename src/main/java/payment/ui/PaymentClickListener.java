/*
 * Debounced click handler used by the payment screen and the paid receipt details screen. The
 * action code given at construction picks one of three flows. Code 0 loads organization and
 * apartment details together for the e-mail button. Code 1 turns the presenter's current payment
 * view model into a domain payment, builds a URL with query parameters and headers from it, and
 * sends it. Any other code requests the receipt link of the loaded paid receipt details. Each flow
 * reads its state from the host fragment's presenter and hands the outcome back through that
 * presenter's safeSubscribe, with a result handler and an error handler.
 */
package payment.ui;

import io.reactivex.Single;

import Y0.BaseMainFragment;
import Y0.LoadingState;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

import android.os.SystemClock;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatButton;

import app.selratra.ru.selratra.domain.models.paid_receipts.details.Link;
import app.selratra.ru.selratra.domain.models.payments.Account;
import app.selratra.ru.selratra.domain.models.payments.Commission;
import app.selratra.ru.selratra.domain.models.payments.Form;
import app.selratra.ru.selratra.domain.models.payments.Header;
import app.selratra.ru.selratra.domain.models.payments.Message;
import app.selratra.ru.selratra.domain.models.payments.Payer;
import app.selratra.ru.selratra.domain.models.payments.Payments;
import app.selratra.ru.selratra.domain.models.payments.Period;
import app.selratra.ru.selratra.domain.models.payments.Request;
import app.selratra.ru.selratra.domain.models.payments.Sum;
import app.selratra.ru.selratra.domain.models.payments.Surcharge;
import app.selratra.ru.selratra.domain.models.payments.Unit;
import app.selratra.ru.selratra.domain.models.payments.Update;
import app.selratra.ru.selratra.domain.models.payments.Value;
import app.selratra.ru.selratra.presentation.ui.view.InsuranceCardView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import repository.PersonalAccountSelector;
import repository.GsonRepository;
import repository.SyncState;

import services.ConfigPresenter;
import services.WalletPresenter;

import app.payment.form.FormViewModel;
import app.payment.form.FormInsurance;
import app.payment.form.MessageViewModel;
import app.payment.form.PaymentsViewModel;
import app.payment.form.PeriodViewModel;
import app.payment.form.RequestViewModel;
import app.payment.form.ValueViewModel;

import kotlin.Pair;

import kotlin.text.StringsKt;
import okhttp3.Headers;
import H5.CallbackFunction;
import paidreceipts.details.PaidReceiptDetailsModel;
import receipts3.PaidReceiptDetailsFragment;
import receipts3.PaidReceiptErrorHandler;
import receipts3.PaidReceiptPresenter;
import S5.HttpRequest;
import app.flavor.DispatchLambda;
import appeals2.CallbackDispatcher;
import api.ApiService;
import payments.ConfigSource;
import kotlin.jvm.internal.Intrinsics;

/**
 * One instance is bound to one host and one action code. The host must be a PaymentFragment for
 * codes 0 and 1 and a PaidReceiptDetailsFragment for any other code, otherwise the cast in onClick
 * throws ClassCastException.
 */
public final class PaymentClickListener implements View.OnClickListener {
    /**
     * 0 is the send-e-mail flow, 1 is the pay flow, and every other value falls into the
     * receipt-link default branch.
     */
    public final int action;
    public final BaseMainFragment host;
    /**
     * Uptime in milliseconds of the previous click. It starts at 0, so the first click on a new
     * instance passes once the device uptime exceeds 750 ms.
     */
    public long lastClickTime;

    public PaymentClickListener(BaseMainFragment fragment, int actionType) {
        this.action = actionType;
        this.host = fragment;
    }

    @Override
    public final void onClick(View view) {
        long currentTime = SystemClock.uptimeMillis();
        long timeElapsed = currentTime - this.lastClickTime;
        // Despite its name, true here means the click is dropped. It stays true only when 750 ms
        // or less have passed: a click at 1800 ms after one at 1000 ms gets 800 and proceeds,
        // while one at 1500 ms gets 500 and is dropped.
        boolean clickAllowed = true;
        // The timestamp is written before the check, so dropped clicks also reset it: taps at
        // 1000, 1500 and 2000 ms drop both later taps, because each is within 750 ms of the one
        // before.
        this.lastClickTime = currentTime;
        if (timeElapsed > 750) {
            clickAllowed = false;
        }
        // повторные нажатия чаще, чем раз в 750 мс, игнорируются
        if (clickAllowed) {
            return;
        }
        switch (action) {
            case 0: {
                PaymentFragment fragment = (PaymentFragment) host;
                // The button is read from the fragment's view cache by resource id, and
                // checkNotNullExpressionValue throws if it is missing, before any request starts.
                Button button = (Button) fragment.findCachedView(2131297167);
                Intrinsics.checkNotNullExpressionValue(button, "payment_send_email_button");
                // Ties the button to the fragment's lifecycle in the progress-button library
                // before its loading state is switched on below.
                com.github.razir.progressbutton.ProgressButtonHolderKt.bindProgressButton(
                        fragment, button
                );

                PaymentsPresenter presenter = (PaymentsPresenter) fragment.getPresenter();
                PaymentFragment presenterView = (PaymentFragment) presenter.getView();
                // getView can be null once the screen is detached, so the loading state is set
                // only when a view is present; the request starts either way.
                if (presenterView != null) {
                    presenterView.setSendEmailButtonLoading(true);
                }
                ConfigPresenter informationUseCase = presenter.informationUseCase;
                PersonalAccountSelector selector = informationUseCase.selector;
                ApiService api = selector.api;
                // Single.zip emits only after both API calls succeed and fails as soon as either
                // fails. CallbackDispatcher(28, selector) combines the two results, and
                // PaymentResultHandler kinds 2 and 3 receive the outcome.
                presenter.safeSubscribe(
                        informationUseCase.wrapStream(
                                informationUseCase.createStream(
                                        Single.zip(
                                                api.getOrganization(),
                                                api.getApartment(),
                                                new CallbackDispatcher(28, selector)
                                        )
                                )),
                        new PaymentResultHandler(presenter, 2),
                        new PaymentResultHandler(presenter, 3));
                break;
            }
            case 1: {
                PaymentFragment fragment = (PaymentFragment) host;
                com.bumptech.glide.c_2.k(fragment, false);
                AppCompatButton button2 = (AppCompatButton) fragment.findCachedView(2131297163);
                Intrinsics.checkNotNullExpressionValue(button2, "payment_pay_button");
                com.github.razir.progressbutton.ProgressButtonHolderKt.bindProgressButton(
                        fragment, button2
                );

                InsuranceCardView insuranceCardView = fragment.getInsuranceCardView();
                // False when the form has no insurance card view, so no insurance id can be sent
                // then.
                boolean isInsuranceServiceChecked = insuranceCardView != null ? insuranceCardView.turnOnSwitch.isChecked() : false;
                PaymentsPresenter contract = fragment.getPresenter();
                PaymentsPresenter presenter2 = (PaymentsPresenter) contract;
                // Without a bound payment there is nothing to send, so the flow stops here before
                // the pay button is put into loading. currentPayment is set by
                // PaymentsPresenter.bindPayment.
                if (presenter2.currentPayment == null) {
                    break;
                }
                PaymentFragment presenterView = (PaymentFragment) presenter2.getView();
                if (presenterView != null) {
                    presenterView.setPayButtonLoading(true);
                }
                WalletPresenter paymentsUseCase = presenter2.paymentsUseCase;
                ConfigSource paymentsMapper = presenter2.paymentsMapper;
                PaymentsViewModel paymentsViewModel = presenter2.currentPayment;
                Intrinsics.checkNotNull(paymentsViewModel);
                // getClass() on the mapper, and later on the repository, acts as a null check: it
                // throws NullPointerException if the reference is null and has no other effect.
                paymentsMapper.getClass();
                // преобразуем модель представления в доменную модель оплаты
                FormViewModel formViewModel = paymentsViewModel.form;
                String payerName = formViewModel.payer;
                Payer payer = new Payer(payerName);
                Pair accountPair = formViewModel.account;
                String accountSecond = (String) accountPair.getSecond();
                String accountFirst = (String) accountPair.getFirst();
                // The Account constructor takes the pair's second element first and its first
                // element second.
                Account account = new Account(accountSecond, accountFirst);
                PeriodViewModel periodViewModel = formViewModel.period;
                String periodValue = periodViewModel.value;
                Object periodValues = periodViewModel.values;
                // collectionSizeOrDefault returns the real size for a Collection and 10 for any
                // other Iterable; it only presizes the list.
                int valuesSize = CollectionsKt.collectionSizeOrDefault((Iterable) periodValues, 10);
                ArrayList<Value> values = new ArrayList<>(valuesSize);
                for (Iterator iterator = ((Iterable) periodValues).iterator(); iterator.hasNext();) {
                    ValueViewModel valueViewModel = (ValueViewModel) iterator.next();
                    String valueName = valueViewModel.value;
                    ArrayList updatesSource = valueViewModel.update;
                    int updatesSize = CollectionsKt.collectionSizeOrDefault(updatesSource, 10);
                    ArrayList<Update> updates = new ArrayList<>(updatesSize);
                    // Each update pair must hold a String name and a Number amount; any other
                    // element types fail the casts with ClassCastException.
                    for (Pair updatePair : (ArrayList<Pair>) updatesSource) {
                        String updateName = (String) updatePair.getFirst();
                        double updateValue = ((Number) updatePair.getSecond()).doubleValue();
                        updates.add(new Update(updateName, updateValue));
                    }
                    values.add(new Value(valueName, updates));
                }
                Map emptyMap = MapsKt.emptyMap();
                // The domain period always gets an empty map as its third argument here.
                Period period = new Period(periodValue, values, emptyMap);
                // Stays empty unless the insurance switch is on and the form carries insurance. An
                // empty id later means no insurance_service parameter is added.
                String insuranceServiceId = "";
                Unit unit = new Unit("");
                double sumValue = ((Number) formViewModel.sum.getSecond()).doubleValue();
                String sumParam = (String) formViewModel.sum.getFirst();
                Sum sum = new Sum(sumValue, sumParam);
                double surchargeValue = ((Number) formViewModel.surcharge.getSecond()).doubleValue();
                String surchargeParam = (String) formViewModel.surcharge.getFirst();
                Surcharge surcharge = new Surcharge(surchargeValue, surchargeParam);
                double commissionValue = formViewModel.commission;
                Commission commission = new Commission(commissionValue);
                // The boolean is passed to Form as 1 or 0.
                int showPayBtn = formViewModel.showPayBtn ? 1 : 0;
                MessageViewModel messageViewModel = formViewModel.message;
                String messageTitle = messageViewModel.title;
                String messageText = messageViewModel.text;
                String messageType = messageViewModel.type;
                Message message = new Message(messageTitle, messageText, messageType);
                EmptyList emptyList = EmptyList.INSTANCE;
                // The domain form gets an empty list where the view model has cards, and null for
                // its last two arguments. The insurance id is set on it afterwards through the
                // setter.
                Form form = new Form(payer, account, period, unit, sum, surcharge, commission, emptyList, showPayBtn, message,
                        null, null);
                RequestViewModel requestViewModel = paymentsViewModel.request;
                String requestUrl = requestViewModel.url;
                ArrayList headersSource = requestViewModel.headers;
                int headersSize = CollectionsKt.collectionSizeOrDefault(headersSource, 10);
                ArrayList<Header> headers = new ArrayList<>(headersSize);
                for (Pair headerPair : (ArrayList<Pair>) headersSource) {
                    String headerField = (String) headerPair.getFirst();
                    String headerValue = (String) headerPair.getSecond();
                    headers.add(new Header(headerField, headerValue));
                }
                Map parameters = requestViewModel.parameters;
                Request paymentRequest = new Request(requestUrl, "", headers, parameters);
                // Payments pairs the domain form with the request. From here on the URL,
                // parameters and headers are read back from this object rather than from the view
                // model.
                Payments payment = new Payments(form, paymentRequest);
                Form paymentForm = payment.getForm();
                // добавим услугу страхования, если отмечена
                if (isInsuranceServiceChecked) {
                    PaymentsViewModel currentPayment = presenter2.currentPayment;
                    if (currentPayment != null) {
                        FormViewModel currentForm = currentPayment.form;
                        if (currentForm != null) {
                            FormInsurance insurance = currentForm.insurance;
                            if (insurance != null) {
                                // The numeric insurance id becomes its decimal text, so 42 gives
                                // "42".
                                String insuranceId = Long.valueOf(insurance.id).toString();
                                if (insuranceId != null) {
                                    insuranceServiceId = insuranceId;
                                }
                            }
                        }
                    }
                }
                paymentForm.setInsuranceServiceId(insuranceServiceId);
                paymentsUseCase.getClass();
                GsonRepository streamFactory = paymentsUseCase.gsonRepository;
                // собираем адрес запроса оплаты из параметров формы
                String urlPrefix = payment.getRequest().getUrl() + "?";
                StringBuilder builder = new StringBuilder(urlPrefix);
                // The fixed payment_type pair always comes first after the '?', before the form's
                // own parameters.
                builder.append("payment_type=ZHKU&");
                Map<String, String> requestParameters = payment.getRequest().getParameters();
                // Parameters named insurance_service, in any letter case, are dropped so that only
                // the switch decides whether that parameter is sent. The LinkedHashMap keeps the
                // remaining parameters in the source map's iteration order.
                LinkedHashMap filteredParameters = new LinkedHashMap<>();
                for (Map.Entry entry : requestParameters.entrySet()) {
                    if (!"insurance_service".equalsIgnoreCase((String) entry.getKey())) {
                        filteredParameters.put(entry.getKey(), entry.getValue());
                    }
                }
                for (Map.Entry entry : (Set<Map.Entry>) filteredParameters.entrySet()) {
                    // Each pair is written as key=value&, and every pair including the last ends
                    // with '&', so the finished URL always ends with a trailing '&'.
                    builder.append((String) entry.getKey() + "=" + (String) entry.getValue() + "&");
                }
                Account paymentAccount = payment.getForm().getAccount();
                builder.append(paymentAccount.getParam() + "=" + paymentAccount.getValue() + "&");
                // The period value must hold a '/' with the month before it and the year after it,
                // so "03/2024" gives month=03&year=2024&. A value without '/' splits into a single
                // element, and get(1) then throws IndexOutOfBoundsException.
                List periodParts = StringsKt.split(payment.getForm().getPeriod().getValue(), new String[]{"/"}, false, 0);
                builder.append("month=" + (String) periodParts.get(0) + "&");
                builder.append("year=" + (String) periodParts.get(1) + "&");
                Sum paymentSum = payment.getForm().getSum();
                // Sum and surcharge are written as Java double text under the parameter names the
                // form carries, so an amount of 1500 appears as 1500.0.
                builder.append(paymentSum.getParam() + "=" + paymentSum.getValue() + "&");
                Surcharge paymentSurcharge = payment.getForm().getSurcharge();
                builder.append(paymentSurcharge.getParam() + "=" + paymentSurcharge.getValue() + "&");
                // Appended last and only when the id is non-empty; id 42 adds
                // insurance_service=42&.
                if (payment.getForm().getInsuranceServiceId().length() > 0) {
                    builder.append("insurance_service=" + payment.getForm().getInsuranceServiceId() + "&");
                }
                final String request = builder.toString();
                Intrinsics.checkNotNullExpressionValue(request, "StringBuilder(\"${request\u2026   }\n        }.toString()");
                Headers.Builder headersBuilder = new Headers.Builder();
                // Each domain header is added as one name and value. OkHttp's Headers.Builder
                // keeps duplicate names and throws IllegalArgumentException for illegal header
                // names or values.
                for (Header header : payment.getRequest().getHeaders()) {
                    headersBuilder.add(header.getField(), header.getString());
                }
                Headers headersToAdd = headersBuilder.build();
                streamFactory.getClass();
                // HttpRequest takes the finished URL, the built headers and the use case's Gson
                // repository.
                HttpRequest paymentStream = new HttpRequest(request, headersToAdd, streamFactory, 6);

                // Single.fromCallable defers the request until safeSubscribe subscribes.
                // PaymentResultHandler kinds 0 and 1 receive the outcome.
                presenter2.safeSubscribe(
                        paymentsUseCase.wrapStream(paymentsUseCase.createStream(Single.fromCallable(paymentStream))),
                        new PaymentResultHandler(presenter2, 0),
                        new PaymentResultHandler(presenter2, 1));
                break;
            }
            default: {
                // The receipt flow uses its host as a PaidReceiptDetailsFragment and drives that
                // fragment's PaidReceiptPresenter.
                PaidReceiptPresenter presenter3 = (PaidReceiptPresenter) ((PaidReceiptDetailsFragment) host).getPresenter();
                // The loading state is set before the checks below, so it is set even when no
                // details or no link are loaded and no request starts.
                presenter3.setLoadingState(LoadingState.LOADING);
                PaidReceiptDetailsModel details = presenter3.details;
                if (details != null) {
                    Link link = details.link;
                    if (link != null) {
                        SyncState syncState = presenter3.repository.syncState;
                        syncState.getClass();
                        // The callback holds the repository's sync state and the link, and
                        // Single.fromCallable runs it only on subscription. DispatchLambda(20,
                        // presenter3, link) and PaidReceiptErrorHandler receive the outcome.
                        CallbackFunction callback = new CallbackFunction(10, syncState, link);
                        presenter3.safeSubscribe(
                                Single.fromCallable(callback),
                                new DispatchLambda(20, presenter3, link),
                                new PaidReceiptErrorHandler(presenter3, 0));
                    }
                }
                break;
            }
        }
    }
}
