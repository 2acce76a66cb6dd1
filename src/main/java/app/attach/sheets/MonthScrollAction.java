/*
 * One-argument callback for the calendar dialog, with mode picking the job. Mode 0 receives a
 * CalendarMonth and forwards it, together with the fragment, to a LambdaDispatcher. Any other mode
 * receives the SelectableValue picked in the top bar and smooth-scrolls the calendar view. In the
 * month display mode the picked value is a month and the year comes from the top bar; in the year
 * display mode the picked value is a year and the month comes from the top bar. Both paths find
 * the month's 1-based number from its position in the fragment's month items.
 */
package app.attach.sheets;

import com.kizitonwose.calendarview.CalendarView;

import java.time.YearMonth;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import enums.ThemeModeHelper;
import app.flavor.LambdaDispatcher;
import app.ui.SelectableValue;
import ru.selratra.sdk.uikit.view.CalendarTopBarView;

public final class MonthScrollAction
        extends Lambda
        implements Function1 {

    public final CalendarDialogFragment fragment;
    public final int mode;

    public MonthScrollAction(CalendarDialogFragment fragment, int i) {
        super(1);
        this.mode = i;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object object) {
        switch (mode) {
            case 0:
                com.kizitonwose.calendarview.model.CalendarMonth calendarMonth = (com.kizitonwose.calendarview.model.CalendarMonth) object;
                Intrinsics.checkNotNullParameter(calendarMonth, "it");
                CalendarDialogFragment fragment = this.fragment;
                // Selector 23 picks the dispatcher's job. An Exception thrown while it runs is
                // dropped here, so it does not reach the caller of this callback.
                LambdaDispatcher action = new LambdaDispatcher(23, fragment, calendarMonth);
                try {
                    action.invoke();
                } catch (Exception e) {}
                return Unit.INSTANCE;

            default:
                SelectableValue selectableItem = (SelectableValue) object;
                Intrinsics.checkNotNullParameter(selectableItem, "it");
                String itemValue = selectableItem.value;
                CalendarDialogFragment fragment2 = this.fragment;
                // Only ordinals 0 and 1 do anything, and for any other display mode the pick is
                // ignored.
                int modeOrdinal = ThemeModeHelper.ordinal(fragment2.getDisplayMode());
                int selectedMonthIndex = -1;
                int index = 0;

                if (modeOrdinal == 0) {
                    // Linear search over a copy of the month items: the first item whose value
                    // matches wins, and a miss leaves the index at -1.
                    for (Object element : (ArrayList) new ArrayList(fragment2.buildMonthItems())) {
                        if (Intrinsics.areEqual(((SelectableValue) element).value, itemValue)) {
                            selectedMonthIndex = index;
                            break;
                        }
                        index++;
                    }
                    // The month number is the list position plus one, so the items must be in
                    // calendar order starting with January; the third item gives month 3. A value
                    // not in the list gives month 0, which YearMonth.of rejects with an exception.
                    int monthNumber = selectedMonthIndex + 1;
                    
                    CalendarTopBarView topBar = fragment2.calendarTopBarView;
                    // calendarTopBarView and calendarView are initialized after the fragment is
                    // created, and reaching them earlier throws the uninitialized-property
                    // exception.
                    if (topBar == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("calendarTopBarView");
                        throw null;
                    }
                    Number yearNumber = topBar.getYearAsInt();
                    // If the top bar has no parsable year it returns null, and the calendar stays
                    // where it is.
                    if (yearNumber != null) {
                        int year = yearNumber.intValue();
                        CalendarView calendarView = fragment2.calendarView;
                        if (calendarView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("calendarView");
                            throw null;
                        }
                        YearMonth ym = YearMonth.of(year, monthNumber);
                        Intrinsics.checkNotNullExpressionValue(ym, "of(year, month)");
                        calendarView.smoothScrollToMonth(ym);
                    }
                } else if (modeOrdinal == 1) {
                    for (Object element : (ArrayList) new ArrayList(fragment2.buildMonthItems())) {
                        SelectableValue monthItem = (SelectableValue) element;
                        // The top bar is looked up inside the loop, so with an empty month list it
                        // is never touched and the index stays -1.
                        CalendarTopBarView topBar = fragment2.calendarTopBarView;
                        if (topBar == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("calendarTopBarView");
                            throw null;
                        }
                        if (Intrinsics.areEqual(monthItem.value, topBar.getMonth())) {
                            selectedMonthIndex = index;
                            break;
                        }
                        index++;
                    }
                    int monthNumber = selectedMonthIndex + 1;
                    
                    // The picked year must be an integer string; anything else makes toIntOrNull
                    // return null, and nothing scrolls.
                    Number yearNumber = kotlin.text.StringsKt.toIntOrNull(itemValue);
                    if (yearNumber != null) {
                        int year = yearNumber.intValue();
                        CalendarView calendarView = fragment2.calendarView;
                        if (calendarView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("calendarView");
                            throw null;
                        }
                        YearMonth ym = YearMonth.of(year, monthNumber);
                        Intrinsics.checkNotNullExpressionValue(ym, "of(year, month)");
                        calendarView.smoothScrollToMonth(ym);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
