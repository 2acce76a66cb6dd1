/*
 * Describes one file entry by numeric id, title, size text and extension, all fixed at
 * construction, with the three strings required non-null. Equality compares every field, the id
 * first, so differing ids return false before any string is compared.
 */
package app.files;

import util.ViewInflater;

import common.Strings;

import kotlin.jvm.internal.Intrinsics;

public final class FilePresentationModel {
    public final String ext;
    public final long id;
    public final String size;
    public final String title;

    public FilePresentationModel(long id, String title, String size, String ext) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(size, "size");
        Intrinsics.checkNotNullParameter(ext, "ext");
        this.id = id;
        this.title = title;
        this.size = size;
        this.ext = ext;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilePresentationModel)) {
            return false;
        }
        FilePresentationModel filePresentationModel = (FilePresentationModel) obj;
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
        return true;
    }

    @Override
    public final int hashCode() {
        long id = this.id;
        // The long id is folded into an int by XOR of its high and low 32-bit halves: id
        // 4294967297 (2^32 + 1) folds to 1 ^ 1 = 0, and id 2^32 folds to 1.
        return this.ext.hashCode() + Strings.combineHash(Strings.combineHash(((int) (id ^ (id >>> 32))) * 31, 31, this.title), 31, this.size);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FilePresentationModel(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", size=");
        sb.append(this.size);
        sb.append(", ext=");
        return ViewInflater.appendLast(sb, this.ext, ')');
    }
}
