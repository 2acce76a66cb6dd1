/*
 * Immutable key and description pair with value equality. Its toString always reports value=false,
 * which no field stores.
 */
package form;

import common.Strings;

public final class FieldSetting {
    public final String key;
    public final String description;

    public FieldSetting(String key, String description) {
        this.key = key;
        this.description = description;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FieldSetting)) {
            return false;
        }
        FieldSetting other = (FieldSetting) o;
        // The constructor does not null-check either field, but equals calls methods on both, so
        // both must be non-null.
        return this.key.equals(other.key) && this.description.equals(other.description);
    }

    @Override
    public final int hashCode() {
        // combineHash receives the key hash times 31, the factor 31 and the description, and its
        // result is the whole hash.
        return Strings.combineHash(this.key.hashCode() * 31, 31, this.description);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("FieldSetting(key=");
        builder.append(this.key);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(", value=");
        builder.append(false);
        builder.append(')');
        return builder.toString();
    }
}
