/*
 * Inflates the warning layout and exposes its container, message text and attention icon as public
 * fields for callers to fill. Beyond those lookups it holds no behaviour of its own.
 */
package app.selratra.ru.selratra.presentation.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.selratra.ru.selratra.R

class WarningInfoView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    @JvmField val containerInfo: ViewGroup
    @JvmField val messageText: TextView
    @JvmField val attentionIcon: ImageView

    @JvmField var style = 1

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Inflated with attachToRoot true, so the three views are children of this layout when
     * findViewById runs.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.view_warning_info, this, true)
        containerInfo = findViewById(R.id.containerInfoVG)
        messageText = findViewById(R.id.messageTV)
        attentionIcon = findViewById(R.id.attentionIV)
    }
}
