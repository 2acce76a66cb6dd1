/* Stand-in for kizitonwose CalendarView 1.x (com.github.kizitonwose:CalendarView, not served by any registry
 * here): only the members that the app calls (app/attach/sheets/, the calendar dialogs), laying out real
 * month days and binding them through the app's DayBinder. */
package com.kizitonwose.calendarview.ui;

import android.view.View;
import com.kizitonwose.calendarview.model.CalendarDay;

/** Makes a container for each day cell once, then binds it to each day shown in that cell. */
public interface DayBinder<T extends ViewContainer> {
    T create(View view);

    void bind(T container, CalendarDay day);
}
