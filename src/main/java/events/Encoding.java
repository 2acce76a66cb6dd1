/*
 * Immutable value wrapper around a non-null name string. The constructor throws
 * NullPointerException on null, and equality, hashing and toString all derive from that name
 * alone.
 */
package events;

import common.Strings;

public final class Encoding {
    public final String name;

    public Encoding(String str) {
        if (str != null) {
            this.name = str;
            return;
        }
        throw new NullPointerException("name is null");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Encoding)) {
            return false;
        }
        return this.name.equals(((Encoding) obj).name);
    }

    @Override
    public final int hashCode() {
        // XOR with 1000003 changes the value, but equal names still hash equally.
        return this.name.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return Strings.appendToString(new StringBuilder("Encoding{name=\""), this.name, "\"}");
    }
}
