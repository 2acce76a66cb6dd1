/*
 * Lazily creates one shared MetersApi client and hands it out. getClient locks the single
 * instance, builds the client on the first call when none is stored, and afterwards returns
 * whatever client the field holds.
 */
package app.client;

import api.MetersApi;

import android.content.Context;

public final class ClientSingleton {
    public static final ClientSingleton instance;
    public MetersApi client;

    static {
        ClientSingleton clientSingleton = new ClientSingleton();
        clientSingleton.client = null;
        instance = clientSingleton;
    }

    public static MetersApi getClient(Context context) {
        ClientSingleton clientSingleton = instance;
        MetersApi client;
        synchronized (clientSingleton) {
            if (clientSingleton.client == null) {
                // Prefers the application context when it exists, so the long-lived client does
                // not hold on to a short-lived context passed by the caller.
                if (context.getApplicationContext() != null) {
                    context = context.getApplicationContext();
                }
                clientSingleton.client = new MetersApi(context, 1, false);
            }
            client = clientSingleton.client;
        }
        return client;
    }
}
