/*
 * Draws one day cell of the calendar and is run once per bind by DayStyler: mode 0 paints a
 * date-range picker and any other mode a single-date picker. Both modes first turn the fragment's
 * pending argument dates into live selection state the first time the matching day is bound. Next
 * they reset the recycled cell, then style it from the day's owner, its position relative to today
 * and the current selection. Colors and drawables come from the DayStyler passed in. Selection
 * state lives in the fragment's DateRange or selected day, so later binds see what earlier ones
 * stored.
 */
package app.attach.sheets;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.calendar.DayViewHolder;
import enums.ThemeModeHelper;
import ru.selratra.sdk.uikit.thememanager.DarkTheme;

import java.time.LocalDate;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DayBindAction
        extends Lambda
        implements Function0 {

    /**
     * The day being bound, compared by its LocalDate against today and the selection.
     */
    public final com.kizitonwose.calendarview.model.CalendarDay day;
    public final CalendarDialogFragment fragment;
    public final int mode;
    public final DayStyler styles;
    public final DayViewHolder dayViewHolder;

    public DayBindAction(CalendarDialogFragment fragment, com.kizitonwose.calendarview.model.CalendarDay day, DayViewHolder dayViewHolder, DayStyler styles, int i) {
        super(0);
        this.mode = i;
        this.fragment = fragment;
        this.day = day;
        this.dayViewHolder = dayViewHolder;
        this.styles = styles;
    }

    @Override
    public Object invoke() {
        switch (mode) {
            case 0:
                DayStyler responsiveStyles = this.styles;
                int todayTextColor = responsiveStyles.todayTextColor;

                CalendarDialogFragment fragment = this.fragment;
                DateRange range = fragment.getDateRange();
                LocalDate today = fragment.getToday();

                Date beginArg = fragment.getArgs().selectingDate;
                com.kizitonwose.calendarview.model.CalendarDay day = this.day;

                // Restore range values from initial arguments
                if (beginArg != null && DateRange.toDate(day.getDate()).equals(beginArg)) {
                    // Clearing the argument afterwards makes this a one-time handoff. From then on
                    // range.begin is the source of truth, and rebinding the same day does not
                    // overwrite a newer choice.
                    range.begin = day;
                    fragment.getArgs().selectingDate = null;
                }

                Date endArg = fragment.getArgs().selectingDateEnd;
                // The end argument is handed over the same way and independently, so the end can
                // be restored before the begin if its month is bound first.
                if (endArg != null && DateRange.toDate(day.getDate()).equals(endArg)) {
                    range.end = day;
                    fragment.getArgs().selectingDateEnd = null;
                }

                DayViewHolder rowBinding = this.dayViewHolder;

                rowBinding.getClass();
                Intrinsics.checkNotNullParameter(day, "<set-?>");
                LocalDate date = day.getDate();
                // Stores the bound day on the holder, replacing whatever day the recycled cell
                // held before.
                rowBinding.day = day;

                TextView textMonthDay = (TextView) rowBinding.textView;
                ViewGroup day2 = (ViewGroup) rowBinding.container;
                // Every property that some branch below sets is reset here first. Cells are
                // reused, and without the reset they would keep a previous day's color, visibility
                // or backgrounds.
                textMonthDay.setText(String.valueOf(date.getDayOfMonth()));
                textMonthDay.setTextColor(responsiveStyles.normalTextColor);
                textMonthDay.setVisibility(View.VISIBLE);
                textMonthDay.setBackground(null);
                day2.setBackground(null);

                Date argBegin = fragment.getArgs().selectingDate;
                Date argEnd = fragment.getArgs().selectingDateEnd;

                // Until range.begin is bound, the pending argument date is used instead. This lets
                // days between both argument dates be banded even before the months holding the
                // ends have been bound.
                Date rangeBegin = range.begin == null
                        ? argBegin
                        : DateRange.toDate(range.begin.getDate());

                Date rangeEnd = range.end == null
                        ? argEnd
                        : DateRange.toDate(range.end.getDate());

                // Strictly between the two ends, so the end days themselves are not counted. With
                // begin on the 10th and end on the 14th, only the 11th to the 13th are in range,
                // and if either end is missing no day is.
                boolean isDateInRange = rangeBegin != null && rangeEnd != null
                        && DateRange.toDate(date).compareTo(rangeBegin) > 0
                        && DateRange.toDate(date).compareTo(rangeEnd) < 0;
                // True while an end argument is still waiting to be bound, so a lone begin day
                // still draws its container band as if the end were known.
                boolean hasEnd = fragment.getArgs().selectingDateEnd != null;
                int dayOwner = day.getOwner().ordinal() + 1;
                // Only owners whose mapped ordinal is 1 in DayStateOrdinals.ordinalMap are drawn.
                // Every other owner takes the default branch, which hides the number.
                switch (DayStateOrdinals.ordinalMap[ThemeModeHelper.ordinal(dayOwner)]) {
                    case 1:
                        // Past days get the inactive color and no background, even when they fall
                        // inside the selected range.
                        if (date.compareTo(today) < 0) {
                            textMonthDay.setTextColor(responsiveStyles.pastTextColor);
                            textMonthDay.setVisibility(View.VISIBLE);
                            textMonthDay.setBackground(null);
                        } else if (Intrinsics.areEqual(today, date)) {
                            // For today the band wins over edge styling. Otherwise today is drawn
                            // as the begin if it is the begin, and with the plain today style in
                            // every other case, including when it is only the end.
                            if (isDateInRange) {
                                textMonthDay.setTextColor(todayTextColor);
                                textMonthDay.setBackground(responsiveStyles.createRangeBackground());
                                day2.setBackground(responsiveStyles.createRangeBackground());
                            } else {
                                if (range.begin != null ? Intrinsics.areEqual(date, range.begin.getDate()) : false) {
                                    // With no end chosen or pending, the begin is drawn as a lone
                                    // edge. Otherwise its container also gets the band, so it
                                    // joins the days that follow.
                                    if (range.end == null && !hasEnd) {
                                      responsiveStyles.applyEdgeStyle(textMonthDay, null);
                                    } else {
                                      responsiveStyles.applyEdgeStyle(textMonthDay, day2);
                                    }
                                } else {
                                    DayStyler.applyTodayStyle(responsiveStyles, textMonthDay);
                                }
                            }
                        } else if (isDateInRange) {
                            textMonthDay.setTextColor(todayTextColor);
                            textMonthDay.setBackground(responsiveStyles.createRangeBackground());
                            day2.setBackground(responsiveStyles.createRangeBackground());
                        } else {
                            // Future days not strictly inside the range are checked for begin
                            // first, so a day that is both begin and end gets the begin styling.
                            if (range.begin != null ? Intrinsics.areEqual(date, range.begin.getDate()) : false) {
                                if (range.end == null && !hasEnd) {
                                  responsiveStyles.applyEdgeStyle(textMonthDay, null);
                                } else {
                                  responsiveStyles.applyEdgeStyle(textMonthDay, day2);
                                }
                            } else if (range.end != null ? date.equals(range.end.getDate()) : false) {
                                // The end cell gets the edge color and a theme-specific end
                                // drawable on the text only, and its container keeps no
                                // background.
                                if (!Intrinsics.areEqual(range.end, range.begin)) {
                                    textMonthDay.setTextColor(responsiveStyles.edgeTextColor);
                                    CalendarDialogFragment styleFragment = responsiveStyles.fragment;

                                    boolean isDarkTheme = styleFragment.getArgs().theme instanceof DarkTheme;

                                    textMonthDay.setBackground(androidx.core.content.ContextCompat.getDrawable(styleFragment.requireContext(),
                                            isDarkTheme
                                                    ? 2131230878
                                                    : 2131230877));
                                }
                            }
                        }
                        break;
                    default:
                        // Only the number is hidden; the cell container itself stays in place.
                        textMonthDay.setVisibility(View.GONE);
                        break;
                }
                return Unit.INSTANCE;

            default:
                // Single-date mode, where the selection is the fragment's selected day instead of
                // a DateRange.
                CalendarDialogFragment fragmentAlt = this.fragment;
                Date beginAlt = fragmentAlt.getArgs().selectingDate;
                LocalDate todayAlt = fragmentAlt.getToday();
                com.kizitonwose.calendarview.model.CalendarDay dayEntry = this.day;

                // Restore selected value from initial arguments
                if (beginAlt != null && DateRange.toDate(dayEntry.getDate()).equals(beginAlt)) {
                    // The initial date is handed to the fragment once and then cleared, as in
                    // range mode, so a rebind does not overwrite a later selection.
                    fragmentAlt.setSelectedDay(dayEntry);
                    fragmentAlt.getArgs().selectingDate = null;
                }

                DayViewHolder rowHolder = this.dayViewHolder;

                rowHolder.getClass();
                Intrinsics.checkNotNullParameter(dayEntry, "<set-?>");
                rowHolder.day = dayEntry;

                LocalDate altDate = dayEntry.getDate();
                TextView textMonth = (TextView) rowHolder.textView;
                textMonth.setText(String.valueOf(altDate.getDayOfMonth()));

                DayStyler altStyles = this.styles;
                // Only text color, visibility and background are reset here, because this mode
                // never touches the container background.
                textMonth.setTextColor(altStyles.normalTextColor);
                textMonth.setVisibility(View.VISIBLE);
                textMonth.setBackground(null);

                int altOwner = dayEntry.getOwner().ordinal() + 1;
                switch (DayStateOrdinalsAlt.ordinalMap[ThemeModeHelper.ordinal(altOwner)]) {
                    case 1:
                        // A past day shows the inactive color even when it is the selected day.
                        if (altDate.compareTo(todayAlt) < 0) {
                            textMonth.setTextColor(altStyles.pastTextColor);
                            textMonth.setVisibility(View.VISIBLE);
                            textMonth.setBackground(null);
                        } else if (!Intrinsics.areEqual(todayAlt, altDate)) {
                            // A future day other than today is highlighted only when it is the
                            // selected day; otherwise it keeps the reset look.
                            if (Intrinsics.areEqual(fragmentAlt.getSelectedDay(), dayEntry)) {
                                DayStyler.applySelectedStyle(altStyles, textMonth);
                            }
                        } else if (Intrinsics.areEqual(fragmentAlt.getSelectedDay(), dayEntry)) {
                            // Today shows the selected style when it is selected and the today
                            // style otherwise.
                            DayStyler.applySelectedStyle(altStyles, textMonth);
                        } else {
                            DayStyler.applyTodayStyle(altStyles, textMonth);
                        }
                        break;
                    default:
                        textMonth.setVisibility(View.GONE);
                        break;
                }
                return Unit.INSTANCE;
        }
    }
}
