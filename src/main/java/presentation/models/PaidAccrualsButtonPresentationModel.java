/*
 * Holds the data behind a paid-accruals button: a title, an id, a number, a double sum and an
 * accruals status. equals and hashCode use all five fields, and toString prints them in
 * declaration order.
 */
package presentation.models;

import kotlin.jvm.internal.Intrinsics;

public final class PaidAccrualsButtonPresentationModel {
    public final long id;
    public final long number;
    public final AccrualsStatusPresentationModel status;
    public final double sum;
    public final String title;

    /**
     * Arguments come in the order title, id, number, sum, status. Only title is checked. hashCode
     * calls status.hashCode() directly, so status needs a value there, while equals accepts a null
     * status through Intrinsics.areEqual.
     */
    public PaidAccrualsButtonPresentationModel(String str, long j, long j2, double d, AccrualsStatusPresentationModel accrualsStatusPresentationModel) {
        Intrinsics.checkNotNullParameter(str, "title");
        this.title = str;
        this.id = j;
        this.number = j2;
        this.sum = d;
        this.status = accrualsStatusPresentationModel;
    }

    public final int hashCode() {
        int iHashCode = this.title.hashCode() * 31;
        long j = this.id;
        // Each long is folded to 32 bits before the multiply by 31, so ids that differ only in the
        // high 32 bits still change the hash.
        int i = (iHashCode + ((int) (j ^ (j >>> 32)))) * 31;
        long j2 = this.number;
        int i2 = (i + ((int) (j2 ^ (j2 >>> 32)))) * 31;
        // The sum is hashed through its raw bit pattern, as Double.hashCode does. This agrees with
        // Double.compare in equals: 0.0 and -0.0 are unequal and hash apart, and NaN equals NaN
        // and hashes the same.
        long jDoubleToLongBits = Double.doubleToLongBits(this.sum);
        return this.status.hashCode() + ((i2 + ((int) (jDoubleToLongBits ^ (jDoubleToLongBits >>> 32)))) * 31);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaidAccrualsButtonPresentationModel)) {
            return false;
        }
        PaidAccrualsButtonPresentationModel paidAccrualsButtonPresentationModel = (PaidAccrualsButtonPresentationModel) obj;
        if (!Intrinsics.areEqual(this.title, paidAccrualsButtonPresentationModel.title)) {
            return false;
        }
        if (this.id != paidAccrualsButtonPresentationModel.id) {
            return false;
        }
        if (this.number != paidAccrualsButtonPresentationModel.number) {
            return false;
        }
        // Double.compare is used instead of == so that NaN sums compare equal, which keeps equals
        // reflexive.
        if (Double.compare(this.sum, paidAccrualsButtonPresentationModel.sum) != 0) {
            return false;
        }
        return Intrinsics.areEqual(this.status, paidAccrualsButtonPresentationModel.status);
    }

    public final String toString() {
        double d = this.sum;
        StringBuilder sb = new StringBuilder("PaidAccrualsButtonPresentationModel(title=");
        sb.append(this.title);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", number=");
        sb.append(this.number);
        sb.append(", sum=");
        sb.append(d);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(")");
        return sb.toString();
    }
}
