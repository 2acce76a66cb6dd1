/*
 * Lets the user type a date into a KeyInputColumnView through a dd.MM.yyyy mask and corrects the
 * date as it is entered. On each pass, the lambda set on the mask collects the digits and
 * refreshes the bounds from minDate. applyDateText and clampCurrentDate then turn the digits into
 * a valid date in current, which is written back into the slots. Text changes go to onInputDate, a
 * tap on the calendar icon calls onClickCalendar, and isChecked reports whether the column shows
 * an error.
 */
package app.selratra.ru.selratra.presentation.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import app.selratra.ru.selratra.R
import app.ui.Checkable
import app.ui.dialog.DateUtils
import util.collections.bindTextChanges
import form.InputCallback
import form.NoOpFunction
import ru.selratra.sdk.uikit.view.KeyInputColumnView
import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.slots.PredefinedSlots
import ru.tinkoff.decoro.slots.Slot
import ru.tinkoff.decoro.watchers.MaskFormatWatcher
import ru.selratra.sdk.uikit.thememanager.Theme
import java.util.Calendar
import java.util.Date

class KeyInputColumnDateView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs, DEFAULT_FLAGS), Checkable {

    /**
     * Each read returns a new calendar set to the present moment, so the derived getters never
     * share or mutate one instance.
     */
    private val cloneCalendar: Calendar
        get() = Calendar.getInstance().clone() as Calendar
    /**
     * December 31, 2100, keeping the present time of day.
     */
    private val defaultMaxDate: Calendar
        get() = cloneCalendar.apply {
            set(Calendar.YEAR, 2100)
            set(Calendar.MONTH, Calendar.DECEMBER)
            set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
        }

    /**
     * January 1, 1900 when minDate is null; otherwise minDate replaces the whole date and so also
     * sets the lowest year.
     */
    private val defaultMinDate: Calendar
        get() = cloneCalendar.apply {
            set(Calendar.YEAR, 1900)
            set(Calendar.DAY_OF_YEAR, 1)
            minDate?.let { setTime(it) }
        }
    private val maxDate: Calendar
        get() = defaultMaxDate
    var minDate: Date? = null
    private val minDateCalendar: Calendar
        get() = defaultMinDate
    private var maxCalendar: Calendar = defaultMaxDate
    private var minCalendar: Calendar = defaultMinDate
    private var current: Calendar = cloneCalendar
    /**
     * minDate is still null at construction, so the bounds start at 1900 and 2100; the mask lambda
     * recomputes them on every pass.
     */
    private var minYear: Int = defaultMinDate.get(Calendar.YEAR)
    private var maxYear = defaultMaxDate.get(Calendar.YEAR)

    private val separator = '.'
    private lateinit var maskFormatWatcher: MaskFormatWatcher
    private val keyInputColumn: KeyInputColumnView
    @JvmField val openCalendarView: ImageView
    var onInputDate: (date: String) -> Unit = InputCallback.onStringEventAlt as (String) -> Unit
    var onClickCalendar: () -> Unit = NoOpFunction.NO_OP_3 as () -> Unit

    /**
     * Here, being checked means the input column is showing an error.
     */
    override fun isChecked(): Boolean {
        return keyInputColumn.isErrorShown()
    }

    val keyInputColumnView: KeyInputColumnView get() = keyInputColumn

    init {
        LayoutInflater.from(context).inflate(2131493225, this, true)

        keyInputColumn = findViewById(R.id.keyInputColumnView)

        // Ten slots, one per pattern character: underscores become PredefinedSlots.a() slots and
        // the two dots become hardcoded slots, so the digits sit at positions 0-1, 3-4 and 6-9.
        val maskSlots = Array(10) { index ->
            val slot = "__.__.____"[index]
            when {
                slot == '_' -> {
                    PredefinedSlots.a()
                }

                else -> {
                    PredefinedSlots.hardcodedSlot(slot)
                }
            }
        }

        val mask = MaskImpl.b(
            maskSlots
        ).also {
            it.q = { slots ->
                try {
                    val sb = StringBuilder()

                    for (slot in slots) {
                        // Only digits are kept, so sb holds the date without separators, for
                        // example 31022023 for 31.02.2023.
                        if (slot.value?.isDigit() == true) {
                            sb.append(
                                slot.value
                            )
                        }
                    }

                    // The bounds are read again here, so a minDate assigned after construction
                    // takes effect on the next edit.
                    minCalendar = minDateCalendar
                    maxCalendar = maxDate

                    minYear = minCalendar.get(Calendar.YEAR)
                    maxYear = maxCalendar.get(Calendar.YEAR)

                    // With fewer than eight digits, substring throws and the catch leaves the
                    // slots as they are.
                    applyDateText(sb.toString())

                    // Example with minDate 15.06.2020: the input 01.01.2020 passes the year check,
                    // because 2020 is not below minYear, but it falls before minCalendar, so
                    // current becomes 15.06.2020.
                    clampCurrentDate()

                    val day = current.get(Calendar.DAY_OF_MONTH)
                    val month = (current.get(Calendar.MONTH) + 1)
                    val year = current.get(Calendar.YEAR)

                    // Four-digit years keep all their digits under %02d, giving ten characters
                    // that match the ten slots index for index.
                    val dateString = String.format("%02d$separator%02d$separator%02d", day, month, year)

                    for ((index, slot: Slot) in slots.withIndex()) {
                        slot.p(0, dateString[index], false)
                    }
                } catch (e: Exception) {}
            }
        }

        maskFormatWatcher = MaskFormatWatcher(mask)
        keyInputColumn.input.also {
            maskFormatWatcher.a(it)
            com.bumptech.glide.d_2.w(it)
            it.bindTextChanges { text: CharSequence? ->
                onInputDate.invoke(text.toString())
            }
        }

        openCalendarView = findViewById<ImageView>(R.id.openCalendarIV).also {
            it.setOnClickListener {
                onClickCalendar()
            }
        }
    }

    /**
     * Moves current onto a copy of the bound it crossed; the copy keeps later edits of current
     * from changing minCalendar or maxCalendar.
     */
    private fun clampCurrentDate() {
        if (current.before(minCalendar)) {
            current = minCalendar.clone() as Calendar
        } else if (current.after(maxCalendar)) {
            current = maxCalendar.clone() as Calendar
        }
    }

    private fun applyDateText(text: String?) {
        // Expects at least eight digits: the day at 0-1, the month at 2-3 and the year at 4-7;
        // shorter or null text throws here.
        var day = text?.substring(0, 2)?.toInt()!!
        var month = text.substring(2, 4).toInt()
        var year = text.substring(4, 8).toInt()

        val minMonth = 1
        val maxMonth = 12

        // Month is bounded to 1..12 here; the min and max dates are applied to the whole date later.
        when {
            month < minMonth -> month = minMonth
            month > maxMonth -> month = maxMonth
        }

        // Day 1 is set before the month, so a lenient calendar on the 31st does not roll over into
        // March when February is chosen.
        current.set(Calendar.DAY_OF_MONTH, 1)
        current.set(Calendar.MONTH, month - 1)

        year = when {
            year < minYear -> minYear
            year > maxYear -> maxYear
            else -> year
        }

        current.set(Calendar.YEAR, year)

        // Read after the month and year are set, so leap years count: 29.02.2024 stays as it is,
        // while 31.02.2023 becomes 28.02.2023.
        val maxDayOfMonth = current.getActualMaximum(Calendar.DAY_OF_MONTH)

        day = when {
            day > maxDayOfMonth -> maxDayOfMonth
            day < 1 -> 1
            else -> day
        }

        current.set(Calendar.DAY_OF_MONTH, day)
    }

    fun applyTheme(theme: Theme) {
        keyInputColumn.applyTheme(theme)
    }

    /** Shows the date as dd.MM.yyyy in the input. */
    fun setDate(date: Date) {
        keyInputColumn.input.setText(DateUtils.formatDate(date, "dd.MM.yyyy"))
    }

    companion object {
        private const val DEFAULT_FLAGS = 0
    }
}
