package presentation.models;

import app.selratra.ru.selratra.domain.models.request.view.Feedback;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pairs a button list with optional feedback; buttons is required by hashCode and equals, feedback
 * may be null.
 */
public final class ParametersPresentationModel {
    public final ArrayList buttons;
    public final Feedback feedback;

    public ParametersPresentationModel(ArrayList buttons, Feedback feedback) {
        this.buttons = buttons;
        this.feedback = feedback;
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.buttons.hashCode() * 31;
        Feedback feedback = this.feedback;
        // A null feedback contributes 0 to the hash.
        return iHashCode + (feedback == null ? 0 : feedback.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParametersPresentationModel)) {
            return false;
        }
        ParametersPresentationModel parametersPresentationModel = (ParametersPresentationModel) other;
        if (!this.buttons.equals(parametersPresentationModel.buttons)) {
            return false;
        }
        return Intrinsics.areEqual(this.feedback, parametersPresentationModel.feedback);
    }

    @Override
    public final String toString() {
        return "ParametersPresentationModel(buttons=" + this.buttons + ", feedback=" + this.feedback + ")";
    }
}
