/*
 * An immutable row model for one meter. It holds its identifying strings, three int values chosen
 * per type, a lock flag with its type and messages, two button strings and a list of values.
 * equals compares all thirteen fields, and hashCode folds the same fields in the same declaration
 * order, so the two stay consistent. toString prints the fields in that order too, labelling
 * itemId as id.
 */
package presentation.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import common.Strings;

public final class MeterItemPresentationModel {
    /**
     * Filled from the constructor's id parameter and printed as id= in toString.
     */
    public final String itemId;
    public final String appealsButton;
    public final int colorByType;
    public final int imageByType;
    public final String number;
    public final String unit;
    public final boolean lock;
    /**
     * May be null: the constructor does not check it.
     */
    public final String lockMessages;
    public final String lockType;
    public final String requestButton;
    public final int nameByType;
    /**
     * Must be non-null for equals and hashCode to work, since both call methods on it directly
     * although the constructor never checks it.
     */
    public final List values;
    public final String type;

    public MeterItemPresentationModel(
            String id, String type, int nameByType, int colorByType, int imageByType,
            String number, String unit, boolean lock,
            String lockType, String lockMessages, String requestButton,
            String appealsButton, List values) {

        // Seven strings are checked. lockMessages, values and the primitive fields are not.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(number, "number");
        Intrinsics.checkNotNullParameter(unit, "unit");
        Intrinsics.checkNotNullParameter(lockType, "lockType");
        Intrinsics.checkNotNullParameter(requestButton, "requestButton");
        Intrinsics.checkNotNullParameter(appealsButton, "appealsButton");
        this.itemId = id;
        this.type = type;
        this.nameByType = nameByType;
        this.colorByType = colorByType;
        this.imageByType = imageByType;
        this.number = number;
        this.unit = unit;
        this.lock = lock;
        this.lockType = lockType;
        this.lockMessages = lockMessages;
        this.requestButton = requestButton;
        this.appealsButton = appealsButton;
        this.values = values;
    }

    public final boolean equals(Object other) {
        MeterItemPresentationModel other1;
        if (this == other) return true;
        if (other instanceof MeterItemPresentationModel) {
            other1 = (MeterItemPresentationModel) other;
            // The comparison stops at the first field that differs. values uses List.equals, so
            // the same elements in a different order count as unequal.
            if (Intrinsics.areEqual(this.itemId, other1.itemId)
                    && Intrinsics.areEqual(this.type, other1.type)
                    && this.nameByType == other1.nameByType
                    && this.colorByType == other1.colorByType
                    && this.imageByType == other1.imageByType
                    && Intrinsics.areEqual(this.number, other1.number)
                    && Intrinsics.areEqual(this.unit, other1.unit)
                    && this.lock == other1.lock
                    && Intrinsics.areEqual(this.lockType, other1.lockType)
                    && Intrinsics.areEqual(this.lockMessages, other1.lockMessages)
                    && Intrinsics.areEqual(this.requestButton, other1.requestButton)
                    && Intrinsics.areEqual(this.appealsButton, other1.appealsButton)
                    && this.values.equals(other1.values)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // The running hash is multiplied by 31 before each field joins it. The three ints are
        // simply added at their turn, so for example nameByType 2 adds 2 before the next multiply
        // by 31.
        int a = Strings.combineHash(Strings.combineHash((((Strings.combineHash(this.itemId.hashCode() * 31, 31, this.type)
                + this.nameByType) * 31
                + this.colorByType) * 31
                + this.imageByType) * 31, 31, this.number), 31, this.unit);
        int i = this.lock ? 1 : 0;
        // The ternary yields i unchanged, so lock adds 1 when true and 0 when false before the
        // next multiply.
        int a1 = Strings.combineHash(Strings.combineHash(Strings.combineHash(Strings.combineHash(
                (a + (i != 0 ? 1 : i)) * 31, 31, this.lockType), 31, this.lockMessages), 31, this.requestButton),
                31, this.appealsButton);
        // values is added last without multiplying, mirroring its last place in equals.
        return this.values.hashCode() + a1;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("MeterItemPresentationModel(id=");
        sb.append(this.itemId);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", nameByType=");
        sb.append(this.nameByType);
        sb.append(", colorByType=");
        sb.append(this.colorByType);
        sb.append(", imageByType=");
        sb.append(this.imageByType);
        sb.append(", number=");
        sb.append(this.number);
        sb.append(", unit=");
        sb.append(this.unit);
        sb.append(", lock=");
        sb.append(this.lock);
        sb.append(", lockType=");
        sb.append(this.lockType);
        sb.append(", lockMessages=");
        sb.append(this.lockMessages);
        sb.append(", requestButton=");
        sb.append(this.requestButton);
        sb.append(", appealsButton=");
        sb.append(this.appealsButton);
        sb.append(", values=");
        sb.append(this.values);
        sb.append(")");
        return sb.toString();
    }
}
