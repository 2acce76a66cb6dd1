/*
 * Builds the calendar sheet from the current dates, wires its two buttons and shows it through the
 * fragment's child fragment manager, so the sheet belongs to that fragment.
 */
package datepicker

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.attach.sheets.CalendarDialogFragment
import app.attach.sheets.DateRangeArgs
import ru.selratra.sdk.uikit.thememanager.ui.ThemedFragment
import java.util.Date

/**
 * Opens the calendar sheet of the pass forms: mode 1 picks a period (start and end), mode 2 one
 * date. On the positive button the picked dates go to [onDates], then [onPicked] runs.
 */
object DatePickerDialogs {

    @JvmStatic
    fun show(
        fragment: Fragment,
        date: Date?,
        dateEnd: Date?,
        mode: Int,
        onPicked: () -> Any?,
        onDates: (Date?, Date?) -> Any?,
        @Suppress("UNUSED_PARAMETER") mask: Int
    ) {
        // The fragment must be a ThemedFragment; otherwise this cast throws before any sheet is
        // made.
        val theme = (fragment as ThemedFragment).theme
        val sheet = CalendarDialogFragment()
        // Dates before today cannot be picked.
        sheet.arguments = bundleOf("arg_value" to DateRangeArgs(date, dateEnd, Date(), mode, theme))
        // The order is fixed: the dates are reported first, then onPicked runs, then the sheet
        // closes. Mode 2 sends the picked date with a null end. Any other mode sends the range's
        // begin and end, each null when unset.
        sheet.onPositive = {
            if (mode == 2) {
                sheet.deliverSelectedDate { picked -> onDates(picked, null) }
            } else {
                val range = sheet.dateRange
                onDates(
                    range.begin?.let { CalendarDialogFragment.toJavaDate(it.date) },
                    range.end?.let { CalendarDialogFragment.toJavaDate(it.date) }
                )
            }
            onPicked()
            sheet.dismiss()
        }
        sheet.onNegative = { sheet.dismiss() }
        sheet.show(fragment.childFragmentManager, DatePickerDialogs::class.java.name)
    }
}
