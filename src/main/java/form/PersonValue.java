/*
 * Immutable model of a person form section: three non-null name strings plus a hint, required
 * flags, an order list, a saving checkbox value and a Theme. equals and hashCode cover all eight
 * fields and rely on the nested objects' own equals and hashCode, so two values are equal only
 * when their nested parts are equal too.
 */
package form;

import java.util.ArrayList;

import ru.selratra.sdk.uikit.thememanager.Theme;

import common.Strings;

import kotlin.jvm.internal.Intrinsics;

public final class PersonValue {
    public final String firstName;
    public final String secondName;
    public final String lastName;
    public final PersonHint hint;
    public final RequireFlags require;
    public final ArrayList orders;
    public final CheckboxValue saving;
    public final Theme theme;

    /**
     * Only the names and theme are null-checked. hint, require, orders and saving are dereferenced
     * in equals and hashCode, so they must also be non-null for those methods to work.
     */
    public PersonValue(String first, String second, String last, PersonHint hint, RequireFlags require, ArrayList orders, CheckboxValue saving, Theme theme) {
        Intrinsics.checkNotNullParameter(first, "first");
        Intrinsics.checkNotNullParameter(second, "second");
        Intrinsics.checkNotNullParameter(last, "last");
        Intrinsics.checkNotNullParameter(theme, "theme");
        firstName = first;
        secondName = second;
        lastName = last;
        this.hint = hint;
        this.require = require;
        this.orders = orders;
        this.saving = saving;
        this.theme = theme;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof PersonValue)) {
                return false;
            }
            PersonValue other = (PersonValue) o;
            // Names and theme use null-safe comparison; the other four fields call equals on this
            // object's field directly.
            return Intrinsics.areEqual(firstName, other.firstName) && Intrinsics.areEqual(secondName, other.secondName) && Intrinsics.areEqual(lastName, other.lastName) && hint.equals(other.hint) && this.require.equals(other.require) && this.orders.equals(other.orders) && this.saving.equals(other.saving) && Intrinsics.areEqual(theme, other.theme);
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // The running sum starts from the names and grows as ((((names + hint) * 31 + require) *
        // 31 + orders) * 31 + saving) * 31 + theme, so each later field weighs less.
        return this.theme.hashCode() + (this.saving.hashCode() + (this.orders.hashCode() + (this.require.hashCode() + (this.hint.hashCode() + Strings.combineHash(Strings.combineHash(firstName.hashCode() * 31, 31, secondName), 31, lastName)) * 31) * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Value(first=");
        builder.append(firstName);
        builder.append(", second=");
        builder.append(secondName);
        builder.append(", last=");
        builder.append(lastName);
        builder.append(", hint=");
        builder.append(hint);
        builder.append(", require=");
        builder.append(this.require);
        builder.append(", orders=");
        builder.append(this.orders);
        builder.append(", saving=");
        builder.append(this.saving);
        builder.append(", theme=");
        builder.append(theme);
        builder.append(')');
        return builder.toString();
    }
}
