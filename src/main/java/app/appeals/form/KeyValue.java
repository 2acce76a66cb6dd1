/*
 * Holds the navigation arguments for the appeal form: an optional appeal, optional appeal data and
 * an optional action string. Equality and hash cover all three fields and allow nulls.
 * writeToParcel writes a presence flag before each nullable object, so a reader can tell null
 * apart from a value.
 */
package app.appeals.form;

import app.args.ArgBase;
import appeals.AppealArgs;
import presentation.model.AppealDataPresentationModel;
import app.args.ParcelCreator;
import util.ViewInflater;

import android.os.Parcel;
import android.os.Parcelable;

public final class KeyValue extends ArgBase {
    public static final Parcelable.Creator<KeyValue> CREATOR = new ParcelCreator(3);

    public final AppealArgs appeal;

    public final AppealDataPresentationModel appealData;
    public final String action;

    public KeyValue(AppealArgs appealArgs, AppealDataPresentationModel appealDataPresentationModel, String str) {
        this.appeal = appealArgs;
        this.appealData = appealDataPresentationModel;
        this.action = str;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof KeyValue)) {
                return false;
            }
            KeyValue keyValue = (KeyValue) obj;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.appeal, keyValue.appeal) || !kotlin.jvm.internal.Intrinsics.areEqual(this.appealData, keyValue.appealData) || !kotlin.jvm.internal.Intrinsics.areEqual(this.action, keyValue.action)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        AppealArgs appealArgs = this.appeal;
        // Combines the fields with the usual multiplier of 31, using 0 for a null field. E.g. all
        // three fields null give (0*31+0)*31+0 = 0.
        int iHashCode = (appealArgs != null ? appealArgs.hashCode() : 0) * 31;
        AppealDataPresentationModel appealDataPresentationModel = this.appealData;
        int iHashCode2 = (iHashCode + (appealDataPresentationModel != null ? appealDataPresentationModel.hashCode() : 0)) * 31;
        String str = this.action;
        return iHashCode2 + (str != null ? str.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Arg(appeal=");
        sb.append(this.appeal);
        sb.append(", appealData=");
        sb.append(this.appealData);
        sb.append(", action=");
        return ViewInflater.appendAndBuild(sb, this.action, ')');
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(out, "out");
        AppealArgs appealArgs = this.appeal;
        // Flag 0 means null and nothing follows. Flag 1 is followed by the object's own parcel
        // data, so the reader must check the flags in this same order.
        if (appealArgs == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            appealArgs.writeToParcel(out, flags);
        }
        AppealDataPresentationModel appealDataPresentationModel = this.appealData;
        if (appealDataPresentationModel == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            appealDataPresentationModel.writeToParcel(out, flags);
        }
        // The action is written last as a plain string and may be null.
        out.writeString(this.action);
    }

    // Each set bit of mask replaces the matching argument with null
    public KeyValue(AppealArgs appealArgs, AppealDataPresentationModel appealDataPresentationModel, String str, int mask) {
        // E.g. mask 5 sets the bits 1 and 4, so it drops the appeal and the action and keeps only
        // the appeal data.
        this((mask & 1) != 0 ? null : appealArgs, (mask & 2) != 0 ? null : appealDataPresentationModel, (mask & 4) != 0 ? null : str);
    }
}
