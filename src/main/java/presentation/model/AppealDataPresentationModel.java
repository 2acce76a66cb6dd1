/*
 * An immutable value holding an appeal's type id, theme and message that can travel in a Parcel.
 * equals, hashCode and toString all cover the same three fields, so two instances built from equal
 * values compare and hash alike. Writing to a Parcel produces typeId, theme, message in that
 * order. The ParcelCreator behind CREATOR must read them back in that order, or the restored
 * fields are shifted.
 */
package presentation.model;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelCreator;

import kotlin.jvm.internal.Intrinsics;

import common.Strings;



public final class AppealDataPresentationModel implements Parcelable {
    /**
     * ParcelCreator is built with the number 23, which is the value that ties it to this model.
     */
    public static final Parcelable.Creator<AppealDataPresentationModel> CREATOR = new ParcelCreator(23);
    public final String message;
    public final String theme;
    public final int typeId;

    public AppealDataPresentationModel(int typeId, String theme, String message) {
        // Null theme or message throws at construction, so later methods never meet a null in
        // either field.
        Intrinsics.checkNotNullParameter(theme, "theme");
        Intrinsics.checkNotNullParameter(message, "message");
        this.typeId = typeId;
        this.theme = theme;
        this.message = message;
    }

    /**
     * Zero tells Android that the parcel carries no file descriptors.
     */
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AppealDataPresentationModel)) return false;
        AppealDataPresentationModel other1 = (AppealDataPresentationModel) other;
        if (this.typeId != other1.typeId) return false;
        if (!Intrinsics.areEqual(this.theme, other1.theme)) return false;
        if (!Intrinsics.areEqual(this.message, other1.message)) return false;
        return true;
    }

    public final int hashCode() {
        // typeId times 31 is folded with theme through Strings.combineHash, and message's hash is
        // added last. The field order matches equals, so equal objects get equal hashes.
        int i = Strings.combineHash(this.typeId * 31, 31, this.theme);
        return this.message.hashCode() + i;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AppealDataPresentationModel(typeId=");
        String str = this.theme;
        String str2 = this.message;
        sb.append(this.typeId);
        sb.append(", theme=");
        sb.append(str);
        sb.append(", message=");
        return Strings.finish(sb, str2, ')');
    }

    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The write order is the contract with the reader: int first, then the two strings.
        out.writeInt(this.typeId);
        out.writeString(this.theme);
        out.writeString(this.message);
    }
}
