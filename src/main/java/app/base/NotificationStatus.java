/*
 * Reports whether the app may post notifications, chosen by API level: from 24 it asks the
 * NotificationManager fetched once in the constructor, below that it calls
 * AppOpsManager.checkOpNoThrow by reflection with the post-notification op, the app's uid and its
 * package name.
 */
package app.base;

import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashSet;

public final class NotificationStatus {
    public static final Object placeholderOne = null;
    public static final Object placeholderTwo = null;
    public final Context context;
    public final NotificationManager notificationManager;

    static {
        new HashSet<>();
    }

    public NotificationStatus(Context context) {
        this.context = context;
        this.notificationManager = (NotificationManager) context.getSystemService("notification");
    }

    public final boolean areNotificationsEnabledCompat() {
        if (Build.VERSION.SDK_INT < 24) {
            if (!NotificationStatus.areNotificationsEnabledUsingCheckOp(this.context)) {
                return false;
            }
        } else if (!this.notificationManager.areNotificationsEnabled()) {
            return false;
        }
        return true;
    }

    // Before API 24 the notification op is queried through AppOpsManager by reflection
    private static boolean areNotificationsEnabledUsingCheckOp(Context context) {
        AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService("appops");
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        String packageName = context.getApplicationContext().getPackageName();
        // Boxed because Method.invoke takes its arguments as Objects.
        Integer uid = applicationInfo.uid;
        try {
            Class<?> clazz = Class.forName(AppOpsManager.class.getName());

            Method method = clazz.getMethod(
                    "checkOpNoThrow",
                    new Class[]{Integer.TYPE, Integer.TYPE, String.class}
            );
            // The op code comes from a hidden static field; for a static field Field.get ignores
            // its argument, so passing Integer.class has no effect.
            Field opField = clazz.getDeclaredField("OP_POST_NOTIFICATION");
            Integer opValue = (Integer) opField.get(Integer.class);

            int value = (int) method.invoke(appOpsManager, opValue, uid, packageName);
            // Only a returned mode of 0 counts as enabled; any other mode gives false.
            return value == 0;

        } catch (ClassNotFoundException | NoSuchMethodException | NoSuchFieldException
                | InvocationTargetException | IllegalAccessException | RuntimeException ignored) {
        }
        // Every reflection failure falls through to here, so a missing method or field reports
        // notifications as enabled rather than disabled.
        return true;
    }
}
