/*
 * Parcelable navigation argument that carries a single main category model. Equality, the hash
 * code and the parcel form all come straight from that model, so two args match exactly when their
 * categories are equal. The model's own writeToParcel sets the whole parcel layout that the
 * creator must read back.
 */
package marketplace.fragments;

import android.os.Parcel;
import android.os.Parcelable;

import app.requests.details.ParcelCreator;

import app.args.ArgBase;

import kotlin.jvm.internal.Intrinsics;

import app.selratra.ru.selratra.domain.models.marketplace.services.IconTextModel;

public final class MainCategoryArg extends ArgBase {
    public static final Parcelable.Creator<MainCategoryArg> CREATOR = new ParcelCreator(21);
    public final IconTextModel mainCategory;

    public MainCategoryArg(IconTextModel mainCategory) {
        super();
        Intrinsics.checkNotNullParameter(mainCategory, "mainCategory");
        this.mainCategory = mainCategory;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MainCategoryArg)) {
            return false;
        } else {
            MainCategoryArg otherArg = (MainCategoryArg) other;
            return Intrinsics.areEqual(this.mainCategory, otherArg.mainCategory);
        }
    }

    @Override
    public final int hashCode() {
        return this.mainCategory.hashCode();
    }

    @Override
    public final String toString() {
        return "Arg(mainCategory=" + this.mainCategory + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Nothing but the category is written, so the arg adds no fields of its own to the parcel.
        this.mainCategory.writeToParcel(out, flags);
    }
}
