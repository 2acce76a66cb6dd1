/*
 * Immutable triple of id, key and value that backs the option lists. Equality and hashing are
 * based on all three fields, and toString gives a readable form.
 */
package zalranex;


import util.ViewInflater;

import kotlin.jvm.internal.Intrinsics;

public final class DictionaryEntry {
    public final String id;
    public final String key;
    public final String value;

    public DictionaryEntry(String id, String key, String value) {
        this.id = id;
        this.key = key;
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DictionaryEntry)) {
            return false;
        }
        DictionaryEntry dictionaryEntry = (DictionaryEntry) obj;
        // Fields are compared in the order id, key, value. A null field equals only null.
        if (!Intrinsics.areEqual(this.id, dictionaryEntry.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.key, dictionaryEntry.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, dictionaryEntry.value)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the hashes as (id*31 + key)*31 + value, which agrees with equals because it
        // uses the same three fields.
        return this.value.hashCode() + (this.id.hashCode() * 31 + this.key.hashCode()) * 31;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Dictionary(id=");
        sb.append(this.id);
        sb.append(", key=");
        sb.append(this.key);
        sb.append(", value=");
        // Produces text such as Dictionary(id=1, key=A, value=B).
        return ViewInflater.finish(sb, this.value, ')');
    }
}
