/*
 * Serializable value with no fields: every instance equals every other, all instances hash to 1
 * and print the same fixed text, so it acts as one constant value.
 */
package createrequest;

import java.io.Serializable;

public final class CreatingAction implements Serializable {
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreatingAction)) {
            return false;
        }
        ((CreatingAction) obj).getClass();
        return true;
    }

    public final int hashCode() {
        return 1;
    }

    public final String toString() {
        return "Action(isCreating=true)";
    }
}
