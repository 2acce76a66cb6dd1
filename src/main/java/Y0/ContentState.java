/*
 * ViewState carrying one arbitrary data object, which it compares, hashes and prints by.
 */
package Y0;

import app.client.ViewState;
import kotlin.jvm.internal.Intrinsics;

public final class ContentState extends ViewState {
    public final Object data;

    public ContentState(Object obj) {
        this.data = obj;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentState)) {
            return false;
        }
        // Two instances are equal when their data is equal, including when both are null; hashCode
        // agrees by returning 0 for null data.
        return Intrinsics.areEqual(this.data, ((ContentState) obj).data);
    }

    @Override
    public int hashCode() {
        Object obj = this.data;
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    @Override
    public String toString() {
        // Prints as Data(data=...), for example Data(data=42) for an Integer 42.
        StringBuilder sb = new StringBuilder("Data(data=");
        sb.append(this.data);
        sb.append(')');
        return sb.toString();
    }
}
