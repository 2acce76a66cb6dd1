/*
 * Shows a message box whose text color and background follow a message type and the theme. show
 * turns typeCode into a MessageType, then uses the theme and type together to pick one of eight
 * color resources and one of eight background resources. The same color is applied to both the
 * title and the body text.
 */
package app.selratra.ru.selratra.presentation.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.selratra.ru.selratra.R
import util.collections.setTextOrGone
import ru.selratra.sdk.uikit.thememanager.DarkTheme
import ru.selratra.sdk.uikit.thememanager.Theme

class MessageView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs, DEFAULT_FLAGS) {

    private val container: ViewGroup
    private val titleView: TextView
    private val textView: TextView

    init {
        LayoutInflater.from(context).inflate(2131493238, this, true)

        container = findViewById(R.id.messageContainerVG)
        titleView = findViewById(R.id.messageTitleTextView)
        textView = findViewById(R.id.messageTextView)
    }

    fun show(text: String, title: String?, typeCode: String, theme: Theme) {
        // Matching is exact and case-sensitive, so any other code, such as Warning, falls back to
        // INFO.
        val messageType = when {
            typeCode.equals("warning") -> MessageType.WARNING
            typeCode.equals("danger") -> MessageType.DANGER
            typeCode.equals("success") -> MessageType.SUCCESS
            else -> MessageType.INFO
        }

        // Dark themes use one set of four colors; every other theme uses the second set.
        val colorResId = when {
            theme is DarkTheme -> when(messageType) {
                MessageType.INFO -> 2131099786
                MessageType.DANGER -> 2131099990
                MessageType.SUCCESS -> 2131100002
                MessageType.WARNING -> 2131100006
            }
            else -> when(messageType) {
                MessageType.INFO -> 2131099785
                MessageType.DANGER -> 2131099987
                MessageType.SUCCESS -> 2131099999
                MessageType.WARNING -> 2131100003
            }
        }

        val color = ContextCompat.getColor(context, colorResId)

        // The title may be null and goes through setTextOrGone, while the body text is set
        // directly on every call.
        titleView.setTextOrGone(title)
        titleView.setTextColor(color)
        textView.text = text
        textView.setTextColor(color)

        // Backgrounds follow the same split as the colors: one set for DarkTheme and one for all
        // other themes.
        val backgroundResId = when {
            theme is DarkTheme -> when(messageType) {
                MessageType.INFO -> 2131230946
                MessageType.DANGER -> 2131230948
                MessageType.SUCCESS -> 2131230950
                MessageType.WARNING -> 2131230952
            }
            else -> when(messageType) {
                MessageType.INFO -> 2131230945
                MessageType.DANGER -> 2131230947
                MessageType.SUCCESS -> 2131230949
                MessageType.WARNING -> 2131230951
            }
        }

        container.setBackgroundResource(backgroundResId)
    }

    companion object {
        private const val DEFAULT_FLAGS = 0
    }
}
