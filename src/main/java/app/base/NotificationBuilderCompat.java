/*
 * Static helpers for notification setup: a Notification.Builder for a channel id, builder options
 * set to fixed values, creating and looking up the "fcm_fallback_notification_channel" channel,
 * creating a high-importance channel, and turning a Method into a special-invocation MethodHandle
 * against ApiService.
 */
package app.base;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import api.ApiService;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Method;

public abstract class NotificationBuilderCompat {

    public static Notification.Builder newNotificationBuilder(Context context, String channelId) {
        return new Notification.Builder(context, channelId);
    }

    public static void setGroupAlertBehaviorDefault(Notification.Builder builder) {
        builder.setGroupAlertBehavior(0);
    }

    /**
     * Uses the same channel id as getFcmFallbackChannel, so once a channel made here is registered
     * with the manager, that lookup returns it.
     */
    public static NotificationChannel createFcmFallbackChannel(String name) {
        return new NotificationChannel("fcm_fallback_notification_channel", name, NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static Notification.Builder clearShortcutId(Notification.Builder builder) {
        return builder.setShortcutId(null);
    }

    public static Notification.Builder clearSettingsText(Notification.Builder builder) {
        return builder.setSettingsText(null);
    }

    public static NotificationChannel getFcmFallbackChannel(NotificationManager manager) {
        return manager.getNotificationChannel("fcm_fallback_notification_channel");
    }

    /**
     * Unlike createFcmFallbackChannel, the caller's string becomes the channel id and the fixed
     * string becomes the user-visible channel name.
     */
    public static NotificationChannel createCommonChannel(String channelId) {
        return new NotificationChannel(channelId, "example_notification_common_channel_id", NotificationManager.IMPORTANCE_HIGH);
    }

    public static Notification.Builder setBadgeIconTypeNone(Notification.Builder builder) {
        return builder.setBadgeIconType(0);
    }

    public static Notification.Builder setTimeoutAfterZero(Notification.Builder builder) {
        return builder.setTimeoutAfter(0L);
    }

    /**
     * ApiService is the special caller, so the lookup must have private access to it; otherwise
     * unreflectSpecial throws IllegalAccessException.
     */
    public static MethodHandle unreflectSpecialMethod(MethodHandles.Lookup lookup, Method method) throws IllegalAccessException {
        return lookup.unreflectSpecial(method, ApiService.class);
    }

    public static void noOp() {
    }
}
