/*
 * Immutable result that carries a non-null code string. Two results are equal exactly when their
 * codes are equal, and the hash is the code's hash plus 31.
 */
package app.attach.sheets;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class CodeResult {

    @NonNull
    public final String code;

    public CodeResult(@NonNull String code) {
        // A null code is rejected here by the Kotlin null check, so later uses can dereference it
        // without a guard.
        Intrinsics.checkNotNullParameter(code, "code");
        this.code = code;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            if (obj instanceof CodeResult) {
                CodeResult other = (CodeResult) obj;
                other.getClass();
                if (Intrinsics.areEqual(this.code, other.code)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return code.hashCode() + 31;
    }

    @NonNull
    public String toString() {
        // The printed form always reports isUseAction=true, and no field backs it.
        StringBuilder stringBuilder = new StringBuilder("Result(isUseAction=");
        stringBuilder.append(true).append(", code=").append(code).append(')');
        return stringBuilder.toString();
    }
}
