/*
 * A serializable action value with no state. All instances are equal, all hash to 1, and all print
 * the same fixed text.
 */
package app.appeals.form;

import java.io.Serializable;

public final class CreateAppealAction implements Serializable {

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof CreateAppealAction);
    }

    public final int hashCode() {
        return 1;
    }

    public final String toString() {
        return "Action(isCreating=true)";
    }
}
