/*
 * Holds a URL, a raw list of headers and a string-to-string parameter map as one Parcelable value.
 * url and parameters are null-checked. headers is not, but equals, hashCode and writeToParcel use
 * it directly, so it must be non-null as well. Both collections are stored by reference and
 * written as a count followed by their items.
 */
package app.payment.form;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import payment.PaymentParcelCreator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

public final class RequestViewModel implements Parcelable {
    public static final Parcelable.Creator<RequestViewModel> CREATOR = new PaymentParcelCreator(12);
    public final ArrayList headers;
    public final Map<String, String> parameters;
    public final String url;

    public RequestViewModel(String url, ArrayList headers, Map<String, String> parameters) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        this.url = url;
        this.headers = headers;
        this.parameters = parameters;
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
        if (!(obj instanceof RequestViewModel)) {
            return false;
        }
        RequestViewModel requestViewModel = (RequestViewModel) obj;
        // Map equality ignores entry order, so two requests with the same parameters inserted in
        // different orders are equal.
        return Intrinsics.areEqual(this.url, requestViewModel.url) && this.headers.equals(requestViewModel.headers) && Intrinsics.areEqual(this.parameters, requestViewModel.parameters);
    }

    @Override
    public int hashCode() {
        return this.parameters.hashCode() + ((this.headers.hashCode() + (this.url.hashCode() * 31)) * 31);
    }

    @Override
    public String toString() {
        return "RequestViewModel(url=" + this.url + ", headers=" + this.headers + ", parameters=" + this.parameters + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.url);
        ArrayList arrayList = this.headers;
        parcel.writeInt(arrayList.size());
        // Each header is cast to Serializable as it is taken from the list, so a header of any
        // other type fails here with ClassCastException.
        for (Serializable header : (ArrayList<Serializable>) arrayList) {
            parcel.writeSerializable(header);
        }
        Map<String, String> map = this.parameters;
        parcel.writeInt(map.size());
        // Entries are written as key then value, in the map's iteration order. For example,
        // parameters {a=1} produce the count 1, then "a", then "1".
        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            Entry entry = (Entry) it.next();
            parcel.writeString((String) entry.getKey());
            parcel.writeString((String) entry.getValue());
        }
    }
}
