/* Stand-in for kizitonwose CalendarView 1.x (com.github.kizitonwose:CalendarView, not served by any registry
 * here): only the members that the app calls (app/attach/sheets/, the calendar dialogs), laying out real
 * month days and binding them through the app's DayBinder. */
package com.kizitonwose.calendarview.model;

/** CONTINUOUS scrolls freely; PAGED snaps to one month at a time. */
public enum ScrollMode { CONTINUOUS, PAGED }
