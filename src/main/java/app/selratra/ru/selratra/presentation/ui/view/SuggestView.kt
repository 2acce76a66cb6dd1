/*
 * Shows one suggestion chip. value holds the SuggestItem it shows, and updateBackground picks the
 * chip's drawable from the theme and from that item's isSelecting flag.
 */
package app.selratra.ru.selratra.presentation.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.selratra.ru.selratra.R
import form.SuggestItem
import ru.selratra.sdk.uikit.thememanager.DarkTheme
import ru.selratra.sdk.uikit.thememanager.Theme

class SuggestView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int = DEFAULT_FLAGS
) : LinearLayout(context, attrs, defStyle) {

    private val container: ViewGroup
    @JvmField val valueText: TextView

    /**
     * This must be set before updateBackground runs, because that method reads it. Reading it
     * while unset throws UninitializedPropertyAccessException.
     */
    lateinit var value: SuggestItem

    init {
        LayoutInflater.from(context).inflate(R.layout.suggest, this, true)

        container = findViewById(R.id.containerSuggestVG)
        valueText = findViewById(R.id.valueTV)
    }

    companion object {

        const val DEFAULT_FLAGS = 0

        @JvmStatic
        fun updateBackground(view: SuggestView, theme: Theme) {
            val isDark = theme is DarkTheme

            val bg = when(isDark) {
                true -> R.drawable.orange_light_pressed_background
                false -> R.drawable.orange_background
            }

            val pressedBg = when(isDark) {
                true -> R.drawable.orange_light_background
                false -> R.drawable.orange_pressed_background
            }

            // Traced: under a DarkTheme, a selected item gets orange_light_background and an
            // unselected one gets orange_light_pressed_background. Under any other theme, a
            // selected item gets orange_pressed_background and an unselected one gets
            // orange_background.
            view.container.setBackgroundResource(if (view.value.isSelecting) pressedBg else bg)
        }
    }
}
