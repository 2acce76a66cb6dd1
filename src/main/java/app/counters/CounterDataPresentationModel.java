/*
 * Holds the display data for one counter: its type and serial, three int values (nameByType,
 * colorByType, imageByType), its list of history rows, a replaced flag and an optional starting
 * month. All eight fields are final and take part in equals, hashCode and toString, so two models
 * built from equal inputs compare equal.
 */
package app.counters;

import common.Strings;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class CounterDataPresentationModel {
    public final int colorByType;
    public final ArrayList<CounterHistoryPresentationModel> counterHistories;
    public final String counterSerial;
    public final String counterType;
    public final int imageByType;
    public final boolean isReplaced;
    public final int nameByType;
    public final Integer startValueMonth;

    /**
     * Only counterType and counterSerial are checked here and throw at once on null;
     * counterHistories must also be non-null, because equals and hashCode call methods on it,
     * while startValueMonth may be null.
     */
    public CounterDataPresentationModel(String counterType, int nameByType, String counterSerial, int colorByType, int imageByType, ArrayList counterHistories, boolean isReplaced, Integer startValueMonth) {
        Intrinsics.checkNotNullParameter(counterType, "counterType");
        Intrinsics.checkNotNullParameter(counterSerial, "counterSerial");
        this.counterType = counterType;
        this.nameByType = nameByType;
        this.counterSerial = counterSerial;
        this.colorByType = colorByType;
        this.imageByType = imageByType;
        this.counterHistories = counterHistories;
        this.isReplaced = isReplaced;
        this.startValueMonth = startValueMonth;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CounterDataPresentationModel) {
                CounterDataPresentationModel counterDataPresentationModel = (CounterDataPresentationModel) obj;
                // Fields are compared in constructor order and the chain stops at the first
                // mismatch; strings and startValueMonth go through Intrinsics.areEqual, which
                // treats two nulls as equal, and the history lists compare element by element
                // through CounterHistoryPresentationModel.equals.
                if (Intrinsics.areEqual(this.counterType, counterDataPresentationModel.counterType) && this.nameByType == counterDataPresentationModel.nameByType && Intrinsics.areEqual(this.counterSerial, counterDataPresentationModel.counterSerial) && this.colorByType == counterDataPresentationModel.colorByType && this.imageByType == counterDataPresentationModel.imageByType && this.counterHistories.equals(counterDataPresentationModel.counterHistories) && this.isReplaced == counterDataPresentationModel.isReplaced && Intrinsics.areEqual(this.startValueMonth, counterDataPresentationModel.startValueMonth)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.counterHistories.hashCode();
        // The boolean enters the hash as 1 or 0.
        int replaced = this.isReplaced ? 1 : 0;
        int hashCode2 = ((hashCode + ((Strings.combineHash(((this.counterType.hashCode() * 31) + this.nameByType) * 31, 31, this.counterSerial) + this.colorByType) * 31 + this.imageByType) * 31) * 31 + replaced) * 31;
        Integer startValueMonth = this.startValueMonth;
        // A null startValueMonth adds 0, so null and a month of 0 give the same final hash while
        // still differing under equals.
        return hashCode2 + (startValueMonth == null ? 0 : startValueMonth.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CounterDataPresentationModel(counterType=");
        sb.append(this.counterType);
        sb.append(", nameByType=");
        sb.append(this.nameByType);
        sb.append(", counterSerial=");
        sb.append(this.counterSerial);
        sb.append(", colorByType=");
        sb.append(this.colorByType);
        sb.append(", imageByType=");
        sb.append(this.imageByType);
        sb.append(", counterHistories=");
        sb.append(this.counterHistories);
        sb.append(", isReplaced=");
        sb.append(this.isReplaced);
        sb.append(", startValueMonth=");
        sb.append(this.startValueMonth);
        sb.append(')');
        return sb.toString();
    }
}
