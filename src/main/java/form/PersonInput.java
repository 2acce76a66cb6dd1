/*
 * Mutable holder of a person's names, birthday and registration address, all nullable, with
 * equality, hashing and string form over those five fields. It is created empty and filled field
 * by field.
 */
package form;

import kotlin.jvm.internal.Intrinsics;
import util.ViewInflater;

public final class PersonInput {
    /**
     * Public and mutable while equals and hashCode depend on every field, so an instance should
     * not change while it is a key in a hashed collection.
     */
    public String addressRegistration;
    public String birthday;
    public String firstname;
    public String lastname;
    public String secondname;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PersonInput)) {
            return false;
        }
        PersonInput personInput = (PersonInput) obj;

        // areEqual treats two nulls as equal, so two freshly created instances are equal.
        if (!Intrinsics.areEqual(this.firstname, personInput.firstname)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.secondname, personInput.secondname)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastname, personInput.lastname)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.birthday, personInput.birthday)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.addressRegistration, personInput.addressRegistration)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // A null field contributes zero, consistent with equals, which handles
        // null.
        return (this.addressRegistration == null ? 0 : this.addressRegistration.hashCode()) + (((this.birthday == null ? 0 : this.birthday.hashCode()) + (((this.lastname == null ? 0 : this.lastname.hashCode()) + (((this.secondname == null ? 0 : this.secondname.hashCode()) + ((this.firstname == null ? 0 : this.firstname.hashCode()) * 31)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        // The text starts with the label Input, not the class name.
        StringBuilder sb = new StringBuilder("Input(firstname=");
        sb.append(this.firstname);
        sb.append(", secondname=");
        sb.append(this.secondname);
        sb.append(", lastname=");
        sb.append(this.lastname);
        sb.append(", birthday=");
        sb.append(this.birthday);
        sb.append(", addressRegistration=");
        return ViewInflater.appendClose(sb, this.addressRegistration, ')');
    }
}
