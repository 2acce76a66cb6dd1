/*
 * Static helpers around the connectivity service and the system settings screen.
 * hasNetworkConnection is the single real check, and isConnected, isNetworkAvailable and isOnline
 * all delegate to it, so they always agree. Likewise, launch only calls openSettings, which picks
 * the settings intent by Android version and starts it.
 */
package network;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;

/**
 * Network state and the system settings page for the app's notifications.
 */
public final class NetworkUtils {

    private NetworkUtils() {
    }

    /**
     * Whether a network is connected.
     */
    public static boolean hasNetworkConnection(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // When there is no connectivity service, the device counts as offline and no exception is
        // thrown.
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network, or one that is not yet connected, gives false.
        return info != null && info.isConnected();
    }

    public static boolean isConnected(Context context) {
        return hasNetworkConnection(context);
    }

    public static boolean isNetworkAvailable(Context context) {
        return hasNetworkConnection(context);
    }

    public static boolean isOnline(Context context) {
        return hasNetworkConnection(context);
    }

    /**
     * Opens the system page of this app's notification settings (the app's details page before
     * Android 8).
     */
    public static void openSettings(Context context) {
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    .setData(android.net.Uri.fromParts("package", context.getPackageName(), null));
        }
        // NEW_TASK lets a context that is not an activity, such as the application context, start
        // the settings screen.
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static void launch(Context context) {
        openSettings(context);
    }
}
