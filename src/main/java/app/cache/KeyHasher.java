/*
 * Pairs a MessageDigest passed in by the caller with a new DigestState of its own, which it
 * returns through the Hashable interface.
 */
package app.cache;

import hashing.DigestState;
import hashing.Hashable;

import java.security.MessageDigest;

public final class KeyHasher implements Hashable {
    public final DigestState digestState;
    public final MessageDigest digest;

    public KeyHasher(MessageDigest messageDigest) {
        this.digest = messageDigest;
        this.digestState = new DigestState();
    }

    @Override
    public final DigestState getDigestState() {
        return this.digestState;
    }
}
