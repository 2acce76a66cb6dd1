package app.ui;

import java.io.Serializable;

/**
 * A serializable float value plus an isIndicator flag, compared with Float.compare and the flag,
 * and hashed consistently from the float's bits.
 */
public final class RatingValue implements Serializable {
    public final float value;
    public final boolean isIndicator;

    public RatingValue(float value, boolean isIndicator) {
        this.value = value;
        this.isIndicator = isIndicator;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other)
            return other instanceof RatingValue && Float.compare(this.value, ((RatingValue) other).value) == 0 && this.isIndicator == ((RatingValue) other).isIndicator;
        return true;
    }

    @Override
    public final int hashCode() {
        // The float bits times 31, plus 1 when isIndicator is true. Example: value 0.0f (bits 0)
        // with isIndicator true hashes to 1.
        return (this.isIndicator ? 1 : 0) + Float.floatToIntBits(this.value) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("RatingValue(value=");
        builder.append(this.value);
        builder.append(", isIndicator=");
        builder.append(this.isIndicator);
        builder.append(')');
        return builder.toString();
    }
}
