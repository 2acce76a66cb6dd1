/*
 * Link made of an action, a target link and a display name, none of them null-checked at
 * construction. Equality compares all three fields in that order.
 */
package form;

import kotlin.jvm.internal.Intrinsics;

public final class Link2 {
    public final String action;
    public final String link;
    public final String name;

    /**
     * Any argument may be null here. equals handles null through areEqual.
     */
    public Link2(String action, String link, String name) {
        this.action = action;
        this.link = link;
        this.name = name;
    }

    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof Link2)) {
            return false;
        }
        Link2 thatLink = (Link2) that;
        if (!Intrinsics.areEqual(this.action, thatLink.action)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.link, thatLink.link)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, thatLink.name)) {
            return false;
        }
        return true;
    }

    /**
     * The hash starts from the action. The link is folded in by a helper with 31, and the name's
     * hash is added last.
     */
    public final int hashCode() {
        int result = this.action.hashCode();
        return this.name.hashCode() + g0.w_2.a(result * 31, 31, this.link);
    }

    /**
     * The text form lists action, link and name in the same order that equals compares them.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("Link(action=");
        sb.append(this.action);
        sb.append(", link=");
        sb.append(this.link);
        sb.append(", name=");
        return A3.d_2.n(sb, this.name, ')');
    }
}
