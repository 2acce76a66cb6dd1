/*
 * An immutable organisation entry with a required id, title and description, each checked non-null
 * on construction, plus an optional theme stored as filter. It defines no equals or hashCode, so
 * instances compare by identity.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import ru.selratra.sdk.uikit.thememanager.Theme;

public final class OrganizationItem {
    public final String itemId;
    public final String title;
    public final String description;
    public final Theme filter;

    public OrganizationItem(String itemId, String title, String description, Theme filter) {
        Intrinsics.checkNotNullParameter(itemId, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        this.itemId = itemId;
        this.title = title;
        this.description = description;
        this.filter = filter;
    }
}
