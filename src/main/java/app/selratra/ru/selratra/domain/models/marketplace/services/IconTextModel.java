package app.selratra.ru.selratra.domain.models.marketplace.services;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * A main category of the marketplace as its screens show and pass it: title, icon and the key of
 * its sub-categories (also the key its selected services are stored under).
 */
public final class IconTextModel implements Parcelable {
    public static final Parcelable.Creator<IconTextModel> CREATOR = new Parcelable.Creator<IconTextModel>() {
        @Override
        public IconTextModel createFromParcel(Parcel parcel) {
            return new IconTextModel(parcel.readString(), parcel.readInt(), parcel.readString());
        }

        @Override
        public IconTextModel[] newArray(int size) {
            return new IconTextModel[size];
        }
    };

    public final String title;
    public final int iconRes;
    public final String subCategoryKey;

    public IconTextModel(String title, int iconRes, String subCategoryKey) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subCategoryKey, "subCategoryKey");
        this.title = title;
        this.iconRes = iconRes;
        this.subCategoryKey = subCategoryKey;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.title);
        out.writeInt(this.iconRes);
        out.writeString(this.subCategoryKey);
    }
}
