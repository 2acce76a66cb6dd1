/*
 * An LRU memory cache of Resource values, where each entry costs the resource's own size. It trims
 * itself according to memory-pressure levels and hands evicted resources to a recycler.
 */
package app.cache;

import com.bumptech.glide.util.LruCache;

import com.bumptech.glide.load.engine.Resource;
import engine.ResourceRemovedListener;

public final class MemoryCache extends LruCache {
    public ResourceRemovedListener resourceListener;

    public MemoryCache(long size) {
        super(size);
    }

    @Override
    public final int getSize(Object obj) {
        Resource resource = (Resource) obj;
        // A null value still costs one unit of capacity, not zero.
        if (resource == null) {
            return 1;
        }
        return resource.getSize();
    }

    // 40 and above clears the cache; 20 or 15 halves it.
    public final void trimMemory(int i) {
        if (i >= 40) {
            trimToSize(0L);
        } else if (i >= 20 || i == 15) {
            long currentMaxSize;
            // The max size is read under the instance lock and the cache is then trimmed to half
            // of it. For example, a max of 100 trims to 50.
            synchronized (this) {
                currentMaxSize = getMaxSize();
            }
            trimToSize(currentMaxSize / 2);
        }
    }

    @Override
    public final void onItemEvicted(Object key, Object obj) {
        Resource resource = (Resource) obj;
        ResourceRemovedListener resourceRemovedListener = this.resourceListener;
        // An evicted resource is recycled only when a listener has been set and the value is
        // non-null.
        if (resourceRemovedListener != null && resource != null) {
            resourceRemovedListener.resourceRecycler.recycle(resource, true);
        }
    }
}
