/*
 * A serializable feedback form bundling a title, a RatingValue, an optional action, an InputValue
 * and an optional CommentValue. The nested types are Serializable too, so the whole graph
 * serializes together. equals and hashCode delegate to the nested types, so two forms match only
 * when their rating, input and comment match field by field.
 */
package app.ui;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class RatingFeedback implements Serializable {
    public final String title;
    public final RatingValue rating;
    public final String action;
    public final InputValue input;
    public final CommentValue comment;

    public RatingFeedback(String title, RatingValue rating, String action, InputValue input, CommentValue comment) {
        this.title = title;
        this.rating = rating;
        this.action = action;
        this.input = input;
        this.comment = comment;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof RatingFeedback))
            return false;
        // Every field is compared null-safely here, so equals does not throw on null fields,
        // unlike hashCode.
        if (!Intrinsics.areEqual(this.title, ((RatingFeedback) other).title) || !Intrinsics.areEqual(this.rating, ((RatingFeedback) other).rating) || !Intrinsics.areEqual(this.action, ((RatingFeedback) other).action) || !Intrinsics.areEqual(this.input, ((RatingFeedback) other).input) || !Intrinsics.areEqual(this.comment, ((RatingFeedback) other).comment))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int titleHash = this.title.hashCode();
        int ratingHash = this.rating.hashCode();
        String action = this.action;
        int actionHash;
        if (action == null) {
            actionHash = 0;
        } else {
            actionHash = action.hashCode();
        }
        int inputHash = this.input.hashCode();
        CommentValue commentValue = this.comment;
        int commentHash;
        if (commentValue == null) {
            commentHash = 0;
        } else {
            commentHash = commentValue.hashCode();
        }
        // A chain in the order title, rating, action, input, comment. title, rating and input are
        // dereferenced and must be non-null, while a null action or comment adds 0. Example: with
        // every hash 0 except a comment hash of 97, the result is 97.
        return (inputHash + (((titleHash * 31 + ratingHash) * 31 + actionHash) * 31)) * 31 + commentHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Value(title=");
        builder.append(this.title);
        builder.append(", rating=");
        builder.append(this.rating);
        builder.append(", action=");
        builder.append(this.action);
        builder.append(", input=");
        builder.append(this.input);
        builder.append(", comment=");
        builder.append(this.comment);
        builder.append(')');
        return builder.toString();
    }
}
