/*
 * A serializable pair of a float rating and optional text, with value equality.
 */
package app.ui;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class RatingState implements Serializable {
    public final float rating;
    public final String text;

    public RatingState(float rating, String text) {
        this.rating = rating;
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof RatingState))
            return false;
        // Float.compare rather than == makes NaN equal NaN and tells 0.0f apart from -0.0f, which
        // matches the bit-based hash below.
        if (Float.compare(this.rating, ((RatingState) other).rating) != 0 ||
                !Intrinsics.areEqual(this.text, ((RatingState) other).text))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int ratingHash = Float.floatToIntBits(this.rating);
        String text = this.text;
        int textHash;
        if (text == null) {
            textHash = 0;
        } else {
            textHash = text.hashCode();
        }
        // Example: rating 1.0f has the bits 0x3F800000 = 1065353216, so with null text the hash is
        // 1065353216 * 31, wrapping on int overflow.
        return ratingHash * 31 + textHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("State(rating=");
        builder.append(this.rating);
        builder.append(", text=");
        builder.append(this.text);
        builder.append(')');
        return builder.toString();
    }
}
