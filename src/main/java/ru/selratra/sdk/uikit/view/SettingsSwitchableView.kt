/*
 * Shows one SettingsItem2 as a row with a title, two optional descriptions and a switch, and turns
 * its setting over when the row is tapped. bind stores the item and callback in item and
 * itemCallback through state and onChangeState, fills the texts, sets the switch from the item and
 * applies the item's theme. isChecked later reads the same stored item.
 */
package ru.selratra.sdk.uikit.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.google.android.gms.internal.measurement.applySwitchTheme
import com.google.android.gms.internal.measurement.setOptionalText
import ru.selratra.sdk.uikit.thememanager.Theme
import app.ui.SettingsItem2
import ru.selratra.sdk.uikit.R

class SettingsSwitchableView : LinearLayout {

    /**
     * Stays null until bind runs, so isChecked returns false before then.
     */
    @JvmField var item: SettingsItem2? = null
    @JvmField var itemCallback: (SettingsItem2) -> Unit = {}

    /** The bound item and its callback under the names bind and isChecked use. */
    var state: SettingsItem2?
        get() = item
        set(value) { item = value }
    var onChangeState: (SettingsItem2) -> Unit
        get() = itemCallback
        set(value) { itemCallback = value }

    val container: ViewGroup
    val switchControl: SwitchCompat
    val title: TextView
    val firstDescription: TextView
    val secondDescription: TextView

    constructor(context: Context, attrs: AttributeSet?) : super(
        context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_settings_switchable, this, true)

        container = findViewById(R.id.containerSettingVG)

        switchControl = findViewById(R.id.switchSC)
        title = findViewById(R.id.titleTV)
        firstDescription = findViewById(R.id.firstDescriptionTV)
        secondDescription = findViewById(R.id.secondDescriptionTV)
    }

    fun bind(value: SettingsItem2, onChangeState: (SettingsItem2) -> Unit) {
        state = value
        title.text = value.title
        firstDescription.setOptionalText(value.firstDescription)
        secondDescription.setOptionalText(value.secondDescription)
        this.onChangeState = onChangeState

        // The listener changes the bound item itself and passes it to the callback; this method
        // does not update the switch after a tap.
        val listener = { model: SettingsItem2 ->
            model.state = !model.state // a tap on the row turns its setting over; the callback reads the new state
            onChangeState(model)
        }
        container.setOnClickListener {
            listener(value)
        }
        switchControl.isChecked = value.state
        // The switch takes no touches of its own, so taps reach the row's click listener and the
        // item's state changes in one place.
        switchControl.isClickable = false
        val stateDecorator = value.stateDecorator
        // Only a switch inside a RelativeLayout gets a rule: centered vertically when
        // stateDecorator.enabled is true, otherwise pinned to the parent's top; other layout
        // params are left as they are.
        when (val params = switchControl.layoutParams) {
            is RelativeLayout.LayoutParams -> {
                params.addRule( if (stateDecorator.enabled) RelativeLayout.CENTER_VERTICAL else RelativeLayout.ALIGN_PARENT_TOP)
            }
        }
        applyTheme(value.theme)
    }

    /** bind under the name the theme settings screen uses. */
    fun setItem(value: SettingsItem2, onChangeState: (SettingsItem2) -> Unit) = bind(value, onChangeState)

    fun isChecked(): Boolean {
        return state?.state ?: false
    }

    fun applyTheme(theme: Theme) {
        title.setTextColor(theme.titleColor(context))
        firstDescription.setTextColor(theme.descriptionColor(context))
        secondDescription.setTextColor(theme.descriptionColor(context))
        switchControl.applySwitchTheme(theme)
    }

    companion object {
        const val defaultStyle: Int = 0
    }
}
