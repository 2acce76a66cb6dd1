/*
 * Holds three number inputs from one layout: a field fitted with a letter/digit mask, a mask2
 * field and a raw field, plus a switch that chooses between raw and mask2. getNumber and isChecked
 * read the switch first and then consult only the chosen field. Typing into the masked field fires
 * onInputNumber with getNumber's result, which is read from raw or mask2, not from the field being
 * typed into.
 */
package app.selratra.ru.selratra.presentation.ui.view

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.selratra.ru.selratra.R
import com.google.android.gms.internal.measurement.f1_2
import util.collections.attachInputHandler
import formatting.MaskHandler
import ru.tinkoff.decoro.slots.PredefinedSlots as a_2
import ru.tinkoff.decoro.slots.Slot as c_2
import ru.tinkoff.decoro.slots.SlotValidators.LetterValidator as g_2
import ru.selratra.sdk.uikit.view.KeyInputColumnView
import ru.selratra.sdk.uikit.view.SettingsSwitchableView
import app.ui.Checkable

class AutoNumberKeyInputColumnView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null) : LinearLayout(context, attrs), Checkable {
    companion object {
        const val DEFAULT_VALUE = 0

    }
    @JvmField
    val maskKeyInputColumnView: KeyInputColumnView
    /**
     * Defaults to a no-op and receives the space-free number each time the masked field's input
     * handler fires.
     */
    var onInputNumber: (String) -> Unit = {}
    @JvmField
    val rawKeyInputColumnView: KeyInputColumnView
    @JvmField
    val useRawSettingsSwitchableView: SettingsSwitchableView
    @JvmField
    val mask2KeyInputColumnView: MaskAutoNumberKeyInputColumnView
    /** The raw and masked number fields under the names the pass form's validation reads. */
    @JvmField
    val rawInput: KeyInputColumnView
    @JvmField
    val maskInput: MaskAutoNumberKeyInputColumnView

    /**
     * The check that runs depends on the switch: the raw field's isErrorShown when it is on, the
     * mask2 field's isChecked otherwise.
     */
    override fun isChecked(): Boolean {
        return if (useRawSettingsSwitchableView.isChecked()) {
            rawKeyInputColumnView.isErrorShown()
        } else {
            mask2KeyInputColumnView.isChecked()
        }
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_auto_number_key_input_column, this, true)
        maskKeyInputColumnView = findViewById(R.id.maskKeyInputColumnView)
        rawKeyInputColumnView = findViewById(R.id.rawKeyInputColumnView)
        useRawSettingsSwitchableView = findViewById(R.id.useRawSettingsSwitchableView)
        mask2KeyInputColumnView = findViewById(R.id.mask2KeyInputColumnView)
        rawInput = rawKeyInputColumnView
        maskInput = mask2KeyInputColumnView

        maskKeyInputColumnView.input.apply {
            // Маска автомобильного номера
            val letterSlot = c_2(arrayOf<c_2.SlotValidator>(g_2()))
            val digitSlot = a_2.a()
            val spaceSlot = a_2.b(' ')
            // Twelve slots in this order: letterSlot, spaceSlot, three digitSlots, spaceSlot, two
            // letterSlots, spaceSlot, three digitSlots; the same slot objects are listed more than
            // once in the array.
            val slots = listOf(
                    letterSlot, spaceSlot, digitSlot, digitSlot, digitSlot, spaceSlot,
                    letterSlot, letterSlot, spaceSlot, digitSlot, digitSlot, digitSlot
            ).toTypedArray()

            val mask = ru.tinkoff.decoro.MaskImpl.b(slots)
            mask.n = true
            mask.m = '*'
            mask.o = true
            mask.q = MaskHandler(24)
            ru.tinkoff.decoro.watchers.MaskFormatWatcher(mask).a(this)

            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
            attachInputHandler { onInputNumber(getNumber()) }
        }
    }

    fun setFieldsVisible(
            mask2Visible: Boolean,
            rawVisible: Boolean
    ) {
        // maskKeyInputColumnView always gets false here, whatever the arguments, and only the
        // mask2 and raw fields follow the caller's flags.
        f1_2.j0(maskKeyInputColumnView, false, false, 4)
        f1_2.j0(mask2KeyInputColumnView, mask2Visible, false, 4)
        f1_2.j0(rawKeyInputColumnView, rawVisible, false, 4)
    }

    fun getNumber(): String {
        // Spaces are removed after the field is chosen, so "A 123 BC 777" becomes "A123BC777", and
        // an empty field yields an empty string.
        return (if (useRawSettingsSwitchableView.isChecked())
            rawKeyInputColumnView.value
        else
            mask2KeyInputColumnView.getValue()
                ).replace(" ", "")
    }
}
