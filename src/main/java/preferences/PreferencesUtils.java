/*
 * Opens the UI kit's theme preferences file and hands it to the given action, which decides
 * whether to read or write.
 */
package preferences;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads or writes the UI kit's theme preferences ("selratra-sdk-uikit-theme-manager"): the action
 * gets the preferences file.
 */
public final class PreferencesUtils {
    private PreferencesUtils() {
    }

    public static void apply(Context context, Function1 action) {
        // Mode 0 is MODE_PRIVATE. Every user must pass this same file name so that readers and
        // writers share one file.
        SharedPreferences sharedPreferences = context.getSharedPreferences("selratra-sdk-uikit-theme-manager", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(\n  \u2026ODE_PRIVATE\n            )");
        action.invoke(sharedPreferences);
    }
}
