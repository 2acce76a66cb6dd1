/*
 * Immutable pair of a text and an action, Parcelable through ParcelCreator(11). equals and
 * hashCode cover both fields, null values included.
 */
package appeals;

import android.os.Parcel;
import android.os.Parcelable;

import app.args.ParcelCreator;

import java.util.Objects;

/**
 * The list's add button: its text and the form action it opens.
 */
public final class ItemPair implements Parcelable {
    public static final Parcelable.Creator<ItemPair> CREATOR = new ParcelCreator(11);
    public final String text;
    public final String action;

    public ItemPair(String text, String action) {
        this.text = text;
        this.action = action;
    }

    public final boolean equals(Object obj) {
        return this == obj || obj instanceof ItemPair && Objects.equals(text, ((ItemPair) obj).text) && Objects.equals(action, ((ItemPair) obj).action);
    }

    public final int hashCode() {
        return Objects.hash(text, action);
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        // Text then action, with no marker of its own; ItemList writes a 1 before these values,
        // and a 0 when there is no pair.
        parcel.writeString(text);
        parcel.writeString(action);
    }
}
