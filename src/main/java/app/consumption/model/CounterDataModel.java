/*
 * Immutable record for one counter's chart entry: its type and serial, three integers chosen by
 * type, month labels, bar chart data, a group size, two flags and an optional start month. equals
 * compares all eleven fields. hashCode folds the same eleven fields in declaration order with
 * multiplier 31, passing the serial and month steps through the Strings helpers. The string form
 * lists every field.
 */
package app.consumption.model;

import com.github.mikephil.charting.data.BarData;

import common.Strings;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CounterDataModel {

    public final String counterType;
    public final int nameByType;
    public final String counterSerial;
    public final int colorByType;
    public final int imageByType;
    public final List<String> months;
    public final BarData barData;
    public final int sizeGroup;
    public final boolean isNegativeValue;
    public final boolean isReplaced;
    /**
     * Only nullable field; when absent it adds 0 to the hash and compares equal only to another
     * null.
     */
    public final Integer startValueMonth;

    /**
     * Only counterType and counterSerial are null-checked here. The other references are stored as
     * given, and hashCode dereferences barData.
     */
    public CounterDataModel(String counterType, int nameByType, String counterSerial, int colorByType, int imageByType, List months, BarData barData, int sizeGroup, boolean isNegativeValue, boolean isReplaced, Integer startValueMonth) {
        Intrinsics.checkNotNullParameter(counterType, "counterType");
        Intrinsics.checkNotNullParameter(counterSerial, "counterSerial");
        this.nameByType = nameByType;
        this.colorByType = colorByType;
        this.imageByType = imageByType;
        this.isNegativeValue = isNegativeValue;
        this.isReplaced = isReplaced;
        this.startValueMonth = startValueMonth;
        this.counterType = counterType;
        this.counterSerial = counterSerial;
        this.months = months;
        this.barData = barData;
        this.sizeGroup = sizeGroup;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CounterDataModel)) {
            return false;
        }
        CounterDataModel counterDataModel = (CounterDataModel) obj;
        return Intrinsics.areEqual(this.counterType, counterDataModel.counterType) && this.nameByType == counterDataModel.nameByType && Intrinsics.areEqual(this.counterSerial, counterDataModel.counterSerial) && this.colorByType == counterDataModel.colorByType && this.imageByType == counterDataModel.imageByType && Intrinsics.areEqual(this.months, counterDataModel.months) && Intrinsics.areEqual(this.barData, counterDataModel.barData) && this.sizeGroup == counterDataModel.sizeGroup && this.isNegativeValue == counterDataModel.isNegativeValue && this.isReplaced == counterDataModel.isReplaced && Intrinsics.areEqual(this.startValueMonth, counterDataModel.startValueMonth);
    }

    public final int hashCode() {
        // Folds counterType, nameByType, counterSerial, colorByType and imageByType in that order.
        // The serial's contribution comes from Strings.combineStringHash, given the running value
        // and the multiplier 31.
        int result = ((Strings.combineStringHash((this.counterType.hashCode() * 31 + this.nameByType) * 31, 31, this.counterSerial) + this.colorByType) * 31 + this.imageByType) * 31;
        // The months list is folded into the running value by Strings.combineListHash with the
        // same multiplier.
        int withMonths = Strings.combineListHash(this.months, result, 31);
        int withBars = (((this.barData.hashCode() + withMonths) * 31) + this.sizeGroup) * 31;
        // Each boolean adds 1 or 0 before the next multiply. For example, with isNegativeValue
        // true and a running value of 10, this step gives (10 + 1) * 31 = 341.
        int withNegative = (withBars + (this.isNegativeValue ? 1 : 0)) * 31;
        int withReplaced = (withNegative + (this.isReplaced ? 1 : 0)) * 31;
        Integer startValue = this.startValueMonth;
        // A null start month adds 0; otherwise the Integer's own hash, which is its int value.
        return withReplaced + (startValue == null ? 0 : startValue.hashCode());
    }

    public final String toString() {
        return "CounterDataPresentationModel(counterType=" + this.counterType + ", nameByType=" + this.nameByType
                + ", counterSerial=" + this.counterSerial + ", colorByType=" + this.colorByType + ", imageByType="
                + this.imageByType + ", months=" + this.months + ", barData=" + this.barData + ", sizeGroup="
                + this.sizeGroup + ", isNegativeValue=" + this.isNegativeValue + ", isReplaced=" + this.isReplaced
                + ", startValueMonth=" + this.startValueMonth + ")";
    }
}
