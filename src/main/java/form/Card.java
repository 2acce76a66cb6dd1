/*
 * Holds a card made of an optional title and status, three lists (dictionary, warnings, actions)
 * and a theme that can be replaced later. Equality and hashing cover every field, so two cards
 * whose lists match element by element compare equal. Of all the fields, only the theme is
 * null-checked at construction. A null title or status is treated as hash 0.
 */
package form;

import java.util.ArrayList;

import ru.selratra.sdk.uikit.thememanager.Theme;
import kotlin.jvm.internal.Intrinsics;

public final class Card {
    public final ArrayList actions;
    public final ArrayList dictionary;
    public final SizedStatus status;
    public final String title;
    public final ArrayList warnings;
    /**
     * This field is not final, yet it feeds equals and hashCode. Replacing it while the card sits
     * in a hash-based set or map key leaves the card under its old hash there.
     */
    public Theme theme;

    public Card(String title, SizedStatus status, ArrayList dictionary, ArrayList warnings, ArrayList actions, Theme theme) {
        Intrinsics.checkNotNullParameter(theme, "theme");
        this.title = title;
        this.status = status;
        this.dictionary = dictionary;
        this.warnings = warnings;
        this.actions = actions;
        this.theme = theme;
    }

    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof Card)) {
            return false;
        }
        Card card = (Card) that;
        if (!Intrinsics.areEqual(this.title, card.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, card.status)) {
            return false;
        }
        if (!this.dictionary.equals(card.dictionary)) {
            return false;
        }
        if (!this.warnings.equals(card.warnings)) {
            return false;
        }
        if (!this.actions.equals(card.actions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.theme, card.theme)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int i = 0;
        String str = this.title;
        // A null title or status counts as 0. For example, a card with neither starts from (0 * 31
        // + 0) * 31 before the list hashes are folded in.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        SizedStatus sizedStatus = this.status;
        if (sizedStatus != null) {
            i = sizedStatus.hashCode();
        }
        // The fields are folded in declaration order, multiplying by 31 between steps, the same
        // order that equals checks them.
        int hashCode2 = ((((((((hashCode + i) * 31) + this.dictionary.hashCode()) * 31) + this.warnings.hashCode()) * 31) + this.actions.hashCode()) * 31) + this.theme.hashCode();
        return hashCode2;
    }

    /**
     * The text form is prefixed "Value(" rather than with the class name, and a helper closes it
     * after the theme.
     */
    public final String toString() {
        return g0.w_2.e(new StringBuilder("Value(title=" + this.title + ", status=" + this.status + ", dictionary=" + this.dictionary + ", warnings=" + this.warnings + ", actions=" + this.actions + ", theme="), this.theme, ')');
    }
}
