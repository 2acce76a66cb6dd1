/*
 * Immutable except for isRead, and passed between screens as a Parcelable. writeToParcel flattens
 * the fields in declaration order with the status written inline, and CREATOR is a shared
 * ParcelCreator picked by its number. equals and hashCode compare every field, isRead included.
 */
package appeals;

import android.os.Parcel;
import android.os.Parcelable;

import app.args.ParcelCreator;

import java.util.Objects;

/**
 * One row of the appeal list: title "№ number", subtitle the creation date, note the author, owner
 * the author type ("user" or "company"), date the theme; isRead is set once the appeal is opened.
 */
public final class AppealArgs implements Parcelable {
    public static final Parcelable.Creator<AppealArgs> CREATOR = new ParcelCreator(12);
    public final long id;
    public final long number;
    public final String title;
    public final String subtitle;
    public final String note;
    public final String owner;
    public final String date;
    public final AppealStatus status;
    /**
     * Mutable yet part of equals and hashCode, so a row put in a HashSet before being marked read
     * is not found there afterwards.
     */
    public boolean isRead;

    public AppealArgs(long id, long number, String title, String subtitle, String note, String owner, String date, AppealStatus status, boolean isRead) {
        this.id = id;
        this.number = number;
        this.title = title;
        this.subtitle = subtitle;
        this.note = note;
        this.owner = owner;
        this.date = date;
        this.status = status;
        this.isRead = isRead;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppealArgs)) {
            return false;
        }
        AppealArgs other = (AppealArgs) obj;
        // Objects.equals treats two null strings as equal; status is compared through
        // AppealStatus.equals.
        return id == other.id && number == other.number && Objects.equals(title, other.title) && Objects.equals(subtitle, other.subtitle)
                && Objects.equals(note, other.note) && Objects.equals(owner, other.owner) && Objects.equals(date, other.date)
                && Objects.equals(status, other.status) && isRead == other.isRead;
    }

    public final int hashCode() {
        return Objects.hash(id, number, title, subtitle, note, owner, date, status, isRead);
    }

    public final int describeContents() {
        return 0;
    }

    /**
     * The order is fixed: two longs, five strings, the status's text and colour, then isRead as 1
     * or 0. The creator must read back in the same order.
     */
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(id);
        parcel.writeLong(number);
        parcel.writeString(title);
        parcel.writeString(subtitle);
        parcel.writeString(note);
        parcel.writeString(owner);
        parcel.writeString(date);
        // Written inline without a null marker, so status must not be null here.
        status.writeToParcel(parcel, flags);
        parcel.writeInt(isRead ? 1 : 0);
    }
}
