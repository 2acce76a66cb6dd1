/*
 * Shows an insurance option as a card with a switch, a title, a description, an icon and an info
 * icon, all found in the inflated layout. applyTheme colors the card from a Theme. setTurnOn keeps
 * the switch, the bound ToggleItem and the onTurnOnChanged callback in step. payAmountView and
 * infoButton are other names for the description and info views, so writing to either one changes
 * the same widgets.
 */
package app.selratra.ru.selratra.presentation.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import app.selratra.ru.selratra.R
import com.google.android.gms.internal.measurement.f1_2
import form.InputCallback
import form.ToggleItem
import ru.selratra.sdk.uikit.thememanager.DarkTheme
import ru.selratra.sdk.uikit.thememanager.Theme

class InsuranceCardView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs, DEFAULT_FLAGS) {

    private val container: ViewGroup
    @JvmField val turnOnSwitch: SwitchCompat
    @JvmField val titleView: TextView
    private val descriptionView: TextView
    @JvmField val iconView: ImageView
    private val infoView: ImageView

    /**
     * Holds the container, title, description and icon, in that order; the switch and the info
     * icon are not in it.
     */
    @JvmField val childViews: MutableList<View> = mutableListOf()

    /** The pay amount line of the card (the description view); the payment presenter fills it. */
    @JvmField val payAmountView: TextView

    /** The info icon, which opens the insurance details. */
    @JvmField val infoButton: ImageView

    /**
     * Must be assigned before setTurnOn is called, because setTurnOn writes turnOn into it; an
     * earlier access throws UninitializedPropertyAccessException.
     */
    lateinit var value: ToggleItem

    /**
     * Defaults to the shared InputCallback.onToggle, cast to a Boolean callback.
     */
    var onTurnOnChanged: (value: Boolean) -> Unit = InputCallback.onToggle as (Boolean) -> Unit

    init {
        LayoutInflater.from(context).inflate(2131493223, this, true)

        container = findViewById(R.id.containerInsuranceVG)
        turnOnSwitch = findViewById(R.id.turnOnSwitch)
        titleView = findViewById(R.id.titleTV)
        descriptionView = findViewById(R.id.descriptionTV)
        iconView = findViewById(R.id.iconIV)
        infoView = findViewById(R.id.infoIV)
        payAmountView = descriptionView
        infoButton = infoView

        childViews.add(container)
        childViews.add(titleView)
        childViews.add(descriptionView)
        childViews.add(iconView)
    }

    fun applyTheme(theme: Theme) {
        val textColor = theme.primaryTextColor(context)
        val titleColor = theme.titleTextColor(context)
        val backgroundColor = theme.backgroundColor(context)

        // The switch is passed with the theme to f1_2.a0, while the texts and the container are
        // colored directly below.
        f1_2.a0(turnOnSwitch, theme)
        titleView.setTextColor(titleColor)
        descriptionView.setTextColor(textColor)
        container.setBackgroundColor(backgroundColor)

        // Color resource for the info icon, depending on the theme
        val infoIconColorResId = if (theme is DarkTheme) 2131099918 else 2131099917
        f1_2.c(infoView, infoIconColorResId)
    }

    /** Whether the switch is on (read by the insurance details sheet, accounts/ActionTask kind 22). */
    fun isTurnOn(): Boolean = turnOnSwitch.isChecked

    /**
     * Updates the switch, then the model, then notifies. The callback runs on every call, even
     * when the value was already the same.
     */
    fun setTurnOn(isTurnOn: Boolean) {
        turnOnSwitch.isChecked = isTurnOn
        value.turnOn = isTurnOn
        onTurnOnChanged.invoke(isTurnOn)
    }

    companion object {

        private const val DEFAULT_FLAGS = 0
    }
}
