/*
 * Immutable, serializable rating with an optional text and title. equals compares the rating with
 * Float.compare and the strings null-aware, and hashCode uses the float's bit pattern. In both,
 * NaN equals NaN while 0.0 and -0.0 differ.
 */
package app.attach.sheets;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import util.ViewInflater;

public final class RatingValue implements Serializable {

    public final float rating;
    @Nullable
    public final String text;
    @Nullable
    public final String title;

    public RatingValue(float f, @Nullable String str, @Nullable String str2) {

        this.rating = f;
        this.text = str;
        this.title = str2;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RatingValue)) {
            return false;
        }
        RatingValue ratingValue = (RatingValue) obj;
        if (Float.compare(this.rating, ratingValue.rating) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, ratingValue.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, ratingValue.title)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // floatToIntBits keeps hashCode consistent with the Float.compare check in equals.
        int ratingHash = Float.floatToIntBits(this.rating) * 31;
        String str = this.text;
        int hashCode = (ratingHash  + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.title;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Value(rating=");
        sb.append(this.rating);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", title=");
        return ViewInflater.finish(sb, this.title, ')');
    }

    // Bits of the mask mark arguments that fall back to null
    public RatingValue(float f, String str, String str2, int i) {
        // Example: mask 6 (2+4) nulls both text and title. Bit 1 is not read, so the rating is
        // always kept.
        this(f, (i & 2) != 0 ? null : str, (i & 4) != 0 ? null : str2);
    }
}
