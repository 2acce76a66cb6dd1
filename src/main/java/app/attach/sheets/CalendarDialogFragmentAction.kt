package app.attach.sheets

import com.google.android.gms.internal.measurement.f1_2

// Actions of CalendarDialogFragment, selected by type
internal class CalendarDialogFragmentAction(private val fragment: CalendarDialogFragment, private val type: Int) : Function0<Any> {
    /**
     * The type selects the action. Types not matched here close the fragment.
     */
    override fun invoke(): Any {
        return when(type) {
            0 -> {
                fragment.arguments?.getSerializable("arg_value") as CalendarDialogFragment.Arg
            }
            1 -> {
                // Both days are cleared before onCancel runs, so the callback sees no selection.
                fragment.pendingDay = null
                fragment.selectedDay = null
                fragment.calendarView.i0()
                (fragment.onCancel)()
                Unit
            }
            2 -> {
                (fragment.onClose)()
                Unit
            }
            3 -> {
                (fragment.onAccept)()
                Unit
            }
            4 -> {
                // Does nothing when the call returns null.
                fragment.calendarView.g0()?.let {
                    fragment.calendarView.n0(f1_2.w(it.n))
                }
                Unit
            }
            // Scrolls to the month before the first visible one
            5 -> {
                fragment.calendarView.g0()?.let {
                    // For example, March gives February, and January rolls back to December of the
                    // previous year.
                    val previousMonth = it.n.minusMonths(1L)
                    fragment.calendarView.n0(previousMonth)
                }
                Unit
            }
            6 -> {
                // Mode 1 lists months and mode 2 lists years. The mode is set before the
                // containers are toggled and the list is refilled.
                fragment.displayMode = 1
                fragment.toggleContainers()
                fragment.calendarValueListView.setItems(fragment.buildMonthItems())
                Unit
            }
            7 -> {
                fragment.displayMode = 2
                fragment.toggleContainers()
                fragment.calendarValueListView.setItems(fragment.buildYearItems())
                Unit
            }
            else -> {
                fragment.close()
                Unit
            }
        }
    }
}
