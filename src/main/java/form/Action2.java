/*
 * Immutable pair of an id and a value, both rejected when null by Kotlin's parameter checks in the
 * constructor. Equality, hashing and the text form are all built from both fields.
 */
package form;

import kotlin.jvm.internal.Intrinsics;

public final class Action2 {
    public final String id;
    public final String value;

    public Action2(String id, String value) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(value, "value");
        this.id = id;
        this.value = value;
    }

    public final boolean equals(Object that) {
        if (this == that) return true;
        if (!(that instanceof Action2)) {
            return false;
        }
        Action2 action = (Action2) that;
        if (!Intrinsics.areEqual(this.id, action.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, action.value)) {
            return false;
        }
        return true;
    }

    /**
     * The hash is id hash * 31 + value hash. It uses the same two fields as equals, so equal
     * actions always share a hash. Both fields are non-null after construction.
     */
    public final int hashCode() {
        int result = this.id.hashCode();
        result = (result * 31) + this.value.hashCode();
        return result;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Action(id=");
        sb.append(this.id);
        sb.append(", value=");
        return A3.d_2.n(sb, this.value, ')');
    }
}
