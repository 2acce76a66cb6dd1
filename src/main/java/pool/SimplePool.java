/*
 * Fixed-capacity, array-backed pool that works as a stack: release pushes, and acquire pops the
 * most recently released instance or returns null when the pool is empty. It holds no lock;
 * SynchronizedPool adds one.
 */
package pool;

import host.ServicesHost;

public class SimplePool implements Pool {
    public final Object[] pool;
    public int size;

    public SimplePool(int maxPoolSize) {
        if (maxPoolSize <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        pool = new Object[maxPoolSize];
    }

    // Adds without checking whether the instance is already pooled
    public void addUnchecked(ServicesHost instance) {
        if (size < pool.length) {
            pool[size] = instance;
            size++;
        }
    }

    public SimplePool() {
        this(256);
    }

    @Override
    public boolean release(Object instance) {
        // The scan compares by identity, so releasing the same instance twice throws, while an
        // equal but distinct instance is accepted.
        for (int i = 0; i < size; i++) {
            if (pool[i] == instance) {
                throw new IllegalStateException("Already in the pool!");
            }
        }
        if (size < pool.length) {
            pool[size] = instance;
            size++;
            return true;
        }
        // A full pool returns false and does not keep the instance.
        return false;
    }

    @Override
    public Object acquire() {
        if (size > 0) {
            int lastPooledIndex = size - 1;
            Object instance = pool[lastPooledIndex];
            // Clearing the slot stops the pool from keeping a reference to an instance it has
            // handed out.
            pool[lastPooledIndex] = null;
            size--;
            return instance;
        }

        return null;
    }
}
