/*
 * Collects a person's three name parts in KeyInputColumnView columns, plus a saving checkbox. It
 * counts as checked when any column shows an error, and getFirstInputWithError finds the first
 * visible column in error. setupColumn wires one column's key, value, text listener, 255-character
 * limit and required marker. It reads value.theme, so value must be assigned first. applyTheme
 * recolours every column and the checkbox.
 */
package app.selratra.ru.selratra.presentation.ui.view

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import app.selratra.ru.selratra.R
import kotlin.jvm.functions.Function1 as ValueCallback
import com.google.android.gms.internal.measurement.f1_2
import util.collections.onTextChanged
import form.InputCallback
import form.PersonNameInput
import form.PersonValue
import presentation.receipts.paid.ReceiptCallbackDispatcher
import ru.selratra.sdk.uikit.view.KeyInputColumnView
import ru.selratra.sdk.uikit.thememanager.Theme
import app.ui.Checkable

class PassPersonInputInfoView(
    context: Context,
    attr: AttributeSet?
) : LinearLayout(context, attr, 0), Checkable {

    val inputsContainer: ViewGroup
    @JvmField val firstName: KeyInputColumnView
    @JvmField val secondName: KeyInputColumnView
    @JvmField val lastName: KeyInputColumnView
    val input = PersonNameInput().apply {
        firstName = ""
        secondName = ""
        lastName = ""
    }

    /**
     * Must be assigned before setupColumn runs, or reading value.theme throws
     * UninitializedPropertyAccessException.
     */
    lateinit var value: PersonValue
    val savingCheckBox: CheckBox

    var onInput: (Any?) -> Any? = InputCallback.onPersonName
    var errorableViews = mutableListOf<View>()
    val keyInputColumns = ArrayList<KeyInputColumnView>()

    init {
        LayoutInflater.from(context).inflate(R.layout.pass_ui_person_input_info, this, true)

        inputsContainer = findViewById(R.id.containerInputsVG)
        firstName = findViewById(R.id.firstNameKeyInputColumnView)
        secondName = findViewById(R.id.secondNameKeyInputColumnView)
        lastName = findViewById(R.id.lastNameKeyInputColumnView)
        savingCheckBox = findViewById(R.id.savingCheckBox)

        // Both lists get the same three columns in screen order. This order decides which column
        // getFirstInputWithError returns first.
        keyInputColumns += listOf(firstName, secondName, lastName)
        errorableViews.addAll(listOf(firstName, secondName, lastName))
    }

    /** The name columns under the names the pass form's validation reads (surname, name, patronymic in screen order). */
    @JvmField val surnameInput: KeyInputColumnView = firstName
    /**
     * These initialisers come after init because property initialisers and init blocks run in
     * declaration order. Moved above init, they would read columns that are not yet assigned.
     */
    @JvmField val nameInput: KeyInputColumnView = secondName
    @JvmField val patronymicInput: KeyInputColumnView = lastName

    override fun isChecked(): Boolean = keyInputColumns.any { column -> column.isErrorShown() }

    /**
     * Views that are hidden, or that don't implement app.ui.Checkable, are skipped even if they
     * show an error.
     */
    fun getFirstInputWithError(): View? = errorableViews.firstOrNull {
        it.visibility == View.VISIBLE && it is Checkable && it.isChecked()
    }

    fun getFirst(): String = firstName.value

    fun getSecond(): String = secondName.value

    fun getLast(): String = lastName.value

    fun setupColumn(
        column: KeyInputColumnView,
        value: String,
        key: String,
        required: Boolean,
        onInput: (Any?) -> Any?
    ) {
        column.setKeyValue(key, value)
        // The listener forwards each text change to the onInput argument through
        // ReceiptCallbackDispatcher, not to this view's onInput field. Each call adds one more
        // listener to the input.
        column.input.onTextChanged { ReceiptCallbackDispatcher(onInput).invoke(it) }
        val extraFilter = InputFilter.LengthFilter(255)
        column.input.run {
            // The existing filters are kept, and a 255-character limit is appended to them. Each
            // call appends another limit.
            filters = filters.toMutableList().also {
                it.add(extraFilter)
            }.toTypedArray()
            isSingleLine = true
        }
        f1_2.p(column.key, required, this.value.theme)
    }

    fun applyTheme(theme: Theme) {
        keyInputColumns.forEach { column ->
            column.applyTheme(theme)

            // Set after column.applyTheme, so this hint colour is the one left in place if that
            // call also sets a hint colour.
            column.input.setHintTextColor(theme.secondaryTextColor(column.context))
        }

        savingCheckBox.apply {
            f1_2.Y(this, theme)
            setTextColor(theme.secondaryTextColor(context))
        }
    }
}
