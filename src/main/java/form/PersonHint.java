/*
 * Immutable set of three non-null hint strings for the first, second and last name, with value
 * equality and a hash built from all three. toString passes the last field and the closing
 * parenthesis to ViewInflater.appendText.
 */
package form;

import util.ViewInflater;

import common.Strings;

import kotlin.jvm.internal.Intrinsics;

public final class PersonHint {
    public final String firstName;
    public final String secondName;
    public final String lastName;

    public PersonHint(String firstName, String secondName, String lastName) {
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(secondName, "secondName");
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        this.firstName = firstName;
        this.secondName = secondName;
        this.lastName = lastName;
    }

    @Override
    public final boolean equals(Object any) {
        if (this == any) {
            return true;
        }
        if (!(any instanceof PersonHint)) {
            return false;
        }
        PersonHint other = (PersonHint) any;
        // All three fields must match; they are compared in the order first, second, last.
        return Intrinsics.areEqual(this.firstName, other.firstName) && Intrinsics.areEqual(this.secondName, other.secondName) && Intrinsics.areEqual(this.lastName, other.lastName);
    }

    @Override
    public final int hashCode() {
        // The constructor rejects nulls, so every field is dereferenced here without a check, and
        // the last-name hash is added without a further factor of 31.
        return this.lastName.hashCode() + Strings.combineHash(this.firstName.hashCode() * 31, 31, this.secondName);
    }

    @Override
    public final String toString() {
        return ViewInflater.appendText(new StringBuilder("Hint(firstName=").append(this.firstName).append(", secondName=").append(this.secondName).append(", lastName="), this.lastName, ')');
    }
}
