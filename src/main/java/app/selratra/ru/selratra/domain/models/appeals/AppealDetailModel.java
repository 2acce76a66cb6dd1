package app.selratra.ru.selratra.domain.models.appeals;

import android.os.Parcel;
import android.os.Parcelable;

import app.selratra.state.MultiParcelCreator;

import java.util.Objects;

import models.AppealDetailStatus;

/**
 * One row of the request list: title, subtitle the request date, note the description, value the
 * requester, and the status.
 */
public final class AppealDetailModel implements Parcelable {
    public static final Parcelable.Creator<AppealDetailModel> CREATOR = new MultiParcelCreator(14);
    public final long id;
    public final String title;
    public final String subtitle;
    public final String note;
    public final String value;
    public final AppealDetailStatus status;

    public AppealDetailModel(long id, String title, String subtitle, String note, String value, AppealDetailStatus status) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.note = note;
        this.value = value;
        this.status = status;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppealDetailModel)) {
            return false;
        }
        AppealDetailModel other = (AppealDetailModel) obj;
        return id == other.id && Objects.equals(title, other.title) && Objects.equals(subtitle, other.subtitle)
                && Objects.equals(note, other.note) && Objects.equals(value, other.value) && Objects.equals(status, other.status);
    }

    public final int hashCode() {
        return Objects.hash(id, title, subtitle, note, value, status);
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(id);
        parcel.writeString(title);
        parcel.writeString(subtitle);
        parcel.writeString(note);
        parcel.writeString(value);
        status.writeToParcel(parcel, flags);
    }
}
