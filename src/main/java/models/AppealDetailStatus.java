/*
 * Value object for a request status, compared by id, text and colour together, so equal instances
 * also hash alike. It is parcelled as long, string, int, and its creator is the shared
 * MultiParcelCreator built with 16.
 */
package models;

import android.os.Parcel;
import android.os.Parcelable;

import app.selratra.state.MultiParcelCreator;

import java.util.Objects;

/**
 * A request's status as the list shows it: its id, text and colour.
 */
public final class AppealDetailStatus implements Parcelable {
    public static final Parcelable.Creator<AppealDetailStatus> CREATOR = new MultiParcelCreator(16);
    public final long id;
    public final String text;
    public final int color;

    public AppealDetailStatus(long id, String text, int color) {
        this.id = id;
        this.text = text;
        this.color = color;
    }

    public final boolean equals(Object obj) {
        // Objects.equals lets a null text match another null text.
        return this == obj || obj instanceof AppealDetailStatus && id == ((AppealDetailStatus) obj).id
                && Objects.equals(text, ((AppealDetailStatus) obj).text) && color == ((AppealDetailStatus) obj).color;
    }

    public final int hashCode() {
        return Objects.hash(id, text, color);
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(id);
        parcel.writeString(text);
        parcel.writeInt(color);
    }
}
