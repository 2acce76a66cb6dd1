/*
 * Serializable argument with no fields: every CustomArg equals every other, all share hash 1, and
 * toString returns one fixed text.
 */
package app.attach.sheets;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;

public final class CustomArg
        implements Serializable {

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (!(obj instanceof CustomArg)) {
                return false;
            }
            ((CustomArg) obj).getClass();
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A constant hash agrees with equals, because all instances are equal.
        return 1;
    }

    @NonNull
    public String toString() {
        return "ArgCustom(withoutCheckPermissionCamera=true)";
    }
}
