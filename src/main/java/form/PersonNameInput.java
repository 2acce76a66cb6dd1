/*
 * Mutable holder for a first, second and last name that callers fill one field at a time. equals
 * and hashCode use the current values, so the hash changes whenever a field is assigned. An
 * instance must not be edited while it is a key in a hashed collection.
 */
package form;

import util.ViewInflater;

import common.Strings;

import kotlin.jvm.internal.Intrinsics;

public final class PersonNameInput {
    /**
     * The fields start as null and are written directly, with no validation.
     */
    public String firstName;
    public String secondName;
    public String lastName;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PersonNameInput)) {
            return false;
        }
        PersonNameInput other = (PersonNameInput) o;
        // Nulls compare equal to nulls, so two fresh instances are equal.
        return Intrinsics.areEqual(this.firstName, other.firstName) && Intrinsics.areEqual(this.secondName, other.secondName) && Intrinsics.areEqual(this.lastName, other.lastName);
    }

    @Override
    public final int hashCode() {
        // Unset (null) names hash as zero, so hashing works while fields are still being filled,
        // matching equals, which also accepts nulls.
        return java.util.Objects.hashCode(this.lastName) + Strings.combineHash(java.util.Objects.hashCode(this.firstName) * 31, 31, this.secondName == null ? "" : this.secondName);
    }

    @Override
    public final String toString() {
        return ViewInflater.appendText(new StringBuilder("Input(first=").append(this.firstName).append(", second=").append(this.secondName).append(", last="), this.lastName, ')');
    }
}
