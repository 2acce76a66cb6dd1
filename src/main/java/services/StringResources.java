package services;

import com.google.android.gms.internal.measurement.f1_2;

/** The app's string resources; expression names the caller's expression. */
public final class StringResources {
    private StringResources() {
    }

    public static String getString(int id, String expression) {
        return f1_2.u().getString(id);
    }

    public static String get(int id, String expression) {
        return f1_2.u().getString(id);
    }
}
