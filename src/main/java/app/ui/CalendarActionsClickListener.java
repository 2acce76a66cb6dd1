/*
 * Routes a click to one of three callbacks on a CalendarActionsView, chosen by the kind given at
 * construction: 0 runs onNeutral, 1 runs onNegative and any other value runs onPositive. The
 * callback is read from the view when the click happens, so replacing it on the view later still
 * takes effect.
 */
package app.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import ru.selratra.sdk.uikit.view.CalendarActionsView;

public final class CalendarActionsClickListener implements View.OnClickListener {
    public final int kind;
    public final CalendarActionsView target;

    public CalendarActionsClickListener(CalendarActionsView calendarActionsView, int i) {
        this.kind = i;
        this.target = calendarActionsView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                int defaultStyle = CalendarActionsView.DEFAULT_STYLE;
                Intrinsics.checkNotNullParameter(this.target, "this$0");
                this.target.onNeutral.invoke();
                return;
            case 1:
                defaultStyle = CalendarActionsView.DEFAULT_STYLE;
                Intrinsics.checkNotNullParameter(this.target, "this$0");
                this.target.onNegative.invoke();
                return;
            // Any kind other than 0 and 1, negatives included, ends here.
            default:
                defaultStyle = CalendarActionsView.DEFAULT_STYLE;
                Intrinsics.checkNotNullParameter(this.target, "this$0");
                this.target.onPositive.invoke();
                return;
        }
    }
}
