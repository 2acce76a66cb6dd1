package app.form.ui

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import ru.selratra.sdk.uikit.thememanager.Theme
import java.time.LocalDate
import java.time.ZoneId
import java.util.Calendar

/**
 * The system date picker of the form's date field (VoteDetailsDateHolder): opens on [date], titled
 * [titleResId]; with [fromToday] set, days before today cannot be picked.
 */
class OsDatePicker : DialogFragment() {

    private var titleResId = 0
    private var date: LocalDate = LocalDate.now()
    private var fromToday = false
    private var onDateSelected: (LocalDate) -> Unit = {}

    fun setOnDateSelectedListener(listener: (LocalDate) -> Unit) {
        onDateSelected = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system, the picker has lost its field's listener, title, date and bound,
        // so it closes rather than drop the date picked.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = DatePickerDialog(
            requireContext(),
            { _, year, month, day -> onDateSelected(LocalDate.of(year, month + 1, day)) },
            date.year, date.monthValue - 1, date.dayOfMonth
        )
        if (titleResId != 0) dialog.setTitle(titleResId)
        if (fromToday) dialog.datePicker.minDate = System.currentTimeMillis()
        return dialog
    }

    companion object {
        const val TAG = "OsDatePicker"

        fun create(titleResId: Int, date: LocalDate, @Suppress("UNUSED_PARAMETER") theme: Theme?, fromToday: Boolean): OsDatePicker {
            return OsDatePicker().also {
                it.titleResId = titleResId
                it.date = date
                it.fromToday = fromToday
            }
        }
    }
}

object CalendarUtils {

    fun CalendarToLocalDate(calendar: Calendar): LocalDate =
        LocalDate.of(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH))

    fun LocalDateToCalendar(date: LocalDate): Calendar =
        Calendar.getInstance().apply { time = java.util.Date.from(date.atStartOfDay(ZoneId.systemDefault()).toInstant()) }
}

/** The date as the field's mask reads it: day, month and year joined by [separator] (05.03.2024). */
fun Calendar.formatDayMonthYear(separator: Char): String =
    String.format("%02d$separator%02d$separator%04d", get(Calendar.DAY_OF_MONTH), get(Calendar.MONTH) + 1, get(Calendar.YEAR))
