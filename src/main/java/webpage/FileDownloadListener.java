/*
 * Handles WebView downloads by asking the system to open the download URL with an ACTION_VIEW
 * intent, started from the host fragment's activity. Mode 0 casts the fragment to WebFragment and
 * any other mode casts it to PaymentWebFragment; both paths behave alike. If starting the intent
 * throws, for example because no installed app can handle it, a localized message is passed with
 * the activity to f1_2.n instead.
 */
package webpage;

import web.WebFragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import androidx.fragment.app.FragmentActivity;

import app.selratra.ru.selratra.R;

import com.google.android.gms.internal.measurement.f1_2;

import kotlin.jvm.internal.Intrinsics;

import Y0.BaseMainScreenFragment;

import payment.PaymentWebFragment;

public final class FileDownloadListener implements DownloadListener {
    public final BaseMainScreenFragment fragment;
    /**
     * 0 for a WebFragment host; any other value requires a PaymentWebFragment, since the cast
     * happens before the try block.
     */
    public final int mode;

    public FileDownloadListener(BaseMainScreenFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override // android.webkit.DownloadListener
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        switch (this.mode) {
            case 0:
                WebFragment webFragment = (WebFragment) this.fragment;
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(url));
                    Context context = webFragment.getActivity();
                    // A detached fragment has no activity, so the download is skipped without any
                    // message.
                    if (context != null) {
                        context.startActivity(intent);
                    }
                    return;
                } catch (Exception e) {
                    FragmentActivity activity = webFragment.getActivity();
                    if (activity != null) {
                        String message = webFragment.requireActivity().getString(R.string.webview_error_no_app_for_open_file);
                        Intrinsics.checkNotNullExpressionValue(message, "requireActivity().getStr…age_no_app_for_open_file)");
                        f1_2.n(activity, message);
                        return;
                    }
                    return;
                }
            default:
                // Same steps as mode 0, using the payment fragment's activity.
                PaymentWebFragment paymentWebFragment = (PaymentWebFragment) this.fragment;
                try {
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    intent2.setData(Uri.parse(url));
                    Context context2 = paymentWebFragment.getActivity();
                    if (context2 != null) {
                        context2.startActivity(intent2);
                    }
                    return;
                } catch (Exception e2) {
                    FragmentActivity activity2 = paymentWebFragment.getActivity();
                    if (activity2 != null) {
                        String message2 = paymentWebFragment.requireActivity().getString(R.string.webview_error_no_app_for_open_file);
                        Intrinsics.checkNotNullExpressionValue(message2, "requireActivity().getStr…age_no_app_for_open_file)");
                        f1_2.n(activity2, message2);
                        return;
                    }
                    return;
                }
        }
    }
}
