/*
 * Shows a TokenInfo page in a WebView. onViewCreated sets up the view with the webpage helpers and
 * loads either the inline html or the address. Loading by address goes through loadUrl, which
 * first checks the return prefix and, on a match, closes the page through WebScreenLambda instead
 * of loading.
 */
package web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import Y0.BaseMainScreenFragment
import app.selratra.ru.selratra.R
import app.selratra.ru.selratra.presentation.common.views.LollipopFixedWebView
import webpage.CommonWebViewClient
import webpage.FileDownloadListener
import webpage.ProgressChromeClient
import webpage.WebScreenLambda
import webpage.WebViewBackKeyListener

/**
 * A web page inside the app (argument "arg", a TokenInfo): the page's html or address is shown,
 * links open in the same page, and reaching the return address closes it.
 */
class WebFragment : BaseMainScreenFragment() {

    override val titleResId: Int
        get() = R.string.web_page_title

    val arg: TokenInfo by lazy {
        // Read on first use and then kept. requireArguments throws when there are no arguments,
        // and the cast throws when "arg" is absent.
        requireArguments().getParcelable<TokenInfo>("arg") as TokenInfo
    }

    /** The view found by id in this page, or null before the view exists. */
    fun findView(id: Int): View? = view?.findViewById(id)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_web, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val webView = view.findViewById<LollipopFixedWebView>(R.id.wv_page)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = CommonWebViewClient(0, this)
        webView.webChromeClient = ProgressChromeClient(this, webView, 0)
        webView.setDownloadListener(FileDownloadListener(this, 0))
        webView.setOnKeyListener(WebViewBackKeyListener(this))
        // Inline html is loaded with url as its base, so relative links resolve against it; this
        // path skips the return-address check.
        val html = arg.title
        if (html != null) {
            webView.loadDataWithBaseURL(arg.url, html, "text/html", "UTF-8", null)
        } else {
            loadUrl(this, arg.url)
        }
    }

    companion object {
        /** Opens url in the page, or closes the page when url is its return address. */
        @JvmStatic
        fun loadUrl(fragment: WebFragment, url: String) {
            // With return address R, both R itself and R followed by a query close the page, and a
            // null or empty R never does. Before the view exists, findView gives null and nothing
            // is loaded.
            val returnUrl = fragment.arg.refreshToken
            if (!returnUrl.isNullOrEmpty() && url.startsWith(returnUrl)) {
                WebScreenLambda(fragment, 0).invoke()
                return
            }
            (fragment.findView(R.id.wv_page) as LollipopFixedWebView?)?.loadUrl(url)
        }
    }
}
