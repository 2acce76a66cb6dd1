/*
 * Immutable snapshot of a person form: a required date, three optional name parts and a saving
 * flag. equals compares all five fields null-safely, and hashCode uses the same fields so that
 * equal objects hash alike. toString also prints a personId, which is always null.
 */
package form;

import common.Strings;

import kotlin.jvm.internal.Intrinsics;

public final class PersonInput2 {
    public final String date;
    public final String firstName;
    public final String secondName;
    public final String lastName;
    /**
     * Taken first in the constructor but stored last, and treated as the final field in equals and
     * hashCode.
     */
    public final boolean saving;

    public PersonInput2(boolean saving, String date, String firstName, String secondName, String lastName) {
        // Only date is null-checked; the name parts may be null and are compared with
        // Intrinsics.areEqual.
        Intrinsics.checkNotNullParameter(date, "date");
        this.date = date;
        this.firstName = firstName;
        this.secondName = secondName;
        this.lastName = lastName;
        this.saving = saving;
    }

    @Override
    public final boolean equals(Object that) {
        if (this != that) {
            return that instanceof PersonInput2 && Intrinsics.areEqual(date, ((PersonInput2) that).date) && Intrinsics.areEqual(firstName, ((PersonInput2) that).firstName) && Intrinsics.areEqual(secondName, ((PersonInput2) that).secondName) && Intrinsics.areEqual(lastName, ((PersonInput2) that).lastName) && saving == ((PersonInput2) that).saving;
        } else {
            return true;
        }
    }

    /**
     * Null name parts contribute 0, and saving adds 1 or 0 after the final multiplication by 31.
     */
    @Override
    public final int hashCode() {
        // the always-null personId adds an extra factor of 31 after the date
        return (saving ? 1 : 0) + (((date.hashCode() * 961 + (firstName == null
                ? 0
                : firstName.hashCode())) * 31 + (secondName == null
                ? 0
                : secondName.hashCode())) * 31 + (lastName == null
                ? 0
                : lastName.hashCode())
        ) * 31;
    }

    @Override
    public final String toString() {
        return Strings.appendBoolean(new StringBuilder("PersonInput(date=").append(date).append(", personId=null, first=").append(firstName).append(", second=").append(secondName).append(", last=").append(lastName).append(", saving="), saving, ')');
    }
}
