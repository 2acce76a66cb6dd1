/*
 * Guards an action with the activity's finishing state: invoking runs the action only while the
 * activity is not finishing, whatever the kind, and always returns Unit.
 */
package flavor;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs an action of the base app on an activity; kind 19 (the splash screen, after it has started
 * the next screen) runs it only while that activity is not already finishing.
 */
public final class BaseAppAction extends Lambda implements Function0 {
    public final int kind;
    public final Activity activity;
    public final Function0 action;

    public BaseAppAction(int kind, Activity activity, Function0 action) {
        super(0);
        this.kind = kind;
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // For example, an action queued to run after a screen change is skipped once finish has
        // been called on the activity.
        if (!this.activity.isFinishing()) {
            this.action.invoke();
        }
        return Unit.INSTANCE;
    }
}
