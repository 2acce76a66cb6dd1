/*
 * Presenter of the payment screen: it loads the payments form, keeps the one currently shown, and
 * writes it into the PaymentFragment's views. loadPayments fetches and maps the form,
 * PaymentsResultHandler hands it to bindPayment, and bindPayment stores it in currentPayment.
 * PaymentClickListener later reads currentPayment to pay, and getPayment with a period edits it
 * and binds it again. Every view step refetches getView() and is skipped when the view is null, so
 * a detached screen only misses display updates while currentPayment is still stored. Paying and
 * the e-mail request are started by running a fresh PaymentClickListener.
 */
package payment.ui;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.selratra.ru.selratra.presentation.ui.view.InsuranceCardView;
import app.selratra.ru.selratra.presentation.ui.view.OfferListView;

import com.google.android.gms.internal.measurement.f1_2;

import form.ToggleItem;
import form.ThemedContent;
import form.Link2;
import form.LinkedText;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import ru.selratra.sdk.uikit.view.KeyInputColumnView;
import ru.selratra.sdk.uikit.view.KeyValueColumnView;

import Y0.BasePresenter;
import kotlin.Pair;
import io.reactivex.Single;
import app.payment.form.FormInsurance;
import app.payment.form.FormLink;
import app.payment.form.FormOffer;
import app.payment.form.FormViewModel;
import app.payment.form.PeriodViewModel;
import app.payment.form.ValueViewModel;
import app.payment.form.PaymentsViewModel;
import ru.selratra.sdk.uikit.thememanager.Theme;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import createrequest.ActionDispatcher;
import createrequest.ModelMapperFunction;
import accounts.ActionTask;
import app.selratra.flow.ViewClickListener;
import account.settings.FormActionLambda;
import ui.clicks.DispatchingClickListener;
import app.selratra.biometric.SwitchCheckListener;
import U8.ListUpdateRunnable;
import payments.ConfigSource;
import services.WalletPresenter;
import services.ConfigPresenter;

public final class PaymentsPresenter extends BasePresenter {
    /**
     * Last payment passed to bindPayment, or null before one is bound. getPayment with a period
     * edits its form in place.
     */
    public PaymentsViewModel currentPayment;
    /**
     * Used by loadPayments to map domain payments to the view model.
     */
    public final ConfigSource paymentsMapper;
    /**
     * Supplies the payments request for loadPayments and the request stream used when paying.
     */
    public final WalletPresenter paymentsUseCase;
    /**
     * Used by the e-mail flow to fetch organization and apartment details.
     */
    public final ConfigPresenter informationUseCase;

    public PaymentsPresenter(WalletPresenter paymentsUseCase, ConfigPresenter informationUseCase, ConfigSource paymentsMapper) {
        super();
        Intrinsics.checkNotNullParameter(paymentsUseCase, "paymentsUseCase");
        Intrinsics.checkNotNullParameter(informationUseCase, "informationUseCase");
        Intrinsics.checkNotNullParameter(paymentsMapper, "paymentsMapperViewModel");
        this.paymentsUseCase = paymentsUseCase;
        this.informationUseCase = informationUseCase;
        this.paymentsMapper = paymentsMapper;
    }

    /**
     * A non-null payment is bound at once. A null one shows the full-screen progress and loads the
     * form, and RefreshStopAction kind 0 hides the progress when loading ends with either result.
     */
    public final void showPayment(PaymentsViewModel payment, boolean isOsv) {
        if (payment != null) {
            bindPayment(payment);
            // When isOsv is false, the period row is made read-only (the same row bindPayment
            // locks when there are no periods). The two sum fields are then passed to f1_2.j0, the
            // editable one with false and the read-only one with true.
            if (!isOsv) {
                PaymentFragment view = (PaymentFragment) this.getView();
                if (view != null) {
                    ((KeyValueColumnView) view.findCachedView(2131297173)).setEnabled(false);
                    ((KeyValueColumnView) view.findCachedView(2131297173)).chevronImageView.setVisibility(8);
                }
                view = (PaymentFragment) this.getView();
                if (view != null) {
                    KeyInputColumnView editSumKeyValue = (KeyInputColumnView) view.findCachedView(2131296705);
                    Intrinsics.checkNotNullExpressionValue(editSumKeyValue, "editSumKeyValue");
                    f1_2.j0(editSumKeyValue, false, false, 4);
                    KeyValueColumnView sumKeyValue = (KeyValueColumnView) view.findCachedView(2131297356);
                    Intrinsics.checkNotNullExpressionValue(sumKeyValue, "sumKeyValue");
                    f1_2.j0(sumKeyValue, true, false, 4);
                }
            }
        } else {
            PaymentFragment view2 = (PaymentFragment) this.getView();
            if (view2 != null) {
                view2.showProgress(true);
            }
            this.loadPayments(new RefreshStopAction(this, 0));
        }
    }

    public final void bindPayment(PaymentsViewModel item) {
        // Stored before any view check, so the pay flow can read the payment even while the view
        // is detached.
        this.currentPayment = item;
        PaymentFragment view = (PaymentFragment) this.getView();
        if (view != null) {
            String payer2 = item.form.payer;
            Intrinsics.checkNotNullParameter(payer2, "payer");
            KeyValueColumnView payerKeyValue = (KeyValueColumnView) view.findCachedView(2131297148);
            Intrinsics.checkNotNullExpressionValue(payerKeyValue, "payerKeyValue");
            KeyValueColumnView.setValue(payerKeyValue, 2131821053, payer2, false, null);
            View view2 = (KeyValueColumnView) view.findCachedView(2131297148);
            Intrinsics.checkNotNullExpressionValue(view2, "payerKeyValue");
            // The payer and account rows are filled and then set to visibility 8, which is
            // View.GONE, so they hold the values without being shown.
            view2.setVisibility(8);
        }
        view = (PaymentFragment) this.getView();
        if (view != null) {
            String account = (String) item.form.account.getSecond();
            Intrinsics.checkNotNullParameter(account, "account");
            KeyValueColumnView accountKeyValue = (KeyValueColumnView) view.findCachedView(2131296306);
            Intrinsics.checkNotNullExpressionValue(accountKeyValue, "accountKeyValue");
            KeyValueColumnView.setValue(accountKeyValue, 2131821042, account, false, null);
            View view3 = (KeyValueColumnView) view.findCachedView(2131296306);
            Intrinsics.checkNotNullExpressionValue(view3, "accountKeyValue");
            view3.setVisibility(8);
        }
        view = (PaymentFragment) this.getView();
        if (view != null) {
            view.showPeriod(item.form.period.value);
        }
        FormViewModel formViewModel = item.form;
        // With no period choices the period row cannot be opened and its chevron is hidden.
        if (((List) formViewModel.period.values).isEmpty()) {
            view = (PaymentFragment) this.getView();
            if (view != null) {
                ((KeyValueColumnView) view.findCachedView(2131297173)).setEnabled(false);
                ((KeyValueColumnView) view.findCachedView(2131297173)).chevronImageView.setVisibility(8);
            }
        }
        view = (PaymentFragment) this.getView();
        if (view != null) {
            view.showSum(((Number) formViewModel.sum.getSecond()).doubleValue());
        }
        view = (PaymentFragment) this.getView();
        if (view != null) {
            view.showSurcharge(((Number) formViewModel.surcharge.getSecond()).doubleValue());
        }
        view = (PaymentFragment) this.getView();
        if (view != null) {
            // The shown commission is the sum times the percentage: a sum of 1000 with commission
            // 2.5 gives 1000 * 2.5 / 100 = 25.
            view.showCommission(((Number) formViewModel.sum.getSecond()).doubleValue() * formViewModel.commission / (double) 100);
        }
        view = (PaymentFragment) this.getView();
        if (view != null) {
            double sumValue = ((Number) formViewModel.sum.getSecond()).doubleValue();
            // The total adds the commission percentage to the sum: (2.5 / 100 + 1) * 1000 = 1025.
            view.showTotal((formViewModel.commission / 100 + 1) * sumValue);
        }
        view = (PaymentFragment) this.getView();
        if (view != null) {
            double sumValue = ((Number) formViewModel.sum.getSecond()).doubleValue();
            // The pay button is enabled only when that total is not zero and the form allows
            // paying, so a zero sum keeps it disabled.
            view.setPayButtonEnabled((formViewModel.commission / 100 + 1) * sumValue != 0.0 && formViewModel.showPayBtn);
        }
        view = (PaymentFragment) this.getView();
        if (view != null) {
            Iterable cards = formViewModel.cards;
            ImageView visaIcon = (ImageView) view.findCachedView(2131296435);
            Pair visa = new Pair("visa", visaIcon);
            ImageView mastercardIcon = (ImageView) view.findCachedView(2131296433);
            Pair mastercard = new Pair("mastercard", mastercardIcon);
            ImageView mirIcon = (ImageView) view.findCachedView(2131296434);
            // Card names map to their icons by exact, case-sensitive key. All icons and the cards
            // tab are hidden first on each bind, so a previous form's cards do not stay visible.
            Map cardIcons = MapsKt.mapOf(visa, mastercard, new Pair("mir", mirIcon));
            Iterator iterator = cardIcons.values().iterator();
            while (iterator.hasNext()) {
                View icon = (ImageView) iterator.next();
                Intrinsics.checkNotNullExpressionValue(icon, "it");
                icon.setVisibility(8);
            }
            View cardsTabView = (LinearLayout) view.findCachedView(2131296542);
            cardsTabView.setVisibility(8);
            // A null card list leaves the tab hidden and skips f1_2.j0. Otherwise each listed name
            // that matches a key sets its icon to visibility 0 (View.VISIBLE), and unknown names
            // are skipped.
            if (cards != null) {
                f1_2.j0(cardsTabView, true, false, 4);
                for (String card : (Iterable<String>) cards) {
                    View cardIcon = (ImageView) cardIcons.get(card);
                    if (cardIcon == null) continue;
                    cardIcon.setVisibility(0);
                }
            }
        }
        view = (PaymentFragment) this.getView();
        if (view != null) {
            Iterable offers = formViewModel.offers;
            EmptyList emptyList = EmptyList.INSTANCE;
            // A null offer list is treated as empty, so the offer view is still updated, with no
            // items.
            if (offers == null) {
                offers = emptyList;
            }
            ArrayList offerItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(offers, 10));
            for (FormOffer offer : (Iterable<FormOffer>) offers) {
                Iterable links = offer.links;
                List linkItems;
                if (links != null) {
                    ArrayList destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(links, 10));
                    linkItems = destination;
                    for (FormLink formLink : (Iterable<FormLink>) links) {
                        String string = formLink.linkTitle;
                        // A missing link title, URL or file name becomes an empty string, so Link2
                        // always gets three non-null values.
                        if (string == null) {
                            string = "";
                        }
                        String string2 = formLink.link;
                        if (string2 == null) {
                            string2 = "";
                        }
                        String string3 = formLink.fileName;
                        if (string3 == null) {
                            string3 = "";
                        }
                        destination.add(new Link2(string, string2, string3));
                    }
                } else {
                    linkItems = emptyList;
                }
                Theme theme = view.getTheme2();
                // The item id is the offer's hashCode as decimal text.
                offerItems.add(new LinkedText(offer.text, linkItems, String.valueOf(offer.hashCode()), theme));
            }
            ThemedContent content = new ThemedContent(offerItems, view.getTheme2());
            View offerListView;
            // When paying is allowed, the regular offer list is used. Otherwise the fragment's
            // emptyStateProvider supplies the list view if set, with the regular one as fallback.
            if (view.isPayButtonAllowed) {
                offerListView = view.getOfferListView();
            } else {
                Function0 viewProvider = view.emptyStateProvider;
                if (viewProvider != null) {
                    offerListView = (OfferListView) viewProvider.invoke();
                } else {
                    offerListView = view.getOfferListView();
                }
            }
            if (offerListView != null) {
                // The update is posted to the view's message queue, so it runs later on the UI
                // thread rather than during bindPayment. A null list view gets no update.
                offerListView.post(new ListUpdateRunnable(offerListView, view, content, 4));
            }
        }
        view = (PaymentFragment) this.getView();
        if (view != null) {
            FormInsurance insurance = formViewModel.insurance;
            InsuranceCardView insuranceCardView = (InsuranceCardView) view.findCachedView(2131296875);
            // Hidden first, so a form without insurance never shows a previous form's card.
            insuranceCardView.setVisibility(8);
            if (insurance != null) {
                f1_2.j0(insuranceCardView, true, false, 4);
                Theme theme = view.getTheme2();
                String string4;
                String string5;
                // Title and pay amount are kept in string4 and string5 because they are also
                // written straight into the card's title and amount views below.
                ToggleItem insuranceForm = new ToggleItem(string4 = insurance.title, string5 = insurance.payAmount, theme);
                ActionTask actionTask = new ActionTask(22, view, insurance);
                // This listener is both set on the card and passed into the FormActionLambda that
                // every child view click and every switch change dispatch to.
                OfferCallbacks turnOnChangeListener = new OfferCallbacks(view, 0);
                insuranceCardView.setValue(insuranceForm);
                insuranceCardView.setOnTurnOnChanged(turnOnChangeListener);
                f1_2.T(insuranceCardView.titleView, string4);
                f1_2.T(insuranceCardView.payAmountView, string5);
                insuranceCardView.iconView.setImageResource(2131231154);
                ImageView infoButton = insuranceCardView.infoButton;
                infoButton.setImageResource(2131231155);
                // The info button runs ActionTask, which holds the fragment and this insurance.
                infoButton.setOnClickListener(new ViewClickListener(20, actionTask));
                FormActionLambda action = new FormActionLambda(insuranceCardView, insuranceForm, turnOnChangeListener, 8);
                for (View child : (ArrayList<View>) insuranceCardView.childViews) {
                    child.setOnClickListener(new DispatchingClickListener(25, insuranceCardView, action));
                }
                insuranceCardView.turnOnSwitch.setOnCheckedChangeListener(new SwitchCheckListener(2, action));
                insuranceCardView.applyTheme(insuranceForm.theme);
            }
        }
    }

    /**
     * The payments request is mapped with paymentsMapper's mapPaymentsToViewModel through
     * ModelMapperFunction. PaymentsResultHandler kind 0 binds the result and kind 1 handles the
     * error, and both call onFinished first.
     */
    public final void loadPayments(Function0 onFinished) {
        WalletPresenter wallet = paymentsUseCase;
        Single stream = wallet.wrapStream(wallet.createStream(wallet.gsonRepository.api.getPayments()));
        ModelMapperFunction mapperFunction = new ModelMapperFunction(1, paymentsMapper, ConfigSource.class, "mapPaymentsToViewModel", "mapPaymentsToViewModel(Lapp/selratra/ru/selratra/domain/models/payments/Payments;)Lapp/selratra/ru/selratra/presentation/models/payments/PaymentsViewModel;", 3);
        ActionDispatcher dispatcher = new ActionDispatcher(25, mapperFunction);
        this.safeSubscribe(stream.map(dispatcher), new PaymentsResultHandler(onFinished, this, 0), new PaymentsResultHandler(onFinished, this, 1));
    }

    /**
     * The payment handed to the screen is shown as it is; without one the payments form is
     * loaded (showPayment).
     */
    public final void getPayment(PaymentsViewModel payment, boolean isOsv) {
        showPayment(payment, isOsv);
    }

    /**
     * A period chosen from the period list: the loaded form is shown again with that period and
     * the sum that period's entry carries.
     */
    public final void getPayment(PaymentsViewModel payment, boolean isOsv, String period) {
        PaymentsViewModel current = this.currentPayment;
        // Without a bound form there is nothing to edit, so the payment passed in is shown
        // instead; in the other branch that argument is ignored.
        if (current == null || current.form == null) {
            showPayment(payment, isOsv);
            return;
        }
        FormViewModel form = current.form;
        // Only the selected value changes; the list of period choices is kept.
        form.period = new PeriodViewModel(period, (List) form.period.values);
        for (ValueViewModel value : form.period.values) {
            // The match is an exact string comparison on the period text, such as "03/2024".
            if (!value.value.equals(period)) continue;
            for (Pair update : (List<Pair>) value.update) {
                // Only updates named "sum" change the form: they replace the amount and keep the
                // parameter name. With several matches the last one wins, and with none the
                // previous sum stays. An entry ("03/2024", [("sum", 1500.0)]) makes the sum
                // 1500.0.
                if ("sum".equals(update.getFirst())) form.sum = new Pair(form.sum.getFirst(), update.getSecond());
            }
        }
        // Binding again recomputes the commission, total and pay-button state from the new sum.
        bindPayment(current);
    }

    /**
     * Sends the payment the form describes (PaymentClickListener kind 1).
     */
    public final void pay() {
        PaymentFragment view = (PaymentFragment) getView();
        if (view != null) {
            // A fresh listener has lastClickTime 0, so its debounce passes once device uptime
            // exceeds 750 ms, and the null view argument is never read.
            new PaymentClickListener(view, 1).onClick(null);
        }
    }

    /**
     * Asks for the organization and apartment details for the e-mail to the organization about the
     * given account (PaymentClickListener kind 0).
     */
    public final void getSupportingInformation(Object account) {
        PaymentFragment view = (PaymentFragment) getView();
        if (view != null) {
            // Runs kind 0 through a fresh listener, the same way pay() runs kind 1.
            new PaymentClickListener(view, 0).onClick(null);
        }
    }
}
