/*
 * Edits a code split across four EditText parts, with a key label, a description and an error
 * line. The bindPartN methods fill each part from an Input and an optional Hint and attach its
 * handlers. Parts 1 to 3 get an InputAutoFocusHandler with their index, part 4 gets a
 * MaskAutoNumberInputHandler, parts 2 to 4 get a BackspaceFocusListener paired with the part
 * before, and every part gets a MaskFocusListener. Border tints follow focus and error state
 * through updateInputBorders, which the companion's showError and setErrorVisible also drive.
 */
package app.selratra.ru.selratra.presentation.ui.view

import android.content.Context
import android.graphics.PorterDuff
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.selratra.ru.selratra.R
import app.ui.Checkable
import com.google.android.gms.internal.measurement.f1_2
import util.collections.bindTextChanges
import form.BackspaceFocusListener
import form.Hint
import form.Input
import form.InputAutoFocusHandler
import form.InputCallback
import form.MaskAutoNumberInputHandler
import form.MaskFocusListener
import kotlin.jvm.internal.Ref
import ru.selratra.sdk.uikit.thememanager.DarkTheme
import ru.selratra.sdk.uikit.thememanager.DefaultTheme
import ru.selratra.sdk.uikit.thememanager.Theme

class MaskAutoNumberKeyInputColumnView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs, DEFAULT_FLAGS), Checkable {

    private val keyView: TextView
    val part1Input: EditText
    @JvmField val part2Input: EditText
    @JvmField val part3Input: EditText
    @JvmField val part4Input: EditText
    private val descriptionView: TextView
    private val errorView: TextView
    /**
     * Filled in the init block in part order 1 to 4; getValue and all the tinting loops depend on
     * this list.
     */
    private val inputs = mutableListOf<EditText>()

    /**
     * Read on every access of colorActivationInput and in updateInputBorders; it stays
     * DefaultTheme until applyTheme stores another theme.
     */
    var theme: Theme = DefaultTheme()
    var onInput: (value: String) -> Unit = InputCallback.onStringEventThird as (String) -> Unit

    fun getKey(): TextView {
        return keyView
    }

    /**
     * Joins the parts without separators, so empty parts simply add nothing and the result can be
     * shorter than a full code.
     */
    fun getValue(): String {
        return inputs.joinToString("") {
            it.text.toString()
        }
    }

    init {
        LayoutInflater.from(context).inflate(2131493236, this, true)

        keyView = findViewById<TextView>(R.id.keyTV)
        part1Input = findViewById<EditText>(R.id.part1ValueTV)
        part2Input = findViewById<EditText>(R.id.part2ValueTV)
        part3Input = findViewById<EditText>(R.id.part3ValueTV)
        part4Input = findViewById<EditText>(R.id.part4ValueTV)
        descriptionView = findViewById<TextView>(R.id.descriptionTV)
        errorView = findViewById<TextView>(R.id.errorTV)

        inputs.add(part1Input)
        inputs.add(part2Input)
        inputs.add(part3Input)
        inputs.add(part4Input)
    }

    /**
     * Checked means an error is shown, which requires the error line to be visible and to hold
     * text.
     */
    override fun isChecked(): Boolean {
        return errorView.visibility == VISIBLE && errorView.text.isNotEmpty()
    }

    /**
     * Both tint colors are looked up on every access, so they always reflect the currently stored
     * theme.
     */
    private val colorErrorInput
        get() = ContextCompat.getColor(context, 2131100047)

    private val colorActivationInput
        get() = ContextCompat.getColor(
            context,
            when(theme) {
                is DarkTheme -> 2131099736
                else -> 2131099735
            }
        )

    /**
     * Parts 1 and 3 take letters: the input type asks the keyboard for capitals, and the AllCaps
     * filter upper-cases whatever is typed.
     */
    fun bindPart1(input: Input, hint: Hint?) {
        part1Input.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
        part1Input.isAllCaps = true
        part1Input.filters = arrayOf<InputFilter>(InputFilter.AllCaps())
        if (hint != null) {
            part1Input.hint = hint.part1
        }
        part1Input.setText(input.part1)
        // Each part gets its own flag, starting true, which only its own handler sees.
        val isFirstChange = Ref.BooleanRef()
        isFirstChange.element = true
        part1Input.bindTextChanges(
            InputAutoFocusHandler(isFirstChange, this, part1Input, 0) as (CharSequence?) -> Unit
        )
        // Only part 1 passes false as the MaskFocusListener flag; parts 2 to 4 pass true.
        part1Input.onFocusChangeListener = MaskFocusListener(false, this, part1Input)
    }

    fun bindPart2(input: Input, hint: Hint?) {
        if (hint != null) {
            part2Input.hint = hint.part2
        }
        part2Input.setText(input.part2)
        com.bumptech.glide.d_2.w(part2Input)
        val isFirstChange = Ref.BooleanRef()
        isFirstChange.element = true
        part2Input.bindTextChanges(
            InputAutoFocusHandler(isFirstChange, this, part2Input, 1) as (CharSequence?) -> Unit
        )
        // Built with this part and part 1, the part before it; parts 3 and 4 are paired the same
        // way with their predecessors.
        part2Input.setOnKeyListener(BackspaceFocusListener(part2Input, part1Input))
        part2Input.onFocusChangeListener = MaskFocusListener(true, this, part2Input)
    }

    fun bindPart3(input: Input, hint: Hint?) {
        part3Input.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
        part3Input.isAllCaps = true
        part3Input.filters = arrayOf<InputFilter>(InputFilter.AllCaps())
        if (hint != null) {
            part3Input.hint = hint.part3
        }
        part3Input.setText(input.part3)
        val isFirstChange = Ref.BooleanRef()
        isFirstChange.element = true
        part3Input.bindTextChanges(
            InputAutoFocusHandler(isFirstChange, this, part3Input, 2) as (CharSequence?) -> Unit
        )
        part3Input.setOnKeyListener(BackspaceFocusListener(part3Input, part2Input))
        part3Input.onFocusChangeListener = MaskFocusListener(true, this, part3Input)
    }

    fun bindPart4(input: Input, hint: Hint?) {
        if (hint != null) {
            part4Input.hint = hint.part4
        }
        part4Input.setText(input.part4)
        com.bumptech.glide.d_2.w(part4Input)
        part4Input.setOnKeyListener(BackspaceFocusListener(part4Input, part3Input))
        // Part 4 is the only part without an InputAutoFocusHandler; its changes go to a
        // MaskAutoNumberInputHandler instead.
        part4Input.bindTextChanges(
            MaskAutoNumberInputHandler(this, 1) as (CharSequence?) -> Unit
        )
        part4Input.onFocusChangeListener = MaskFocusListener(true, this, part4Input)
    }

    /**
     * While any part has focus, all four parts share one tint: the error color if isChecked,
     * otherwise the theme's activation color. With no focus, the tint is cleared and each part is
     * passed to f1_2.Z with the theme.
     */
    fun updateInputBorders() {
        if (inputs.any { it.isFocused }) {
            when {
                this@MaskAutoNumberKeyInputColumnView.isChecked() -> {
                    inputs.forEach {
                        it.background.setColorFilter(colorErrorInput, PorterDuff.Mode.SRC_ATOP)
                    }
                }

                else -> {
                    inputs.forEach {
                        it.background.setColorFilter(colorActivationInput, PorterDuff.Mode.SRC_ATOP)
                    }
                }
            }
        } else {
            inputs.forEach {
                it.background.clearColorFilter()
                f1_2.Z(it, theme)
            }
        }
    }

    /**
     * The theme is stored first, so later border updates pick the matching activation color.
     */
    fun applyTheme(theme: Theme) {
        this.theme = theme

        val textColor = theme.primaryTextColor(context)
        val titleColor = theme.titleTextColor(context)
        val hintTextColor = theme.secondaryTextColor(context)

        keyView.setTextColor(titleColor)

        inputs.forEach {
            it.setTextColor(textColor)
            f1_2.Z(it, theme)
            it.setHintTextColor(hintTextColor)
        }
        descriptionView.setTextColor(hintTextColor)
    }

    companion object {
        @JvmStatic
        fun showError(view: MaskAutoNumberKeyInputColumnView, message: String) {
            f1_2.j0(view.descriptionView, false, false, 4)
            view.errorView.text = message

            setErrorVisible(view, true)
        }

        @JvmStatic
        fun setErrorVisible(view: MaskAutoNumberKeyInputColumnView, isVisible: Boolean) {
            f1_2.j0(view.errorView, isVisible, true, 4)
            // Clearing the text makes isChecked false, so the updateInputBorders call below gives
            // a focused part the activation tint instead of the error tint.
            if (!isVisible) {
                view.errorView.text = ""
            }

            if (isVisible) {
                // While the error is shown, every part is tinted, whether or not it has focus.
                view.inputs.forEach {
                    it.background.setColorFilter(
                        view.colorErrorInput,
                        PorterDuff.Mode.SRC_ATOP
                    )
                }
            } else {
                view.updateInputBorders()
            }
        }

        private const val DEFAULT_FLAGS = 0
    }
}
