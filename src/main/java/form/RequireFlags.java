/*
 * Immutable set of three flags saying whether the first, second and last name are required.
 * Equality compares the flags one by one, and the hash packs them into a small integer.
 */
package form;

public final class RequireFlags {
    public final boolean firstRequired;
    public final boolean secondRequired;
    public final boolean lastRequired;

    public RequireFlags(boolean firstRequired, boolean secondRequired, boolean lastRequired) {
        this.firstRequired = firstRequired;
        this.secondRequired = secondRequired;
        this.lastRequired = lastRequired;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof RequireFlags)) {
            return false;
        } else {
            RequireFlags other = (RequireFlags) o;
            // Flags are compared in the order first, second, last, and the first mismatch returns
            // false.
            if (firstRequired != other.firstRequired) {
                return false;
            } else if (secondRequired != other.secondRequired) {
                return false;
            } else {
                boolean last = lastRequired;
                boolean otherLast = other.lastRequired;
                if (last != otherLast) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        // The hash equals first * 961 + second * 31 + last, so each of the eight combinations gets
        // its own value, e.g. (true, false, true) gives 961 + 0 + 1 = 962.
        int first = firstRequired ? 1 : 0;
        int i = first * 31;
        int second = secondRequired ? 1 : 0;
        int i1 = (i + second) * 31;
        int last = lastRequired ? 1 : 0;
        return i1 + last;
    }

    @Override
    public final String toString() {
        // The labels read firstName, secondName and lastName, but the values printed are the
        // required flags.
        StringBuilder builder = (new StringBuilder("Require(firstName=")).append(firstRequired).append(", secondName=").append(secondRequired).append(", lastName=");
        builder.append(lastRequired);
        builder.append(')');
        return builder.toString();
    }
}
