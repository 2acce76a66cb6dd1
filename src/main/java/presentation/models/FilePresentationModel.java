/*
 * Value holder for one attached file: a numeric id plus non-null title, size, extension and url
 * texts, with equals, hashCode and toString built from all five fields.
 */
package presentation.models;

import util.ViewInflater;

import common.Strings;

import kotlin.jvm.internal.Intrinsics;

public final class FilePresentationModel {
    public final String ext;
    public final long id;
    public final String size;
    public final String title;
    public final String url;

    /**
     * All four strings throw on null here, so hashCode and equals need no null guards for them.
     * Size is kept as display text, not as a number.
     */
    public FilePresentationModel(long j, String title, String size, String ext, String url) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(size, "size");
        Intrinsics.checkNotNullParameter(ext, "ext");
        Intrinsics.checkNotNullParameter(url, "url");
        this.id = j;
        this.title = title;
        this.size = size;
        this.ext = ext;
        this.url = url;
    }

    public final int hashCode() {
        long j = this.id;
        // Folds the 64-bit id to 32 bits, chains title, size and ext through Strings.combineHash
        // with multiplier 31, and adds the url hash last without a further multiply.
        return this.url.hashCode() + Strings.combineHash(Strings.combineHash(Strings.combineHash(((int) (j ^ (j >>> 32))) * 31, 31, this.title), 31, this.size), 31, this.ext);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilePresentationModel)) {
            return false;
        }
        FilePresentationModel filePresentationModel = (FilePresentationModel) obj;
        // The cheap long comparison runs first, so files with different ids return false before
        // any string is compared.
        if (this.id != filePresentationModel.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, filePresentationModel.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.size, filePresentationModel.size)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ext, filePresentationModel.ext)) {
            return false;
        }
        // Two files with the same id but different urls are unequal, because every field has to
        // match.
        return Intrinsics.areEqual(this.url, filePresentationModel.url);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("FilePresentationModel(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", size=");
        sb.append(this.size);
        sb.append(", ext=");
        sb.append(this.ext);
        sb.append(", url=");
        return ViewInflater.appendLast(sb, this.url, ')');
    }
}
