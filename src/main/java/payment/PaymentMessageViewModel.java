/*
 * An immutable message with a title, text and type that can travel in a Parcel and show as a list
 * item. writeToParcel writes the three strings in the order title, text, type.
 * PaymentParcelCreator kind 0 reads them back in that same order to rebuild the message.
 * TabViewModel embeds one by writing it inline after its own fields.
 */
package payment;

import android.os.Parcel;
import android.os.Parcelable;

import common.Strings;

import kotlin.jvm.internal.Intrinsics;

import util.ViewInflater;
import delegate.DelegateItem;

public final class PaymentMessageViewModel implements Parcelable, DelegateItem {
    /**
     * Kind 0 makes the shared creator build this class, and its newArray returns
     * PaymentMessageViewModel arrays.
     */
    public static final Parcelable.Creator<PaymentMessageViewModel> CREATOR = new PaymentParcelCreator(0);
    public final String text;
    public final String title;
    public final String type;


    public PaymentMessageViewModel(String title, String text, String type) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(type, "type");
        this.title = title;
        this.text = text;
        this.type = type;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentMessageViewModel)) {
            return false;
        }
        PaymentMessageViewModel other = (PaymentMessageViewModel) obj;
        if (!Intrinsics.areEqual(title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(text, other.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(type, other.type)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return type.hashCode()
            + Strings.combineHash(title.hashCode() * 31, 31, text);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PaymentMessageViewModel(title=").append(title).append(", text=").append(text).append(", type=");
        return ViewInflater.appendTail(sb, type, ')');
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Changing the order or count of these writes also means changing the kind 0 branch of
        // PaymentParcelCreator and any TabViewModel parcel, because both read positionally.
        parcel.writeString(title);
        parcel.writeString(text);
        parcel.writeString(type);
    }
}
