/*
 * Keeps a small deque of reusable objects. acquire takes one or builds a new ServicesHost. release
 * returns one only while fewer than ten are pooled. recycle clears an entry's key and value and
 * adds it without that cap. Every deque access locks the deque itself, so the three methods can be
 * called from different threads.
 */
package app.cache;

import cacheutil.GoToApplicationUseCase;

import pooling.PoolableEntry;

import java.util.ArrayDeque;

public final class ObjectPool {
    public final ArrayDeque pool;

    /**
     * Kind 1 starts the deque with a requested capacity of zero; any other kind uses ArrayDeque's
     * default capacity.
     */
    public ObjectPool(int i) {
        switch (i) {
            case 1:
                char[] chars = GoToApplicationUseCase.charTable;
                this.pool = new ArrayDeque(0);
                return;
            default:
                this.pool = new ArrayDeque();
                return;
        }
    }

    public ServicesHost acquire() {
        ServicesHost servicesHost;
        synchronized (this.pool) {
            servicesHost = (ServicesHost) this.pool.poll();
        }
        if (servicesHost == null) {
            return new ServicesHost();
        }
        return servicesHost;
    }

    public void release(ServicesHost servicesHost) {
        synchronized (this.pool) {
            // A host released while ten are already held is dropped and not pooled.
            if (this.pool.size() < 10) {
                this.pool.offer(servicesHost);
            }
        }
    }

    /**
     * Clears key and value before pooling. This also locks the pool deque used by acquire and
     * release.
     */
    public synchronized void recycle(PoolableEntry poolableEntry) {
        poolableEntry.key = null;
        poolableEntry.value = null;
        synchronized (this.pool) {
            this.pool.offer(poolableEntry);
        }
    }
}
