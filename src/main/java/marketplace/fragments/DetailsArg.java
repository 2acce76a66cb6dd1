/*
 * Parcelable navigation argument that pairs a main category key with one service; ServiceRoute
 * carries it to the service details screen. Equality and the hash cover both fields. writeToParcel
 * writes the key before the service, so the creator has to read them back in that order.
 */
package marketplace.fragments;

import android.os.Parcel;
import android.os.Parcelable;

import app.requests.details.ParcelCreator;

import app.args.ArgBase;

import kotlin.jvm.internal.Intrinsics;

import marketplace.models.ServiceModel;

public final class DetailsArg extends ArgBase {
    public static final Parcelable.Creator<DetailsArg> CREATOR = new ParcelCreator(23);
    public final String mainCategoryKey;
    public final ServiceModel service;

    public DetailsArg(String mainCategoryKey, ServiceModel service) {
        super();
        Intrinsics.checkNotNullParameter(mainCategoryKey, "mainCategoryKey");
        Intrinsics.checkNotNullParameter(service, "service");
        this.mainCategoryKey = mainCategoryKey;
        this.service = service;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DetailsArg)) {
            return false;
        } else {
            DetailsArg otherArg = (DetailsArg) other;
            if (!Intrinsics.areEqual(this.mainCategoryKey, otherArg.mainCategoryKey)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.service, otherArg.service);
            }
        }
    }

    @Override
    public final int hashCode() {
        // The key's hash times 31 plus the service's hash; for example, a key hash of 2 and a
        // service hash of 5 give 67.
        return this.mainCategoryKey.hashCode() * 31 + this.service.hashCode();
    }

    @Override
    public final String toString() {
        return "Arg(mainCategoryKey=" + this.mainCategoryKey + ", service=" + this.service + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.mainCategoryKey);
        // The service writes its own fields right after the key string, with the same flags.
        this.service.writeToParcel(out, flags);
    }
}
