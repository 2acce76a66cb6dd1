/*
 * Holds a link title, a link and a file name as a Parcelable value. None of the three strings is
 * checked, so any of them may be null. equals compares them null-safely, hashCode counts a null
 * field as 0, and writeToParcel writes them in constructor order, which Parcel.writeString allows
 * even when a value is null.
 */
package app.payment.form;

import android.os.Parcel;
import android.os.Parcelable;

import util.ViewInflater;
import kotlin.jvm.internal.Intrinsics;
import payment.PaymentParcelCreator;

public final class FormLink implements Parcelable {
    public static final Parcelable.Creator<FormLink> CREATOR = new PaymentParcelCreator(8);
    public final String fileName;
    public final String link;
    public final String linkTitle;

    public FormLink(String linkTitle, String link, String fileName) {
        this.linkTitle = linkTitle;
        this.link = link;
        this.fileName = fileName;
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
        if (!(obj instanceof FormLink)) {
            return false;
        }
        FormLink formLink = (FormLink) obj;
        return Intrinsics.areEqual(this.linkTitle, formLink.linkTitle) && Intrinsics.areEqual(this.link, formLink.link) && Intrinsics.areEqual(this.fileName, formLink.fileName);
    }

    @Override
    public int hashCode() {
        String linkTitle = this.linkTitle;
        int fileNamePart = 0;
        // This is a chain of 31 multipliers with null counted as 0. If only linkTitle "a" is set,
        // 97*31 = 3007, then (3007+0)*31 = 93217, plus 0 for fileName.
        int titlePart = (linkTitle == null ? 0 : linkTitle.hashCode()) * 31;
        String link = this.link;
        int linkPart = (titlePart + (link == null ? 0 : link.hashCode())) * 31;
        String fileName = this.fileName;
        if (fileName != null) {
            fileNamePart = fileName.hashCode();
        }
        return linkPart + fileNamePart;
    }

    @Override
    public String toString() {
        // The label reads Link, not FormLink, so log searches must use that prefix.
        StringBuilder sb = new StringBuilder("Link(linkTitle=");
        sb.append(this.linkTitle);
        sb.append(", link=");
        sb.append(this.link);
        sb.append(", fileName=");
        return ViewInflater.appendEnd(sb, this.fileName, ')');
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.linkTitle);
        parcel.writeString(this.link);
        parcel.writeString(this.fileName);
    }
}
