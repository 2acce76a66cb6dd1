/* Stand-in for kizitonwose CalendarView 1.x (com.github.kizitonwose:CalendarView, not served by any registry
 * here): only the members that the app calls (app/attach/sheets/, the calendar dialogs), laying out real
 * month days and binding them through the app's DayBinder. */
package com.kizitonwose.calendarview.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import com.kizitonwose.calendarview.CalendarView;

/** The calendar's layout manager: one month per item, in the calendar's orientation. */
public class CalendarLayoutManager extends LinearLayoutManager {
    public CalendarLayoutManager(CalendarView calView, int orientation) {
        super(calView.getContext(), orientation, false);
    }
}
