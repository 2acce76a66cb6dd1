/*
 * Holds the request list's rows and its optional add button and writes them to a Parcel. Equality
 * compares both fields with null-safe checks. The creator is the shared MultiParcelCreator built
 * with 15.
 */
package models;

import android.os.Parcel;
import android.os.Parcelable;

import app.selratra.ru.selratra.domain.models.appeals.AppealDetailModel;
import app.selratra.state.MultiParcelCreator;

import java.util.List;
import java.util.Objects;

/**
 * The request list screen: its rows and the optional add button (bunch).
 */
public final class ItemList implements Parcelable {
    public static final Parcelable.Creator<ItemList> CREATOR = new MultiParcelCreator(15);
    public final List<AppealDetailModel> items;
    public final KeyValue bunch;

    public ItemList(List<AppealDetailModel> items, KeyValue bunch) {
        this.items = items;
        this.bunch = bunch;
    }

    public final boolean equals(Object obj) {
        return this == obj || obj instanceof ItemList && Objects.equals(items, ((ItemList) obj).items) && Objects.equals(bunch, ((ItemList) obj).bunch);
    }

    public final int hashCode() {
        return Objects.hash(items, bunch);
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        // The count goes first, then each row, so a reader knows how many rows follow. An empty
        // list writes just 0.
        parcel.writeInt(items.size());
        for (AppealDetailModel item : items) {
            item.writeToParcel(parcel, flags);
        }
        // A 0 or 1 flag marks whether bunch follows, so a null bunch is written as the flag alone.
        if (bunch == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            bunch.writeToParcel(parcel, flags);
        }
    }
}
