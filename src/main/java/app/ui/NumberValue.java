/*
 * Holds one number entry: type, number, icon resource, an optional status and a theme. equals,
 * hashCode and toString are written over these fields.
 */
package app.ui;

import common.Strings;

import kotlin.jvm.internal.Intrinsics;

import ru.selratra.sdk.uikit.thememanager.Theme;

public final class NumberValue {

    public final String type;
    public final String number;
    public final int iconResId;
    public final String status;
    public final Theme theme;

    /**
     * type must also be non-null even though it is not checked here, because equals and hashCode
     * call its methods directly.
     */
    public NumberValue(int iconResId, Theme theme, String type, String number, String status) {
        Intrinsics.checkNotNullParameter(number, "number");
        Intrinsics.checkNotNullParameter(theme, "theme");
        this.type = type;
        this.number = number;
        this.iconResId = iconResId;
        this.status = status;
        this.theme = theme;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NumberValue)) {
            return false;
        }
        NumberValue numberValue = (NumberValue) obj;
        return this.type.equals(numberValue.type)
            && Intrinsics.areEqual(this.number, numberValue.number)
            && this.iconResId == numberValue.iconResId
            && Intrinsics.areEqual(this.status, numberValue.status)
            && this.theme.equals(numberValue.theme);
    }

    @Override
    public final int hashCode() {
        // 29791 is 31 cubed, so after the icon id is added the hash is shifted three places before
        // status joins. A null status counts as 0.
        int hashCode = (Strings.hashStep(this.type.hashCode() * 31, 31, this.number) + this.iconResId) * 29791;
        String str = this.status;
        return this.theme.hashCode() + ((hashCode + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("Value(type=");
        sb2.append(this.type);
        sb2.append(", number=");
        sb2.append(this.number);
        sb2.append(", iconResId=");
        sb2.append(this.iconResId);
        // isLock and lockType are printed as fixed values false and null. No field stores them,
        // and equals does not compare them.
        sb2.append(", isLock=");
        sb2.append(false);
        sb2.append(", lockType=");
        sb2.append((Object) null);
        sb2.append(", status=");
        sb2.append(this.status);
        sb2.append(", theme=");
        return Strings.closeWith(sb2, this.theme, ')');
    }
}
