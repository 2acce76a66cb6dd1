/*
 * Toggles the loading indicator and the page view of a web screen as page progress changes. Mode 0
 * works on a WebFragment's pb_web_loading and wv_page views; any other mode works on a
 * PaymentWebFragment's pb_payment_loading and wv_payment.
 */
package webpage;

import web.WebFragment;

import Z6.F_2;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import app.selratra.ru.selratra.R;
import app.selratra.ru.selratra.presentation.common.views.LollipopFixedWebView;
import app.selratra.ru.selratra.presentation.common.views.NumbersEditTextWebView;

import Y0.BaseMainScreenFragment;

import payment.PaymentWebFragment;

public final class ProgressChromeClient extends WebChromeClient {
    public final int mode;
    public final BaseMainScreenFragment fragment;
    /**
     * The view whose progress is read; any mode other than 0 needs it to be a
     * NumbersEditTextWebView.
     */
    public final LollipopFixedWebView webView;

    public ProgressChromeClient(BaseMainScreenFragment fragment, LollipopFixedWebView webView, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.webView = webView;
    }

    @Override // android.webkit.WebChromeClient
    public final void onProgressChanged(WebView webView, int newProgress) {
        switch (this.mode) {
            case 0:
                super.onProgressChanged(webView, newProgress);
                WebFragment webFragment = (WebFragment) this.fragment;
                // Reads progress from the stored view rather than from newProgress, and treats
                // anything below 100 as loading. At 60, F_2.N gets true for the bar and false for
                // the page; at 100, both are reversed.
                boolean isLoading = this.webView.getProgress() != 100;
                ProgressBar pbWebLoading = (ProgressBar) webFragment.findView(R.id.pb_web_loading);
                // Either view may be missing from the fragment, in which case that update is
                // skipped.
                if (pbWebLoading != null) {
                    F_2.N(pbWebLoading, isLoading);
                }
                LollipopFixedWebView wvPage = (LollipopFixedWebView) webFragment.findView(R.id.wv_page);
                if (wvPage != null) {
                    F_2.N(wvPage, !isLoading);
                    return;
                }
                return;
            default:
                super.onProgressChanged(webView, newProgress);
                PaymentWebFragment paymentWebFragment = (PaymentWebFragment) this.fragment;
                // Same rule for the payment page; the cast throws ClassCastException if the stored
                // view is another type.
                boolean isPaymentLoading = ((NumbersEditTextWebView) this.webView).getProgress() != 100;
                ProgressBar pbPaymentLoading = (ProgressBar) paymentWebFragment.findView(R.id.pb_payment_loading);
                if (pbPaymentLoading != null) {
                    F_2.N(pbPaymentLoading, isPaymentLoading);
                }
                NumbersEditTextWebView wvPayment = (NumbersEditTextWebView) paymentWebFragment.findView(R.id.wv_payment);
                if (wvPayment != null) {
                    F_2.N(wvPayment, !isPaymentLoading);
                    return;
                }
                return;
        }
    }
}
