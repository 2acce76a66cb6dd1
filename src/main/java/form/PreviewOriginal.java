/*
 * Pairs a preview string with an original string, both of which must be non-null, and compares,
 * hashes and prints the pair by value.
 */
package form;

import kotlin.jvm.internal.Intrinsics;

public final class PreviewOriginal {
    public final String preview;
    public final String original;

    public PreviewOriginal(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "preview");
        Intrinsics.checkNotNullParameter(str2, "original");
        this.preview = str;
        this.original = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PreviewOriginal)) {
            return false;
        }
        PreviewOriginal previewOriginal = (PreviewOriginal) obj;
        if (!Intrinsics.areEqual(this.preview, previewOriginal.preview)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.original, previewOriginal.original)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the preview hash times 31 plus the original hash, so swapping the two
        // strings usually changes it. For preview "a" and original "b" it is 97*31+98 = 3105.
        int hash = this.preview.hashCode() * 31;
        return this.original.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return new StringBuilder("Value(preview=").append(this.preview).append(", original=").append(this.original)
                .append(')').toString();
    }
}
