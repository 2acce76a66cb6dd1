/*
 * Groups a screen's meters with its messages, a request-data string and the appeal data. Equality
 * and hashing are built from those four parts. Comparison delegates to each part's own equals and
 * hashCode, including MeterItemPresentationModel's and AppealDataPresentationModel's. Two screens
 * are therefore equal only when every meter, message and appeal field matches in the same order.
 */
package presentation.model;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import common.Strings;

public final class MetersPresentationModel {
    public final AppealDataPresentationModel appealsData;
    /**
     * The constructor accepts a raw ArrayList, so the element type is not checked when it is
     * stored here.
     */
    public final ArrayList<MeterItemPresentationModel> meters;
    public final List messages;
    public final String requestData;

    public MetersPresentationModel(List messages, ArrayList meters, String requestData,
                                   AppealDataPresentationModel appealsData) {
        // Only requestData is null-checked. messages, meters and appealsData are dereferenced by
        // equals and hashCode, so they must be non-null too.
        Intrinsics.checkNotNullParameter(requestData, "requestData");
        this.messages = messages;
        this.meters = meters;
        this.requestData = requestData;
        this.appealsData = appealsData;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MetersPresentationModel)) return false;
        MetersPresentationModel other1 = (MetersPresentationModel) other;
        // List equality is order-sensitive, so the same meters in another order make two models
        // unequal.
        if (this.messages.equals(other1.messages)
                && this.meters.equals(other1.meters)
                && Intrinsics.areEqual(this.requestData, other1.requestData)
                && this.appealsData.equals(other1.appealsData)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        int i = this.messages.hashCode() * 31;
        // messages' hash times 31 plus meters' hash is multiplied by 31 again, then folded with
        // requestData. appealsData is added last, matching the comparison order in equals.
        int a1 = Strings.combineHash((this.meters.hashCode() + i) * 31, 31, this.requestData);
        return this.appealsData.hashCode() + a1;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("MetersPresentationModel(messages=");
        sb.append(this.messages);
        sb.append(", meters=");
        sb.append(this.meters);
        sb.append(", requestData=");
        sb.append(this.requestData);
        sb.append(", appealsData=");
        sb.append(this.appealsData);
        sb.append(")");
        return sb.toString();
    }
}
