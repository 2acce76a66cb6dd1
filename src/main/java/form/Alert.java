/*
 * Holds an alert message, a numeric type code and a theme, with value equality over all three
 * fields. The theme can be reassigned and takes part in equals and hashCode, so reassigning it
 * changes the hash of an instance already stored in a hash-based collection.
 */
package form;

public final class Alert {
    public final String text;
    public final int type;
    public ru.selratra.sdk.uikit.thememanager.Theme theme;

    public Alert(int type, String text, ru.selratra.sdk.uikit.thememanager.Theme theme) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
        common.Strings.checkEnumNotNull(type, "type");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(theme, "theme");
        this.text = text;
        this.type = type;
        this.theme = theme;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Alert)) {
            return false;
        }
        Alert alert = (Alert) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.text, alert.text) && this.type == alert.type && kotlin.jvm.internal.Intrinsics.areEqual(this.theme, alert.theme);
    }

    public final int hashCode() {
        return this.theme.hashCode() + ((enums.ThemeModeHelper.hashOf(this.type) + (this.text.hashCode() * 31)) * 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("Value(text=");
        builder.append(this.text);
        builder.append(", type=");
        int type = this.type;
        // Type 1 prints ATTENTION, type 2 prints WARNING, and any other code prints the text null.
        builder.append(type != 1 ? type != 2 ? "null" : "WARNING" : "ATTENTION");
        builder.append(", theme=");
        builder.append(this.theme);
        builder.append(')');
        return builder.toString();
    }
}
