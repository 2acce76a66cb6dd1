/*
 * Serializable pair of two non-null strings, equal when both key and value match.
 */
package app.attach.sheets;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class KeyValuePair
        implements Serializable {

    @NonNull
    public final String key;
    @NonNull
    public final String value;

    public KeyValuePair(@NonNull String key, @NonNull String value) {
        // A null key or value is rejected here, and the fields are final, so equals and hashCode
        // never need null checks.
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        
        this.key = key;
        this.value = value;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            if (obj instanceof KeyValuePair) {
                KeyValuePair pair = (KeyValuePair) obj;
                // Key and value are compared by string content, case-sensitively.
                return Intrinsics.areEqual(key, pair.key)
                        && Intrinsics.areEqual(value, pair.value);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // the trailing factor stands for the always-null type slot
        return (key.hashCode() * 31 + value.hashCode()) * 31;
    }

    @NonNull
    @Override
    public String toString() {
        // The type part of the printed form is always null and has no field behind it.
        return "KeyValue(key=" + key + ", value=" + value + ", type=" + null + ")";
    }
}
