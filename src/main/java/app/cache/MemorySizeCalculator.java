/*
 * Takes the activity manager and display metrics from a context and picks a scale factor. The
 * factor is 4 below API 26 and 1 from API 26 on, and a low-RAM device on API 26 or later gets 0
 * instead.
 */
package app.cache;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

public final class MemorySizeCalculator {
    public static final int defaultScale;
    public final ActivityManager activityManager;
    public final Context context;
    public final com.google.gson.internal.e_2 screenMetrics;
    public float scaleFactor = defaultScale;

    static {
        int i;
        if (Build.VERSION.SDK_INT < 26) {
            i = 4;
        } else {
            i = 1;
        }
        defaultScale = i;
    }

    public MemorySizeCalculator(Context context) {
        this.context = context;
        this.activityManager = (ActivityManager) context.getSystemService("activity");
        this.screenMetrics = new com.google.gson.internal.e_2(17, context.getResources().getDisplayMetrics());
        // isLowRamDevice is consulted only on API 26 and later, so older low-RAM devices keep the
        // factor of 4.
        if (Build.VERSION.SDK_INT >= 26 && this.activityManager.isLowRamDevice()) {
            this.scaleFactor = 0.0f;
        }
    }
}
