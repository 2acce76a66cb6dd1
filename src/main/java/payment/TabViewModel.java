/*
 * A Parcelable tab with a key, title, integer sort value and an attached PaymentMessageViewModel;
 * all fields except the int must be non-null. writeToParcel writes key, title and sort, then lets
 * the message append its own three strings. PaymentParcelCreator kind 1 reads the same sequence
 * and rebuilds the message through PaymentMessageViewModel.CREATOR.
 */
package payment;

import android.os.Parcel;
import android.os.Parcelable;

import common.Strings;

import kotlin.jvm.internal.Intrinsics;

public final class TabViewModel implements Parcelable {
    /**
     * Kind 1 selects the TabViewModel branch of the shared creator.
     */
    public static final Parcelable.Creator<TabViewModel> CREATOR = new PaymentParcelCreator(1);
    public final PaymentMessageViewModel message;
    public final String key;
    public final int sort;
    public final String title;

    public TabViewModel(String key, String title, int sort, PaymentMessageViewModel message) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        this.key = key;
        this.title = title;
        this.sort = sort;
        this.message = message;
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
        if (!(obj instanceof TabViewModel)) {
            return false;
        }
        TabViewModel other = (TabViewModel) obj;
        if (!Intrinsics.areEqual(key, other.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, other.title)) {
            return false;
        }
        if (sort != other.sort) {
            return false;
        }
        // Message comparison delegates to PaymentMessageViewModel.equals, so two tabs holding
        // distinct but equal messages are equal.
        if (!Intrinsics.areEqual(message, other.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return message.hashCode()
            + ((Strings.combineHash(key.hashCode() * 31, 31, title) + sort) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TabViewModel(key=").append(key).append(", title=");
        sb.append(title).append(", sort=").append(sort).append(", message=").append(message);

        return sb.append(')').toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(key);
        parcel.writeString(title);
        parcel.writeInt(sort);
        // The message is written inline with no presence flag, so the reader always expects its
        // three strings right after sort. The constructor rejects a null message, so this call
        // always has a message to write.
        message.writeToParcel(parcel, i);
    }
}
