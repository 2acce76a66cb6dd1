/*
 * One Function1 class that serves as four different PaymentFragment callbacks, chosen by the
 * variant fixed at construction; each call returns Unit. Variant 0 shows or hides an offer list
 * from a Boolean. Variant 1 opens a download for a Link2. Variant 2 runs a deferred action when a
 * CodeResult's code equals the add-insurance label. Any other variant treats its argument as the
 * typed sum and, through the fragment's PaymentsPresenter, resets the surcharge and recomputes
 * commission, total and pay-button state. The argument's runtime type must match the variant, or
 * the cast throws.
 */
package payment.ui;

import app.selratra.ru.selratra.presentation.ui.view.OfferListView;

import callbacks.DeferredAction;

import com.google.android.gms.internal.measurement.f1_2;

import dialog.ArgsHolder;
import dialog.DownloadArgs;

import form.Link2;

import app.payment.form.FormViewModel;
import app.payment.form.PaymentsViewModel;

import kotlin.jvm.functions.Function0;

import Y0.BaseMainFragment;

import app.attach.sheets.CodeResult;

import network.tls.UrlUtils;

public final class OfferCallbacks extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final int variant;

    public final PaymentFragment fragment;

    public OfferCallbacks(PaymentFragment paymentFragment, int i) {
        super(1);
        this.variant = i;
        this.fragment = paymentFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        PaymentFragment paymentFragment = this.fragment;
        switch (i) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                OfferListView offerListView = null;
                // Uses the fragment's own offer list when isPayButtonAllowed, otherwise whatever
                // emptyStateProvider returns, if it is set; with no view, nothing changes.
                if (paymentFragment.isPayButtonAllowed) {
                    offerListView = paymentFragment.getOfferListView();
                } else {
                    Function0 provider = paymentFragment.emptyStateProvider;
                    if (provider != null) {
                        offerListView = (OfferListView) provider.invoke();
                    }
                }
                if (offerListView != null) {
                    boolean z = false;
                    // The list is shown only when the argument is true and the adapter has items,
                    // so true with an empty adapter still hides it. The same flag is passed as
                    // both flag arguments of f1_2.j0.
                    if (booleanValue && (!offerListView.getAdapter().items.isEmpty())) {
                        z = true;
                    }
                    f1_2.j0(offerListView, z, z, 4);
                }
                return unit;
            case 1:
                Link2 link2 = (Link2) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(link2, "link");
                String url = link2.link;
                // The link's URL fills both URL slots of DownloadArgs, and its name is converted
                // by UrlUtils.toText.
                String name = UrlUtils.toText(link2.name);
                DownloadArgs downloadArgs = new DownloadArgs(4, url, name, url);
                BaseMainFragment.navigate(paymentFragment, new ArgsHolder(0, downloadArgs));
                return unit;
            case 2:
                CodeResult codeResult = (CodeResult) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(codeResult, "result");
                String str = InsuranceLabels.actionInsuranceClose;
                String str2 = codeResult.code;
                DeferredAction action = new DeferredAction(23, codeResult, paymentFragment);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "action");
                // Only an exact match with the add label runs the action; any other code, the
                // close label included, does nothing. A null code throws at the check above.
                if (kotlin.jvm.internal.Intrinsics.areEqual(InsuranceLabels.actionInsuranceAdd, str2)) {
                    action.invoke();
                }
                return unit;
            default:
                String str3 = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str3, "it");
                // Nothing at all happens while isUpdatingSum is true.
                if (!paymentFragment.isUpdatingSum) {
                    // A comma decimal separator becomes a dot, and spaces are stripped before
                    // parsing, so "1 234,5" reads as 1234.5.
                    String normalized = kotlin.text.StringsKt.replace(str3, ",", ".", false);
                    PaymentsPresenter paymentsPresenter = (PaymentsPresenter) paymentFragment.getPresenter();
                    PaymentFragment paymentFragment2 = (PaymentFragment) paymentsPresenter.getView();
                    if (paymentFragment2 != null) {
                        // The surcharge is cleared on screen and in the form's pair, which keeps
                        // its first element, before the sum is even checked.
                        paymentFragment2.showSurcharge(0.0d);
                    }
                    PaymentsViewModel paymentsViewModel = paymentsPresenter.currentPayment;
                    if (paymentsViewModel != null) {
                        FormViewModel formViewModel = paymentsViewModel.form;
                        if (formViewModel != null) {
                            formViewModel.surcharge = new kotlin.Pair(formViewModel.surcharge.getFirst(), Double.valueOf(0.0d));
                        }
                    }
                    Double parsed = kotlin.text.StringsKt.toDoubleOrNull(kotlin.text.StringsKt.replace(normalized, " ", "", false));
                    double doubleValue = parsed != null ? parsed.doubleValue() : 0.0d;
                    // Blank or unparseable text reads as 0, as does a literal zero. All of these
                    // zero the commission and total and disable the pay button. Whitespace-only
                    // text such as "  " is non-empty here but parses to 0.
                    if (normalized.length() == 0 || doubleValue == 0.0d) {
                        PaymentFragment paymentFragment3 = (PaymentFragment) paymentsPresenter.getView();
                        if (paymentFragment3 != null) {
                            paymentFragment3.showCommission(0.0d);
                        }
                        PaymentFragment paymentFragment4 = (PaymentFragment) paymentsPresenter.getView();
                        if (paymentFragment4 != null) {
                            paymentFragment4.showTotal(0.0d);
                        }
                        PaymentFragment paymentFragment5 = (PaymentFragment) paymentsPresenter.getView();
                        if (paymentFragment5 != null) {
                            paymentFragment5.setPayButtonEnabled(false);
                        }
                    } else {
                        // Without a current payment or form, this branch updates nothing, and the
                        // commission and total keep their earlier values.
                        PaymentsViewModel paymentsViewModel2 = paymentsPresenter.currentPayment;
                        if (paymentsViewModel2 != null) {
                            FormViewModel formViewModel2 = paymentsViewModel2.form;
                            if (formViewModel2 != null) {
                                double doubleValue2 = formViewModel2.commission;
                                Object str4 = formViewModel2.sum.getFirst();
                                Double amount = Double.valueOf(Double.parseDouble(kotlin.text.StringsKt.replace(normalized, " ", "", false)));
                                formViewModel2.sum = new kotlin.Pair(str4, amount);
                                PaymentFragment paymentFragment6 = (PaymentFragment) paymentsPresenter.getView();
                                if (paymentFragment6 != null) {
                                    // Commission is sum times percent over 100: sum 200 at 1.5
                                    // gives 3.0.
                                    paymentFragment6.showCommission(((Number) formViewModel2.sum.getSecond()).doubleValue() * doubleValue2 / 100);
                                }
                                PaymentFragment paymentFragment7 = (PaymentFragment) paymentsPresenter.getView();
                                if (paymentFragment7 != null) {
                                    // Total is the sum raised by the commission percent: 200 at
                                    // 1.5 gives 200 × 1.015 = 203.0.
                                    paymentFragment7.showTotal((1 + (doubleValue2 / 100)) * ((Number) formViewModel2.sum.getSecond()).doubleValue());
                                }
                                PaymentFragment paymentFragment8 = (PaymentFragment) paymentsPresenter.getView();
                                if (paymentFragment8 != null) {
                                    // The pay button is enabled only when the total is non-zero
                                    // and the form's showPayBtn is true. Each step re-fetches the
                                    // view and skips itself when the view is null.
                                    paymentFragment8.setPayButtonEnabled(((1 + (doubleValue2 / 100)) * ((Number) formViewModel2.sum.getSecond()).doubleValue()) != 0.0d && formViewModel2.showPayBtn);
                                }
                            }
                        }
                    }
                }
                return unit;
        }
    }
}
