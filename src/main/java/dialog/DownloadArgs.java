/*
 * Value object for a download, holding url, name and title, compared and hashed by all three.
 */
package dialog;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import util.ViewInflater;

public final class DownloadArgs implements Serializable {
    public final String name;
    public final String title;
    public final String url;

    public DownloadArgs(int i, String str, String str2, String str3) {
        Intrinsics.checkNotNullParameter(str, "url");
        // Bit 8 of i drops the title: i = 8 gives a null title whatever str3 is, while i = 0 keeps
        // str3.
        String str4 = (i & 8) != 0 ? null : str3;
        this.url = str;
        this.name = str2;
        this.title = str4;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadArgs)) {
            return false;
        }
        DownloadArgs otherArg = (DownloadArgs) obj;
        return Intrinsics.areEqual(this.url, otherArg.url) && Intrinsics.areEqual(this.name, otherArg.name) && Intrinsics.areEqual(this.title, otherArg.title);
    }

    public final int hashCode() {
        int hashCode = this.url.hashCode() * 31;
        String str = this.name;
        // 961 is 31 times 31, as if an always-null field sat between name and title, which matches
        // the file=null in toString; a url hash of 1 with a null name and title gives 29791.
        return ((hashCode + (str == null ? 0 : str.hashCode())) * 961) + (this.title != null ? this.title.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Arg(url=");
        sb.append(this.url);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", file=null, title=");
        return ViewInflater.appendTitleAndClose(sb, this.title, ')');
    }
}
