/*
 * One WebViewClient serving several screens, where mode, fixed at construction, picks each
 * callback's behaviour and the type host is cast to. Mode 0 routes every link into a WebFragment.
 * Modes 1, 2 and 4 pass each non-null link with the host's context to f1_2.M and keep the WebView
 * from loading it. Mode 3 resets a camera preview on SSL errors, and mode 5 drives a payment page,
 * watching for its redirect URL and filtering links by scheme. For callbacks a mode does not
 * handle, the base class is called.
 */
package webpage;

import web.WebFragment;

import marketplace.fragments.DetailsCategoryFragment;

import app.attach.sheets.ContentDialogFragment;

import app.base.TaskRunnable;

import n2.NewsDetailsFragment;

import payment.OpenRedirectAction;

import payment.PaymentWebFragment;

import kotlin.text.StringsKt;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import app.selratra.ru.selratra.R;
import app.selratra.ru.selratra.presentation.common.views.NumbersEditTextWebView;
import app.selratra.ru.selratra.presentation.ui.view.VideoCameraPreviewView;

import com.google.android.gms.internal.measurement.f1_2;

import kotlin.jvm.internal.Intrinsics;

public final class CommonWebViewClient extends WebViewClient {
    /**
     * Selects behaviour in every override and must agree with the runtime type of host, or the
     * casts below throw ClassCastException.
     */
    public final int mode;
    /**
     * The screen or view this client acts for; its expected type depends on mode.
     */
    public final Object host;

    public CommonWebViewClient(int mode, Object host) {
        this.mode = mode;
        this.host = host;
    }

    @Override // android.webkit.WebViewClient
    public void onPageFinished(WebView webView, String url) {
        switch (this.mode) {
            // Mode 2 schedules a TaskRunnable with code 8 on the host, one second after each page
            // finishes. With no WebView, nothing is posted.
            case 2:
                super.onPageFinished(webView, url);
                if (webView == null) {
                    return;
                }
                webView.postDelayed(new TaskRunnable(8, (ContentDialogFragment) this.host), 1000L);
                return;
            default:
                super.onPageFinished(webView, url);
                return;
        }
    }

    @Override // android.webkit.WebViewClient
    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        switch (this.mode) {
            case 5:
                super.onPageStarted(webView, url, bitmap);
                if (url == null) {
                    return;
                }
                PaymentWebFragment paymentWebFragment = (PaymentWebFragment) this.host;
                OpenRedirectAction redirectAction = new OpenRedirectAction(paymentWebFragment, 0);
                String redirectUrl = paymentWebFragment.getArgs().getUrl();
                if (redirectUrl != null ? StringsKt.startsWith(url, redirectUrl, false) : false) {
                    redirectAction.invoke();
                }
                return;
            default:
                super.onPageStarted(webView, url, bitmap);
                return;
        }
    }

    @Override // android.webkit.WebViewClient
    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        switch (this.mode) {
            case 3:
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
                ((VideoCameraPreviewView) this.host).resetPreview();
                return;
            default:
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
                return;
        }
    }

    @Override // android.webkit.WebViewClient
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        switch (this.mode) {
            // Every URL is handed to WebFragment.loadUrl and true is returned, so the WebView
            // never follows the link on its own.
            case 0:
                Intrinsics.checkNotNullParameter(url, "url");
                WebFragment.loadUrl((WebFragment) this.host, url);
                return true;
            // Non-null links are consumed even when the fragment has no context, in which case
            // nothing is opened. Only a null link reaches the base class.
            case 1:
                boolean handled;
                if (url != null) {
                    Context context = ((DetailsCategoryFragment) this.host).getContext();
                    if (context != null) {
                        f1_2.M(context, url);
                    }
                    handled = true;
                } else {
                    handled = super.shouldOverrideUrlLoading(webView, url);
                }
                return handled;
            case 2:
                boolean handled2;
                if (url != null) {
                    Context context2 = ((ContentDialogFragment) this.host).getContext();
                    if (context2 != null) {
                        f1_2.M(context2, url);
                    }
                    handled2 = true;
                } else {
                    handled2 = super.shouldOverrideUrlLoading(webView, url);
                }
                return handled2;
            case 4:
                boolean handled3;
                if (url != null) {
                    Context context3 = ((NewsDetailsFragment) this.host).getContext();
                    if (context3 != null) {
                        f1_2.M(context3, url);
                    }
                    handled3 = true;
                } else {
                    handled3 = super.shouldOverrideUrlLoading(webView, url);
                }
                return handled3;
            case 5:
                PaymentWebFragment paymentWebFragment = (PaymentWebFragment) this.host;
                // Starts as true so that every branch under a non-null URL reports the link as
                // handled.
                boolean handled4 = true;
                if (url != null) {
                    if (StringsKt.startsWith(url, "samsungpay://launch?", false) && !StringsKt.contains(url, "#Intent;scheme=samsungpay;package=com.samsung.android.spay;end", false)) {
                        Toast.makeText(paymentWebFragment.requireContext(), R.string.payment_page_pay_method_not_work, 0).show();
                    } else {
                        if (StringsKt.startsWith(url, "sberpay://", false)) {
                            Toast.makeText(paymentWebFragment.requireContext(), R.string.payment_page_pay_method_not_work, 0).show();
                        } else if (StringsKt.startsWith(url, "https://", false)) {
                            NumbersEditTextWebView numbersEditTextWebView = (NumbersEditTextWebView) paymentWebFragment.findView(R.id.wv_payment);
                            if (numbersEditTextWebView != null) {
                                numbersEditTextWebView.loadUrl(url);
                            }
                        } else {
                            Toast.makeText(paymentWebFragment.requireContext(), R.string.payment_page_pay_method_not_work, 0).show();
                        }
                    }
                } else {
                    handled4 = super.shouldOverrideUrlLoading(webView, url);
                }
                return handled4;
            default:
                return super.shouldOverrideUrlLoading(webView, url);
        }
    }

    @Override // android.webkit.WebViewClient
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        switch (this.mode) {
            // Request-based variant of mode 0: the request URL is converted to a string and loaded
            // through WebFragment.loadUrl, as in the String overload.
            case 0:
                Intrinsics.checkNotNullParameter(webResourceRequest, "request");
                WebFragment webFragment = (WebFragment) this.host;
                String string = webResourceRequest.getUrl().toString();
                Intrinsics.checkNotNullExpressionValue(string, "request.url.toString()");
                WebFragment.loadUrl(webFragment, string);
                return true;
            default:
                return super.shouldOverrideUrlLoading(webView, webResourceRequest);
        }
    }
}
