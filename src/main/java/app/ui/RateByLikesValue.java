/*
 * An immutable pair of a description and a colour resource id with value equality. Both fields are
 * dereferenced in equals and hashCode, so neither may be null.
 */
package app.ui;

public final class RateByLikesValue {
    public final String description;
    public final Integer colorResId;

    public RateByLikesValue(String description, Integer colorResId) {
        this.description = description;
        this.colorResId = colorResId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other)
            return other instanceof RateByLikesValue && description.equals(
                    ((RateByLikesValue) other).description) && colorResId.equals(((RateByLikesValue) other).colorResId);
        return true;
    }

    /**
     * The two constants are the same numbers toString prints as likeResId and dislikeResId, so
     * they shift every hash equally; only description and colour tell instances apart.
     */
    @Override
    public final int hashCode() {
        // the like and dislike drawable ids are fixed
        return ((this.description.hashCode() * 31 + 2131231163) * 31 + 2131231103) * 31 + this.colorResId.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Value(description=");
        builder.append(this.description);
        builder.append(", likeResId=2131231163, dislikeResId=2131231103, colorResId=");
        builder.append(this.colorResId);
        builder.append(')');
        return builder.toString();
    }
}
