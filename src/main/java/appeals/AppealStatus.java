/*
 * Immutable pair of a text and a colour, Parcelable so it can travel inside AppealArgs. Equality
 * compares both fields, with Objects.equals letting two null texts match.
 */
package appeals;

import android.os.Parcel;
import android.os.Parcelable;

import app.args.ParcelCreator;

import java.util.Objects;

/**
 * An appeal's status as the list shows it: its text and its colour.
 */
public final class AppealStatus implements Parcelable {
    public static final Parcelable.Creator<AppealStatus> CREATOR = new ParcelCreator(14);
    public final String text;
    public final int color;

    public AppealStatus(String text, int color) {
        this.text = text;
        this.color = color;
    }

    public final boolean equals(Object obj) {
        return this == obj || obj instanceof AppealStatus && Objects.equals(text, ((AppealStatus) obj).text) && color == ((AppealStatus) obj).color;
    }

    public final int hashCode() {
        return Objects.hash(text, color);
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        // Written as text then colour with no leading marker; AppealArgs embeds these two values
        // directly in its own parcel.
        parcel.writeString(text);
        parcel.writeInt(color);
    }
}
