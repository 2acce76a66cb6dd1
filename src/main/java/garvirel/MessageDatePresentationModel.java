/*
 * A value holder for one date label string, null-checked in the constructor; equality and hash
 * depend on that string alone.
 */
package garvirel;

import kotlin.jvm.internal.Intrinsics;

import util.ViewInflater;

public final class MessageDatePresentationModel {
    public final String date;

    public MessageDatePresentationModel(final String date) {
        Intrinsics.checkNotNullParameter((Object)date, "date");
        this.date = date;
    }

    @Override
    public final String toString() {
        // The date and the closing ')' are handed to ViewInflater.finish together with the
        // builder, and its result is returned.
        return ViewInflater.finish(new StringBuilder("MessageDatePresentationModel(date="), this.date, ')');
    }

    @Override
    public final int hashCode() {
        // Uses the string's own hash, so two models with equal dates hash alike, as equals
        // requires.
        return this.date.hashCode();
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MessageDatePresentationModel)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object)this.date, (Object)((MessageDatePresentationModel)o).date)) {
            return false;
        }
        return true;
    }
}
