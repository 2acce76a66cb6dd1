/*
 * Shows a card with a title, a message and an action text. bind fills them from an ActionMessage,
 * setting the title and action through f1_2.T and the message directly. It routes action taps,
 * with that message, to the handler through ClickHandler2. applyTheme colors the card background
 * and each text from the theme.
 */
package ru.selratra.sdk.uikit.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.gms.internal.measurement.f1_2
import form.ClickHandler2
import ru.selratra.sdk.uikit.thememanager.Theme
import app.ui.ActionMessage
import ru.selratra.sdk.uikit.R

class InfoCardView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {


    companion object{
        const val DEFAULT_STYLE = 0
    }
    val container: ViewGroup
    val title: TextView
    val message: TextView
    val action: TextView
    init {
        LayoutInflater.from(context).inflate(R.layout.selratra_slf_sdk_inflate_info_card, this)

            container = findViewById<ViewGroup>(R.id.containerInfoVG)
            title   = findViewById<TextView>(R.id.titleTV)
            message   = findViewById<TextView>(R.id.messageTV)
            action      = findViewById<TextView>(R.id.actionTV)
    }

    fun bind(info: ActionMessage, handler: (ActionMessage) -> Unit) {

        f1_2.T( title, info.title )

        message.text = info.message

        f1_2.T( action, info.action )
        // Each bind sets a new listener that carries that call's message and handler.
        action.setOnClickListener( ClickHandler2( info , handler ) )
    }

    /**
     * Nothing is stored, so this must be called again to follow a theme change.
     */
    fun applyTheme(theme: Theme){
        val cardBgClr = theme.cardBackgroundColor(context)
        val pTitleClr = theme.primaryTextColor(context)
        val sTextClr  = theme.secondaryTextColor(context)
        val aTextClr  = theme.actionColor(context)
        container.setBackgroundColor(cardBgClr)
        title.setTextColor(pTitleClr)
        message.setTextColor(sTextClr)
        action.setTextColor(aTextClr)
    }

}
