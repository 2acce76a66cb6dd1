/*
 * Immutable pair of a type string and an int value. toString labels it Order, and equality and
 * hashing use both fields.
 */
package form;

import kotlin.jvm.internal.Intrinsics;

public final class TypedValue2 {
    public final String type;
    public final int value;

    public TypedValue2(String type, int value) {
        this.type = type;
        this.value = value;
    }

    @Override
    public final boolean equals(Object any) {
        if (this == any) {
            return true;
        }
        if (!(any instanceof TypedValue2)) {
            return false;
        }
        TypedValue2 other = (TypedValue2) any;
        return Intrinsics.areEqual(this.type, other.type) && this.value == other.value;
    }

    @Override
    public final int hashCode() {
        // E.g. a type hashing to 1 with value 5 gives 36. The constructor does not null-check
        // type, so hashCode needs a non-null type, while equals accepts null through areEqual.
        return this.type.hashCode() * 31 + this.value;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Order(type=");
        builder.append(this.type);
        builder.append(", value=");
        builder.append(this.value);
        builder.append(')');
        return builder.toString();
    }
}
