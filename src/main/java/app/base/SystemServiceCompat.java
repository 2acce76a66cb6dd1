/*
 * Static wrappers over platform calls: a permission check, notification action and static layout
 * builders, system services fetched by class, the second layer of a LayerDrawable, a camera's
 * torch on or off, a media description URI, and whether to show the notification permission
 * rationale.
 */
package app.base;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.drawable.Icon;
import android.graphics.drawable.LayerDrawable;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.UserManager;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.google.firebase.messaging.FirebaseMessagingService;

import android.app.Activity;

public abstract class SystemServiceCompat {

    public static int checkUpdateDeviceStatsPermission(Context context) {
        // Returns an int, PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED, rather than a
        // boolean.
        return context.checkSelfPermission("android.permission.UPDATE_DEVICE_STATS");
    }

    public static Notification.Action.Builder newActionBuilder(Icon icon, CharSequence title, PendingIntent pendingIntent) {
        return new Notification.Action.Builder(icon, title, pendingIntent);
    }

    public static StaticLayout.Builder obtainStaticLayoutBuilder(CharSequence source, int end, TextPaint paint, int width) {
        // Start is fixed at 0 and end is exclusive, so end = source.length() lays out the whole
        // text and end must not exceed that length.
        return StaticLayout.Builder.obtain(source, 0, end, paint, width);
    }

    public static Object getUserManager(Context context) {
        // Returned as Object, so callers cast it to the service type; the result can be null when
        // no such service exists.
        return context.getSystemService(UserManager.class);
    }

    public static Object getNotificationManagerFromService(FirebaseMessagingService service) {
        return service.getSystemService(NotificationManager.class);
    }

    public static void setSecondLayerGravityCenter(LayerDrawable drawable) {
        // Index 1 is the second layer, since LayerDrawable counts layers from 0.
        drawable.setLayerGravity(1, 17);
    }

    public static void setSecondLayerSize(LayerDrawable drawable, int width, int height) {
        drawable.setLayerSize(1, width, height);
    }

    public static void enableTorchMode(CameraManager cameraManager, String cameraId) throws CameraAccessException {
        // CameraAccessException is passed on to the caller, not handled here.
        cameraManager.setTorchMode(cameraId, true);
    }

    public static void disableTorchMode(CameraManager cameraManager, String cameraId) throws CameraAccessException {
        cameraManager.setTorchMode(cameraId, false);
    }

    public static void setMediaDescriptionUri(MediaDescription.Builder builder, Uri uri) {
        builder.setMediaUri(uri);
    }

    public static Object getNotificationManager(Context context) {
        return context.getSystemService(NotificationManager.class);
    }

    public static boolean shouldShowNotificationPermissionRationale(Activity fragment) {
        return fragment.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS");
    }
}
