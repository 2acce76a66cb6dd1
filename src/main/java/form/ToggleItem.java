/*
 * Describes a switchable setting row with a title, a description and a theme. The switch starts
 * on, and it is the only field that can change. Equality, the hash and the text also fold in two
 * fixed resource ids that every instance shares.
 */
package form;

import kotlin.jvm.internal.Intrinsics;

import ru.selratra.sdk.uikit.thememanager.Theme;

public final class ToggleItem {
    public final String title;
    public final String description;
    public boolean turnOn;
    public final Theme theme;

    public ToggleItem(String str, String str2, Theme theme) {
        Intrinsics.checkNotNullParameter(str, "title");
        Intrinsics.checkNotNullParameter(str2, "description");
        Intrinsics.checkNotNullParameter(theme, "theme");
        this.title = str;
        this.description = str2;
        // Every new item starts switched on; any change to turnOn happens after construction.
        this.turnOn = true;
        this.theme = theme;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ToggleItem) {
                ToggleItem toggleItem = (ToggleItem) obj;
                // turnOn takes part in equality, so flipping it changes whether two items are
                // equal.
                if (Intrinsics.areEqual(this.title, toggleItem.title) && Intrinsics.areEqual(this.description, toggleItem.description) && this.turnOn == toggleItem.turnOn && this.theme.equals(toggleItem.theme)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int a = (this.title.hashCode() * 31 + this.description.hashCode()) * 31;
        int turnOn = this.turnOn ? 1 : 0;
        // 2131231154 and 2131231155 are the fixed icon and info resource ids
        int hash = (((a + (turnOn != 0 ? 1 : turnOn)) * 31 + 2131231154) * 31 + 2131231155) * 31;
        return this.theme.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return new StringBuilder("Value(title=").append(this.title).append(", description=").append(this.description)
                .append(", turnOn=").append(this.turnOn).append(", iconResId=2131231154, infoResId=2131231155, theme=")
                .append(this.theme).append(')').toString();
    }
}
