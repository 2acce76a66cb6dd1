/*
 * Pairs a required offer text with an optional list of FormLink entries and carries both through a
 * Parcel. A null links list is kept as null instead of being replaced by an empty one. equals and
 * hashCode treat null as a distinct value, and the presence flag in writeToParcel lets a reader
 * tell it apart from an empty list. Each link is written inline by its own writeToParcel, not as a
 * tagged Parcelable.
 */
package app.payment.form;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import payment.PaymentParcelCreator;
import common.Strings;

import java.util.ArrayList;
import java.util.List;

public final class FormOffer implements Parcelable {
    public static final Parcelable.Creator<FormOffer> CREATOR = new PaymentParcelCreator(7);
    public final List<FormLink> links;
    public final String text;

    /**
     * links is stored by reference as passed. Later changes to the caller's list therefore show up
     * in equals, hashCode and the parcel.
     */
    public FormOffer(String text, ArrayList<FormLink> links) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.links = links;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FormOffer)) {
            return false;
        }
        FormOffer formOffer = (FormOffer) obj;
        return Intrinsics.areEqual(this.text, formOffer.text) && Intrinsics.areEqual(this.links, formOffer.links);
    }

    @Override
    public int hashCode() {
        // A null links list adds 0, which leaves just text.hashCode() * 31.
        int hashCode = this.text.hashCode() * 31;
        List<FormLink> list = this.links;
        return hashCode + (list == null ? 0 : list.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("FormOffer(text=");
        sb.append(this.text);
        sb.append(", links=");
        return Strings.finish(sb, this.links, ')');
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.text);
        List<FormLink> list = this.links;
        // 0 marks a missing list, 1 is followed by the size and the items
        if (list == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeInt(list.size());
        // Every element must be non-null, since each one is asked to write itself.
        for (FormLink link : list) {
            link.writeToParcel(parcel, flags);
        }
    }
}
