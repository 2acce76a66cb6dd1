/*
 * Carries an insurance entry's two numeric ids and three strings as a value object that Android
 * can pass through a Parcel. The constructor rejects a null title, payAmount or text, so equals,
 * hashCode and toString use those fields without null checks. Equality covers all five fields.
 * writeToParcel writes the two longs before the three strings, and whatever reads the Parcel back
 * must follow that order.
 */
package app.payment.form;

import android.os.Parcel;
import android.os.Parcelable;

import common.Strings;
import util.ViewInflater;
import kotlin.jvm.internal.Intrinsics;
import payment.PaymentParcelCreator;

public final class FormInsurance implements Parcelable {
    public static final Parcelable.Creator<FormInsurance> CREATOR = new PaymentParcelCreator(6);
    public final long id;
    public final long orgId;
    public final String payAmount;
    public final String text;
    public final String title;

    /**
     * The arguments come in the order id, title, payAmount, text, orgId. This differs from both
     * the field order and the Parcel order, so callers must match arguments by position.
     */
    public FormInsurance(long id, String title, String payAmount, String text, long orgId) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(payAmount, "payAmount");
        Intrinsics.checkNotNullParameter(text, "text");
        this.id = id;
        this.orgId = orgId;
        this.title = title;
        this.payAmount = payAmount;
        this.text = text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FormInsurance)) {
            return false;
        }
        FormInsurance formInsurance = (FormInsurance) obj;
        return this.id == formInsurance.id && this.orgId == formInsurance.orgId && Intrinsics.areEqual(this.title, formInsurance.title) && Intrinsics.areEqual(this.payAmount, formInsurance.payAmount) && Intrinsics.areEqual(this.text, formInsurance.text);
    }

    @Override
    public int hashCode() {
        long id = this.id;
        long orgId = this.orgId;
        // Each long is folded to an int by XOR-ing its high half into its low half, so id 1L<<32
        // folds to 1. With id 1 and orgId 2, the seed handed to Strings.hash with title is
        // (1*31+2)*31 = 1023.
        return this.text.hashCode() + Strings.hash(Strings.hash(((((int) ((id >>> 32) ^ id)) * 31) + ((int) ((orgId >>> 32) ^ orgId))) * 31, 31, this.title), 31, this.payAmount);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("FormInsurance(id=");
        sb.append(this.id);
        sb.append(", orgId=");
        sb.append(this.orgId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", payAmount=");
        sb.append(this.payAmount);
        sb.append(", text=");
        return ViewInflater.appendEnd(sb, this.text, ')');
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeLong(this.id);
        parcel.writeLong(this.orgId);
        parcel.writeString(this.title);
        parcel.writeString(this.payAmount);
        parcel.writeString(this.text);
    }
}
