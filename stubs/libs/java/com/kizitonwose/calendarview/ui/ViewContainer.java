/* Stand-in for kizitonwose CalendarView 1.x (com.github.kizitonwose:CalendarView, not served by any registry
 * here): only the members that the app calls (app/attach/sheets/, the calendar dialogs), laying out real
 * month days and binding them through the app's DayBinder. */
package com.kizitonwose.calendarview.ui;

import android.view.View;

/** Holds the views of one day cell; the app subclasses it and finds its views in the constructor. */
public class ViewContainer {
    private final View view;

    public ViewContainer(View view) {
        this.view = view;
    }

    public final View getView() { return view; }
}
