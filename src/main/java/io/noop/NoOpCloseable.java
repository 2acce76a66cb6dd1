/*
 * Shares one Closeable whose close does nothing, so calling it any number of times has no effect.
 */
package io.noop;

import java.io.Closeable;

public final class NoOpCloseable implements Closeable {
    public static final NoOpCloseable INSTANCE = new NoOpCloseable();

    @Override
    public final void close() {
    }
}
