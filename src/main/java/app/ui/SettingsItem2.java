/*
 * Value type for a settings switch row: a mutable on/off state, a required title, two optional
 * descriptions, a StateDecorator and a Theme. equals and hashCode cover all six fields, and
 * toString prints them under the label Value. Because state is mutable and part of the hash, an
 * item should not change while a hash-based collection holds it.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import ru.selratra.sdk.uikit.thememanager.Theme;
import common.Strings;

public final class SettingsItem2 {
    public final String firstDescription;
    public final String secondDescription;
    public final StateDecorator stateDecorator;
    public boolean state;
    public final Theme theme;
    public final String title;

    public SettingsItem2(boolean z, String str, String str2, String str3, StateDecorator stateDecorator, Theme theme, int i) {
        // i marks the parameters left at their default values
        StateDecorator decorator = (i & 16) != 0 ? new StateDecorator(true) : stateDecorator;
        Intrinsics.checkNotNullParameter(str, "title");
        Intrinsics.checkNotNullParameter(theme, "theme");
        // Bits 4 and 8 null the descriptions whatever was passed, and bit 16 above swaps in
        // StateDecorator(true). For example, i = 20 (16 + 4) keeps only the given
        // secondDescription. Other bits are ignored, so title and theme must always be passed
        // non-null.
        String first = (i & 4) != 0 ? null : str2;
        String second = (i & 8) != 0 ? null : str3;
        this.state = z;
        this.title = str;
        this.firstDescription = first;
        this.secondDescription = second;
        this.stateDecorator = decorator;
        this.theme = theme;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingsItem2)) {
            return false;
        }
        SettingsItem2 settingsItem = (SettingsItem2) obj;
        // The boolean is compared first. Intrinsics.areEqual then treats two null descriptions as
        // equal.
        if (this.state != settingsItem.state) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, settingsItem.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstDescription, settingsItem.firstDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.secondDescription, settingsItem.secondDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stateDecorator, settingsItem.stateDecorator)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.theme, settingsItem.theme)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = this.state ? 1 : 0;
        int hashCode = Strings.combineHash(i * 31, 31, this.title);
        // A null description adds 0. Each later step multiplies the running value by 31 before
        // adding the next field.
        String str = this.firstDescription;
        i = 0;
        hashCode = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        str = this.secondDescription;
        if (str != null) {
            i = str.hashCode();
        }
        return this.theme.hashCode() + ((this.stateDecorator.hashCode() + ((hashCode + i) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("Value(state=");
        stringBuilder.append(this.state);
        stringBuilder.append(", title=");
        stringBuilder.append(this.title);
        stringBuilder.append(", firstDescription=");
        stringBuilder.append(this.firstDescription);
        stringBuilder.append(", secondDescription=");
        stringBuilder.append(this.secondDescription);
        stringBuilder.append(", stateDecorator=");
        stringBuilder.append(this.stateDecorator);
        stringBuilder.append(", theme=");
        return Strings.appendObjectAndClose(stringBuilder, this.theme, ')');
    }
}
