package app.support.dispatch;

import android.os.Build;

public abstract class PendingIntentFlags {
    public static final int MUTABLE_FLAG;

    // PendingIntent.FLAG_MUTABLE on Android S and later, including S preview builds
    static {
        if (Build.VERSION.SDK_INT >= 31 || (Build.VERSION.SDK_INT >= 30 && Build.VERSION.CODENAME.length() == 1 && Build.VERSION.CODENAME.charAt(0) >= 'S' && Build.VERSION.CODENAME.charAt(0) <= 'Z')) {
            // Equals 1 << 25, the FLAG_MUTABLE bit.
            MUTABLE_FLAG = 33554432;
        } else {
            // Zero changes nothing when ORed into other flags on earlier releases.
            MUTABLE_FLAG = 0;
        }
    }
}
