/*
 * Holds a message's title, text and type as a Parcelable value, with all three strings required.
 * Because the constructor rejects nulls, hashCode calls the strings directly. writeToParcel writes
 * them in constructor order, so the reading side must take them back in that sequence.
 */
package app.payment.form;

import android.os.Parcel;
import android.os.Parcelable;

import common.Strings;
import util.ViewInflater;
import kotlin.jvm.internal.Intrinsics;
import payment.PaymentParcelCreator;

public final class MessageViewModel implements Parcelable {
    public static final Parcelable.Creator<MessageViewModel> CREATOR = new PaymentParcelCreator(9);
    public final String text;
    public final String title;
    public final String type;

    /**
     * The argument order title, text, type matches both the field chain in hashCode and the Parcel
     * layout.
     */
    public MessageViewModel(String title, String text, String type) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(type, "type");
        this.title = title;
        this.text = text;
        this.type = type;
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
        if (!(obj instanceof MessageViewModel)) {
            return false;
        }
        MessageViewModel messageViewModel = (MessageViewModel) obj;
        return Intrinsics.areEqual(this.title, messageViewModel.title) && Intrinsics.areEqual(this.text, messageViewModel.text) && Intrinsics.areEqual(this.type, messageViewModel.type);
    }

    @Override
    public int hashCode() {
        // title's hash is multiplied by 31 and passed with text to Strings.hash. type's hash is
        // then added, unmultiplied, as the last link of the chain.
        return this.type.hashCode() + Strings.hash(this.title.hashCode() * 31, 31, this.text);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("MessageViewModel(title=");
        sb.append(this.title);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", type=");
        return ViewInflater.appendEnd(sb, this.type, ')');
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.title);
        parcel.writeString(this.text);
        parcel.writeString(this.type);
    }
}
