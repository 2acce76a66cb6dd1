/*
 * Maps an integer type code to one CalendarDialogFragment action, so a single Function0 class can
 * act both as several click handlers and as the argument reader. Each call reads or changes the
 * fragment's state directly: it clears the selection, fires a callback, scrolls the calendar,
 * switches the value list between months and years, or dismisses.
 */
package app.attach.sheets

import com.google.android.gms.internal.measurement.f1_2

// Actions of CalendarDialogFragment, selected by type
internal class CalendarDialogFragmentAction(private val fragment: CalendarDialogFragment, private val type: Int) : Function0<Any> {
    override fun invoke(): Any {
        return when(type) {
            0 -> {
                // A missing argument bundle gives null here, and the cast to the non-null
                // DateRangeArgs then throws.
                fragment.arguments?.getSerializable("arg_value") as DateRangeArgs
            }
            1 -> {
                // Both days are cleared before the redraw, so notifyCalendarChanged draws no
                // selection.
                fragment.pendingDay = null
                fragment.selectedDay = null
                fragment.calendarView.notifyCalendarChanged()
                (fragment.onNeutral as () -> Unit)()
                Unit
            }
            2 -> {
                (fragment.onNegative as () -> Unit)()
                Unit
            }
            3 -> {
                (fragment.onPositive as () -> Unit)()
                Unit
            }
            4 -> {
                // With no visible month this gives null and nothing scrolls; with March visible it
                // scrolls to April.
                fragment.calendarView.findFirstVisibleMonth()?.let {
                    fragment.calendarView.smoothScrollToMonth(it.yearMonth.plusMonths(1L))
                }
                Unit
            }
            // Scrolls to the month before the first visible one
            5 -> {
                fragment.calendarView.findFirstVisibleMonth()?.let {
                    val previousMonth = it.yearMonth.minusMonths(1L)
                    fragment.calendarView.smoothScrollToMonth(previousMonth)
                }
                Unit
            }
            6 -> {
                // Month mode is set, the containers are toggled, and then the list gets a new
                // ArrayList built from buildMonthItems.
                fragment.displayMode = 1
                CalendarDialogFragment.toggleContainers(fragment)
                fragment.calendarValueListView.setItems(ArrayList(fragment.buildMonthItems()))
                Unit
            }
            7 -> {
                // Same steps for year mode, with items from the static helper.
                fragment.displayMode = 2
                CalendarDialogFragment.toggleContainers(fragment)
                fragment.calendarValueListView.setItems(CalendarDialogFragment.buildYearItems(fragment))
                Unit
            }
            else -> {
                // Any other code, including negatives and values above 7, only dismisses.
                fragment.dismiss()
                Unit
            }
        }
    }
}
