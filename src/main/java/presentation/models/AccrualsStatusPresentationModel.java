/*
 * Value holder pairing a status text with an int color; equals, hashCode and toString all use both
 * fields.
 */
package presentation.models;

import kotlin.jvm.internal.Intrinsics;

public final class AccrualsStatusPresentationModel {
    public final String status;
    public final int color;

    public AccrualsStatusPresentationModel(String status, int color) {
        // A null status throws here, so hashCode and toString can use it later without checks.
        Intrinsics.checkNotNullParameter(status, "status");
        this.status = status;
        this.color = color;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier scheme: status "A" (hash 65) with color 2 gives 65*31+2 =
        // 2017. Because equals compares the same two fields, equal objects get equal hashes.
        int iHashCode = this.status.hashCode() * 31;
        int i = this.color;
        return iHashCode + i;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccrualsStatusPresentationModel)) {
            return false;
        }
        AccrualsStatusPresentationModel accrualsStatusPresentationModel = (AccrualsStatusPresentationModel) other;
        if (!Intrinsics.areEqual(this.status, accrualsStatusPresentationModel.status)) {
            return false;
        }
        int i = accrualsStatusPresentationModel.color;
        return this.color == i;
    }

    @Override
    public final String toString() {
        return "AccrualsStatusPresentationModel(status=" + this.status + ", color=" + this.color + ")";
    }
}
