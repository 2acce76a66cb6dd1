/*
 * Runs as a one-argument callback that receives SharedPreferences and reports through a shared
 * Ref.IntRef, the box Kotlin uses for a captured mutable local. It always returns Unit; the value
 * read arrives only through target.element.
 */
package app.ui.preferences;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * Reads a theme code of the uikit theme manager's preferences into target: kind 0 the current
 * "theme" (0 = as the system, 1 light, 2 dark), kind 1 the theme saved before the system mode was
 * switched on. Nothing stored reads as 0. ViewSettingAction kinds 1 and 2 write them.
 */
public final class PreferencesReader extends Lambda implements Function1 {
    public final Ref.IntRef target;
    public final int kind;

    public PreferencesReader(Ref.IntRef target, int kind) {
        super(1);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        // The argument must be SharedPreferences, or the cast throws.
        SharedPreferences preferences = (SharedPreferences) arg;
        // Every kind other than 0 reads the second key.
        target.element = preferences.getInt(kind == 0 ? "theme" : "theme_before_system", 0);
        return Unit.INSTANCE;
    }
}
