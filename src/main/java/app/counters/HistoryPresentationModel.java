/*
 * Bundles history data: a list of years, a list of counters and an optional message. It is an
 * immutable holder whose equals, hashCode and toString cover all three fields.
 */
package app.counters;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import presentation.model.MessagePresentationModel;

public final class HistoryPresentationModel {
    public final ArrayList counters;
    public final MessagePresentationModel message;
    public final List years;

    /**
     * years throws on null; counters has no check but must be non-null because equals and hashCode
     * dereference it; message may be null.
     */
    public HistoryPresentationModel(List years, ArrayList counters, MessagePresentationModel message) {
        Intrinsics.checkNotNullParameter(years, "years");
        this.years = years;
        this.counters = counters;
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof HistoryPresentationModel) {
                HistoryPresentationModel historyPresentationModel = (HistoryPresentationModel) obj;
                if (Intrinsics.areEqual(this.years, historyPresentationModel.years) && this.counters.equals(historyPresentationModel.counters) && Intrinsics.areEqual(this.message, historyPresentationModel.message)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = (this.counters.hashCode() + (this.years.hashCode() * 31)) * 31;
        MessagePresentationModel messagePresentationModel = this.message;
        // A null message contributes 0, so the hash of such a model is exactly 31 times the
        // combined hash of years and counters.
        return hashCode + (messagePresentationModel == null ? 0 : messagePresentationModel.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("HistoryPresentationModel(years=");
        sb.append(this.years);
        sb.append(", counters=");
        sb.append(this.counters);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(')');
        return sb.toString();
    }
}
