/* Stand-in for kizitonwose CalendarView 1.x (com.github.kizitonwose:CalendarView, not served by any registry
 * here): only the members that the app calls (app/attach/sheets/, the calendar dialogs), laying out real
 * month days and binding them through the app's DayBinder. */
package com.kizitonwose.calendarview.model;

import java.io.Serializable;
import java.time.LocalDate;

/** One day cell: its date and the month that owns it. Equal when date and owner are. */
public final class CalendarDay implements Serializable {
    private final LocalDate date;
    private final DayOwner owner;

    public CalendarDay(LocalDate date, DayOwner owner) {
        this.date = date;
        this.owner = owner;
    }

    public LocalDate getDate() { return date; }
    public DayOwner getOwner() { return owner; }
    public int getDay() { return date.getDayOfMonth(); }

    @Override
    public boolean equals(Object o) {
        return o instanceof CalendarDay && ((CalendarDay) o).date.equals(date) && ((CalendarDay) o).owner == owner;
    }

    @Override
    public int hashCode() { return 31 * date.hashCode() + owner.hashCode(); }

    @Override
    public String toString() { return "CalendarDay { date =  " + date + ", owner = " + owner + "}"; }
}
