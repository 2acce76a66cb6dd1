/*
 * Runs start-up initializers once each, dependencies first, and caches what each produces. A
 * single shared instance is created lazily from the application context. discoverAndInitialize
 * picks Initializer classes out of a metadata bundle into mDiscovered and passes each to
 * doInitialize, which recurses through dependencies and stores results in mInitialized, all under
 * the static sLock.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.startup.StartupException;

import app.client.ViewState;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class AppInitializer {
    /**
     * volatile so that a thread seeing a non-null reference in getInstance's double-checked
     * locking also sees the fully constructed object.
     */
    public static volatile AppInitializer sInstance;
    public static final Object sLock = new Object();
    public final Context mContext;
    public final HashSet mDiscovered;
    public final HashMap mInitialized;

    public AppInitializer(Context context) {
        // Only the application context is kept, so the singleton does not hold on to a
        // shorter-lived context passed in.
        Context applicationContext = context.getApplicationContext();
        this.mContext = applicationContext;
        this.mDiscovered = new HashSet();
        this.mInitialized = new HashMap();
    }

    public static AppInitializer getInstance(Context context) {
        if (sInstance == null) {
            synchronized (sLock) {
                if (sInstance == null) {
                    sInstance = new AppInitializer(context);
                }
            }
        }
        return sInstance;
    }

    public final void discoverAndInitialize(Bundle bundle) {
        String providerValue = this.mContext.getString(R.string.androidx_startup_provider_value);
        if (bundle != null) {
            try {
                HashSet initializing = new HashSet();
                Iterator keys = bundle.keySet().iterator();
                while (true) {
                    if (!keys.hasNext()) {
                        break;
                    }
                    String key = (String) keys.next();
                    HashSet discovered;
                    // Only metadata entries marked with the provider value are initializer classes.
                    if (providerValue.equals(bundle.getString(key, null))) {
                        Class component = Class.forName(key);
                        // Bundle entries naming classes that do not implement Initializer are
                        // skipped without error; a name that cannot be loaded ends the scan with a
                        // StartupException.
                        if (Initializer.class.isAssignableFrom(component)) {
                            discovered = this.mDiscovered;
                            discovered.add(component);
                        }
                    }
                }
                Iterator discoveredComponents = this.mDiscovered.iterator();
                while (true) {
                    if (!discoveredComponents.hasNext()) {
                        break;
                    }
                    doInitialize((Class) discoveredComponents.next(), initializing);
                }
            } catch (ClassNotFoundException e) {
                throw new StartupException(e);
            }
        }
    }

    public final Object doInitialize(Class component, HashSet initializing) {
        boolean isTraceEnabled = ViewState.isTraceEnabled();
        Object result;
        try {
            if (isTraceEnabled) {
                Trace.beginSection(component.getSimpleName());
            }
            // The lock is held across the recursive calls; Java monitors are reentrant, so a
            // nested doInitialize on the same thread enters it again.
            synchronized (sLock) {
            // initializing holds the components on the current recursion path: if A depends on B
            // and B on A, the inner call for A finds A here and throws, and each enclosing call
            // wraps that error in a StartupException.
            if (initializing.contains(component)) {
                throw new IllegalStateException("Cannot initialize " + component.getName() + ". Cycle detected.");
            } else if (this.mInitialized.containsKey(component)) {
                result = this.mInitialized.get(component);
            } else {
                initializing.add(component);
                try {
                    Initializer initializer = (Initializer) component.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
                    List dependencies = initializer.dependencies();
                    if (!dependencies.isEmpty()) {
                        Iterator dependencyIterator = dependencies.iterator();
                        while (dependencyIterator.hasNext()) {
                            Class dependency = (Class) dependencyIterator.next();
                            if (!this.mInitialized.containsKey(dependency)) {
                                doInitialize(dependency, initializing);
                            }
                        }
                    }
                    result = initializer.create(this.mContext);
                    // The component leaves the in-progress set only after create succeeds, and is
                    // cached so later requests return the same object.
                    initializing.remove(component);
                    this.mInitialized.put(component, result);
                } catch (Throwable throwable) {
                    throw new StartupException(throwable);
                }
            }
            }
        } finally {
            Trace.endSection();
        }
        return result;
    }
}
