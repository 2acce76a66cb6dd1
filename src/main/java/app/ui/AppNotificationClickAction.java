/*
 * A zero-argument callback bound to an AppNotificationView and a boolean. When invoked, it fetches
 * the view's rate-by-actions handler at call time and passes it the stored boolean plus TRUE for
 * variant 0, or FALSE for any other variant, then returns Unit.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import ru.selratra.sdk.uikit.view.AppNotificationView;

public final class AppNotificationClickAction extends Lambda implements Function0 {
    public final int variant;
    public final AppNotificationView view;
    public final boolean value;

    public AppNotificationClickAction(AppNotificationView view, boolean value, int variant) {
        super(0);
        this.variant = variant;
        this.view = view;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                view.getOnClickActionRateByActions().invoke(Boolean.valueOf(value), Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                view.getOnClickActionRateByActions().invoke(Boolean.valueOf(value), Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
