/*
 * Shows a network-error block inflated from a layout, made of an icon, a message and a retry
 * action. bindError fills in a fixed icon and strings and wires the retry tap to a handler.
 * applyTheme recolors the parts. Both pick the action color from the stored theme, so applyTheme
 * must store the new theme before it reads that color.
 */
package ru.selratra.sdk.uikit.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import form.ActionClickListener
import ru.selratra.sdk.uikit.thememanager.DarkTheme
import ru.selratra.sdk.uikit.thememanager.DefaultTheme
import ru.selratra.sdk.uikit.thememanager.Theme
import ru.selratra.sdk.uikit.R

class GlobalErrorView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {

    companion object{
        const val DEFAULT_STYLE = 0
    }
    val container: ViewGroup
    val icon: ImageView
    val description: TextView
    val action: TextView
    var theme : Theme = DefaultTheme()

    /**
     * Returns a color resource id, not a resolved color: DarkTheme gets the dark refresh color and
     * any other theme gets the light one.
     */
    private fun getColorAction(): Int {
       return  if (theme is DarkTheme) {
            R.color.selratra_slf_sdk_clr_refresh_color_dark
        } else {
            R.color.selratra_slf_sdk_clr_refresh_color_light
        }
    }
    init {
        // Inflating into this view must come first, since the lookups below search its children.
        LayoutInflater.from(context).inflate(R.layout.selratra_slf_sdk_inflate_global_error, this)

            container = findViewById<ViewGroup>(R.id.containerErrorVG)
            icon       = findViewById<ImageView>(R.id.iconIV)
            description = findViewById<TextView>(R.id.descriptionTV)
            action      = findViewById<TextView>(R.id.actionTV)

    }

    fun bindError( handler: () -> Unit ) {

        icon.setImageResource( R.drawable.selratra_slf_sdk_icon_globalerror )

        description.text = context.getString(R.string.selratra_slf_sdk_net_errors_here)

        action.text = context.getString(R.string.selratra_slf_sdk_retry)
        // Each bind sets a new ActionClickListener that wraps the given handler, replacing the
        // listener from any earlier bind.
        action.setOnClickListener(ActionClickListener(handler))
        action.setTextColor(ContextCompat.getColor(context,getColorAction()))
    }

    /** Binds the error like bindError; listener gets the tapped retry view. */
    fun setOnRetryListener(listener: (View) -> Unit) = bindError { listener(action) }

    fun applyTheme(theme: Theme){
        // Stored before getColorAction runs below, and kept for later bindError calls, which read
        // it for the action color.
        this.theme = theme
        val iconClr = theme.iconColor(context)
        val bgClr   = theme.backgroundColor(context)
        val textClr = theme.secondaryTextColor(context)


        container.setBackgroundColor(bgClr)
        icon.setColorFilter(iconClr)
        description.setTextColor(textClr)

        val actionColor = ContextCompat.getColor(context,getColorAction())
        action.setTextColor(actionColor)
    }

}
