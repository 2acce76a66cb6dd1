/*
 * Holds one immutable action entry: a title, a description, an icon and a colour resource id, two
 * action strings and an id. equals, hashCode and toString all cover the same seven fields in
 * declaration order, so two entries built from equal arguments compare equal and hash alike. Only
 * title and colorResId may be null, because the other reference fields are dereferenced in equals
 * and hashCode.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class ActionItem {
    public final String title;
    public final String description;
    public final int iconResId;
    public final String action;
    public final String secondAction;
    /**
     * Boxed so that it can be null; a null colour equals only another null and hashes as 0.
     */
    public final Integer colorResId;
    public final String itemId;

    public ActionItem(String title, String description, int iconResId, String action, String secondAction, Integer colorResId, String itemId) {
        this.title = title;
        this.description = description;
        this.iconResId = iconResId;
        this.action = action;
        this.secondAction = secondAction;
        this.colorResId = colorResId;
        this.itemId = itemId;
    }

    @Override
    public final boolean equals(Object other) {
        // Title and colour go through the null-safe Intrinsics.areEqual, but description, action,
        // secondAction and itemId call equals on this instance's value, so a null in any of them
        // throws NullPointerException, while a null on the other side just yields false.
        if (this != other)
            return other instanceof ActionItem && Intrinsics.areEqual(this.title,
                    ((ActionItem) other).title) && this.description.equals(((ActionItem) other).description) && this.iconResId == ((ActionItem) other).iconResId && this.action.equals(((ActionItem) other).action) && this.secondAction.equals(((ActionItem) other).secondAction) && Intrinsics.areEqual(this.colorResId,
                    ((ActionItem) other).colorResId) && this.itemId.equals(((ActionItem) other).itemId);
        return true;
    }

    @Override
    public final int hashCode() {
        int titleHash;
        String title = this.title;
        int colorHash = 0;
        if (title == null) {
            titleHash = 0;
        } else {
            titleHash = title.hashCode();
        }
        int descriptionHash = this.description.hashCode();
        int icon = this.iconResId;
        int actionHash = this.action.hashCode();
        int secondActionHash = this.secondAction.hashCode();
        Integer color = this.colorResId;
        if (color != null)
            colorHash = color.hashCode();
        // A 31-multiplier chain in field order (title, description, icon, action, secondAction,
        // colour, itemId), written inside-out and wrapping on int overflow. Example: iconResId 2,
        // a null title and colour, and empty strings give 2 * 31^4 = 1847042.
        return ((secondActionHash + (actionHash + ((titleHash * 31 + descriptionHash) * 31 + icon) * 31) * 31) * 31 + colorHash) * 31 + this.itemId.hashCode();
    }

    @Override
    public final String toString() {
        // Output starts with Value( and labels itemId as id.
        StringBuilder builder = new StringBuilder("Value(title=");
        builder.append(this.title);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(", iconResId=");
        builder.append(this.iconResId);
        builder.append(", action=");
        builder.append(this.action);
        builder.append(", secondAction=");
        builder.append(this.secondAction);
        builder.append(", colorResId=");
        builder.append(this.colorResId);
        builder.append(", id=");
        builder.append(this.itemId);
        builder.append(')');
        return builder.toString();
    }
}
