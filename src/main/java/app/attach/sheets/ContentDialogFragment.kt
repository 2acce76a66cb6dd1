/*
 * A bottom sheet that shows an optional title, an HTML body wrapped in a styled page inside a
 * WebView, and an optional action button. Text, background and link colours depend on whether the
 * argument theme is DarkTheme. The link colour comes from provider when it is given, and otherwise
 * from the theme's link colour resource. After the views are bound, the show listener is attached
 * and a dispatcher runs with the dialog, with any exception from it swallowed.
 */
package app.attach.sheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment as BaseBottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog as BottomSheetDialogImpl
import app.attach.sheets.HtmlArgs as ContentArgs
import app.flavor.LambdaDispatcher
import util.collections.applyButtonTheme
import util.collections.bindText
import util.collections.setVisible
import ru.selratra.sdk.uikit.thememanager.DarkTheme
import ui.clicks.DispatchingClickListener
import ru.selratra.sdk.uikit.R
import webpage.CommonWebViewClient

class ContentDialogFragment(
    val provider: (() -> Any?)?,
    val onAction: (CodeResult) -> Unit
) : BaseBottomSheetDialogFragment() {

    /**
     * requireArguments throws if the fragment has no arguments, and the value under "arg_value"
     * must be HtmlArgs.
     */
    val args: ContentArgs by lazy { requireArguments().getSerializable("arg_value") as ContentArgs }

    lateinit var badgeIV: ImageView
    lateinit var titleTV: TextView
    lateinit var contentWebView: WebView
    lateinit var actionButton: Button

    var dialogRef: BottomSheetDialogImpl? = null

    /**
     * Used when the system recreates the fragment. With this constructor, provider is null, so the
     * resource link colour applies, and onAction does nothing.
     */
    constructor() : this(null, {})

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_content_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val root = requireView()
        badgeIV = root.findViewById(R.id.badgeIV)
        titleTV = root.findViewById(R.id.titleTV)
        contentWebView = root.findViewById(R.id.contentWebView)
        actionButton = root.findViewById(R.id.actionButton)
        val title = args.title ?: ""
        titleTV = requireView().findViewById(R.id.titleTV)
        titleTV.text = title
        titleTV.visibility = if (title.isNotEmpty()) View.VISIBLE else View.GONE

        val html = args.html
        contentWebView.setVisible(html.isNotEmpty())
        val theme = args.theme

        // DarkTheme gives white text on a near-black background; any other theme gives dark text
        // on white.
        val isValidTheme = theme is DarkTheme
        val textColorHex = if (isValidTheme) "#FFFFFF" else "#1C1D22"
        val bgColorHex = if (isValidTheme) "#1C1C1E" else "#FFFFFF"
        val linkColorRes = if (isValidTheme) R.color.link_night else R.color.link_day
        // Example: a colour of 0xFF1A73E8 becomes "ff1a73e8" and then "#1a73e8". If the lookup
        // throws, links take the text colour.
        val fallbackLinkColor: Any = try {
            // drop the alpha part of the ARGB value
            val hexString = Integer.toHexString(ContextCompat.getColor(requireContext(), linkColorRes))
            "#" + hexString.substring(2)
        } catch (e: Exception) {
            textColorHex
        }
        // Whatever provider returns must be a String, or this cast throws.
        val selectedLinkColor = (if (provider != null) provider.invoke() else fallbackLinkColor) as String
        val styleTag =
            "<style type=\"text/css\">body{color: $textColorHex; font-size: 15; background-color: $bgColorHex} a{color:$selectedLinkColor;}  href{color:$selectedLinkColor;}</style>"
        val htmlPage = "<html><head>$styleTag</head><body>$html</body></html>"

        // The page is loaded with an empty base URL and no encoding or history URL.
        contentWebView.loadDataWithBaseURL("", htmlPage, "text/html", null, null)
        contentWebView.webViewClient = CommonWebViewClient(2, this)
        val action = args.action
        // The button starts hidden and appears only when the arguments carry action text. Its
        // click passes a CodeResult built from that text.
        actionButton.visibility = View.GONE
        if (action != null) {
            actionButton.setVisible(true)
            actionButton.bindText(action)
            val result = CodeResult(action)
            actionButton.setOnClickListener(DispatchingClickListener(8, this, result))
        }

        val buttonTheme = args.theme
        val textColor = buttonTheme.textColor(requireContext())
        val iconColor = args.theme.iconColor(requireContext())

        val shownDialog = dialog
        if (shownDialog != null) {
            // The stored reference is what the dispatcher call below receives. Without a dialog,
            // that call is skipped.
            dialogRef = shownDialog as BottomSheetDialogImpl
            shownDialog.setOnShowListener(DialogShowListener(shownDialog, this, 1))
        }

        val bottomSheetDialog = dialogRef
        if (bottomSheetDialog != null) {
            try {
                LambdaDispatcher(25, this, bottomSheetDialog).invoke()
            } catch (e: Exception) {
                // failures here are ignored
            }
        }

        badgeIV.setColorFilter(iconColor)
        titleTV.setTextColor(textColor)
        actionButton.applyButtonTheme(buttonTheme)
    }

}
