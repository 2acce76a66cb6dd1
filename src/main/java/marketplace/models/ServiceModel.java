/*
 * Immutable service row that can be written to a Parcel to move between screens. writeToParcel and
 * CREATOR must handle the same six fields in the same order, and selected travels as an int, 1 for
 * true.
 */
package marketplace.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * A marketplace service as the services list shows it (with its check box state) and as it is
 * passed on to the details and order screens; detailsUrl is the action path of its details.
 */
public final class ServiceModel implements Parcelable {
    public static final Parcelable.Creator<ServiceModel> CREATOR = new Parcelable.Creator<ServiceModel>() {
        @Override
        public ServiceModel createFromParcel(Parcel parcel) {
            // Reads in exactly the order writeToParcel writes: id, title, unit, cost, selected,
            // detailsUrl. Any int other than 0 reads back as selected.
            return new ServiceModel(parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readString());
        }

        @Override
        public ServiceModel[] newArray(int size) {
            return new ServiceModel[size];
        }
    };

    public final long id;
    public final String title;
    public final String unit;
    public final String cost;
    public final boolean selected;
    public final String detailsUrl;

    public ServiceModel(long id, String title, String unit, String cost, boolean selected, String detailsUrl) {
        // Only title is checked, so unit, cost and detailsUrl may be null. writeString and
        // readString carry a null through the parcel.
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.title = title;
        this.unit = unit;
        this.cost = cost;
        this.selected = selected;
        this.detailsUrl = detailsUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(this.id);
        out.writeString(this.title);
        out.writeString(this.unit);
        out.writeString(this.cost);
        out.writeInt(this.selected ? 1 : 0);
        out.writeString(this.detailsUrl);
    }
}
