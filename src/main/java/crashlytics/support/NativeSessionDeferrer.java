/*
 * Answers native-session queries by forwarding them to an instance held in an AtomicReference, and
 * falls back to a default logger or false while that reference is empty. Opening a session is
 * never done immediately: the request is logged and wrapped in a DroppedEventRecorder, then handed
 * to the deferred provider, whose h later calls openNativeSession on the provider's instance.
 */
package crashlytics.support;

import H5.o_2;

import O5.U_2;

import android.util.Log;

import app.requests.details.DelegatingCallback;

import java.util.concurrent.atomic.AtomicReference;

import common.Strings;

public final class NativeSessionDeferrer {
    /**
     * Returned by loggerFor when no delegate is set; its isLoggable still checks Android log
     * levels.
     */
    public static final CrashlyticsLogger NULL_LOGGER = new CrashlyticsLogger();
    /**
     * Starts empty; every query method reads it once with get and behaves as "not available" while
     * it is null.
     */
    public final AtomicReference<NativeSessionDeferrer> delegate = new AtomicReference<>(null);
    public final o_2 provider;

    public NativeSessionDeferrer(o_2 deferredProvider) {
        this.provider = deferredProvider;
        // Registers a callback built from this instance with the provider as soon as the object is
        // constructed.
        deferredProvider.a(new DelegatingCallback(25, this));
    }

    public final CrashlyticsLogger loggerFor(String str) {
        NativeSessionDeferrer nativeSessionDeferrer = (NativeSessionDeferrer) this.delegate.get();
        if (nativeSessionDeferrer != null) {
            // Forwards to the delegate, so the answer comes from whatever loggerFor returns there.
            return nativeSessionDeferrer.loggerFor(str);
        }
        return NULL_LOGGER;
    }

    public final boolean isAvailable() {
        NativeSessionDeferrer nativeSessionDeferrer = (NativeSessionDeferrer) this.delegate.get();
        // False both when no delegate is set and when the delegate reports itself unavailable.
        if (nativeSessionDeferrer == null || !nativeSessionDeferrer.isAvailable()) {
            return false;
        }
        return true;
    }

    public final boolean isSessionOpen(String str) {
        NativeSessionDeferrer nativeSessionDeferrer = (NativeSessionDeferrer) this.delegate.get();
        // Same pattern as isAvailable: a missing delegate counts as the session not being open.
        if (nativeSessionDeferrer == null || !nativeSessionDeferrer.isSessionOpen(str)) {
            return false;
        }
        return true;
    }

    public final void openNativeSession(String str, long value, U_2 nativeSessionData) {
        String message = Strings.concat("Deferring native open session: ", str);
        // Same test as CrashlyticsLogger.verbose, since its level-4 shortcut never applies to
        // level 2.
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", message, (Throwable) null);
        }
        // Only the request is queued here; the DroppedEventRecorder's h performs the open once the
        // provider passes it an instance.
        this.provider.a(new DroppedEventRecorder(str, value, nativeSessionData));
    }
}
