/*
 * Two view extensions: a visibility setter that makes no call at all for null, and HTML loading
 * that hands the WebView, body and theme to AppUtils.loadHtmlWithTheme.
 */
package A0

import android.view.View
import android.webkit.WebView
import app.flavor.AppUtils
import com.google.android.gms.internal.measurement.f1_2
import ru.selratra.sdk.uikit.thememanager.Theme

/** Shows or hides the view; null leaves it as it is. */
fun View.setViewVisible(visible: Boolean?) {
    if (visible != null) f1_2.j0(this, visible, false, 4)
}

/** Loads the HTML body in the theme's text and background colours. */
fun WebView.loadHtmlWithTheme(bodyHtml: String, theme: Theme) = AppUtils.loadHtmlWithTheme(this, bodyHtml, theme)
