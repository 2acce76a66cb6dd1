/*
 * Inflates an info layout holding a container, a message and an action text, and exposes them for
 * callers to fill and style. It has no binding or theming of its own.
 */
package ru.selratra.sdk.uikit.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import ru.selratra.sdk.uikit.R

class InfoActionView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {


    companion object{
        const val DEFAULT_STYLE = 0
    }
    val container: ViewGroup
    val message: TextView
    val action: TextView
    init {
        // Inflation must come before the lookups below.
        LayoutInflater.from(context).inflate(R.layout.selratra_slf_sdk_inflate_info_action, this)

            container = findViewById<ViewGroup>(R.id.containerInfoVG)
            message   = findViewById<TextView>(R.id.messageTV)
            action      = findViewById<TextView>(R.id.actionTV)
    }
}
