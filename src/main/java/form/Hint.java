/*
 * Immutable value holding four non-null text parts, with value-based equality, hashing and a
 * readable string form.
 */
package form;

import kotlin.jvm.internal.Intrinsics;
import util.ViewInflater;

public final class Hint {
    public final String part1;
    public final String part2;
    public final String part3;
    public final String part4;

    // Bits of the mask replace the matching part with an empty string
    public Hint(int i, String str, String str2, String str3) {
        // Example: mask 5 sets bits 1 and 4, so Hint(5, a, b, c) holds the parts "", b, "", "".
        // The fourth part is empty whatever the mask.
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? "" : str2, (i & 4) != 0 ? "" : str3, "");
    }

    /**
     * Rejects a null for any part, so the other members can call methods on the parts without null
     * checks.
     */
    public Hint(String str, String str2, String str3, String str4) {
        Intrinsics.checkNotNullParameter(str, "part1");
        Intrinsics.checkNotNullParameter(str2, "part2");
        Intrinsics.checkNotNullParameter(str3, "part3");
        Intrinsics.checkNotNullParameter(str4, "part4");
        this.part1 = str;
        this.part2 = str2;
        this.part3 = str3;
        this.part4 = str4;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Hint)) {
            return false;
        }
        Hint hint = (Hint) obj;
        if (!Intrinsics.areEqual((Object) this.part1, (Object) hint.part1)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.part2, (Object) hint.part2)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.part3, (Object) hint.part3)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.part4, (Object) hint.part4)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Standard 31-multiplier combination in field order, consistent with equals since both use
        // all four parts.
        return (((((this.part1.hashCode() * 31) + this.part2.hashCode()) * 31) + this.part3.hashCode()) * 31) + this.part4.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Hint(part1=");
        sb.append(this.part1);
        sb.append(", part2=");
        sb.append(this.part2);
        sb.append(", part3=");
        sb.append(this.part3);
        sb.append(", part4=");
        // The last part and the closing parenthesis are added through ViewInflater.appendClose,
        // whose result is the final string.
        return ViewInflater.appendClose(sb, this.part4, ')');
    }
}
