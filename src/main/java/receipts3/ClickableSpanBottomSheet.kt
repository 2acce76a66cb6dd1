/*
 * A ClickableSpan that passes the wrapped URLSpan's address to the callback on a tap, so the
 * caller decides what to open.
 */
package receipts3

import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View

/**
 * Stands in for a link of the offer label: a tap gives the link's address to [onClick] instead of
 * opening a browser.
 */
class ClickableSpanBottomSheet(
    private val onClick: (String) -> Unit,
    private val urlSpan: URLSpan
) : ClickableSpan() {
    override fun onClick(widget: View) {
        onClick(urlSpan.url)
    }
}
