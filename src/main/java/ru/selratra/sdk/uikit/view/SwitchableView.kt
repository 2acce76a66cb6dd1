/*
 * Inflates its layout and exposes the outer container, inner container and state icon, and holds
 * three nullable ViewMode slots and a theme that is DefaultTheme until set. updateStateIcon tints
 * the icon with the dark color resource for a DarkTheme and the light one for any other theme;
 * setting theme does not retint, so updateStateIcon has to be called again afterwards.
 */
package ru.selratra.sdk.uikit.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.google.android.gms.internal.measurement.setTintColor
import ru.selratra.sdk.uikit.thememanager.DarkTheme
import ru.selratra.sdk.uikit.thememanager.DefaultTheme
import ru.selratra.sdk.uikit.thememanager.Theme
import app.ui.ViewMode
import ru.selratra.sdk.uikit.R

class SwitchableView : LinearLayout {

    val outerContainer: ViewGroup
    val container: ViewGroup
    val stateIcon: ImageView
    var stateOne: ViewMode? = null
    var stateTwo: ViewMode? = null
    var stateThree: ViewMode? = null
    var theme: Theme = DefaultTheme()

    constructor(context: Context, attrs: AttributeSet?) : super(
        context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_switchable, this, true);

        outerContainer = findViewById(R.id.outerContainerStateVG)
        container = findViewById(R.id.containerStateVG)
        stateIcon = findViewById(R.id.stateIV)
    }

    fun updateStateIcon() {
        stateIcon.setTintColor(
            when (theme) {
                is DarkTheme -> R.color.state_icn_dark
                else -> R.color.state_icn_light
            }
        )
    }

    companion object {
        const val defaultStyle: Int = 0
    }
}
