/*
 * Immutable pair of the document date and document number entered on the third step. Both must be
 * non-null, and equality, hashing and the text form use only these two strings.
 */
package form;

import kotlin.jvm.internal.Intrinsics;

public final class RealEstateStep3Input {
    public final String date;
    public final String number;

    public RealEstateStep3Input(String date, String number) {
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(number, "number");
        this.date = date;
        this.number = number;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof RealEstateStep3Input)) {
                return false;
            }
            RealEstateStep3Input realEstateStep3Input = (RealEstateStep3Input) other;
            if (!Intrinsics.areEqual(this.date, realEstateStep3Input.date) || !Intrinsics.areEqual(this.number, realEstateStep3Input.number)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // Example: date "a" (hash 97) and number "b" (hash 98) give 97 * 31 + 98 = 3105.
        return this.number.hashCode() + (this.date.hashCode() * 31);
    }

    public String toString() {
        return "Input(date=" + this.date + ", number=" + this.number + ')';
    }
}
