/*
 * Theme helpers that route to f1_2.e0 for the window's bar colours and to f1_2.u for the
 * application instance.
 */
package com.google.android.gms.internal.measurement;

import android.app.Activity;
import android.content.Context;

import ru.selratra.sdk.uikit.thememanager.DefaultTheme;
import ru.selratra.sdk.uikit.thememanager.Theme;

/** Applying a theme to an activity's window, and the application context. */
public final class ThemeUtils {
    private ThemeUtils() {
    }

    public static void applyTheme(Activity activity, Theme theme) {
        // A null theme falls back to the default light theme, so e0 never receives null.
        f1_2.e0(activity, theme != null ? theme : new DefaultTheme());
    }

    public static void applyDefaultTheme(Activity activity) {
        f1_2.e0(activity, new DefaultTheme());
    }

    public static Context getAppContext() {
        return f1_2.u();
    }
}
