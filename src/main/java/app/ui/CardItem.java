/*
 * An immutable card model whose constructor uses a bit mask to reset chosen optional arguments to
 * null. equals, hashCode and toString cover all six stored fields, with nulls tolerated everywhere
 * except description. toString also prints a title that is always null, since no title is stored.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

/**
 * iconResId is not null-checked; equals and hashCode accept a null value.
 */
public final class CardItem {
    public final Integer iconResId;
    public final String description;
    public final String action;
    public final String secondAction;
    public final RateByLikesValue rateByLikesValue;
    public final Integer colorResId;

    /**
     * Mask bits replace the passed value: 4 nulls action, 8 nulls secondAction and 16 nulls
     * rateByLikesValue, and no other bit has an effect. Example: mask 12 keeps rateByLikesValue
     * but stores null for both action strings.
     */
    public CardItem(Integer iconResId, String description, String action, String secondAction, RateByLikesValue rateByLikesValue, Integer colorResId, int mask) {
        // Throws for a null description before any field is set, and no mask bit covers
        // description.
        Intrinsics.checkNotNullParameter(description, "description");
        String a = (mask & 4) != 0 ? null : action;
        String sa = (mask & 8) != 0 ? null : secondAction;
        RateByLikesValue rv = (mask & 16) != 0 ? null : rateByLikesValue;
        
        this.iconResId = iconResId;
        this.description = description;
        this.action = a;
        this.secondAction = sa;
        this.rateByLikesValue = rv;
        this.colorResId = colorResId;
    }

    @Override
    public final boolean equals(Object other) {
        // All fields use null-tolerant
        // comparison.
        if (this != other)
            return other instanceof CardItem && Intrinsics.areEqual(this.iconResId, ((CardItem) other).iconResId) && Intrinsics.areEqual(this.description,
                    ((CardItem) other).description) && Intrinsics.areEqual(this.action,
                    ((CardItem) other).action) && Intrinsics.areEqual(this.secondAction,
                    ((CardItem) other).secondAction) && Intrinsics.areEqual(this.rateByLikesValue,
                    ((CardItem) other).rateByLikesValue) && Intrinsics.areEqual(this.colorResId,
                    ((CardItem) other).colorResId);
        return true;
    }

    @Override
    public final int hashCode() {
        int iconHash = this.iconResId == null ? 0 : this.iconResId.hashCode();
        int descriptionHash = this.description.hashCode();
        String action = this.action;
        int colorHash = 0;
        int actionHash;
        if (action == null) {
            actionHash = 0;
        } else {
            actionHash = action.hashCode();
        }
        String secondAction = this.secondAction;
        int secondActionHash;
        if (secondAction == null) {
            secondActionHash = 0;
        } else {
            secondActionHash = secondAction.hashCode();
        }
        RateByLikesValue rateByLikesValue = this.rateByLikesValue;
        int rateHash;
        if (rateByLikesValue == null) {
            rateHash = 0;
        } else {
            rateHash = rateByLikesValue.hashCode();
        }
        Integer color = this.colorResId;
        if (color != null)
            colorHash = color.hashCode();
        // A chain in the order icon, description, action, secondAction, rateByLikesValue, colour,
        // then a final *31 with nothing added, with each null field contributing 0. Example: all
        // fields null except description "a" (hash 97) gives 97 multiplied by 31 five times,
        // wrapping on int overflow.
        return (colorHash + ((rateHash + ((secondActionHash + ((actionHash + (iconHash * 31 + descriptionHash) * 31) * 31)) * 31)) * 31)) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Value(iconResId=");
        builder.append(this.iconResId);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(", action=");
        builder.append(this.action);
        builder.append(", secondAction=");
        builder.append(this.secondAction);
        builder.append(", rateByLikesValue=");
        builder.append(this.rateByLikesValue);
        builder.append(", colorResId=");
        builder.append(this.colorResId);
        builder.append(", title=null");
        builder.append(")");
        return builder.toString();
    }
}
