/*
 * Value holder for an executed text, an int rating and an optional comment, compared, hashed and
 * printed on all three fields.
 */
package presentation.models;

import kotlin.jvm.internal.Intrinsics;

public final class ControlPresentationModel {
    public final String comment;
    public final String executed;
    public final int rating;

    /**
     * No argument is checked here; executed must be non-null because hashCode calls it directly,
     * while comment may be null.
     */
    public ControlPresentationModel(String executed, int i, String str) {
        this.executed = executed;
        this.rating = i;
        this.comment = str;
    }

    @Override
    public final int hashCode() {
        int iHashCode = ((this.executed.hashCode() * 31) + this.rating) * 31;
        String str = this.comment;
        // A null comment adds 0. For example, executed "A" (65), rating 4 and a null comment give
        // (65*31+4)*31 = 62589.
        return iHashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ControlPresentationModel)) {
            return false;
        }
        ControlPresentationModel controlPresentationModel = (ControlPresentationModel) other;
        if (!Intrinsics.areEqual(this.executed, controlPresentationModel.executed)) {
            return false;
        }
        int i = this.rating;
        int i2 = controlPresentationModel.rating;
        if (i != i2) {
            return false;
        }
        return Intrinsics.areEqual(this.comment, controlPresentationModel.comment);
    }

    @Override
    public final String toString() {
        return "ControlPresentationModel(executed=" + this.executed + ", rating=" + this.rating + ", comment=" + this.comment + ")";
    }
}
