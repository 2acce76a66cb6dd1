/*
 * Holds one news row: a required id, title, description and date, an optional image and theme, and
 * flags for unread, checked, check availability and check style. equals and hashCode cover every
 * field, including the mutable flags and theme, and toString lists them all. NewsAdapter reads the
 * text, the unread flag and the theme when it binds a row.
 */
package app.ui;

import common.Strings;

import kotlin.jvm.internal.Intrinsics;

import ru.selratra.sdk.uikit.thememanager.Theme;

public final class NewsItem2 {

    public final String id;

    public final String title;

    public final String description;

    public final String date;

    /**
     * The mutable flags and the theme take part in equals and hashCode. Changing one on an
     * instance kept in a hash set, or used as a map key, loses it there.
     */
    public boolean isNotRead;

    public final String image;

    public boolean isChecked;

    public final boolean isCheckedOneStyle;
    /**
     * Always false after construction; only a later assignment can make it true.
     */
    public boolean isCheckedAvailable;

    /**
     * May be null, and hashCode handles that. NewsAdapter asks the theme for colours on bind,
     * though, so an item that gets bound needs one.
     */
    public Theme theme;

    public NewsItem2(String id, String title, String description, String date, boolean isNotRead, String image, boolean isChecked, Theme theme, boolean isCheckedOneStyle) {
        // The four text fields are checked for null; image and theme may be null.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(date, "date");
        this.id = id;
        this.title = title;
        this.description = description;
        this.date = date;
        this.isNotRead = isNotRead;
        this.image = image;
        this.isChecked = isChecked;
        this.isCheckedAvailable = false;
        this.theme = theme;
        this.isCheckedOneStyle = isCheckedOneStyle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewsItem2)) {
            return false;
        }
        NewsItem2 newsItem = (NewsItem2) obj;
        return Intrinsics.areEqual(this.id, newsItem.id)
            && Intrinsics.areEqual(this.title, newsItem.title)
            && Intrinsics.areEqual(this.description, newsItem.description)
            && Intrinsics.areEqual(this.date, newsItem.date)
            && this.isNotRead == newsItem.isNotRead
            && Intrinsics.areEqual(this.image, newsItem.image)
            && this.isChecked == newsItem.isChecked
            && this.isCheckedAvailable == newsItem.isCheckedAvailable
            && Intrinsics.areEqual(this.theme, newsItem.theme)
            && this.isCheckedOneStyle == newsItem.isCheckedOneStyle;
    }

    @Override
    public final int hashCode() {
        int i10;
        int hashCode = this.id.hashCode() * 31;
        String str = this.title;
        int a = Strings.hashStep(Strings.hashStep(Strings.hashStep(hashCode, 31, str), 31, this.description), 31, this.date);
        boolean z = this.isNotRead;
        int i11 = z ? 1 : 0;
        int i12 = (a + i11) * 31;
        String str2 = this.image;
        if (str2 == null) {
            i10 = 0;
        } else {
            i10 = str2.hashCode();
        }
        int i13 = (i12 + i10) * 31;
        boolean z2 = this.isChecked;
        int i14 = z2 ? 1 : 0;
        int i15 = (i13 + i14) * 31;
        boolean z3 = this.isCheckedAvailable;
        int i16 = z3 ? 1 : 0;
        // A null theme or image contributes 0, and each boolean adds 1 or 0 before the next
        // multiplication by 31.
        int hashCode2 = ((this.theme == null ? 0 : this.theme.hashCode()) + ((i15 + i16) * 31)) * 31;
        boolean z4 = this.isCheckedOneStyle;
        int i17 = (z4 ? 1 : 0);
        return hashCode2 + i17;
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("Value(id=");
        sb2.append(this.id);
        sb2.append(", title=");
        sb2.append(this.title);
        sb2.append(", description=");
        sb2.append(this.description);
        sb2.append(", date=");
        sb2.append(this.date);
        sb2.append(", isNotRead=");
        sb2.append(this.isNotRead);
        sb2.append(", image=");
        sb2.append(this.image);
        sb2.append(", isChecked=");
        sb2.append(this.isChecked);
        sb2.append(", isCheckedAvailable=");
        sb2.append(this.isCheckedAvailable);
        sb2.append(", theme=");
        sb2.append(this.theme);
        sb2.append(", isCheckedOneStyle=");
        return Strings.closeWithFlag(sb2, this.isCheckedOneStyle, ')');
    }
}
