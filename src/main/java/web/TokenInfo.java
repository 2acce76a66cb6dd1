/*
 * Parcelable record of a web page to open: the address, optional inline html in title, an optional
 * return-address prefix in refreshToken, and a flag. The fields are final and go into the parcel
 * in declaration order.
 */
package web;

import android.os.Parcel;
import android.os.Parcelable;

import app.selratra.state.MultiParcelCreator;

import kotlin.jvm.internal.Intrinsics;

/**
 * A web page to open in the app: its address or its html (title), the address that ends the page
 * and returns to the app (refreshToken), and whether the referral part is shown.
 */
public final class TokenInfo implements Parcelable {
    public static final Parcelable.Creator<TokenInfo> CREATOR = new MultiParcelCreator(17);
    public final String url;
    public final String title;
    public final String refreshToken;
    public final boolean showReferal;

    public TokenInfo(String url, String title, String refreshToken, boolean showReferal) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
        this.title = title;
        this.refreshToken = refreshToken;
        this.showReferal = showReferal;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The order url, title, refreshToken, flag is the layout the kind-17 creator has to read
        // back. Only url is checked for null; writeString also accepts null for the other two.
        parcel.writeString(this.url);
        parcel.writeString(this.title);
        parcel.writeString(this.refreshToken);
        parcel.writeInt(this.showReferal ? 1 : 0);
    }
}
