/*
 * Argument model for the cameras screen: a flag for whether the account can be chosen, and a list
 * of content that may be null. equals and hashCode use both fields. writeToParcel writes the flag,
 * then a presence marker, then the size and each element as a Serializable, so any reader must
 * take them back in that order.
 */
package presentation.videocamera;

import app.args.ArgBase;

import common.Strings;

import payment.PaymentParcelCreator;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public final class EmptyStateModel extends ArgBase {
    public static final Parcelable.Creator<EmptyStateModel> CREATOR = new PaymentParcelCreator(26);
    public final boolean canChoosingAccount;
    public final List content;

    public EmptyStateModel(boolean z, List content) {
        this.canChoosingAccount = z;
        this.content = content;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmptyStateModel)) {
            return false;
        }
        EmptyStateModel emptyStateModel = (EmptyStateModel) obj;
        if (this.canChoosingAccount != emptyStateModel.canChoosingAccount) {
            return false;
        }
        return Intrinsics.areEqual(this.content, emptyStateModel.content);
    }

    public final int hashCode() {
        int i = this.canChoosingAccount ? 1 : 0;
        List list = this.content;
        // The usual 31-based hash. For example, a true flag with a null list gives 1 * 31 + 0 =
        // 31.
        return (i * 31) + (list == null ? 0 : list.hashCode());
    }

    public final String toString() {
        StringBuilder append = new StringBuilder("Arg(canChoosingAccount=").append(this.canChoosingAccount).append(", content=");
        return Strings.finish(append, this.content, ')');
    }

    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The boolean goes into the parcel as an int, 1 or 0.
        parcel.writeInt(this.canChoosingAccount ? 1 : 0);
        List list = this.content;
        // A null list writes only the marker 0 and no size, so a reader can tell null apart from
        // an empty list, which writes 1 and then a size of 0.
        if (list == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeInt(list.size());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // Each element is cast to Serializable; an element that is not Serializable throws
            // ClassCastException partway through the write.
            parcel.writeSerializable((Serializable) it.next());
        }
    }

    /** Whether the account can be switched on the cameras screen. */
    public final boolean getOrganizationEnabled() {
        return this.canChoosingAccount;
    }

    /** The cameras to show; null when the screen loads them itself. */
    @SuppressWarnings("unchecked")
    public final List<app.selratra.ru.selratra.domain.models.videocamera.VideoCameraInfo> getCameras() {
        // Returns the raw list under an unchecked generic type, so a wrongly typed element fails
        // only where it is read.
        return this.content;
    }
}
