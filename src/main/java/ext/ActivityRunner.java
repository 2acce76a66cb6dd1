/*
 * Opens the theme manager's private preferences file of the activity (mode 0 is MODE_PRIVATE) and
 * passes it to the action, whose return value is dropped.
 */
package ext;

import android.app.Activity;

import kotlin.jvm.functions.Function1;

/**
 * Runs an action on the theme manager's preferences of an activity (the file ThemeActivity reads
 * the chosen theme from).
 */
public final class ActivityRunner {
    private ActivityRunner() {
    }

    public static void run(Activity activity, Function1 action) {
        action.invoke(activity.getSharedPreferences("selratra-sdk-uikit-theme-manager", 0));
    }
}
