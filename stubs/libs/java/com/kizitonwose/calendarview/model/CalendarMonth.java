/* Stand-in for kizitonwose CalendarView 1.x (com.github.kizitonwose:CalendarView, not served by any registry
 * here): only the members that the app calls (app/attach/sheets/, the calendar dialogs), laying out real
 * month days and binding them through the app's DayBinder. */
package com.kizitonwose.calendarview.model;

import java.io.Serializable;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;

/** A month and its weeks of seven days (in-dates, the month's days, out-dates to the row's end). */
public final class CalendarMonth implements Serializable {
    private final YearMonth yearMonth;
    private final List<List<CalendarDay>> weekDays;
    private final int indexInSameMonth;
    private final int numberOfSameMonth;

    public CalendarMonth(YearMonth yearMonth, List<List<CalendarDay>> weekDays, int indexInSameMonth, int numberOfSameMonth) {
        this.yearMonth = yearMonth;
        this.weekDays = weekDays;
        this.indexInSameMonth = indexInSameMonth;
        this.numberOfSameMonth = numberOfSameMonth;
    }

    /** Builds the weeks of a month whose rows start on firstDayOfWeek. */
    public static CalendarMonth of(YearMonth yearMonth, DayOfWeek firstDayOfWeek) {
        LocalDate first = yearMonth.atDay(1), last = yearMonth.atEndOfMonth();
        int inDates = (first.getDayOfWeek().getValue() - firstDayOfWeek.getValue() + 7) % 7;
        List<List<CalendarDay>> weeks = new ArrayList<>();
        for (LocalDate d = first.minusDays(inDates); !d.isAfter(last); ) {
            List<CalendarDay> week = new ArrayList<>(7);
            for (int i = 0; i < 7; i++, d = d.plusDays(1)) {
                DayOwner owner = d.isBefore(first) ? DayOwner.PREVIOUS_MONTH
                        : d.isAfter(last) ? DayOwner.NEXT_MONTH : DayOwner.THIS_MONTH;
                week.add(new CalendarDay(d, owner));
            }
            weeks.add(week);
        }
        return new CalendarMonth(yearMonth, weeks, 0, 1);
    }

    public YearMonth getYearMonth() { return yearMonth; }
    public List<List<CalendarDay>> getWeekDays() { return weekDays; }
    public int getYear() { return yearMonth.getYear(); }
    public int getMonth() { return yearMonth.getMonthValue(); }
    public int getIndexInSameMonth() { return indexInSameMonth; }
    public int getNumberOfSameMonth() { return numberOfSameMonth; }

    @Override
    public boolean equals(Object o) {
        return o instanceof CalendarMonth && ((CalendarMonth) o).yearMonth.equals(yearMonth)
                && ((CalendarMonth) o).indexInSameMonth == indexInSameMonth;
    }

    @Override
    public int hashCode() { return 31 * yearMonth.hashCode() + indexInSameMonth; }

    @Override
    public String toString() { return "CalendarMonth { yearMonth = " + yearMonth + " } "; }
}
