/*
 * Immutable four-part text value with equality, hashing and string form over all parts. It has the
 * same layout as Hint but is a distinct type, so a Hint never equals an Input.
 */
package form;

import kotlin.jvm.internal.Intrinsics;
import util.ViewInflater;

public final class Input {
    public final String part1;
    public final String part2;
    public final String part3;
    public final String part4;

    // Bits of the mask replace the matching part with an empty string
    public Input(int i, String str, String str2, String str3) {
        // Example: mask 2 sets only bit 2, so Input(2, a, b, c) holds a, "", c, "". The fourth
        // part is empty on this path.
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? "" : str2, (i & 4) != 0 ? "" : str3, "");
    }

    /**
     * Null parts are refused here, which lets hashCode call hashCode on each part directly.
     */
    public Input(String str, String str2, String str3, String str4) {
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
        if (!(obj instanceof Input)) {
            return false;
        }
        Input input = (Input) obj;
        if (!Intrinsics.areEqual((Object) this.part1, (Object) input.part1)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.part2, (Object) input.part2)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.part3, (Object) input.part3)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.part4, (Object) input.part4)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines the four hashes as ((h1*31+h2)*31+h3)*31+h4, so instances with equal parts
        // always hash alike.
        return (((((this.part1.hashCode() * 31) + this.part2.hashCode()) * 31) + this.part3.hashCode()) * 31) + this.part4.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Input(part1=");
        sb.append(this.part1);
        sb.append(", part2=");
        sb.append(this.part2);
        sb.append(", part3=");
        sb.append(this.part3);
        sb.append(", part4=");
        // Closing text is produced by ViewInflater.appendClose from the last part and a closing
        // parenthesis.
        return ViewInflater.appendClose(sb, this.part4, ')');
    }
}
