/*
 * A value holder for one file attached to a message: an id plus five required strings (author
 * type, title, size, extension and url), all null-checked in the constructor. toString, hashCode
 * and equals each use all six fields, so two files are equal only when every field matches.
 */
package garvirel;

import common.Strings;

import kotlin.jvm.internal.Intrinsics;

import util.ViewInflater;

public final class MessageFilePresentationModel {
    public final long id;
    public final String authorType;
    public final String title;
    /**
     * The size is kept as the string it was given and is never parsed as a number.
     */
    public final String size;
    public final String ext;
    public final String url;

    public MessageFilePresentationModel(final long id, final String authorType, final String title, final String size, final String ext, final String url) {
        Intrinsics.checkNotNullParameter((Object)authorType, "authorType");
        Intrinsics.checkNotNullParameter((Object)title, "title");
        Intrinsics.checkNotNullParameter((Object)size, "size");
        Intrinsics.checkNotNullParameter((Object)ext, "ext");
        Intrinsics.checkNotNullParameter((Object)url, "url");
        this.id = id;
        this.authorType = authorType;
        this.title = title;
        this.size = size;
        this.ext = ext;
        this.url = url;
    }

    @Override
    public final String toString() {
        final long id = this.id;
        final String authorType = this.authorType;
        final String title = this.title;
        final String size = this.size;
        final String ext = this.ext;
        final String url = this.url;
        final StringBuilder sb = new StringBuilder("MessageFilePresentationModel(id=");
        sb.append(id);
        sb.append(", authorType=");
        sb.append(authorType);
        sb.append(", title=");
        sb.append(title);
        sb.append(", size=");
        sb.append(size);
        sb.append(", ext=");
        sb.append(ext);
        sb.append(", url=");
        return ViewInflater.finish(sb, url, ')');
    }

    @Override
    public final int hashCode() {
        final long id = this.id;
        final String authorType = this.authorType;
        final String title = this.title;
        final String size = this.size;
        final String ext = this.ext;
        // The id is folded like Long.hashCode and multiplied by 31, then four strings are mixed in
        // with Strings.combine; for id 0 the starting value is 0.
        final int hash = Strings.combine(Strings.combine(Strings.combine(Strings.combine((int)(id ^ id >>> 32) * 31, 31, authorType), 31, title), 31, size), 31, ext);
        // The url hash is added last without a further multiply by 31.
        return this.url.hashCode() + hash;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MessageFilePresentationModel)) {
            return false;
        }
        final MessageFilePresentationModel messageFilePresentationModel = (MessageFilePresentationModel)o;
        // The cheap primitive id comparison runs before any string comparison.
        if (this.id != messageFilePresentationModel.id) {
            return false;
        }
        // areEqual is null-safe, but the constructor already guarantees these strings are
        // non-null.
        if (!Intrinsics.areEqual((Object)this.authorType, (Object)messageFilePresentationModel.authorType)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object)this.title, (Object)messageFilePresentationModel.title)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object)this.size, (Object)messageFilePresentationModel.size)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object)this.ext, (Object)messageFilePresentationModel.ext)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object)this.url, (Object)messageFilePresentationModel.url)) {
            return false;
        }
        return true;
    }
}
