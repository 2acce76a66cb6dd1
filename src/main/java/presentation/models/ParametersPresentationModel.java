/*
 * Wraps a raw list of buttons and an optional feedback object. getActions turns the buttons into
 * text/action pairs, and equals and hashCode cover both fields.
 */
package presentation.models;

import app.selratra.ru.selratra.domain.models.request.view.Feedback;

import java.util.ArrayList;
import java.util.List;

import app.selratra.ru.selratra.domain.models.request.create_edit.Button;
import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

public final class ParametersPresentationModel {
    /**
     * The list is untyped, and getActions casts each element to Button, so any other element type
     * throws ClassCastException there.
     */
    public final ArrayList buttons;
    public final Feedback feedback;

    public ParametersPresentationModel(ArrayList buttons, Feedback feedback) {
        this.buttons = buttons;
        this.feedback = feedback;
    }

    /** The buttons as (text, action) pairs, the form the details screen matches actions in. */
    public final List<Pair<String, String>> getActions() {
        ArrayList<Pair<String, String>> actions = new ArrayList<>();
        // A new list is built on every call, keeping the button order. Changing the result leaves
        // buttons untouched, and an empty button list gives an empty result.
        for (Object button : buttons) {
            actions.add(new Pair<>(((Button) button).getText(), ((Button) button).getAction()));
        }
        return actions;
    }

    @Override
    public final int hashCode() {
        // buttons must be non-null, because its hash and equals are called directly. A null
        // feedback adds 0 and is compared with areEqual.
        int iHashCode = this.buttons.hashCode() * 31;
        Feedback feedback = this.feedback;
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
