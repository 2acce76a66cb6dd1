/*
 * Static wrappers over platform and library calls: a system pointer icon, the default format
 * locale, the first entry of a LocaleList, completing a CompletableFuture normally or
 * exceptionally, and two notification builder setters.
 */
package app.base;

import retrofit2.Response;
import java.util.concurrent.CompletableFuture;

import android.app.Notification;
import android.content.Context;
import android.os.LocaleList;
import android.view.PointerIcon;

import java.util.Locale;

import retrofit2.HttpException;

public abstract class LocaleAndFutureCompat {

    public static PointerIcon getSystemPointerIcon(Context context) {
        return PointerIcon.getSystemIcon(context, 1002);
    }

    public static Locale getDefaultFormatLocale() {
        return Locale.getDefault(Locale.Category.FORMAT);
    }

    public static Locale getFirstLocale(LocaleList localeList) {
        return localeList.get(0);
    }

    /**
     * Only the first completion takes effect, so after any of these four helpers has completed a
     * future, later calls leave it unchanged.
     */
    public static void completeFutureWithResult(CompletableFuture future, Response result) {
        future.complete(result);
    }

    public static void completeFutureWithValue(CompletableFuture future, Object value) {
        future.complete(value);
    }

    public static void completeFutureExceptionally(CompletableFuture future, Throwable throwable) {
        future.completeExceptionally(throwable);
    }

    /**
     * Callers blocked in get() receive this exception wrapped in an ExecutionException.
     */
    public static void completeFutureWithHttpException(CompletableFuture future, HttpException exception) {
        future.completeExceptionally(exception);
    }

    public static void setAllowGeneratedReplies(Notification.Action.Builder builder, boolean allowGeneratedReplies) {
        builder.setAllowGeneratedReplies(allowGeneratedReplies);
    }

    public static void clearRemoteInputHistory(Notification.Builder builder) {
        // The cast selects the CharSequence[] overload for the null argument.
        builder.setRemoteInputHistory((CharSequence[]) null);
    }
}
