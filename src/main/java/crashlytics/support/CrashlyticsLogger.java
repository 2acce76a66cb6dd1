/*
 * Decides whether a message reaches the Android log under the "FirebaseCrashlytics" tag, gating
 * debug, verbose and warning output on one shared level check.
 */
package crashlytics.support;

import android.util.Log;

public final class CrashlyticsLogger {
    public static final CrashlyticsLogger INSTANCE = new CrashlyticsLogger();

    public final boolean isLoggable(int i) {
        // Levels 4 and above (INFO, WARN, ERROR in android.util.Log) pass without asking Log;
        // DEBUG (3) and VERBOSE (2) pass only when the tag is enabled for that level.
        if (4 <= i || Log.isLoggable("FirebaseCrashlytics", i)) {
            return true;
        }
        return false;
    }

    public final void debug(String str) {
        if (isLoggable(3)) {
            Log.d("FirebaseCrashlytics", str, (Throwable) null);
        }
    }

    public final void verbose(String str) {
        if (isLoggable(2)) {
            Log.v("FirebaseCrashlytics", str, (Throwable) null);
        }
    }

    public final void warn(String str, Exception exc) {
        if (isLoggable(5)) {
            Log.w("FirebaseCrashlytics", str, exc);
        }
    }
}
