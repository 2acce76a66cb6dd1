/*
 * Immutable navigation argument for an order screen: a required type string plus an optional main
 * category, service list and description. It gives value equality and hashing over all four
 * fields. It writes itself to a Parcel in a fixed field order for its creator to read back.
 */
package P1;

import util.ViewInflater;
import marketplace.models.ServiceModel;
import payment.PaymentParcelCreator;
import app.args.ArgBase;
import app.selratra.ru.selratra.domain.models.marketplace.services.IconTextModel;
import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class Arg extends ArgBase {

    public final String type;
    public final IconTextModel mainCategory;
    public final List services;
    public final String description;

    public static final Parcelable.Creator<Arg> CREATOR = new PaymentParcelCreator(2);

    public Arg(String type, IconTextModel mainCategory, List services, String description) {
        super();
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
        this.mainCategory = mainCategory;
        this.services = services;
        this.description = description;
    }

    /**
     * Default-argument constructor. Bits 2, 4 and 8 of the mask replace the category, services and
     * description with null, so mask 6 keeps only type and description.
     */
    public Arg(String str, IconTextModel iconTextModel, ArrayList arrayList, String str2, int i) {
        this(str, (i & 2) != 0 ? null : iconTextModel, (i & 4) != 0 ? null : arrayList, (i & 8) != 0 ? null : str2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Arg)) {
            return false;
        }
        Arg arg = (Arg) obj;
        if (!Intrinsics.areEqual(type, arg.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(mainCategory, arg.mainCategory)) {
            return false;
        }
        if (!Intrinsics.areEqual(services, arg.services)) {
            return false;
        }
        return Intrinsics.areEqual(description, arg.description);
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination in field order, with each null field adding 0, which
        // keeps it consistent with equals.
        int hashCode = type.hashCode() * 31;
        IconTextModel iconTextModel = mainCategory;
        int iHashCode = (hashCode + (iconTextModel == null ? 0 : iconTextModel.hashCode())) * 31;
        List list = services;
        int iHashCode2 = (iHashCode + (list == null ? 0 : list.hashCode())) * 31;
        String str = description;
        return iHashCode2 + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return ViewInflater.n(new StringBuilder("Arg(type=").append(type).append(", mainCategory=").append(mainCategory)
                .append(", services=").append(services).append(", description="), description, ')');
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(type);
        IconTextModel iconTextModel = mainCategory;
        // Each nullable object is preceded by an int flag, 0 for absent and 1 for present, so the
        // reading side knows whether an object follows.
        if (iconTextModel == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            iconTextModel.writeToParcel(out, flags);
        }
        List list = services;
        if (list == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // The list is written as its size followed by each element, and every element must be
            // a ServiceModel or the cast throws. Two services give 1, 2 and then both models.
            out.writeInt(list.size());
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ((ServiceModel) it.next()).writeToParcel(out, flags);
            }
        }
        // Written last. The creator has to read the fields in exactly this order, so reordering
        // here changes the parcel format.
        out.writeString(description);
    }
}
