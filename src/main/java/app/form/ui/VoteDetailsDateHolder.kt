/*
 * Date field row for a form list. The EditText gets a DD.MM.YYYY input mask. Once every slot is
 * filled, the digits go to parseDateInput, which clamps day, month and year into the
 * minDate–maxDate range and stores the result in selectedDate. The picker icon opens a date dialog
 * seeded with a copy of selectedDate; a confirmed date replaces selectedDate and is written back
 * into the field. bindPosition applies the field's lock flag and placeholder on each bind, and
 * onThemeChanged recolors the text, hint and description.
 */
package app.form.ui

import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.internal.measurement.f1_2
import util.collections.onTextChangedFlow
import app.form.adapters.FieldViewHolder
import app.form.adapters.FormFieldAdapter
import app.selratra.ru.selratra.R
import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.slots.PredefinedSlots
import ru.tinkoff.decoro.watchers.MaskFormatWatcher
import ru.selratra.sdk.uikit.thememanager.Theme
import app.view.ViewStateUtils
import java.util.Calendar

class VoteDetailsDateHolder(
    adapter: FormFieldAdapter,
    parent: ViewGroup
) : FieldViewHolder(
    adapter, LayoutInflater.from(parent.context).inflate(
        R.layout.vote_details_field_date,
        parent,
        false
    )
) {
    private val ivDatePicker: ImageView = itemView.findViewById(R.id.pickIV)
    private val etServiceField: EditText = itemView.findViewById(R.id.inputET)
    private val tvEmpty: TextView = itemView.findViewById(R.id.descriptionTV)

    /**
     * Mutable current date. parseDateInput changes its fields in place, so bounds are copied in
     * with clone() rather than shared.
     */
    var selectedDate = Calendar.getInstance().clone() as Calendar
    /**
     * Resolves to 1 January 1900 at the current time of day; its month gives parseDateInput a
     * lower month bound of 1.
     */
    var minDate = (Calendar.getInstance().clone() as Calendar).apply {
        set(Calendar.YEAR, 1900)  // Минимальная дата
        set(Calendar.DAY_OF_YEAR, 1)
    }
    /**
     * Resolves to 31 December 2100. The month is set before getActualMaximum, so the maximum is
     * taken for December.
     */
    var maxDate = (Calendar.getInstance().clone() as Calendar).apply {
        set(Calendar.YEAR, 2100)  // Максимальная дата
        set(Calendar.MONTH, Calendar.DECEMBER)
        set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
    }
    val separator = '.'

    /**
     * Read once at construction (1900 and 2100), so assigning minDate or maxDate later does not
     * change these year bounds.
     */
    var minYear = minDate.get(Calendar.YEAR)
    var maxYear = maxDate.get(Calendar.YEAR)

    init {
        etServiceField.apply {

            // Each '_' becomes an input slot and each '.' a fixed slot, giving eight typed
            // characters in day, month, year order.
            val symbols = "__.__.____"
            val slots = symbols.map {
                if (it == '_') PredefinedSlots.a()
                else PredefinedSlots.hardcodedSlot(it)
            }.toTypedArray()
            val style = MaskImpl.b(slots).apply {
                // The isFilled() guard matters because parseDateInput reads fixed positions up to
                // index 8 and would throw on shorter input.
                q = { if (isFilled()) parseDateInput(toUnformattedString()) }
            }
            MaskFormatWatcher(style).a(this)
        }

        etServiceField.onTextChangedFlow { }
    }

    // Ограничиваем выбранную дату допустимым диапазоном
    fun clampSelectedDate() {
        // Returning after the lower clamp is enough, since a date before minDate cannot also be
        // after maxDate. The copies keep later in-place edits of selectedDate from moving the
        // bounds.
        if (selectedDate.before(minDate)) {
            selectedDate = minDate.clone() as Calendar
            return
        }
        if (selectedDate.after(maxDate)) {
            selectedDate = maxDate.clone() as Calendar
        }
    }

    // Разбирает введённую по маске дату (ДДММГГГГ) и ограничивает её допустимым диапазоном
    fun parseDateInput(value: String) {
        // Expects exactly eight digits: substring throws on shorter text and toInt throws on
        // non-digits.
        var day = value.substring(0, 2).toInt()
        var month = value.substring(2, 4).toInt()
        var year = value.substring(4, 8).toInt()

        // Проверяем месяц
        val minMonth = minDate.get(Calendar.MONTH) + 1  // Месяцы в Calendar начинаются с 0
        val maxMonth = maxDate.get(Calendar.MONTH) + 1

        // With the default bounds this keeps month in 1..12, so 13 becomes 12 and 00 becomes 1.
        if (month < minMonth) month = minMonth
        else if (month > maxMonth) month = maxMonth

        // Setting day 1 before the month stops a current day such as 31 from rolling a short month
        // like February into March when Calendar recomputes its fields.
        selectedDate.set(Calendar.DAY_OF_MONTH, 1)
        selectedDate.set(Calendar.MONTH, month - 1)  // Месяцы начинаются с 0 в Calendar

        // Проверяем год
        if (year < minYear) year = minYear
        else if (year > maxYear) year = maxYear

        selectedDate.set(Calendar.YEAR, year)

        // Проверяем день
        val maxDaysInMonth = selectedDate.getActualMaximum(Calendar.DAY_OF_MONTH)
        // Example: input 31022023 gives day 31, month 2, year 2023. February 2023 has 28 days, so
        // selectedDate becomes 28 February 2023. A day of 00 becomes 1.
        if (day > maxDaysInMonth) day = maxDaysInMonth
        else if (day < 1) day = 1

        selectedDate.set(Calendar.DAY_OF_MONTH, day)
    }

    override fun onValueChanged(value: String) {
        etServiceField.setText(value)
    }

    override fun bindPosition(position: Int?) {
        super.bindPosition(position)
        with(etServiceField) {
            // The phone input type brings up a numeric keyboard, and the mask supplies the dots.
            inputType = InputType.TYPE_CLASS_PHONE
            hint = etServiceField.context.getString(R.string.edit_text_hint)
            // A locked field disables typing and the picker icon and hides the description text.
            isEnabled = !field.lock
            ViewStateUtils.setEditable(etServiceField, !field.lock)
        }
        tvEmpty.visibility = if (!field.lock) View.VISIBLE else View.GONE
        tvEmpty.text = field.placeholder
        ivDatePicker.isEnabled = !field.lock

        // Reassigned on each bind, replacing any earlier listener.
        ivDatePicker.setOnClickListener {
            showDatePickerDialog()
        }
    }

    private fun showDatePickerDialog() {
        // The picker gets a clone, so the dialog's date does not touch selectedDate until the
        // selection listener runs.
        val picker = OsDatePicker.create(R.string.datepicker_select_date,
            CalendarUtils.CalendarToLocalDate(selectedDate.clone() as Calendar),
            formUseCase.theme, false)
        picker.setOnDateSelectedListener {
            selectedDate = CalendarUtils.LocalDateToCalendar(it)

            val formattedDate = selectedDate.formatDayMonthYear(separator)

            etServiceField.setText(formattedDate)
        }

        // If the context is not a FragmentActivity the method returns here and no dialog is shown.
        picker.show((itemView.context as? FragmentActivity)?.supportFragmentManager ?: return, OsDatePicker.TAG)
    }

    override fun onThemeChanged(theme: Theme) {
        val context = itemView.context
        val textColor = theme.textColor(context)
        val placeholderColor = theme.hintColor(context)
        etServiceField.setTextColor(textColor)
        etServiceField.setHintTextColor(placeholderColor)
        f1_2.Z(etServiceField, theme)
        // The description takes the hint color, not the main text color.
        tvEmpty.setTextColor(placeholderColor)
    }
}
