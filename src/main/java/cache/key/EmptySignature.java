/*
 * Key that adds no bytes to a disk cache digest, shared through one static instance so callers
 * need not create their own.
 */
package cache.key;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

public final class EmptySignature implements Key {
    public static final EmptySignature instance = new EmptySignature();

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // Contributes nothing to the cache key.
    }

    @Override
    public final String toString() {
        return "EmptySignature";
    }
}
