/*
 * Routes a click on a CalendarTopBarView to one of its callbacks by kind: 0 goes to onLeft, 1 to
 * onRight, 2 to onYear and any other value to onMonth. The year and month paths are gated by the
 * view's hasActionByYear and hasActionByMonth flags, which are read at click time.
 */
package app.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import ru.selratra.sdk.uikit.view.CalendarTopBarView;

public final class CalendarTopBarClickListener implements View.OnClickListener {
    public final int kind;
    public final CalendarTopBarView target;

    public CalendarTopBarClickListener(CalendarTopBarView calendarTopBarView, int i) {
        this.kind = i;
        this.target = calendarTopBarView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                int defaultStyle = CalendarTopBarView.DEFAULT_STYLE;
                Intrinsics.checkNotNullParameter(this.target, "this$0");
                this.target.onLeft.invoke();
                return;
            case 1:
                defaultStyle = CalendarTopBarView.DEFAULT_STYLE;
                Intrinsics.checkNotNullParameter(this.target, "this$0");
                this.target.onRight.invoke();
                return;
            case 2:
                defaultStyle = CalendarTopBarView.DEFAULT_STYLE;
                Intrinsics.checkNotNullParameter(this.target, "this$0");
                // With the flag false, the click is swallowed and no fallback callback runs.
                if (this.target.hasActionByYear) {
                    this.target.onYear.invoke();
                    return;
                }
                return;
            // Catches every kind other than 0, 1 and 2, including negative values.
            default:
                defaultStyle = CalendarTopBarView.DEFAULT_STYLE;
                Intrinsics.checkNotNullParameter(this.target, "this$0");
                if (this.target.hasActionByMonth) {
                    this.target.onMonth.invoke();
                    return;
                }
                return;
        }
    }
}
