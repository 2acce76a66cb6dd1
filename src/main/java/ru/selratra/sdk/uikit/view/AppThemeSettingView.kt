/*
 * Renders one theme option as a row with an image, a title and a check mark, and hands clicks on
 * the row to the caller with the bound ThemeOption. The check image follows state.isChecked. Its
 * tint depends on whether the last theme given to applyTheme is a DarkTheme, and a LightTheme is
 * assumed until applyTheme runs. bind and applyTheme may come in either order: applyTheme stores
 * the theme for later binds and recolors the check only once state is set.
 */
package ru.selratra.sdk.uikit.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.gms.internal.measurement.f1_2
import ru.selratra.sdk.uikit.R
import ru.selratra.sdk.uikit.thememanager.DarkTheme
import ru.selratra.sdk.uikit.thememanager.DefaultTheme as LightTheme
import ru.selratra.sdk.uikit.thememanager.Theme
import app.ui.ThemeOption

class AppThemeSettingView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs, DEFAULT_STYLE) {

    val containerAppTheme: ViewGroup
    private val image: ImageView
    private val check: ImageView
    private val title: TextView

    /**
     * Set only by bind. Reading it earlier throws, so updateCheck must not fall back to this
     * default before bind has run.
     */
    lateinit var state: ThemeOption
    @JvmField var onClickAction: (ThemeOption) -> Unit = {}
    @JvmField var availabilityAction = true
    private var appTheme: Theme = LightTheme()

    init {
        LayoutInflater.from(context).inflate(2131493189, this, true)

        containerAppTheme = findViewById(R.id.containerAppThemeVG)
        image = findViewById(R.id.imageIV)
        check = findViewById(R.id.checkIV)
        title = findViewById(R.id.titleTV)
    }

    /**
     * The defaults read the stored fields at call time, so each caller overrides just one value.
     * Example: a DarkTheme with a checked option selects image 2131231245 and tint 2131099954.
     */
    private fun updateCheck(state: ThemeOption = this.state, appTheme: Theme = this.appTheme) {
        check.setImageResource(
            if (state.isChecked) {
                2131231245
            } else {
                2131231243
            }
        )
        f1_2.c(
            check,
            when (appTheme) {
                is DarkTheme -> {
                    2131099954
                }

                else -> {
                    2131099953
                }
            }
        )
    }

    fun bind(
        value: ThemeOption,
        blockOnClick: (ThemeOption) -> Unit
    ) {

        this.state = value
        this.title.text = context.getString(value.title)
        this.image.setImageResource(value.image)
        // Uses the stored appTheme, which is LightTheme if applyTheme has not run yet.
        updateCheck(value)
        this.onClickAction = blockOnClick

        // The click goes through the onClickAction field, so a later assignment to it changes what
        // a click does. It always passes the value captured at this bind.
        containerAppTheme.setOnClickListener {
            value.let {
                onClickAction.invoke(value)
            }
        }
    }

    fun applyTheme(theme: Theme) {
        // Stored first so that updateCheck here, and any later bind, tint with this theme.
        this.appTheme = theme

        val iColor = theme
        val ctx = context

        val defaultTextColor = iColor.v(ctx)
        title.setTextColor(defaultTextColor)

        if (this::state.isInitialized) updateCheck(appTheme = theme)
    }

    fun setAvailabilityAction(value: Boolean) {
        availabilityAction = value
    }

    companion object {
        const val DEFAULT_STYLE = 0
    }
}
