/*
 * A parcelable pair of strings that compares by value. equals and hashCode both use key and value,
 * so equal pairs hash alike in sets and maps.
 */
package models;

import android.os.Parcel;
import android.os.Parcelable;

import app.selratra.state.MultiParcelCreator;

import java.util.Objects;

/**
 * The request list's add button: its text (key) and the form action it opens (value).
 */
public final class KeyValue implements Parcelable {
    public static final Parcelable.Creator<KeyValue> CREATOR = new MultiParcelCreator(13);
    public final String key;
    public final String value;

    public KeyValue(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public final boolean equals(Object obj) {
        // Objects.equals treats two nulls as equal, so pairs with nulls in the same places are
        // equal.
        return this == obj || obj instanceof KeyValue && Objects.equals(key, ((KeyValue) obj).key) && Objects.equals(value, ((KeyValue) obj).value);
    }

    public final int hashCode() {
        return Objects.hash(key, value);
    }

    public final int describeContents() {
        return 0;
    }

    /**
     * Writes key, then value; whatever reads the parcel back must read them in this same order.
     */
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(key);
        parcel.writeString(value);
    }
}
