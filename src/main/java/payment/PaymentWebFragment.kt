/*
 * Shows a payment link in a web view with JavaScript and DOM storage on, and hands page events to
 * the shared web clients, each given this fragment. The link's form data is encoded once as a
 * query string. POST links send that string as the request body; other links append it to the
 * address.
 */
package payment

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import Y0.BaseMainScreenFragment
import app.selratra.ru.selratra.R
import app.selratra.ru.selratra.domain.models.payments.PaymentLink
import app.selratra.ru.selratra.presentation.common.views.NumbersEditTextWebView
import webpage.CommonWebViewClient
import webpage.FileDownloadListener
import webpage.ProgressChromeClient

/**
 * The payment page of a payment link (arguments "PAYMENTS", a PaymentLink, and
 * "IS_REQUIRE_TITLE"): the link's address is opened with its form data, sent as a form for POST
 * links and as query parameters otherwise.
 */
class PaymentWebFragment : BaseMainScreenFragment() {

    override val titleResId: Int
        get() = R.string.payment_page_title

    /** True once the page has started at the link's address; a later start there is the return. */
    var started = false

    /**
     * Throws when the arguments or the "PAYMENTS" entry are missing, so the screen must be opened
     * with a PaymentLink.
     */
    fun getArgs(): PaymentLink = requireArguments().getParcelable<PaymentLink>("PAYMENTS") as PaymentLink

    /** The view found by id in this page, or null before the view exists. */
    fun findView(id: Int): View? = view?.findViewById(id)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_payment_web, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val webView = view.findViewById<NumbersEditTextWebView>(R.id.wv_payment)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = CommonWebViewClient(5, this)
        webView.webChromeClient = ProgressChromeClient(this, webView, 1)
        webView.setDownloadListener(FileDownloadListener(this, 1))
        val link = getArgs()
        // A builder holding only query parameters yields just the encoded query; for example a=1
        // and b="x y" give "a=1&b=x%20y". With no form data the query is null and becomes an empty
        // string.
        val query = Uri.Builder().apply {
            link.formData?.forEach { (key, value) -> appendQueryParameter(key, value) }
        }.build().encodedQuery ?: ""
        if (link.method.equals("POST", ignoreCase = true)) {
            // The encoded query travels as the POST body, and empty form data posts an empty body.
            webView.postUrl(link.url, query.toByteArray())
        } else {
            // The separator depends on whether the address already has a query. For example
            // "pay?x=1" with "a=1" gives "pay?x=1&a=1", while "pay" gives "pay?a=1". An empty
            // query leaves the address unchanged.
            webView.loadUrl(if (query.isEmpty()) link.url else link.url + (if ("?" in link.url) "&" else "?") + query)
        }
    }
}
