/*
 * Binds one calendar day cell. It finds the text and container views once and sends each tap, with
 * the fragment and this holder, to DispatchLambda kind 26.
 */
package app.calendar

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.attach.sheets.CalendarDialogFragment
import app.flavor.DispatchLambda
import app.selratra.ru.selratra.R
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.ui.ViewContainer

/**
 * One day cell of the calendar sheet: the day it shows, its number and its background container.
 * A tap selects the day in the sheet.
 */
class DayViewHolder(view: View, fragment: CalendarDialogFragment) : ViewContainer(view) {

    /**
     * Reading it before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var day: CalendarDay

    /**
     * Exposed to Java as a plain field, without a getter.
     */
    @JvmField
    val textView: TextView = view.findViewById(R.id.calendarDayText)

    @JvmField
    val container: ViewGroup = view.findViewById(R.id.calendarDayContainer)

    init {
        view.setOnClickListener { DispatchLambda(26, fragment, this).invoke(it) }
    }
}
