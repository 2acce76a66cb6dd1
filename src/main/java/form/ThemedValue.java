/*
 * Immutable value of title, cost, action, status and theme, where only the theme is required.
 * Equality and hashing cover all five fields, and hashing and the string form also include a fixed
 * vertical margin of 4 that no field holds.
 */
package form;

import kotlin.jvm.internal.Intrinsics;
import ru.selratra.sdk.uikit.thememanager.Theme;

public final class ThemedValue {
    public final String action;
    public final String cost;
    public final Theme theme;
    /**
     * Optional status; its own equals and hashCode decide how two ThemedValues with statuses
     * compare.
     */
    public final StatusValue status;
    public final String title;

    public ThemedValue(String str, String str2, String str3, StatusValue statusValue, Theme theme) {
        // Only the theme is checked for null, so hashCode can call theme.hashCode directly while
        // the other fields go through null checks.
        Intrinsics.checkNotNullParameter(theme, "theme");
        this.title = str;
        this.cost = str2;
        this.action = str3;
        this.status = statusValue;
        this.theme = theme;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ThemedValue) {
            ThemedValue themedValue = (ThemedValue) obj;
            if (Intrinsics.areEqual(this.title, themedValue.title) && Intrinsics.areEqual(this.cost, themedValue.cost) && Intrinsics.areEqual(this.action, themedValue.action) && Intrinsics.areEqual(this.status, themedValue.status) && Intrinsics.areEqual(this.theme, themedValue.theme)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        String str = this.title;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.cost;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.action;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        StatusValue statusValue = this.status;
        if (statusValue != null) {
            i = statusValue.hashCode();
        }
        int hashCode4 = (((hashCode3 + i) * 31) + this.theme.hashCode()) * 31;
        // The fixed margin 4 enters the hash as the last term after one more multiply by 31, so it
        // never separates two instances. Null fields add zero.
        return hashCode4 + 4;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Value(title=");
        sb.append(this.title);
        sb.append(", cost=");
        sb.append(this.cost);
        sb.append(", action=");
        sb.append(this.action);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", theme=");
        sb.append(this.theme);
        sb.append(", verticalMarginBaseInfo=4)");
        return sb.toString();
    }
}
