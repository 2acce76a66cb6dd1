/*
 * Disposes a subscriber's subscription when it has one; a subscriber that never subscribed is left
 * alone.
 */
package disposables;

import observers.PermissionSubscriber;

/**
 * Ends EventChannel subscriptions.
 */
public final class Subscriptions {
    private Subscriptions() {
    }

    public static void unsubscribe(PermissionSubscriber subscriber) {
        if (subscriber.disposable != null) {
            subscriber.disposable.dispose();
        }
    }
}
